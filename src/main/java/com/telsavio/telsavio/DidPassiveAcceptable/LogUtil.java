package com.telsavio.telsavio.DidPassiveAcceptable;

import android.text.TextUtils;

/**
 * Static switch shared by every caller; it starts out false, so nothing passes the enabled checks
 * until setEnabled(true) is called.
 */
public class LogUtil {

    private static boolean enabled;

    public static void setEnabled(boolean open) {
        LogUtil.enabled = open;
    }

    /**
     * 拼接数组中从第二个元素开始的字符串
     */
    private static String concatMessages(String[] msgArray) {
        StringBuilder builder = new StringBuilder();

        // Starts at 1 because element 0 is the tag. For {"T", "a", "b"} the result is "ab".
        for (int i = 1; i < msgArray.length; i++) {
            builder.append(msgArray[i]);
        }
        return builder.toString();
    }

    /**
     * 带异常堆栈信息的log
     * @param tag TAG
     * @param msg 信息
     * @param e 异常
     */
    public static void error(String tag, String msg, Throwable e) {

        // A null or empty tag or message fails this check, so such calls do nothing.
        boolean err = TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);

        if (!err && enabled) {
        }
    }

    /**
     * error.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void error(String tag, String msg) {
        boolean err = TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);

        if (!err && enabled) {
        }
    }

    /**
     * error.
     *
     * @param msgArray the tag and msg in msgArray[0] and msgArray[1]...
     */
    public static void errorArray(String...msgArray) {
        if (!enabled){ return; }

        // At least two elements are required: a tag plus one or more message parts. A call
        // with only a tag returns here.
        if(msgArray.length < 2){ return; }

        String tag = msgArray[0];
        // Index 0 is skipped, so the tag never appears inside the message.
        String msg = concatMessages(msgArray);

    }

    /**
     * Info.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void info(String tag, String msg) {

        boolean err = TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);

        if (!err && enabled) {

        }
    }

    /**
     * Info.
     *
     * @param msgArray the tag and msg in msgArray[0] and msgArray[1]...
     */
    public static void infoArray(String...msgArray) {

        if (!enabled){ return; }

        // As in errorArray, a call with only a tag is dropped.
        if(msgArray.length < 2){ return; }

        String tag = msgArray[0];
        String msg = concatMessages(msgArray);

    }

    /**
     * WARN.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void warn(String tag, String msg) {

        boolean err = TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);

        if (!err && enabled) {

        }
    }

    /**
     * Warn array.
     *
     * @param msgArray the tag and msg in msgArray[0] and msgArray[1]...
     */
    public static void warnArray(String...msgArray) {
        if (!enabled){ return; }

        // Needs two or more elements, the same as the other array variants.
        if(msgArray.length < 2){ return; }

        String tag = msgArray[0];
        String msg = concatMessages(msgArray);

    }

    /**
     * Debug.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void debug(String tag, String msg) {

        boolean err = TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);

        if (!err && enabled) {
        }
    }

    /**
     * Debug.
     *
     * @param msgArray the tag and msg in msgArray[0] and msgArray[1]...
     */
    public static void debugArray(String...msgArray) {

        if (!enabled){ return; }

        // Needs two or more elements, the same as the other array variants.
        if(msgArray.length < 2){ return; }

        String tag = msgArray[0];
        String msg = concatMessages(msgArray);

    }

    /**
     * Verbose.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void verbose(String tag, String msg) {

        boolean err = TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);

        if (!err && enabled) {

        }
    }

    /**
     * Verbose.
     *
     * @param msgArray the tag and msg in msgArray[0] and msgArray[1]...
     */
    public static void verboseArray(String...msgArray) {

        if (!enabled){ return; }

        // Needs two or more elements, the same as the other array variants.
        if(msgArray.length < 2){ return; }

        String tag = msgArray[0];
        String msg = concatMessages(msgArray);

    }
}
