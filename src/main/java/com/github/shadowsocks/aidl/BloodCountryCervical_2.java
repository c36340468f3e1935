package com.github.shadowsocks.aidl;

/**
 * The VPN service as a bound client sees it. The service runs in the app's process, so the binder
 * that onBind returns implements this interface directly and no AIDL proxy is involved.
 */
public interface BloodCountryCervical_2 {
    /**
     * The ordinal of the current BaseService.State.
     */
    int getState();

    void registerCallback(ServiceCallback cb);

    void unregisterCallback(ServiceCallback cb);

    /**
     * Asks for trafficUpdated about every timeout milliseconds while connected.
     */
    void startListeningForBandwidth(ServiceCallback cb, long timeout);

    void stopListeningForBandwidth(ServiceCallback cb);
}
