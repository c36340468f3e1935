/*
 * Static logging entry points that check their arguments against one shared on/off switch without
 * writing any output. The two-argument methods return early when the tag or message is empty and
 * otherwise only test enabled. The varargs print methods need enabled and at least three strings;
 * they take the first string as the tag and join the rest through joinMessages. setEnabled
 * replaces the switch for every later call.
 */
package com.github.shadowsocks;

import android.text.TextUtils;

/**
 * 各方法只检查参数和开关，不输出日志
 */
public class Logger {
    /**
     * Starts as the value of StopTestingIterations_2.TreeJumpedRectangular.NodeSensorTransformed()
     * when the class loads, and setEnabled can replace it at any time.
     */
    private static boolean enabled = StopTestingIterations_2.TreeJumpedRectangular.NodeSensorTransformed();

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void debug(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (enabled) {
        }
    }

    public static void printDebug(String... msgs) {
        // A tag plus a single message is only two strings, so it is rejected here; one message
        // part needs the two-argument form.
        if (!enabled || msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void verbose(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (enabled) {
        }
    }

    public static void printVerbose(String... msgs) {
        if (!enabled || msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void info(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (enabled) {
        }
    }

    public static void printInfo(String... msgs) {
        if (!enabled || msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void warning(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (enabled) {
        }
    }

    public static void printWarn(String... msgs) {
        if (!enabled || msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (enabled) {
        }
    }

    public static void printError(String... msgs) {
        if (!enabled || msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void fatal(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (enabled) {
        }
    }

    /**
     * Appends every element from index 1 on, each followed by one space, so {"T", "a", "b"} gives
     * "a b " with a trailing space. Index 0 is skipped because callers pass the tag there.
     */
    private static String joinMessages(String[] msgs) {
        StringBuilder message = new StringBuilder();
        for (int i = 1; i < msgs.length; i++) {
            message.append(msgs[i]).append(" ");
        }
        return message.toString();
    }
}
