/*
 * Static wrappers that send Facebook app events through AppEventsLogger. Each call creates a new
 * logger from the given Context and logs one named event, sometimes with a Bundle of parameters.
 * Every method wraps its whole body in a catch of Throwable that only prints the stack trace, so a
 * failing logger never reaches the caller and the event is simply lost. Nothing is shared between
 * calls.
 */
package com.drasato.vpn.common.NowLegacyContained;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public class FacebookLogger {

    public static void logAchievementUnlocked(Context context) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("fb_mobile_achievement_unlocked");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * The ad type goes under the "ad_type" key, so AdClick and AdImpression reports can be split
     * by format.
     */
    public static void logAdClick(Context context, String adType) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            parameters.putString("ad_type", adType);
            logger.logEvent("AdClick", parameters);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public static void logAdImpression(Context context, String adType) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            parameters.putString("ad_type", adType);
            logger.logEvent("AdImpression", parameters);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a checkout start with currency, order id, content type and a JSON content string.
     */
    public static void logInitiatedCheckout(Context context,
                                            String contentType,
    /*这个参数表示这次订单的id*/    String orderId,
                                            String currrency,
                                            double valueToSum,
                                            String json){
        // The Bundle is built inside the try, so a failure while filling it is also swallowed.
        try {
        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", currrency);
        parameters.putString("fb_order_id", orderId);
        parameters.putString("fb_content_type", contentType);
        // The amount appears twice, once in this bundle key and once as the event's value-to-sum
        // argument below; with 9.99 both carry 9.99.
        parameters.putDouble("_valueToSum",valueToSum);
        parameters.putString("fb_content", json);
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_initiated_checkout",valueToSum,parameters);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logLevelAchieved(Context context) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("fb_mobile_level_achieved");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logSpentCredits(Context context) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("fb_mobile_spent_credits");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the activation as an ordinary named event through logEvent.
     */
    public static void logActivateApp(Context context) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("fb_mobile_activate_app");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
