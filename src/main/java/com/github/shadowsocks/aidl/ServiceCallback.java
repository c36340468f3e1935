package com.github.shadowsocks.aidl;

import com.github.shadowsocks.bg.BaseService;

/**
 * What the VPN service tells a bound client. The service calls these on the main thread.
 */
public interface ServiceCallback {
    void stateChanged(BaseService.State state, String profileName, String msg);

    void trafficUpdated(long profileId, TrafficStats stats);

    void trafficPersisted(long profileId);
}
