/*
 * Holds one app's name, package name, icon, priority and enabled flag, ordered by name ignoring
 * case.
 */
package com.drasato.vpn.common.bean;

import android.graphics.drawable.Drawable;

public class AppInfo implements Comparable<AppInfo> {
    public String appName;
    public String appPackageName;
    public Drawable icon;
    public int priority;

    public boolean enabled = true;

    public void dump() {
        String log = "mAppName==" + this.appName + ";;mAppPackageName==" + this.appPackageName;
    }

    ;

    @Override
    public int compareTo(AppInfo other) {
        // Both appName values must be non-null, or this throws NullPointerException.
        return appName.compareToIgnoreCase(other.appName);
    }
}
