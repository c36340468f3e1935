/*
 * Singleton that keeps the push ad list and the per-platform promotion configs, and reads per-ad
 * show and click records from CacheManager. loadPushBeans returns the in-memory list; when that
 * list is empty, it starts a remote fetch and falls back to the copy cached under PUSH_CONFIG_KEY.
 * The fetch callback replaces the list and writes it back under that key. updateConfig replaces
 * both lists from a config object. getPushBeans joins the two lists for one platform id, and
 * canShow gates display by interval, show count and click count, each keyed by platform id and ad
 * id.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.DidPassiveAcceptable.ImageLoaderHelper;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BloodCountryCervical.YoloCacheConstants;
import com.telsavio.telsavio.WeakProtectVertically.CreativesResponse;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPlatformConfig;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsavioSenseConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelsaVioPushManager {
    private static final String PUSH_CONFIG_KEY = "file_key_telsavio_push_local_config";//存储的配置文件key
    private List<TelsaVioPushBean> pushBeans;//push广告列表
    private List<TelsavioSenseConfigBean> senseConfigs;//推广配置列表
    private boolean isLoading;//配置是否正在请求
    private long lastRequestTime;//上次加载配置时间
    private com.telsavio.telsavio.listener.AdBaseListener showListener;//广告展示回调

    private TelsaVioPushManager() {
        // Both lists are synchronized wrappers, but the compound steps below still lock on the
        // list object itself so a clear followed by addAll or an iteration stays atomic.
        pushBeans = Collections.synchronizedList(new ArrayList<TelsaVioPushBean>());
        senseConfigs = Collections.synchronizedList(new ArrayList<TelsavioSenseConfigBean>());
    }

    private static class InstanceHolder{
        /**
         * The instance is created on first access to InstanceHolder, which class initialization
         * makes happen once.
         */
        private static final TelsaVioPushManager INSTANCE = new TelsaVioPushManager();
    }

    public static synchronized TelsaVioPushManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取广告列表
     */
    public List<TelsaVioPushBean> loadPushBeans(Context context) {
        // Returns the shared list itself, so callers see later changes made by updateConfig or a
        // fetch.
        if(pushBeans != null && pushBeans.size() > 0){
            return pushBeans;
        }else{
            //发起配置更新
            fetchRemoteConfig(context);

            CreativesResponse config = CacheManager.get(PUSH_CONFIG_KEY, null, CreativesResponse.class);
            // Only a non-empty cached list is used; otherwise the current empty list is returned.
            if(config != null && config.creatives != null && config.creatives.size() > 0){//如果本地存在配置，则读取本地配置
                pushBeans = config.creatives;
            }
        }
        return pushBeans;
    }

    /**
     * 预加载广告logo
     */
    public void preloadLogos(Context context){
        if(pushBeans == null || pushBeans.size() == 0){
            return;
        }

        // Holding the list lock keeps a concurrent clear or addAll from changing the list during
        // the loop.
        synchronized (pushBeans){
            for(TelsaVioPushBean bean : pushBeans){
                ImageLoaderHelper.downloadToFile(context, bean.getLogoUrl(), true);
            }
        }
    }

    public void updateConfig(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TelsavioConfig config){
        // Clearing and refilling under the lock means getPushBeans never sees a half-filled list.
        // A null config, or a config with null lists, leaves both lists empty.
        synchronized (pushBeans){
            if (pushBeans != null) {
                pushBeans.clear();
            }else{
                pushBeans = Collections.synchronizedList(new ArrayList<TelsaVioPushBean>());
            }

            if(config != null && config.getTelsavioPushBeans() != null){
                pushBeans.addAll(config.getTelsavioPushBeans());
            }
        }


        // This uses a separate lock from the push list, so a reader between the two blocks can see
        // new push beans paired with old sense configs.
        synchronized (senseConfigs){
            if (senseConfigs!= null) {
                senseConfigs.clear();
            }else{
                senseConfigs = Collections.synchronizedList(new ArrayList<TelsavioSenseConfigBean>());
            }

            if(config != null && config.getTelsavioSenseConfigBeans() != null){
                senseConfigs.addAll(config.getTelsavioSenseConfigBeans());
            }
        }

    }

    public List<TelsaVioPushBean> getPushBeans(int platformId){
        // A null result here means no sense config matched the platform id, or the matching one
        // had no entries.
        List<TelsaVioPlatformConfig> platformConfigs = getPlatformConfigs(platformId);//获取某个推广配置的广告列表
        if(platformConfigs == null || platformConfigs.size() == 0){//没有有效配置
            return null;
        }
        List<TelsaVioPushBean> result = new ArrayList<>();
        synchronized (pushBeans){
            // For each config entry in order, every bean whose cid equals the entry's ad id is
            // added. Example: configs [A weight 3, B weight 1] and beans [B, A] give [A, B] with
            // weights 3 and 1. setWeight changes the shared bean, so an id listed twice is added
            // twice and keeps the last weight.
            if(pushBeans != null && pushBeans.size() != 0){//从广告列表中获取到对应cid的广告，并设置权重
                for(int i = 0; i < platformConfigs.size() ; i++){
                    for(int j = 0; j < pushBeans.size() ; j++){
                        TelsaVioPushBean bean = pushBeans.get(j);
                        // Each config entry's ad id must be non-null, or equals throws.
                        if(platformConfigs.get(i).getAdId().equals(bean.getCid())){
                            bean.setWeight(platformConfigs.get(i).getWeight());
                            result.add(bean);
                        }
                    }
                }
            }else{
                // An empty push list yields null rather than an empty list, so callers must check
                // for null.
                return null;
            }
        }

        return result;
    }

    /**
     * 获取展示的广告id和权重列表
     * @param platformId 展示平台id
     */
    private List<TelsaVioPlatformConfig> getPlatformConfigs(int platformId){
        synchronized (senseConfigs){
            if(senseConfigs == null){
                return null;
            }
            List<TelsaVioPlatformConfig> configs = null;
            // The first config with a matching platform id wins, and any later ones are ignored.
            for(TelsavioSenseConfigBean info : senseConfigs){
                if(info.getPlatformId() == platformId){
                    configs = info.getPlafromConfigs();
                    break;
                }
            }
            return configs;
        }
    }

    /**
     * 获取点击次数
     */
    private int getClickCount(String adKey){
        // A missing counter reads as 0.
        return CacheManager.getInt(YoloCacheConstants.SP_KEY_COMMON_PREFIX + adKey + "_click_count", 0);
    }

    /**
     * 构建点击次数存储key
     */
    public void buildClickCountKey(String adKey){
        String key = YoloCacheConstants.SP_KEY_COMMON_PREFIX + adKey + "_click_count";
    }

    /**
     * 构建广告id的key
     */
    public String buildAdKey(int adPlatformId ,String adId){
        // Example: platform 3 and id "abc" give "3_abc"; each CacheManager key here is the common
        // prefix, this key and a suffix.
        return adPlatformId + "_" + adId;
    }

    /**
     * 获取展现次数
     */
    public int getShowCount(String adKey){
        return CacheManager.getInt(YoloCacheConstants.SP_KEY_COMMON_PREFIX + adKey + "_show_count", 0);
    }

    /**
     * 保存广告展示时间
     */
    private void saveLastShowTime(String adKey){
        CacheManager.put(YoloCacheConstants.SP_KEY_COMMON_PREFIX + adKey + "_last_show_time", System.currentTimeMillis());
    }

    /**
     * 构建展示次数存储key
     */
    private void buildShowCountKey(String adKey){
        String key = YoloCacheConstants.SP_KEY_COMMON_PREFIX + adKey + "_show_count";
    }

    /**
     * 广告展示时的记录
     */
    public void recordShow(String adKey){
        // The stored time is what isShowDelayPassed reads later for the same key.
        saveLastShowTime(adKey);
        buildShowCountKey(adKey);
    }

    public boolean isShowDelayPassed(String adKey,double showDelayTime){
        long lastTime = CacheManager.getLong(YoloCacheConstants.SP_KEY_COMMON_PREFIX + adKey + "_last_show_time", 0L);
        // Example: a delay of 2 minutes means 120000 ms; with no stored time, lastTime is 0 and
        // the check passes.
        return System.currentTimeMillis() - lastTime > (long) (showDelayTime * 60 * 1000);
    }

    /**
     * 判断广告是否可以展现
     * @param adPlatformId      广告平台id
     * @param adId              广告id
     * @param showDelayTime     展现间隔
     * @param showOneDayCount   最大展现次数
     * @param clickOneDayCount  最大点击次数
     */
    public boolean canShow(int adPlatformId,String adId,double showDelayTime,int showOneDayCount,int clickOneDayCount){
        // The checks run in order: interval, then show count, then click count, and the first
        // failure returns false. A limit of 0 always blocks, because the counts start at 0.
        String adKey = buildAdKey(adPlatformId, adId);
        //判断时间间隔
        if(!isShowDelayPassed(adKey, showDelayTime )) {
            return false;
        }else if(getShowCount(adKey) >= showOneDayCount){//判断展现次数
            return false;
        } else if(getClickCount(adKey) >= clickOneDayCount){//判断点击次数
            return false;
        }
        return true;
    }


    public void fetchRemoteConfig(final Context context){
        // The flag blocks overlapping requests and is cleared only in the completion callback, on
        // success and failure alike.
        if(isLoading ){//请求加载中
            return;
        }

        isLoading = true;

        // Event 10 marks the start of the request, with -9999 standing for no error.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 10, "interstitial", "telsavio", "", "", "","","","", "", -9999, "");

        Map<String, String> params = new HashMap<>();
        params.put("count", "10");

        com.telsavio.telsavio.WeakProtectVertically.AdReporter.getInstance().sendPlain(context, com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.WeakProtectVertically, params, new com.telsavio.telsavio.NowLegacyContained.OnCompleteListener<CreativesResponse>() {
            @Override
            public void onComplete(@NonNull com.telsavio.telsavio.NowLegacyContained.Task<CreativesResponse> task) {
                isLoading = false;
                // Only a successful, non-empty result replaces the list. An empty or failed result
                // keeps the current list and reports event 12 with the task's error code and
                // message.
                if (task.isSuccessful() && task.getResult()!=null && task.getResult().creatives != null && task.getResult().creatives.size() > 0) {
                    final CreativesResponse data = task.getResult();
                    pushBeans.clear();
                    pushBeans.addAll(data.creatives);
                    // The whole response is stored under PUSH_CONFIG_KEY, so loadPushBeans can
                    // restore it the next time the list is empty.
                    CacheManager.put(PUSH_CONFIG_KEY, task.getResult(),true);
                } else {
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 12, "interstitial", "telsavio", "", "", "", "", "", "", "", task.getErrorCode(), task.getErrorMessage());
                }
            }
        });
    }

    /**
     * The singleton holds this show callback for other code to read; nothing in this class invokes
     * it.
     */
    public com.telsavio.telsavio.listener.AdBaseListener getShowListener() {
        return showListener;
    }

    public void setShowListener(com.telsavio.telsavio.listener.AdBaseListener showListener) {
        this.showListener = showListener;
    }
}
