/*
 * Holds load state for one unit id: whether a load is in progress and since when, whether it
 * finished, the listener to run when an ad is ready, and a cache id.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations;

public class NodeSensorTransformed_2 {

    private boolean loading = false;
    private long loadTime = 0;

    private boolean loaded;
    private String adCacheId;
    private com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 adListener;

    public void setLoading(boolean loading, long loadTime) {
        this.loading = loading;
        this.loadTime = loadTime;
    }

    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 getAdListener() {
        return adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This also sets loadTime back to 0, whatever was passed to setLoading before.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        this.loadTime = 0;
    }

    public void setAdListener(com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 listener) {
        this.adListener = listener;
    }

    public void setAdCacheId(String adCacheId){
        this.adCacheId = adCacheId;
    }

    // A load counts as active for at most six seconds after it started
    public boolean isLoadingNotExpired(){
        // Example: with loadTime 10000, at 15000 the gap is 5000, so this returns the loading
        // flag. At 16001 the gap is 6001, so it returns false. A gap of exactly 6000 still counts
        // as active.
        boolean loadingExpired = (System.currentTimeMillis() - loadTime) > 6000;
        return !loadingExpired && loading;
    }

    public String getAdCacheId() {
        return adCacheId;
    }
}
