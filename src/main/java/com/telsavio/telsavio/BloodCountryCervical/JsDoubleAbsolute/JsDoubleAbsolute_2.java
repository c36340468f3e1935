package com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute;

import android.content.Context;
import android.os.Bundle;

/**
 * House-ad click record. The other house-ad events (opened, shown, failed ...) are in
 * AdEventReporter; this is the one it has no method for, sent the same way.
 */
public class JsDoubleAbsolute_2 {

    /**
     * 广告平台广告点击
     *
     * @param context
     * @param platformType 广告平台
     * @param adKey        广告平台Key
     * @param adType       广告类型
     */
    public static void TreeJumpedRectangular(Context context, String platformType, String adKey, String adType) {
        // Same event and key mapping as AdEventReporter ("key_ad_id" holds adType); 8 is the
        // next free action code there (1 to 7 are taken).
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_ad_id", adType);
        bundle.putString("key_platform_id", adKey);
        bundle.putInt("key_ad_action", 8);
        AnonRebuildCurrently.StopTestingIterations(context, "event_ad_telsavio_unit", bundle);
    }
}
