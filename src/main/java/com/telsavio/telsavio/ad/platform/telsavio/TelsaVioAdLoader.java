/*
 * Picks one cached push ad for a platform and hands it to a listener. loadAd stores the platform
 * id, then filterCache reloads the cache from TelsaVioPushManager and drops beans whose package is
 * already installed or that canShow rejects. pickWeighted then draws one bean from a snapshot of
 * what is left, and notifyLoaded preloads a logo and calls onLoad. An empty cache asks the manager
 * to fetch remote config and reports onLoadFailed, and any exception in the chain is also reported
 * as a failure.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.DidPassiveAcceptable.PackageUtils;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.listener.TelsaVioLoadListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class TelsaVioAdLoader {

    /**
     * Replaced on every filterCache call and then edited in place through its iterator, so the
     * list returned by loadPushBeans must support remove.
     */
    private List<TelsaVioPushBean> cachedBeans;

    private TelsaVioLoadListener loadListener;

    /**
     * Set by loadAd and read by isValid, so findAvailable checks against platform 0 until loadAd
     * has run once.
     */
    private int platformId;

    /**
     * Each bean gets an interval of width product/weight, so a lower weight gets a wider interval.
     * Example: weights 1 and 2 give product 2, widths 2 and 1, and uppers 2 and 3.
     */
    private TelsaVioPushBean pickWeighted(CopyOnWriteArrayList<TelsaVioPushBean> beans) {
        if (beans == null || beans.size() == 0) {
            return null;
        }

        // 所有权重的乘积
        long sum = 1;
        for (TelsaVioPushBean bean : beans) {
            sum *= bean.getWeight();
        }

        // 各个部分概率和
        long probabilitySum = 0;
        // 每一部分的上限
        List<Long> seriesUpper = new ArrayList<>();

        // 生成区间
        for (int i = 0; i < beans.size(); i++) {
            // A zero weight throws ArithmeticException here, which loadAd catches and reports as
            // onLoadFailed.
            probabilitySum += sum / beans.get(i).getWeight();
            seriesUpper.add(probabilitySum);
        }

        if (beans.size() != seriesUpper.size()) {
            return null;
        }

        // 转 array
        long[] sSeriesUpper = new long[beans.size()];

        for (int i = 0; i < seriesUpper.size(); i++) {
            sSeriesUpper[i] = seriesUpper.get(i);
        }

        // 生成 probabilitySum 以内的随机数
        long mSize = (long) (new Random().nextDouble() * (probabilitySum + 1));

        // 找到随机数在哪个区间
        for (int i = 0; i < beans.size(); i++) {
            if (mSize <= sSeriesUpper[i]) {
                return beans.get(i);
            }
        }

        return null;
    }

    private void notifyLoaded(@NonNull Context context, TelsaVioPushBean willShow) {

        // findAvailable returns the first bean in cache order that passes isValid, which need not
        // be willShow, so the preloaded logo may belong to a different ad.
        TelsaVioPushBean logoBean = findAvailable(context);

        // 预加载广告中的 logo
        preloadLogo(context, logoBean);

        if (loadListener != null) {
            loadListener.onLoad(willShow);
        }
    }

    private void preloadLogo(@NonNull Context context, TelsaVioPushBean logoBean) {

        if (logoBean == null) return;

        com.telsavio.telsavio.DidPassiveAcceptable.ImageLoaderHelper.downloadToFile(context, logoBean.getLogoUrl(), true);
    }

    /**
     * Runs before every load so that the weighted pick only sees ads that are still eligible.
     */
    private void filterCache(@NonNull Context context, int platformId) {

        // 加载推送的缓存数据
        cachedBeans = TelsaVioPushManager.getInstance().loadPushBeans(context);

        if (cachedBeans == null || cachedBeans.size() == 0) {

            // 没有缓存数据
            TelsaVioPushManager.getInstance().fetchRemoteConfig(context);

            return;
        }

        // 过滤不可用的缓存
        for (Iterator<TelsaVioPushBean> itPushBean = cachedBeans.iterator(); itPushBean.hasNext(); ) {

            TelsaVioPushBean cachedBean = itPushBean.next();

            // 按包名检查，命中则删除
            if (PackageUtils.isInstalled(context, cachedBean.getPkg())) {
                itPushBean.remove();
                continue;
            }

            // 过滤掉不合法的广告
            if (!TelsaVioPushManager.getInstance().canShow(platformId, cachedBean.getCid(), 0.0d, 1, 1)) {
                itPushBean.remove();
            }
        }

        // 过滤后没有可用缓存
        if (cachedBeans.size() == 0) {
            TelsaVioPushManager.getInstance().fetchRemoteConfig(context);
        }
    }

    public void setLoadListener(TelsaVioLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    private void notifyFailed() {
        if (loadListener != null) {
            loadListener.onLoadFailed();
        }
    }

    public TelsaVioPushBean findAvailable(@NonNull Context context) {

        if (cachedBeans == null || cachedBeans.size() == 0) return null;

        for (int i = 0; i < cachedBeans.size(); i++) {
            TelsaVioPushBean tBean = cachedBeans.get(i);
            if (isValid(context, tBean)) {
                return tBean;
            }
        }
        return null;
    }

    public void loadAd(@NonNull Context context, int platformId) {
        try {

            this.platformId = platformId;

            // 过滤缓存
            filterCache(context, platformId);

            if (cachedBeans == null || cachedBeans.size() == 0) {
                // 没有缓存数据
                notifyFailed();
                return;
            }

            // 根据权重加权随机取出一份素材数据
            TelsaVioPushBean weightedBean = pickWeighted(new CopyOnWriteArrayList<>(cachedBeans));

            if (weightedBean == null) {
                // 没有缓存数据
                notifyFailed();
                return;
            }

            // 加载成功
            notifyLoaded(context, weightedBean);

        } catch (Exception e) {
            if (loadListener != null) {
                loadListener.onLoadFailed();
            }
        }
    }

    /**
     * The context is not used, and the result depends only on the ad id and the platformId stored
     * by the last loadAd.
     */
    public boolean isValid(Context context, TelsaVioPushBean cacheBean) {
        return TelsaVioPushManager.getInstance().canShow(platformId, cacheBean.getCid(), 0.0d, 1, 1);
    }
}
