package com.github.shadowsocks;

/**
 * The settings the app hands to the core through Core.initConfig: how the service's notifications
 * look, which screen they open, and two switches for logging and the ping pool.
 * Kotlin callers reach the values through the static getters, Java callers also through the shared
 * instance TreeJumpedRectangular; both read the same process-wide values.
 */
public final class StopTestingIterations_2 {

    public static final StopTestingIterations_2 TreeJumpedRectangular = new StopTestingIterations_2();

    private static int notificationColor;
    private static int notificationSmallIcon;
    private static int notificationLargeIcon;
    private static boolean logEnabled;
    private static String homeAction = "";
    private static String homeLaunchSourceKey = "";
    private static boolean callPingPoolEnabled;

    private StopTestingIterations_2() {
    }

    /**
     * Called once per process from Core.initConfig, before any notification is shown.
     */
    static void init(int color, int smallIcon, int largeIcon, boolean log, String action,
                     String launchSourceKey, boolean callPingPool) {
        notificationColor = color;
        notificationSmallIcon = smallIcon;
        notificationLargeIcon = largeIcon;
        logEnabled = log;
        homeAction = action;
        homeLaunchSourceKey = launchSourceKey;
        callPingPoolEnabled = callPingPool;
    }

    /**
     * Intent action that opens the app's home screen; the notifications and the app-proxy screen
     * start it without naming the activity class.
     */
    public static String PribeZo() {
        return homeAction;
    }

    /**
     * Extra key under which the home screen reads where it was launched from.
     */
    public static String StopTestingIterations() {
        return homeLaunchSourceKey;
    }

    /**
     * Colour resource of the notification accent.
     */
    public static int JsDoubleAbsolute() {
        return notificationColor;
    }

    /**
     * Drawable resource of the notification small icon.
     */
    public static int AnonRebuildCurrently() {
        return notificationSmallIcon;
    }

    /**
     * Drawable resource of the notification large icon.
     */
    public static int TreeJumpedRectangular() {
        return notificationLargeIcon;
    }

    /**
     * Whether the core's Logger starts enabled.
     */
    public static boolean NodeSensorTransformed() {
        return logEnabled;
    }

    /**
     * Whether ThreadPool may hand out its separate call-ping pool for network tests.
     */
    public static boolean BloodCountryCervical() {
        return callPingPoolEnabled;
    }
}
