/*
 * Builds and caches the installed-app list that the per-app VPN screen works on, as AppInfo
 * records whose priority field carries the app's uid. loadInstalledApps fills the static appCache
 * once through createItem, sorts it and stores its size in AppProxyManager.totalAppCount. Later
 * calls reuse the cache until clearCacheLater empties it. getItemByPackage asks the PackageManager
 * first and searches the cache only when the package is not found. The two select methods flip
 * every cached entry that shares a uid, so apps that run as one uid are switched together.
 */
package com.drasato.vpn.common.appproxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.bribeza.base.util.ActivityTracker;

public class AppProxyHelper {

    public static ArrayList<com.drasato.vpn.common.bean.AppInfo> appCache = new ArrayList<>();

    /**
     * The list is raw, so every element must be an AppInfo or the comparator throws
     * ClassCastException. Order comes entirely from AppInfo.compareTo.
     */
    public static void sort(List datalist) {
        Collections.sort(datalist, new Comparator<com.drasato.vpn.common.bean.AppInfo>() {
            @Override
            public int compare(com.drasato.vpn.common.bean.AppInfo o1,
                    com.drasato.vpn.common.bean.AppInfo o2) {
                return o1.compareTo(o2);
            }
        });
    }

    // returns null when the label, icon or package name is missing
    public static com.drasato.vpn.common.bean.AppInfo createItem(ApplicationInfo info, PackageManager pm) {
        // Loading a label or icon can run out of memory. That app is then reported as null and
        // skipped by loadInstalledApps rather than crashing the whole scan.
        try {
            com.drasato.vpn.common.bean.AppInfo item = new com.drasato.vpn.common.bean.AppInfo();
            item.appName = info.loadLabel(pm).toString();
            // priority holds the uid: apps that share a uid go through the VPN together.
            item.priority = info.uid;
            item.icon = info.loadIcon(pm);
            item.appPackageName = info.packageName;
            if (TextUtils.isEmpty(item.appName) ||
                    item.icon == null ||
                    TextUtils.isEmpty(item.appPackageName)) {
                return null;
            } else {
                return item;
            }
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static com.drasato.vpn.common.bean.AppInfo getItemByPackage(String pacakgeName, Context mContext) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = mContext.getApplicationContext().getPackageManager();
            // Throws NameNotFoundException for a package that is not installed, which sends
            // control to the cache lookup in the catch block.
            applicationInfo = packageManager.getApplicationInfo(pacakgeName, 0);
            PackageInfo packageInfo = packageManager.getPackageInfo(pacakgeName, 0);
            if (applicationInfo == null || packageInfo == null) {
                return null;
            }
            com.drasato.vpn.common.bean.AppInfo item = new com.drasato.vpn.common.bean.AppInfo();
            item.icon = applicationInfo.loadIcon(packageManager);
            item.priority = applicationInfo.uid;
            item.appPackageName = pacakgeName;
            item.appName = applicationInfo.loadLabel(packageManager).toString();
            // A freshly built item always starts as proxied, whatever was saved for it before.
            item.enabled = true;
            return item;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // fall back to the cached list
            if (appCache == null) {
                return null;
            }
            // A match here is the shared cached instance, not a copy, so changing its enabled flag
            // also changes the cache.
            for (com.drasato.vpn.common.bean.AppInfo info : appCache) {
                if (info.appPackageName.equals(pacakgeName)) {
                    return info;
                }
            }
            return null;
        }
    }

    public static List<com.drasato.vpn.common.bean.AppInfo> loadInstalledApps(Context context) {
        // On a cache hit every entry is reset to enabled, which drops earlier toggles. The cache
        // list itself is returned, so a caller that edits it edits the cache.
        if (appCache != null && appCache.size() > 0) {
            for (com.drasato.vpn.common.bean.AppInfo app : appCache) {
                app.enabled = true;
            }
            return appCache;
        }

        // The cache is replaced before the PackageManager checks. If either check fails, the cache
        // stays empty and null is returned, so the next call tries the scan again.
        appCache = new ArrayList<>();
        PackageManager pm = context.getApplicationContext().getPackageManager();
        if (pm == null) {
            return null;
        }

        List<ApplicationInfo> installedApps = null;
        try {
            // GET_UNINSTALLED_PACKAGES also lists apps that were uninstalled with their data kept.
            installedApps = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception e) {
            return null;
        }

        for (int i = 0; i < installedApps.size(); i++) {
            ApplicationInfo app = installedApps.get(i);
            if (app != null) {
                com.drasato.vpn.common.bean.AppInfo item = createItem(app, pm);
                // this app itself is left out
                if (item == null || TextUtils.equals(item.appPackageName, "usa.free.unlimited.vpn")) {
                    continue;
                }
                if (!TextUtils.isEmpty(item.appPackageName)) {
                    item.enabled = true;
                    appCache.add(item);
                }
            }
        }

        sort(appCache);
        // The first load hands back a new list holding the same AppInfo objects. Reordering it
        // leaves the cache alone, but flag changes on its items are shared.
        List<com.drasato.vpn.common.bean.AppInfo> returnList = new ArrayList<>();
        returnList.addAll(appCache);
        // ProxyItemAdapter subtracts the disabled count from this total to get the proxied count.
        AppProxyManager.totalAppCount = returnList.size();
        return returnList;
    }

    /**
     * Example: if two cached apps share uid 10123, passing either one sets both to isSelected and
     * returns both package names, including the passed app's own. With no cache, the result is an
     * empty list.
     */
    public static List<String> selectPackagesByUid(com.drasato.vpn.common.bean.AppInfo info, boolean isSelected) {
        List<String> packageList = new ArrayList<>();
        if (appCache == null) {
            return packageList;
        }

        for (com.drasato.vpn.common.bean.AppInfo item : appCache) {
            if (info.priority == item.priority) {
                item.enabled = isSelected;
                packageList.add(item.appPackageName);
            }
        }

        return packageList;
    }

    public static List<com.drasato.vpn.common.bean.AppInfo> selectItemsByUid(com.drasato.vpn.common.bean.AppInfo info,
            boolean isSelected) {
        List<com.drasato.vpn.common.bean.AppInfo> selectedItems = new ArrayList<>();
        if (appCache == null) {
            return selectedItems;
        }

        for (com.drasato.vpn.common.bean.AppInfo item : appCache) {
            if (info.priority == item.priority) {
                item.enabled = isSelected;
                selectedItems.add(item);
            }
        }

        // Uid siblings are returned in compareTo order, matching the sorted full list.
        sort(selectedItems);
        return selectedItems;
    }


    public static void clearCacheLater() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // While an activity is still alive on top, the cache is kept and nothing is
                // retried.
                if (ActivityTracker.isTopActivityAlive()) {
                    return;
                }

                if (appCache == null) {
                    return;
                }

                // Clearing empties the list object that earlier cache hits returned to callers.
                // The fresh list then makes the next loadInstalledApps rescan the PackageManager.
                appCache.clear();
                appCache = new ArrayList<com.drasato.vpn.common.bean.AppInfo>();

            }
        }, 1000);
    }
}
