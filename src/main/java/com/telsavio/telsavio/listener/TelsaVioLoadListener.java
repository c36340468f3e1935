package com.telsavio.telsavio.listener;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;

/**
 * Result of one TelsaVioAdLoader.loadAd: the creative picked by weight, or no usable creative.
 */
public interface TelsaVioLoadListener {

    void onLoad(TelsaVioPushBean pushBean);

    void onLoadFailed();
}
