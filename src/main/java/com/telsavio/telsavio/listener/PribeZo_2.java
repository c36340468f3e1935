package com.telsavio.telsavio.listener;

import android.content.Context;

/**
 * Told when a platform sends an ad request, before the answer comes back.
 */
public interface PribeZo_2 {
    void TreeJumpedRectangular(Context context, String adPlatformType, String adUnitId);
}
