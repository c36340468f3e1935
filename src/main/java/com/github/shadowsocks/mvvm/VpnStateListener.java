/*
 * Callback contract for VPN service events: binder death, service connection and disconnection,
 * traffic updates and persistence per profile id, and state changes.
 */
package com.github.shadowsocks.mvvm;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

public interface VpnStateListener {
    void onBinderDied();

    void onServiceConnected(com.github.shadowsocks.aidl.BloodCountryCervical_2 service);

    void onTrafficPersisted(Long profileId);

    void onTrafficUpdated(Long profileId, TrafficStats stats);

    void onStateChanged(BaseService.State state, String profileName, String msg);

    void onServiceDisconnected();
}
