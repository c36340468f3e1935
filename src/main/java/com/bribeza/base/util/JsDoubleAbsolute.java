package com.bribeza.base.util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Sets up the utility libraries the base code relies on.
 */
public class JsDoubleAbsolute {

    public static void PribeZo(Application application) {
        Utils.init(application);
        ToastUtils.setAppContext(application);
    }
}
