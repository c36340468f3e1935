/*
 * Keeps the per-app routing selection in CacheManager as one newline-joined string of package
 * names, next to a global-mode flag. loadProxyAppsPkgStr reads that string and seeds the cache
 * from a PrefsHelper store when it is empty. loadAppProxyLists turns the string into AppInfo beans
 * on the NetworkConfigs executor and splits the installed apps into the stored list and the rest.
 * applyProxyConfig parses a mode line plus package names and ends in saveProxyAppsPkgNames, and
 * getProxyConfigText writes the stored list back out in that format. Every save also clears the
 * global-mode flag.
 */
package com.drasato.vpn.common.appproxy;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.telsavio.telsavio.DidPassiveAcceptable.NetworkConfigs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppProxyManager {

    public static String byPassAppsKey = "sp_key_common_is_by_pass_apps";
    public static String globalProxyModeKey = "sp_key_common_is_global_proxy_mode";
    private static String proxyAppsPkgStrKey = "sp_key_common_select_option_proxy_apps_pkg_str";

    /**
     * PrefsHelper store name and key, read by loadProxyAppsPkgStr only when the cached package
     * string is empty.
     */
    private static String disallowProxyAppsKey = "key_disallow_proxy_apps_pkg_names";
    private static String configSource = "go_free_vpn_android";

    /**
     * Starts at 0; loadAppProxyLists subtracts the stored list's size from it to set
     * proxiedAppCount, and ProxyAppsActivity shows the two as proxied/total.
     */
    public static int totalAppCount = 0;
    public static int proxiedAppCount = 0;
    private static final String TAG = "PribeZo";

    /**
     * An unset flag reads as false, which ProxyAppsActivity shows as custom mode.
     */
    public static boolean isGlobalProxyMode() {
        return CacheManager.getBoolean(globalProxyModeKey, false);
    }

    /**
     * Builds beans for the stored list. It splits on newlines and deduplicates through a HashSet,
     * which loses the stored order before the final sort. It skips empty lines, the
     * usa.free.unlimited.vpn package and names AppProxyHelper can't resolve, and marks each kept
     * bean enabled = false.
     */
    @WorkerThread
    private static List<com.drasato.vpn.common.bean.AppInfo> loadProxyAppBeans(final Context context) {
        final List<com.drasato.vpn.common.bean.AppInfo> proxyAppBeans = new ArrayList<>();
        List<String> rawPkgNames = new ArrayList<>();
        String allPackageNames = loadProxyAppsPkgStr(context);

        rawPkgNames.addAll(Arrays.asList(allPackageNames.split("\n")));
        //remove duplicates
        try {
            Set<String> hashSet = new HashSet<>(rawPkgNames);
            rawPkgNames.clear();
            rawPkgNames.addAll(hashSet);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        for (String pkgName : rawPkgNames) {
            if (TextUtils.isEmpty(pkgName) || TextUtils.equals(pkgName, "usa.free.unlimited.vpn")) {
                continue;
            }
            com.drasato.vpn.common.bean.AppInfo bean = AppProxyHelper.getItemByPackage(pkgName, context);
            if (bean == null) {
                continue;
            }
            bean.enabled = false;
            proxyAppBeans.add(bean);
        }

        AppProxyHelper.sort(proxyAppBeans);

        return proxyAppBeans;
    }

    /**
     * Returns the installed package names minus unavailablePkgNames, or null when the installed
     * list is null or empty. unavailablePkgNames must be non-null, as ArrayList.removeAll throws
     * on null. Example: installed [a, b, c] minus [b] gives [a, c].
     */
    public static List<String> getAvailablePkgNames(final Context context, List<String> unavailablePkgNames) {
        List<com.drasato.vpn.common.bean.AppInfo> installedAppBeans = AppProxyHelper.loadInstalledApps(context);
        if (installedAppBeans == null || installedAppBeans.size() == 0) {
            return null;
        }

        List<String> availablePkgNames = new ArrayList<>();
        for (com.drasato.vpn.common.bean.AppInfo appBean : installedAppBeans) {
            availablePkgNames.add(appBean.appPackageName);
        }

        availablePkgNames.removeAll(unavailablePkgNames);
        return availablePkgNames;
    }

    /**
     * Deduplicates the caller's own list in place through a HashSet, so its order is lost, then
     * stores the names joined by newlines; an empty list stores an empty string. Null entries fail
     * the instanceof check and are skipped.
     */
    public static void saveProxyAppsPkgNames(List<String> proxyPkgNameList) {
        Set<String> hashSet = new HashSet<>(proxyPkgNameList);
        proxyPkgNameList.clear();
        proxyPkgNameList.addAll(hashSet);

        StringBuilder sb = new StringBuilder();
        if (proxyPkgNameList.size() != 0) {
            for (Object pkgName : proxyPkgNameList.toArray()) {
                if (pkgName instanceof String) {
                    if (sb.toString().equals("")) {
                        sb.append(pkgName);
                    } else {
                        sb.append("\n").append(pkgName);
                    }
                }
            }
        }
        CacheManager.put(proxyAppsPkgStrKey, sb.toString());
        CacheManager.put(globalProxyModeKey, Boolean.FALSE);
    }

    /**
     * When the cache is empty, reads the PrefsHelper store and writes the result into the cache.
     * If both are empty, the fallback is read again on every call. A null result is returned as an
     * empty string.
     */
    @NonNull
    public static String loadProxyAppsPkgStr(final Context context) {
        String proxyAppsPkgStr = CacheManager.getString(proxyAppsPkgStrKey, "");
        if (TextUtils.isEmpty(proxyAppsPkgStr)) {
            PrefsHelper fusConfig = new PrefsHelper(context, AppProxyManager.configSource);
            proxyAppsPkgStr = fusConfig.getStringOrNull(AppProxyManager.disallowProxyAppsKey);
            CacheManager.put(proxyAppsPkgStrKey, proxyAppsPkgStr);
        }
        return proxyAppsPkgStr != null ? proxyAppsPkgStr : "";
    }

    //对已安装的app进行分组：已添加代理和未添加代理
    //asynchronously load all installed apps
    public static void loadAppProxyLists(final Context context, final AppProxyManager.AppsLoadCallback callback) {
        NetworkConfigs.getDefaultConfig().execute(new Runnable() {
            @Override
            public void run() {
                //install apps
                final List<com.drasato.vpn.common.bean.AppInfo> installedAppBeans = AppProxyHelper.loadInstalledApps(context);

                //proxy apps
                final List<com.drasato.vpn.common.bean.AppInfo> proxyAppBeans = loadProxyAppBeans(context);

                // Computed before the empty check below: with totalAppCount 40 and 5 stored names,
                // proxiedAppCount becomes 35.
                proxiedAppCount = totalAppCount - proxyAppBeans.size();

                if (installedAppBeans == null || installedAppBeans.size() == 0) {
                    callback.onAppsLoaded(null, null);
                    return;
                }

                //对已安装应用进行分组
                final List<com.drasato.vpn.common.bean.AppInfo> notProxiedAppBeans = new ArrayList<>(installedAppBeans);
                // Removes from the copy the first installed bean whose package matches each stored
                // bean. The break right after remove stops the for-each before its iterator runs
                // again, which would otherwise throw ConcurrentModificationException.
                for (com.drasato.vpn.common.bean.AppInfo proxyAppBean : proxyAppBeans) {
                    for (com.drasato.vpn.common.bean.AppInfo installedAppBean : notProxiedAppBeans) {
                        if (TextUtils.equals(installedAppBean.appPackageName, proxyAppBean.appPackageName)) {
                            notProxiedAppBeans.remove(installedAppBean);
                            break;
                        }
                    }
                }

                // Called from inside the submitted Runnable, so callers move UI work themselves,
                // as ProxyAppsActivity does with runOnUiThread.
                callback.onAppsLoaded(proxyAppBeans, notProxiedAppBeans);
            }
        });

    }

    public interface AppsLoadCallback {

        public void onAppsLoaded(List<com.drasato.vpn.common.bean.AppInfo> proxiedApps, List<com.drasato.vpn.common.bean.AppInfo> notProxiedApps);
    }

    public interface ImportCallback {

        void onSuccess();
        void onFailure();
    }

    /**
     * config: first line "true" or "false" (global mode), then one package name per line
     *
     * @param context
     * @param config
     */
    public static void applyProxyConfig(final Context context, final String config, final ImportCallback callback) {
        NetworkConfigs.getDefaultConfig().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(config)) {
                    if (callback != null) {
                        callback.onFailure();
                    }

                    return;
                }

                // A config made only of newlines splits to an empty array, because split drops
                // trailing empty strings. Example: "\n" gives zero lines and fails here.
                List<String> splits = new ArrayList<>(Arrays.asList(config.split("\\n")));
                if (splits.size() == 0) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                // The mode line must be exactly "true" or "false"; any other casing or trailing
                // whitespace, such as a carriage return, fails.
                if (!splits.get(0).equals("true") && !splits.get(0).equals("false")) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                boolean globalMode = Boolean.parseBoolean(splits.get(0));
                splits.remove(0);

                // No package lines, or the "null" line that getProxyConfigText writes for an empty
                // list, saves an empty list whatever the mode line said.
                if (splits.size() == 0 || splits.get(0).equals("null")) {
                    AppProxyManager.saveProxyAppsPkgNames(new ArrayList<>());

                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }

                //获取 installed apps
                List<com.drasato.vpn.common.bean.AppInfo> installedAppBeans = AppProxyHelper.loadInstalledApps(context);
                if (installedAppBeans == null && callback != null) {
                    callback.onSuccess();
                }

                //add the related package names of each listed installed app
                if (installedAppBeans != null) {
                    // Iterates a snapshot so splits can change inside the loop. For each listed
                    // installed app, the names from selectPackagesByUid are removed wherever they
                    // occur and appended once at the end. Example: with [a, b] and a returning [a,
                    // c], splits becomes [b, a, c].
                    for (String pkgName : new CopyOnWriteArrayList<>(splits)) {
                        for (com.drasato.vpn.common.bean.AppInfo appBean : installedAppBeans) {
                            if (!TextUtils.equals(appBean.appPackageName, pkgName)) {
                                continue;
                            }

                            List<String> extendsPkgNames = AppProxyHelper.selectPackagesByUid(appBean, true);
                            if (extendsPkgNames.size() > 0) {
                                splits.removeAll(extendsPkgNames);
                                splits.addAll(extendsPkgNames);
                            }

                            break;
                        }
                    }
                }

                List<String> addToProxy = new ArrayList<>();
                // Global mode, or a null installed-app list, saves the listed names as given.
                // Custom mode saves their complement among installed apps, so installed [a, b, c]
                // with listed [a] saves [b, c].
                if (globalMode || installedAppBeans == null) {
                    addToProxy.addAll(splits);
                } else {//custom mode
                    List<String> allPkgNames = new ArrayList<>();
                    for (com.drasato.vpn.common.bean.AppInfo appBean : installedAppBeans) {
                        allPkgNames.add(appBean.appPackageName);
                    }

                    allPkgNames.removeAll(splits);
                    addToProxy.addAll(allPkgNames);
                }

                AppProxyManager.saveProxyAppsPkgNames(addToProxy);

                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Always exports "true" as the mode line: the stored list holds the switched-off apps, and
     * applyProxyConfig keeps a "true" list as given, so an import of this text restores the same
     * selection ("false" would save the complement and invert it). An empty list exports as
     * "null", which applyProxyConfig reads back as an empty list.
     */
    public static String getProxyConfigText(final Context context) {
        String proxyApps = loadProxyAppsPkgStr(context);
        return "true" + "\n" + (proxyApps.equals("") ? "null" : proxyApps);
    }
}
