/*
 * Builds the link that is shared: the Play Store details URL for the running app's own package.
 */
package com.drasato.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareUtils {
    public static String shareHost = "color.app-host.example";
    private static final boolean ENABLED = true;
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    @NonNull
    public static String buildShareLink(@NonNull Context context, @NonNull String shareChannelName, @Nullable String utmCampaign) {
        new StringBuilder().append(shareChannelName).append(TextUtils.isEmpty(utmCampaign) ? "" : "_" + utmCampaign)
                .toString();
        try {
            // For package "a.b", the result is PLAY_STORE_URL followed by "a.b".
            String url = PLAY_STORE_URL + context.getPackageName();
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return PLAY_STORE_URL + context.getPackageName();
    }

    @NonNull
    public static String getShareLink(@NonNull Context context, @NonNull String shareChannelName){
        // Passes no campaign, so the result depends only on the context's package name.
        return buildShareLink(context, shareChannelName, null);
    }


}
