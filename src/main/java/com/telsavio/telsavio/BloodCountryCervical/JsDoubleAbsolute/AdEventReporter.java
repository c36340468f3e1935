package com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute;

import android.content.Context;
import android.os.Bundle;

/**
 * 广告事件记录
 */
public class AdEventReporter {
    /**
     * 广告平台广告被跳过
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     * @param skipTime     跳过广告时长
     */
    public static void reportAdSkipped(Context context, String platformType, String adKey, String adType, long skipTime) {
        // Every report in this class shares one event name, "event_ad_telsavio_unit", and is told
        // apart only by the integer in "key_ad_action": 1 loaded, 2 opened, 3 rewarded, 4 skipped,
        // 5 closed, 6 failed, 7 shown, 8 clicked. Keep these codes unique and stable.
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        // The keys look swapped against their names: "key_ad_id" holds adType and
        // "key_platform_id" holds adKey. Every method in this class follows the same mapping, so
        // keep it when adding a new report.
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 4);
        // Only the skip event carries "key_ad_skip_time", stored as a long.
        bundle.putLong("key_ad_skip_time", skipTime);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }

    /**
     * 广告平台广告关闭
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     */
    public static void reportAdClosed(Context context, String platformType, String adKey, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 5);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }

    /**
     * 广告平台广告展示
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     * @param showTime     广告展示时长
     */
    public static void reportAdShown(Context context, String platformType, String adKey, String adType, long showTime) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 7);
        // Only the shown event carries "key_ad_show_time", stored as a long.
        bundle.putLong("key_ad_show_time", showTime);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }

    /**
     * 广告平台广告加载成功
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     */
    public static void reportAdLoaded(Context context, String platformType, String adKey, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 1);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }

    /**
     * 广告平台广告奖励下发
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     * @param adReward     广告奖励内容
     */
    public static void reportAdRewarded(Context context, String platformType, String adKey, String adType, String adReward) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 3);
        // The reward is stored as a string, so a null adReward is put into the bundle as a null
        // value.
        bundle.putString("key_ad_reward", adReward);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }

    /**
     * 广告平台广告加载失败
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     */
    public static void reportAdFailed(Context context, String platformType, String adKey, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 6);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }

    /**
     * 广告平台广告展示成功
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     */
    public static void reportAdOpened(Context context, String platformType, String adKey, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 2);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }

    /**
     * 广告平台广告点击
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     */
    public static void reportAdClicked(Context context, String platformType, String adKey, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 8);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }
}
