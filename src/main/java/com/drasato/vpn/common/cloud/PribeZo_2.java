/*
 * Supplies the VPN server list and VIP info and caches both in static fields and in CacheManager.
 * The server list is resolved in layers: memory first, then the persisted copy, then bundled
 * encrypted data decrypted with a 16-character key from CryptoHelper. BytesMotionEvaluation
 * refreshes the list over the network, throttled to once a minute unless forced. It then
 * reconciles the saved selection and runs connection tests before notifying RegionsDataCenter and
 * the caller. NeedTransitSelection pings every known server in the background to fill
 * ServerSelector's score cache, and FinDisposeVolatile and HooksRotorsCentimeter fetch and return
 * the VIP info.
 */
package com.drasato.vpn.common.cloud;

import PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribeza.base.network.RequestManager;
import com.bribeza.base.util.ToastUtils;
import com.github.shadowsocks.ThreadPool;
import com.github.shadowsocks.database.Profile;
import com.google.gson.GsonBuilder;
import com.drasato.vpn.common.R;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.drasato.vpn.common.regions.server.bean.ServerResponse;
import com.drasato.vpn.common.regions.server.vm.RegionsDataCenter;
import com.bribeza.base.PribeZo.CryptoHelper;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.MostMagentaInherently;
import com.telsavio.telsavio.DidPassiveAcceptable.NetworkConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PribeZo_2 {
    // Log tag
    private static String TreeJumpedRectangular = "PribeZo";
    // Cached VIP info
    private static com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo AnonRebuildCurrently_2;
    // Cached server list
    private static ServerResponse JsDoubleAbsolute;
    // Server list refresh in progress
    private static boolean PribeZo = false;
    // VIP info request in progress
    private static boolean StopTestingIterations = false;
    // VIP info loaded
    private static boolean NodeSensorTransformed = false;

    /**
     * Splits the list into n consecutive sublists whose sizes differ by at most one.
     */
    private static <T> List<List<T>> AnonRebuildCurrently(List<T> source, int n) {
        List<List<T>> parts = new ArrayList<>();
        // For example, 10 items into 3 parts gives remainder 1 and partSize 3, so the parts are
        // [0,4), [4,7) and [7,10); offset shifts later starts past the extra items given to
        // earlier parts. An n of zero throws ArithmeticException here, and each part is a subList
        // view backed by source.
        int remainder = source.size() % n;
        int partSize = source.size() / n;
        int offset = 0;
        for (int i = 0; i < n; i++) {
            List<T> part;
            if (remainder > 0) {
                part = source.subList(i * partSize + offset, (i + 1) * partSize + offset + 1);
                remainder--;
                offset++;
            } else {
                part = source.subList(i * partSize + offset, (i + 1) * partSize + offset);
            }
            parts.add(part);
        }
        return parts;
    }

    @NonNull
    public static ServerResponse NowLegacyContained() {
        // Resolution order is memory, then the persisted copy, then bundled data; because
        // PairLinkingKilobytes never returns null, neither does this method.
        if (JsDoubleAbsolute != null) {
            return JsDoubleAbsolute;
        }
        try {
            JsDoubleAbsolute = CacheManager.get("sp_key_app_default_server_group", null, ServerResponse.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (null == JsDoubleAbsolute) {
            JsDoubleAbsolute = PairLinkingKilobytes();
        }
        return JsDoubleAbsolute;
    }

    /**
     * Builds a server list from the bundled data. It uses a lenient Gson parser. If parsing
     * throws, an empty ServerResponse with no groups is returned instead.
     */
    private static ServerResponse PairLinkingKilobytes() {
        ServerResponse response = new ServerResponse();
        // The decrypted text may be null when no usable key exists; Gson returns null for null
        // input, so the empty response built above is kept.
        String json = DidPassiveAcceptable();
        try {
            ServerResponse parsed = new GsonBuilder().setLenient().create().fromJson(json, ServerResponse.class);
            if (parsed != null) {
                response = parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers iterate serverGroups without a null check, so an empty list is always guaranteed
        // here.
        if (response.serverGroups == null) {
            response.serverGroups = new ArrayList<>();
        }
        return response;
    }

    private static void ButEffortComplexity() {
        // Reconciles the saved selection with the current list; mode 0 keeps a still-listed
        // server, mode 1 rebuilds a smart group for the same groupId, and mode 2 rebuilds the auto
        // group.
        ServerGroup selectedServerGroup = CloudServerGroups.getSelectedGroup();
        ServerResponse serverResponse = NowLegacyContained();
        for (ServerGroup group : serverResponse.serverGroups) {
            // Mode 0 returns on the first group containing the selected first server; if no group
            // contains it, the loop ends and the fallback below replaces the selection.
            if (0 == selectedServerGroup.mode && selectedServerGroup.servers.size() > 0 && group.servers.contains(selectedServerGroup.servers.get(0))) {
                // the selected server is still in the list
                return;
            } else if (1 == selectedServerGroup.mode && selectedServerGroup.servers.size() > 0) {
                Profile profile = selectedServerGroup.servers.get(0);
                if (TextUtils.equals(selectedServerGroup.groupId, group.groupId)) {
                    // The rebuilt smart group keeps the VIP flag of the previously selected first
                    // profile, so the tier of the choice survives a list refresh.
                    CloudServerGroups.saveSelectedGroup(CloudServerGroups.createSmartGroup(group, profile.isVip()));
                    return;
                }
            } else if (2 == selectedServerGroup.mode) {
                CloudServerGroups.saveSelectedGroup(CloudServerGroups.createAutoGroup(serverResponse.serverGroups));
                return;
            }
        }
        // Reached when no group matched or when serverGroups is empty, so every path ends with
        // some saved selection unless mode 0 found its server.
        CloudServerGroups.saveSelectedGroup(CloudServerGroups.createAutoGroup(serverResponse.serverGroups));
    }


    @Nullable
    private static String DidPassiveAcceptable() {
        Application application = BaseApplication.Companion.TreeJumpedRectangular();
        String key = WeakProtectVertically(application);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The encrypted payload is Base64 text held elsewhere; it is decoded to bytes before
        // CryptoHelper decrypts it with the derived key.
        byte[] encrypedData = Base64.decode(BloodCountryCervical.TreeJumpedRectangular.toString().getBytes(), Base64.DEFAULT);
        return CryptoHelper.INSTANCE.decrypt(application, key, encrypedData);
    }

    @Nullable
    private static String WeakProtectVertically(Context context) {
        byte[] keyData = CryptoHelper.INSTANCE.getSecretKey(context);
        if (keyData == null) {
            return null;
        }
        // Converts with the platform default charset and keeps only the first 16 characters; keys
        // shorter than that are rejected and yield null.
        String keyStr = new String(keyData);
        if (TextUtils.isEmpty(keyStr) || keyStr.length() < 16) {
            return null;
        }
        return keyStr.substring(0, 16);
    }

    /**
     * Receives the server list after a refresh attempt; on the early-return paths the value may be
     * null if no list was ever loaded into memory.
     */
    public interface PribeZo_3 {
        void TreeJumpedRectangular(ServerResponse serverResponse);
    }

    static void StopTestingIterations() {
        ButEffortComplexity();
    }

    /**
     * Both flags gate the request, so at most one VIP call is in flight, and none is made once VIP
     * info has loaded.
     */
    public static void FinDisposeVolatile(Context context, @Nullable com.bribeza.base.GamutPanningComposer.BloodCountryCervical_2<Boolean> callback) {
        if (StopTestingIterations) {
            return;
        }
        if (NodeSensorTransformed) {
            return;
        }
        StopTestingIterations = true;
        String url = com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.NowLegacyContained;
        RequestManager.getInstance().get(url, new HashMap<>(), com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo.class, new com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo>() {
            @Override
            public void TreeJumpedRectangular(@NonNull com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2<com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo> task) {
                // Either a successful task or a non-null result causes the value to be stored in
                // memory and in CacheManager, marks VIP info as loaded, and forwards the task to
                // RegionsDataCenter.
                if (task.StopTestingIterations() || task.PribeZo() != null) {
                    com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo response = task.PribeZo();
                    CacheManager.put("sp_key_app_vip_time", response);
                    PribeZo_2.AnonRebuildCurrently_2 = response;
                    PribeZo_2.NodeSensorTransformed = true;
                    RegionsDataCenter.getInstance().notifyVipConfig(task);
                }
            }
        });
    }

    @NonNull
    public static com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo HooksRotorsCentimeter(Context context) {
        // Starts an asynchronous fetch when needed but does not wait for it, so this call returns
        // the memory, cached or default value and never returns null.
        if (!NodeSensorTransformed) {
            FinDisposeVolatile(context, null);
        }
        if (AnonRebuildCurrently_2 == null) {
            AnonRebuildCurrently_2 = CacheManager.get("sp_key_app_vip_time", null, com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo.class);
        }
        if (AnonRebuildCurrently_2 == null) {
            AnonRebuildCurrently_2 = new com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo();
        }
        return AnonRebuildCurrently_2;
    }

    public static String ModesFailureAssociated() {
        Application application = BaseApplication.Companion.TreeJumpedRectangular();
        String key = WeakProtectVertically(application);
        // Encrypts empty text with the same 16-character key used for decryption and returns it as
        // Base64.
        byte[] encrypedData = CryptoHelper.INSTANCE.encrypt(application, key, "");
        return Base64.encodeToString(encrypedData, Base64.DEFAULT);
    }

    public static void BytesMotionEvaluation(Context context, boolean force, PribeZo_3 callback) {
        try {
            // Each early exit below still notifies RegionsDataCenter and the callback with
            // whatever list is in memory, so listeners always get an answer except when an
            // exception is caught.
            boolean isNetworkAvailable = MostMagentaInherently.NodeSensorTransformed(context);
            if (!isNetworkAvailable) {
                ToastUtils.showToast(context, R.string.network_unavailable_warning_str);
                RegionsDataCenter.getInstance().notifyResponse(JsDoubleAbsolute);
                if (callback != null) {
                    callback.TreeJumpedRectangular(JsDoubleAbsolute);
                }
                return;
            }
            if (PribeZo) {
                RegionsDataCenter.getInstance().notifyResponse(JsDoubleAbsolute);
                if (callback != null) {
                    callback.TreeJumpedRectangular(JsDoubleAbsolute);
                }
                return;
            }
            // Without force, a refresh happens only when GamutPanningComposer reports the last one
            // as over a minute old.
            if (!force && !GamutPanningComposer()) {
                RegionsDataCenter.getInstance().notifyResponse(JsDoubleAbsolute);
                if (callback != null) {
                    callback.TreeJumpedRectangular(JsDoubleAbsolute);
                }
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        // Set before the request and cleared in the response handler, so concurrent calls return
        // the current list instead of issuing duplicate requests.
        PribeZo = true;
        long start = System.currentTimeMillis();
        String url = com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.WeakProtectVertically;
        com.drasato.vpn.common.report.biz.ApiReportUtils.reportCallStart(context, url);
        RequestManager.getInstance().get(url, new HashMap<>(), ServerResponse.class, new com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<ServerResponse>() {
            @Override
            public void TreeJumpedRectangular(@NonNull com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2<ServerResponse> task) {
                // Reports elapsed milliseconds since start, using 0 when start is not positive,
                // together with two values from the task.
                com.drasato.vpn.common.report.biz.ApiReportUtils.reportCallEnd(context, url, start > 0L ? System.currentTimeMillis() - start : 0L, task.TreeJumpedRectangular(), task.BloodCountryCervical());
                PribeZo_2.PribeZo = false;
                // Only a successful response with a body replaces the list and records the refresh
                // time; otherwise the memory, persisted or bundled list is kept.
                if (task.StopTestingIterations() && task.PribeZo() != null) {
                    PribeZo_2.JsDoubleAbsolute = task.PribeZo();
                    CacheManager.put("sp_key_app_default_server_group", PribeZo_2.JsDoubleAbsolute, true);
                    CacheManager.put("sp_key_app_last_refresh_server_time", System.currentTimeMillis());
                } else {
                    PribeZo_2.JsDoubleAbsolute = NowLegacyContained();
                }
                // Reconciles the saved selection against the list just chosen before anyone is
                // notified.
                PribeZo_2.StopTestingIterations();
                // When connecting is not allowed, listeners are notified immediately and the
                // connection tests are skipped.
                if (!com.drasato.vpn.common.AnonRebuildCurrently.ConnectGate.shouldAllowConnect()) {
                    RegionsDataCenter.getInstance().notifyResponse(PribeZo_2.JsDoubleAbsolute);
                    if (callback != null) {
                        callback.TreeJumpedRectangular(PribeZo_2.JsDoubleAbsolute);
                    }
                    return;
                }
                // Tests connections for every profile of every group off the caller's path; both
                // the error and success callbacks notify the same listeners, so a failed test
                // still delivers the list.
                NetworkConfigs.getDefaultConfig().TreeJumpedRectangular(() -> {
                    List<Profile> profiles = new ArrayList<>();
                    for (ServerGroup serverGroup : PribeZo_2.JsDoubleAbsolute.serverGroups) {
                        profiles.addAll(serverGroup.servers);
                    }
                    com.github.shadowsocks.ModesFailureAssociated.ServerSelector.testConnections(context, profiles);
                    return 0;
                }, new BloodCountryCervical_2<Integer>() {
                    @Override
                    public void PribeZo(Throwable throwable) {
                        RegionsDataCenter.getInstance().notifyResponse(PribeZo_2.JsDoubleAbsolute);
                        if (callback != null) {
                            callback.TreeJumpedRectangular(PribeZo_2.JsDoubleAbsolute);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        RegionsDataCenter.getInstance().notifyResponse(PribeZo_2.JsDoubleAbsolute);
                        if (callback != null) {
                            callback.TreeJumpedRectangular(PribeZo_2.JsDoubleAbsolute);
                        }
                    }
                });
            }
        });
    }

    public static void NeedTransitSelection(Context context) {
        try {
            boolean isNetworkAvailable = MostMagentaInherently.NodeSensorTransformed(context);
            if (!isNetworkAvailable) {
                return;
            }
            if (!com.drasato.vpn.common.AnonRebuildCurrently.ConnectGate.shouldAllowConnect()) {
                return;
            }
            ServerResponse response = NowLegacyContained();
            List<Profile> data = new ArrayList<>();
            for (ServerGroup serverGroup : response.serverGroups) {
                data.addAll(serverGroup.servers);
            }
            // Old scores are cleared first so the cache holds only results from this round.
            com.github.shadowsocks.ModesFailureAssociated.ServerSelector.clearScores();
            com.github.shadowsocks.Logger.debug(TreeJumpedRectangular, "connection test size " + data.size());
            // Sorting uses Profile's natural ordering, which decides the order in which ping tasks
            // are submitted to the pool.
            Collections.sort(data);
            for (Profile profile : data) {
                // Each profile is pinged on the shared pool and its average score is cached under
                // its formatted address; the method returns before any score arrives.
                ThreadPool.getExecutor().execute(() -> {
                    long pingTime = com.github.shadowsocks.ModesFailureAssociated.JsDoubleAbsolute.ServerPinger.averageScore(context, profile);
                    com.github.shadowsocks.ModesFailureAssociated.ServerSelector.cacheScore(profile.getFormattedAddress(), pingTime);
                });
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    // True when the last server list refresh is more than a minute old
    private static boolean GamutPanningComposer() {
        long time = CacheManager.getLong("sp_key_app_last_refresh_server_time", 0L);
        // For example, a last refresh at 1,000,000 ms and a current time of 1,050,000 ms gives
        // 1,060,000 < 1,050,000, which is false, so the list is not yet stale; the default of 0
        // makes a first run always stale.
        return time + 60 * 1000 < System.currentTimeMillis();
    }
}
