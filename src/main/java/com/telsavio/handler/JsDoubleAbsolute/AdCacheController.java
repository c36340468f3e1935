/*
 * Keeps daily counts of ad shows and clicks in CacheManager and passes ad setup to
 * HotSplashManager, volume changes to VolumeHelper and network and region checks to ConnectState.
 * Each counter has a count key and a last-time key. Its getter writes the count back to 0 when
 * that time is not today, and recording goes through the getter before adding one. canShowAd and
 * isClickLimitReached compare these counts with a limit of 15 shows and 5 clicks. loadAd and
 * resetState set and clear the fullscreen flag, and every method is static.
 */
package com.telsavio.handler.JsDoubleAbsolute;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.ConnectState;
import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.telsavio.AnonRebuildCurrently.VolumeHelper;
import com.telsavio.telsavio.DidPassiveAcceptable.DateUtils;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.telsavio.telsavio.listener.AdBaseListener;

/**
 * AdCacheController 类负责缓存广告的展示计数、点击计数与加载控制
 */
public class AdCacheController {


    // ==================== 常量定义 ====================

    /** 默认最大展示次数 */
    public static final int MAX_SHOW_COUNT = 15;

    public static final long SHORT_TIMEOUT_MS = 3000;

    public static final long MEDIUM_TIMEOUT_MS = 5000;

    public static final long LONG_TIMEOUT_MS = 4000;

    /** 一天的毫秒数 */
    public static final long ONE_DAY_MS = 86400_000L;

    public static final String KEY_CLICK_COUNT = "sp_key_common_ad_cache_click_count";
    public static final String KEY_LAST_CLICK_TIME = "sp_key_common_ad_cache_last_click_ts";
    private static final String KEY_SHOW_COUNT = "sp_key_common_ad_cache_show_count";
    private static final String KEY_LAST_SHOW_TIME = "sp_key_common_ad_cache_last_show_time";

    // ==================== 状态标志 ====================

    public static boolean enabled = true;

    // ==================== 核心方法 ====================

    /**
     * 初始化缓存广告
     * @param context 上下文
     */
    public static void initialize(@NonNull Context context) {
        VolumeHelper.restoreVolume(context);
    }

    /**
     * 释放缓存广告
     */
    public static void release() {
    }

    /**
     * 检查缓存功能是否可用
     * @return true-可用，false-不可用
     */
    public static boolean isCacheEnabled() {
        return ConnectState.isConnected();
    }

    /**
     * 获取用户点击次数
     * @return 点击次数（上次点击时间不满足条件时清零）
     */
    public static int getClickCount() {
        // On first use no time is stored, so the 0L default is what DateUtils.isToday receives.
        long lastClickTime = CacheManager.getLong(KEY_LAST_CLICK_TIME, 0L);
        if (!DateUtils.isToday(lastClickTime)) {
            // Writing the 0 back means any code reading KEY_CLICK_COUNT directly also sees the
            // reset, not only this return value.
            CacheManager.put(KEY_CLICK_COUNT, 0);
            return 0;
        }
        return CacheManager.getInt(KEY_CLICK_COUNT, 0);

    }

    /**
     * 记录一次点击
     */
    public static void recordClick() {
        // Read through getClickCount so that a count from an earlier day starts again from 0.
        CacheManager.put(KEY_CLICK_COUNT, getClickCount() + 1);
        // Storing the time on every click keeps the count treated as today's on the next read.
        CacheManager.put(KEY_LAST_CLICK_TIME, System.currentTimeMillis());
    }

    /**
     * 重置广告状态
     */
    public static void resetState() {
        HotSplashManager.setDidShowFullscreenAds(false);
        HotSplashManager.clearListener();
    }

    /**
     * 检查是否可以展示广告
     * @return true-可以展示，false-已达到展示上限
     */
    public static boolean canShowAd() {
        int showCount = getShowCount();
        // After 15 recordShow calls on the same day the count is 15 and this returns false; counts
        // 0 to 14 allow a show.
        return showCount < MAX_SHOW_COUNT;
    }

    /**
     * 加载广告
     * @param adsProxyListener 广告代理监听
     * @param cacheId 缓存ID
     * @param platformType 平台类型
     * @param adKey 广告位Key
     * @param scene 场景标识
     */
    public static void loadAd(AdBaseListener adsProxyListener, String cacheId,
                              String platformType, String adKey, String scene) {
        // Sets the fullscreen flag that resetState clears again, then passes every argument
        // unchanged to HotSplashManager.
        HotSplashManager.setDidShowFullscreenAds(true);
        HotSplashManager.configure(
                adsProxyListener, cacheId, platformType, adKey, scene
        );
    }

    /**
     * 检查是否达到点击限制
     * @return true-已达到点击限制，false-可以继续点击
     */
    public static boolean isClickLimitReached() {
        int clickCount = getClickCount();
        // With fewer than five clicks counted today the limit is not reached, whatever the last
        // click time.
        if (clickCount < 5) {
            return false;
        }

        long lastClickTime = CacheManager
                .getLong(KEY_LAST_CLICK_TIME, 0L);
        long currentTime = System.currentTimeMillis();
        // Compares elapsed time with 86,400,000 ms; for example, a last click 1,000 ms ago with
        // five clicks gives true.
        return currentTime - lastClickTime <= ONE_DAY_MS;
    }

    /**
     * 记录一次展示
     */
    public static void recordShow() {
        // Reading through getShowCount resets a count from an earlier day, so the first show on a
        // new day stores 1.
        int currentCount = getShowCount();
        int newCount = currentCount + 1;
        CacheManager.put(KEY_SHOW_COUNT, newCount);
        CacheManager.put(
                KEY_LAST_SHOW_TIME,
                System.currentTimeMillis()
        );

    }

    /**
     * 获取展示次数
     * @return 展示次数
     */
    public static int getShowCount() {
        long lastShowTime = CacheManager
                .getLong(KEY_LAST_SHOW_TIME, 0L);
        boolean sameDay = DateUtils.isToday(lastShowTime);

        // Only the count is reset here; the last-show time keeps its old value until recordShow
        // writes a new one.
        if (!sameDay) {
            CacheManager.put(KEY_SHOW_COUNT, 0);
        }

        return CacheManager.getInt(KEY_SHOW_COUNT, 0);
    }

    /**
     * 检查当前值是否在允许列表中
     * @return true-在允许列表中，false-不在允许列表中
     */
    public static boolean isInAllowedList() {

        // When there is no connection, the region is not looked up and the result is false.
        if (!isCacheEnabled()) {
            return false;
        }

        final String platformName = ConnectState.getRegionCode();

        // The region code is upper-cased before the lookup, so "br" matches a list entry "BR"; the
        // list entries are compared as stored.
        if (ConnectState.getCountryList().contains(platformName.toUpperCase())) {
            return true;
        }
        return false;
    }

    /**
     * 清除当前缓存
     *
     * @param context 上下文
     */
    public static void clearCache(@NonNull Context context) {
        // Only calls VolumeHelper.limitVolume; no CacheManager keys are removed.
        VolumeHelper.limitVolume(context);
    }



}
