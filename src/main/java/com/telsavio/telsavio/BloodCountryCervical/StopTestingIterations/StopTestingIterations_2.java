package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;

import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.Iterator;
import java.util.List;
import java.util.Collections;

/**
 * Interstitials whose cache time ran out, handed on by their objects; a scene with no fresh ad
 * may still show one of these, the heaviest first.
 */
public class StopTestingIterations_2 {

    private static StopTestingIterations_2 instance;
    private final List<BaseAdItem> expiredAds = Collections.synchronizedList(new CustomAdCacheList());

    public static synchronized StopTestingIterations_2 PribeZo() {
        if (instance == null) {
            instance = new StopTestingIterations_2();
        }
        return instance;
    }

    public void TreeJumpedRectangular(Context context, BaseAdItem expiredAd) {
        expiredAds.add(expiredAd);
    }

    public boolean StopTestingIterations(Context context) {
        synchronized (expiredAds) {
            for (BaseAdItem ad : expiredAds) {
                if (ad.isAdAvailable(context)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the first usable expired ad; the ones that can no longer show are dropped on the way.
     */
    public void JsDoubleAbsolute(Context context, String adScenes, AdBaseListener listener) {
        BaseAdItem shown = null;
        synchronized (expiredAds) {
            Iterator<BaseAdItem> iterator = expiredAds.iterator();
            while (iterator.hasNext() && shown == null) {
                BaseAdItem ad = iterator.next();
                iterator.remove();
                if (ad.isAdAvailable(context)) {
                    shown = ad;
                }
            }
        }
        if (shown != null) {
            shown.show(context, adScenes, listener);
        }
    }
}
