/*
 * Prepares shadowsocks Profile lists for a server group and starts or reloads the VPN through
 * Core. addBlockedServer fills a process-wide list of blocked host/port pairs. filterServers drops
 * the profiles blocked in the last 15 minutes. connect filters a group, applies per-app proxy
 * settings and cached scores, then hands the list to Core.
 */
package com.drasato.vpn;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.ModesFailureAssociated.ServerSelector;
import com.github.shadowsocks.database.Profile;
import com.drasato.vpn.common.appproxy.AppProxyManager;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.drasato.vpn.common.report.biz.ConnectReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VpnServerManager {
    public static final int LONG_DELAY_MS = 5000;
    public static final int SHORT_DELAY_MS = 2000;
    public static final int POLL_INTERVAL_MS = 300;
    public static final int MS_PER_SECOND = 1000;


    /**
     * Null or empty gives false; otherwise the result is true only when every cached score is 0 or
     * less. Scores 0 and -1 give true; scores 0 and 120 give false.
     */
    public static boolean isAllPingFailed(List<Profile> satisfiedProfiles) {
        if (satisfiedProfiles == null || satisfiedProfiles.size() <= 0) {
            return false;
        }

        for (Profile profile : satisfiedProfiles) {
            long delay = ServerSelector.getCachedScore(profile.getFormattedAddress());
            if (delay > 0) {
                return false;
            }
        }

        return true;
    }

    public static void connect(Activity activity, ServerGroup serverGroup, boolean reload) {
        // The filtered list replaces serverGroup.servers; a null list stops here before anything
        // is reported or started.
        ArrayList<Profile> profiles = filterServers(serverGroup.servers, serverGroup.isoCode);
        serverGroup.servers = profiles;
        if (profiles == null) {
            return;
        }
        ConnectReporter.onConnectStart(activity.getApplicationContext(), serverGroup.isoCode, serverGroup.groupId, serverGroup.getModeName(), serverGroup.isAllVip());
        String process = AppProxyManager.loadProxyAppsPkgStr(activity.getApplicationContext());
        boolean allApps = AppProxyManager.isGlobalProxyMode();
        for (Profile profile : profiles) {
            // In global mode, or when no package string is saved, per-app proxying is off;
            // otherwise it is on, with bypass set and the saved packages as the app list.
            if (allApps || TextUtils.isEmpty(process)) {
                profile.setProxyApps(false);
            } else {
                profile.setProxyApps(true);
                profile.setBypass(true);
                profile.setIndividual(process);
            }
            profile.setScore(ServerSelector.getCachedScore(profile.getFormattedAddress()));
        }
        if (reload) {
            Core.INSTANCE.reloadVpnService(profiles);
        } else {
            Core.INSTANCE.connectVpnService(profiles);
        }
    }

    /**
     * timestampMs holds the wall-clock time of the latest block; countryCode lets filterServers
     * clear blocks per country.
     */
    private static class BlockedServer {
        public String host;
        public int port;
        public String countryCode;
        public long timestampMs;

        public BlockedServer(String host, int port, String countryCode, long timestampMs) {
            this.host = host;
            this.port = port;
            this.countryCode = countryCode;
            this.timestampMs = timestampMs;
        }
    }

    /**
     * Entries are removed only by the fallback in filterServers; expired entries stay in the list
     * but are ignored by age.
     */
    private static final List<BlockedServer> blockedServers = new ArrayList<>();
    /**
     * 15 * 60 * 1000 = 900000 ms, so a block added at time T filters servers until T + 899999.
     */
    public static final int BLOCK_WINDOW_MS = 15 * 60 * 1000;
    public static final int MAX_BLOCKED = 10;

    @Nullable
    public static ArrayList<Profile> filterServers(ArrayList<Profile> profiles, String countryCode) {
        if (profiles == null) {
            return null;
        }

        // 1. copy
        ArrayList<Profile> newProfiles = new ArrayList<>(profiles);

        // 2. filter
        long currentTimeMs = System.currentTimeMillis();
        List<BlockedServer> recentBlockedServers = new ArrayList<>();
        for (BlockedServer server : blockedServers) {
            if (currentTimeMs - server.timestampMs < BLOCK_WINDOW_MS) {
                recentBlockedServers.add(server);
            }
        }
        Iterator<Profile> profileIterator;

        profileIterator = profiles.iterator();
        while (profileIterator.hasNext()) {
            Profile server = profileIterator.next();
            for (BlockedServer blockedServer:recentBlockedServers){
                if (TextUtils.equals(server.getHost(), blockedServer.host) && server.getRemotePort() == blockedServer.port) {
                    profileIterator.remove();
                }
            }
        }
        // If every profile was blocked, the copy taken before removal is returned, and blocks for
        // this countryCode are dropped; blocks for other countries stay.
        if (profiles.isEmpty()) {
            profiles = newProfiles;
            Iterator<BlockedServer> it = blockedServers.iterator();
            while (it.hasNext()) {
                BlockedServer server = it.next();
               if (TextUtils.equals(server.countryCode, countryCode)) {
                    it.remove();
                }
            }
        }
        return profiles;
    }

    /**
     * A repeat block keeps the countryCode stored the first time.
     */
    public static void addBlockedServer(String host, int port, String countryCode) {
        // The same host and port are never stored twice; a repeat block refreshes the timestamp.
        for (BlockedServer server : blockedServers) {
            if (TextUtils.equals(host, server.host) && port == server.port) {
                server.timestampMs = System.currentTimeMillis();
                return;
            }
        }

        // add to blocked list
        BlockedServer blockedServer = new BlockedServer(host, port, countryCode, System.currentTimeMillis());
        blockedServers.add(blockedServer);
    }
}
