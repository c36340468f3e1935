package com.telsavio.telsavio.DidPassiveAcceptable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtils {

    /**
     * 获取当前程序的应用包名
     *
     * @param context the context
     * @return the package name
     */
    public static String getPackageName(Context context) {
        if (context == null) {
            // Null context gives null rather than throwing.
            return null;
        }

        return context.getPackageName();
    }

    /**
     * 获取当前程序的相关包信息
     *
     * @param context the context
     * @return the package info
     */
    public static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }

        PackageInfo pi = null;
        try {
            // Flag 0 requests no optional fields. A lookup failure is printed and leaves the
            // result null.
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     * 获得当前程序的版本号
     *
     * @param context the context
     * @return the version code
     */
    public static int getVersionCode(Context context) {
        if (context == null) {
            // 0 stands for both a null context and a failed lookup.
            return 0;
        }

        PackageInfo pi = getPackageInfo(context);
        if (pi == null) {
            return 0;
        }

        return pi.versionCode;
    }

    /**
     * 启动另一个App
     *
     * @param context the context
     * @param appPkg  the app pkg
     */
    public static void startApp(Context context, String appPkg) {
        if (context == null || TextUtils.isEmpty(appPkg)) {
            return;
        }

        // The application context is used so the launch does not depend on the caller's lifetime.
        Context ctx = context.getApplicationContext();
        try {
            PackageManager pm = ctx.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(appPkg);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断一个包是否已安装在此设备
     *
     * @param context the context
     * @param appPkg  the app pkg
     * @return true, if installed
     */
    public static boolean isInstalled(Context context, String appPkg) {
        boolean installed = false;

        if (context == null || TextUtils.isEmpty(appPkg)) {
            return false;
        }

        try {
            PackageManager pm = context.getPackageManager();
            // An absent package throws NameNotFoundException, which leaves installed false.
            PackageInfo pi = pm.getPackageInfo(appPkg, 0);
            installed = (pi != null);
        } catch (PackageManager.NameNotFoundException e) {

        }

        return installed;
    }

}
