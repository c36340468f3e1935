/*
 * Keeps one process-wide remote app configuration and its listeners. getConfig fills an in-memory
 * copy on first use from several sources in order: a built-in encoded default after an upgrade,
 * then the persisted cache, then the same default, and finally an empty object. fetchConfig asks
 * the server only when the stored refresh time is older than the configured delay and no request
 * is in flight. A successful response replaces the in-memory copy, is pushed to every registered
 * listener, and is then persisted together with a new refresh timestamp. addListener hands the
 * current config to a new listener at once, so listeners do not have to wait for the first fetch.
 */
package com.drasato.vpn.common.cloud;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bribeza.base.NodeSensorTransformed.VersionTracker;
import com.bribeza.base.network.RequestManager;
import com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2;
import com.drasato.vpn.common.bean.CloudConfigResponse;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.GamutPanningComposer.BloodCountryCervical_2;
import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;
import com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only one instance exists, reached through getInstance. The constructor is private and all state
 * lives in that instance.
 */
public class CloudConfigManager {


    /**
     * Cache key for the persisted config. getConfig reads and writes it, fetchConfig writes it,
     * and clearCache removes it.
     */
    private static final String CONFIG_KEY = "file_key_cloud_app_config";
    /**
     * Cache key for the time of the last successful fetch, in milliseconds. shouldUpdate compares
     * against it and only a successful fetch writes it.
     */
    private static final String UPDATE_TIME_KEY = "file_key_cloud_app_update_time";

    /**
     * In-memory config, filled lazily by getConfig and replaced on each successful fetch. Once
     * getConfig has returned, this field is non-null.
     */
    private CloudConfigResponse cachedConfig;
    /**
     * Stays null until the first addListener call. notifyListeners and removeListener both treat
     * null as "no listeners".
     */
    private List<BloodCountryCervical_2<CloudConfigResponse>> listeners = null;
    /**
     * Set when a request starts and cleared in its callback, whether or not the request succeeded.
     * While it is set, further fetchConfig calls return without sending anything.
     */
    private boolean requesting;

    private CloudConfigManager() {
    }

    /**
     * Each listener gets a one-element array holding the new config. The loop runs in registration
     * order. If the result carries no payload, no listener is called.
     */
    private void notifyListeners(@NonNull JsDoubleAbsolute_2<CloudConfigResponse> result) {
        if (listeners != null) {
            if (result.PribeZo() == null) {
                return;
            }
            for (BloodCountryCervical_2<CloudConfigResponse> listener : listeners) {
                CloudConfigResponse cloudConfigResponse = result.PribeZo();
                listener.TreeJumpedRectangular(new CloudConfigResponse[]{cloudConfigResponse});
            }
        }
    }


    /**
     * The Holder class is initialised on the first call, so the instance is created lazily and
     * exactly once under the JVM's class-initialisation rules.
     */
    public static CloudConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Calls getConfig to read the delay, so it can load the config as a side effect. A missing
     * timestamp reads as 0, which makes the elapsed time the whole epoch and so normally true.
     * Example: stored 1,000,000, now 4,700,000, delay 3,600,000 gives 3,700,000 > 3,600,000, so
     * true. An elapsed time exactly equal to the delay gives false.
     */
    private boolean shouldUpdate() {
        return System.currentTimeMillis() - CacheManager.getLong
                (UPDATE_TIME_KEY, 0L)   > getConfig().getCloudUpdateDelayMs();
    }

    /**
     * Only the persisted config is removed. The refresh timestamp and the in-memory copy stay, so
     * getConfig keeps returning the same object and shouldUpdate still uses the old time.
     */
    public void clearCache() {
        CacheManager.remove(CONFIG_KEY);
    }

    /**
     * Returns at once unless the refresh delay has passed and no request is pending. The delay
     * check comes first, so getConfig has already populated cachedConfig when the parameters are
     * built below.
     */
    public void fetchConfig(Context context) {
        if (!shouldUpdate()) {
            return;
        }
        if (requesting) {
            return;
        }

        requesting = true;
        Map<String, String> params = new HashMap<>();
        // The device id, and the user id when someone is signed in, are sent only when the current
        // config's isProbability flag is set. Otherwise the request has no parameters.
        if (cachedConfig != null && cachedConfig.isProbability()) {
            params.put("did", DeviceInfoUtils.getDeviceId(context));
            User user = BaseAuthManager.Companion.getCurrentUser();
            if (user != null) {
                params.put("uid", user.getUid());
            }
        }
        // Start time for the report pair: reportCallStart here, and reportCallEnd with the elapsed
        // time in the callback.
        final long startTime = System.currentTimeMillis();
        com.drasato.vpn.common.report.biz.ApiReportUtils.reportCallStart(context,
                PribeZo_2.DidPassiveAcceptable);
        RequestManager.getInstance().get(
                PribeZo_2.DidPassiveAcceptable, params,
                CloudConfigResponse.class, new TreeJumpedRectangular_2<CloudConfigResponse>() {
                    @Override
                    public void TreeJumpedRectangular(JsDoubleAbsolute_2<CloudConfigResponse> result) {
                        // Elapsed milliseconds since the request started. It falls back to 0 only
                        // if startTime is not positive.
                        long timeCost = startTime > 0 ? System.currentTimeMillis() - startTime :
                                0;
                        com.drasato.vpn.common.report.biz.ApiReportUtils.reportCallEnd(context,
                                PribeZo_2.DidPassiveAcceptable, timeCost,
                                result.TreeJumpedRectangular(), result.BloodCountryCervical());
                        // Cleared before the success check, so a failed call does not block later
                        // attempts. A failure also leaves the timestamp unchanged, so the next
                        // fetchConfig tries again.
                        requesting = false;
                        // Counts as success only when StopTestingIterations() is true and the
                        // payload is non-null. Anything else leaves memory, the cache and the
                        // listeners untouched.
                        if (result.StopTestingIterations() && result.PribeZo() != null) {
                            // cachedConfig is replaced before listeners run. A listener calling
                            // getConfig() from here gets the new config.
                            cachedConfig = result.PribeZo();
                            notifyListeners(result);
                            // Persisting happens after the listeners have run. The timestamp is
                            // written last, so the next refresh window starts from the end of this
                            // callback.
                            CacheManager.put(CONFIG_KEY,
                                    result.PribeZo(), true);
                            CacheManager.put(UPDATE_TIME_KEY, System
                                    .currentTimeMillis());
                        }
                    }
                });
    }

    /**
     * Reads cachedConfig directly and never calls getConfig, so before the config is loaded it
     * returns a new empty list. When a list exists, the config's own list is returned as its
     * getter gives it.
     */
    public List<String> getSpecCountries() {
        if (cachedConfig == null || cachedConfig.getSpecCountryList() == null) {
            return new ArrayList<>();
        }
        return cachedConfig.getSpecCountryList();
    }

    /**
     * The listener is called synchronously with getConfig() before it is stored, so it always
     * starts with a non-null config. Adding the same listener twice stores it twice, and it is
     * then notified twice per fetch.
     */
    public void addListener(@NonNull BloodCountryCervical_2<CloudConfigResponse> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listener.TreeJumpedRectangular(new CloudConfigResponse[]{getConfig()});
        listeners.add(listener);
    }

    /**
     * Never returns null. Once cachedConfig is set, every later call returns that same object
     * until a fetch replaces it.
     */
    @NonNull
    public CloudConfigResponse getConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        try {
            // After an upgrade, the built-in default wins over any persisted config and also
            // overwrites it in the cache. Exceptions in this branch are printed and the method
            // falls through to the cache lookup.
            if (VersionTracker.isUpgrade()) {
                // The new instance is discarded. Only its constructor's effects matter, and they
                // happen before decodeValue runs.
                new com.drasato.vpn.common.bean.TreeJumpedRectangular_2();

                // Decodes the embedded encoded default into a CloudConfigResponse.
                CloudConfigResponse tmpconfig = (CloudConfigResponse) CacheManager.decodeValue
                        ("eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwicHJl\nX2NvdF90aW1lIjowLCJzcGVjX2NvdW50cnlfbGlzdCI6WyJVUyIsIkNBIiwiR0IiLCJERSIsIkZS\nIiwiSlAiXSwidXBncmFkZV9jb25maWciOnsiZm9yY2VfdXBkYXRlIjpmYWxzZSwidHlwZSI6MSwi\ndGl0bGUiOiJOZXcgVmVyc2lvbiIsIm1zZyI6IlRoaXMgdXBkYXRlIGluY2x1ZGVzOlxuIC0gQnVn\nIGZpeGVzXG4gLSBQZXJmb3JtYW5jZSBpbXByb3ZlbWVudHMiLCJqdW1wX3VybCI6Imh0dHBzOi8v\ncGxheS5nb29nbGUuY29tL3N0b3JlL2FwcHMvZGV0YWlscz9pZFx1MDAzZGNvbS5tYXRlLnZwbiIs\nInZlcnNpb25fY29kZSI6MTAyNTN9LCJhZF9jb25maWciOnsiYWRfbWF4X2NhY2hlX2NvdW50Ijoy\nLCJhZF9uYXRpdmVfbWF4X2NhY2hlX2NvdW50IjoxLCJhZF9zaG93X21pbl9kZWxheV90aW1lIjox\nMCwiYWRtb2JfaV9jYWNoZV90aW1lIjo2NjAwMDAsImNvbm5lY3RfYWRfY2xvdWQiOlt7InBsYXRm\nb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1l\nIjoibm9yX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3\nNTE0Nzg4MjUzMjE1OS82NDI2ODU1NDcwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5\ncGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoibm9yX2FkYl9p\nX20iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1\nOS8yNzU5OTA3MzU4Iiwid2VpZ2h0IjoyfV0sImVuY291cmFnZV9hZF9jbG91ZCI6bnVsbCwiZXh0\ncmFfbmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjox\nNDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfbmF0X2FkYl9uX2giLCJzaG93RGVs\nYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80MDQ1MDY4ODY3\nIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjE0MDAwMSwi\nbG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19uYXRfYWRiX25fbSIsInNob3dEZWxheU1pbiI6\nMC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzI3MzE5ODcxOTYiLCJ3ZWln\naHQiOjJ9XSwibmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEs\nImlkIjo0MDAwMDIsImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9oIiwic2hvd0Rl\nbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNDQ0NTg5MTA5\nMyIsIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo0MDAwMDIs\nImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9tIiwic2hvd0RlbGF5TWluIjowLjAs\nInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvMjM0ODg0MzgxOCIsIndlaWdodCI6\nMn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUwMCwic3BlY2lhbF9hZF9jbG91ZCI6W3sicGxh\ndGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MjAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5h\nbWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWIt\nODk3NTE0Nzg4MjUzMjE1OS84OTQyMTcyMzIwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hl\nX3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19h\nZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1\nMzIxNTkvNTAwMjkyNzMxMCIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAw\nMDEsImlkIjoyMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfYWRiX2lfbCIsInNo\nb3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzM2ODk4\nNDU2NDUiLCJ3ZWlnaHQiOjN9XSwic3BlY2lhbF92aWRlb19hZF9jbG91ZCI6W3sicGxhdGZvcm1f\nY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJz\ncGVjX3Jld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04\nOTc1MTQ3ODgyNTMyMTU5Lzk0ODg5NjcyMzciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVf\ndHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jl\nd2FyZF9hZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3\nODgyNTMyMTU5LzU1NDk3MjIyMjYiLCJ3ZWlnaHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6\nMTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jld2FyZF9h\nZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\nMTU5LzkyOTczOTU1NDIiLCJ3ZWlnaHQiOjN9XSwic3BsYXNoX2FkX2Nsb3VkIjpudWxsLCJ2aWRl\nb19tYXhfY2FjaGVfY291bnQiOjIsInZpZGVvX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90\neXBlIjoxMDAwMDEsImlkIjozMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InJld2FyZF9h\nZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\nMTU5LzEwNjM2ODIzMDciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAx\nLCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJyZXdhcmRfYWRiX20iLCJzaG93\nRGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80NjE5Nzgz\nOTM3Iiwid2VpZ2h0IjoyfV0sInlvYWR4X25hdGl2ZV9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2Fj\naGVfdHlwZSI6MTAwMDAxLCJpZCI6MTMwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJib3R0\nb21fbmF0aXZlX3lvYWR4X24iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImJvdHRvbV9uYXRp\ndmVfeW9hZHhfbiIsIndlaWdodCI6MX1dLCJ5b2FkeF9wdXNoX2FkX2Nsb3VkIjpbeyJwbGF0Zm9y\nbV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo5MDAwMDUsImxvYWREZWxheVNlYyI6MCwibmFtZSI6\nImJvdHRvbV95b2FkeF9uIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJib3R0b21feW9hZHhf\nbiIsIndlaWdodCI6MX1dfSwidnBuX3RpbWVfbm9ybWFsIjowLCJ2cG5fdGltZV92aWRlbyI6MH0=\n", CloudConfigResponse.class);
                // If decoding gave null, cachedConfig is null here and the method goes on to the
                // persisted cache below.
                cachedConfig = tmpconfig;
                if (tmpconfig != null) {
                    // Persisted so that later starts, where isUpgrade is false, load this default
                    // from the cache.
                    CacheManager.put(CONFIG_KEY, tmpconfig, true);
                    return cachedConfig;
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // Null is the fallback when nothing is stored. Any exception leaves cachedConfig as it
            // was, which is null on this path.
            cachedConfig = CacheManager.get(CONFIG_KEY,
                    null,
                    CloudConfigResponse.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (cachedConfig == null) {
            new com.drasato.vpn.common.bean.TreeJumpedRectangular_2();
            // Same built-in default as the upgrade branch, but this one is not persisted and is
            // not wrapped in a try block.
            cachedConfig = (CloudConfigResponse) CacheManager.decodeValue
                    ("eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwicHJl\nX2NvdF90aW1lIjowLCJzcGVjX2NvdW50cnlfbGlzdCI6WyJVUyIsIkNBIiwiR0IiLCJERSIsIkZS\nIiwiSlAiXSwidXBncmFkZV9jb25maWciOnsiZm9yY2VfdXBkYXRlIjpmYWxzZSwidHlwZSI6MSwi\ndGl0bGUiOiJOZXcgVmVyc2lvbiIsIm1zZyI6IlRoaXMgdXBkYXRlIGluY2x1ZGVzOlxuIC0gQnVn\nIGZpeGVzXG4gLSBQZXJmb3JtYW5jZSBpbXByb3ZlbWVudHMiLCJqdW1wX3VybCI6Imh0dHBzOi8v\ncGxheS5nb29nbGUuY29tL3N0b3JlL2FwcHMvZGV0YWlscz9pZFx1MDAzZGNvbS5tYXRlLnZwbiIs\nInZlcnNpb25fY29kZSI6MTAyNTN9LCJhZF9jb25maWciOnsiYWRfbWF4X2NhY2hlX2NvdW50Ijoy\nLCJhZF9uYXRpdmVfbWF4X2NhY2hlX2NvdW50IjoxLCJhZF9zaG93X21pbl9kZWxheV90aW1lIjox\nMCwiYWRtb2JfaV9jYWNoZV90aW1lIjo2NjAwMDAsImNvbm5lY3RfYWRfY2xvdWQiOlt7InBsYXRm\nb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1l\nIjoibm9yX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3\nNTE0Nzg4MjUzMjE1OS82NDI2ODU1NDcwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5\ncGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoibm9yX2FkYl9p\nX20iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1\nOS8yNzU5OTA3MzU4Iiwid2VpZ2h0IjoyfV0sImVuY291cmFnZV9hZF9jbG91ZCI6bnVsbCwiZXh0\ncmFfbmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjox\nNDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfbmF0X2FkYl9uX2giLCJzaG93RGVs\nYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80MDQ1MDY4ODY3\nIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjE0MDAwMSwi\nbG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19uYXRfYWRiX25fbSIsInNob3dEZWxheU1pbiI6\nMC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzI3MzE5ODcxOTYiLCJ3ZWln\naHQiOjJ9XSwibmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEs\nImlkIjo0MDAwMDIsImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9oIiwic2hvd0Rl\nbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNDQ0NTg5MTA5\nMyIsIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo0MDAwMDIs\nImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9tIiwic2hvd0RlbGF5TWluIjowLjAs\nInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvMjM0ODg0MzgxOCIsIndlaWdodCI6\nMn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUwMCwic3BlY2lhbF9hZF9jbG91ZCI6W3sicGxh\ndGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MjAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5h\nbWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWIt\nODk3NTE0Nzg4MjUzMjE1OS84OTQyMTcyMzIwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hl\nX3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19h\nZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1\nMzIxNTkvNTAwMjkyNzMxMCIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAw\nMDEsImlkIjoyMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfYWRiX2lfbCIsInNo\nb3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzM2ODk4\nNDU2NDUiLCJ3ZWlnaHQiOjN9XSwic3BlY2lhbF92aWRlb19hZF9jbG91ZCI6W3sicGxhdGZvcm1f\nY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJz\ncGVjX3Jld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04\nOTc1MTQ3ODgyNTMyMTU5Lzk0ODg5NjcyMzciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVf\ndHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jl\nd2FyZF9hZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3\nODgyNTMyMTU5LzU1NDk3MjIyMjYiLCJ3ZWlnaHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6\nMTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jld2FyZF9h\nZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\nMTU5LzkyOTczOTU1NDIiLCJ3ZWlnaHQiOjN9XSwic3BsYXNoX2FkX2Nsb3VkIjpudWxsLCJ2aWRl\nb19tYXhfY2FjaGVfY291bnQiOjIsInZpZGVvX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90\neXBlIjoxMDAwMDEsImlkIjozMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InJld2FyZF9h\nZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\nMTU5LzEwNjM2ODIzMDciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAx\nLCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJyZXdhcmRfYWRiX20iLCJzaG93\nRGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80NjE5Nzgz\nOTM3Iiwid2VpZ2h0IjoyfV0sInlvYWR4X25hdGl2ZV9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2Fj\naGVfdHlwZSI6MTAwMDAxLCJpZCI6MTMwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJib3R0\nb21fbmF0aXZlX3lvYWR4X24iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImJvdHRvbV9uYXRp\ndmVfeW9hZHhfbiIsIndlaWdodCI6MX1dLCJ5b2FkeF9wdXNoX2FkX2Nsb3VkIjpbeyJwbGF0Zm9y\nbV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo5MDAwMDUsImxvYWREZWxheVNlYyI6MCwibmFtZSI6\nImJvdHRvbV95b2FkeF9uIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJib3R0b21feW9hZHhf\nbiIsIndlaWdodCI6MX1dfSwidnBuX3RpbWVfbm9ybWFsIjowLCJ2cG5fdGltZV92aWRlbyI6MH0=\n", CloudConfigResponse.class);
        }

        if (cachedConfig == null) {
            // Last resort: a default-constructed object, so callers such as shouldUpdate can read
            // fields without null checks.
            cachedConfig = new CloudConfigResponse();
        }


        return cachedConfig;
    }

    /**
     * Does nothing when no listener was ever added. List.remove removes only the first equal
     * entry, so a listener added twice needs two calls.
     */
    public void removeListener(BloodCountryCervical_2<CloudConfigResponse> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }


    /**
     * Initialization-on-demand holder: INSTANCE is built when Holder is first touched, which is
     * inside getInstance.
     */
    private static class Holder {
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }
}
