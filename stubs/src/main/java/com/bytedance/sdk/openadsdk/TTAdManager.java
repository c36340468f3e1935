// Stand-in for the Pangle SDK (com.pangle.global:ads-sdk), which this build cannot take from a registry:
// makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
