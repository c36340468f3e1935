/*
 * Tracks the load status of one ad cache entry: a loading flag stamped with the time it was set, a
 * loaded flag, a cache id and a listener. isLoading lets the loading flag lapse after a fixed
 * window, and setLoaded clears the timestamp.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed;

public class AdLoadState {
    private long loadTimeMillis = 0;
    private boolean loading = false;
    private boolean loaded;
    private String adCacheId;
    private com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 adLoadListener;

    /**
     * Callers should pass the current time in milliseconds, because isLoading measures the window
     * from it; passing 0 makes isLoading return false straight away.
     */
    public void setLoading(boolean loading, long loadTimeMillis) {
        this.loading = loading;
        this.loadTimeMillis = loadTimeMillis;
    }

    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 getAdLoadListener() {
        return adLoadListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        // With the timestamp at 0, the current time minus 0 far exceeds 6000, so isLoading returns
        // false until setLoading is called again, whatever the loading flag says.
        this.loadTimeMillis = 0;
    }

    public void setAdLoadListener(com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    public void setAdCacheId(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    // A loading state older than 6 seconds counts as not loading
    public boolean isLoading() {
        // The comparison is strict: set at 1000 and queried at 7000, the difference 6000 still
        // returns the flag, while at 7001 the difference 6001 returns false.
        if (System.currentTimeMillis() - loadTimeMillis > 6000L) {
            return false;
        }
        return loading;
    }

    public String getAdCacheId() {
        return adCacheId;
    }
}
