/*
 * Inflates and binds a native ad view for one cached push ad and reports its events. The
 * constructor takes the push bean from the wrapper once and fixes two layouts. showAd picks one
 * layout at random, binds text, image and logo, and wires click handlers on the whole view and the
 * action button. It then swaps the view into the parent, records a show through
 * TelsaVioPushManager and calls onAdShown. Clicks report to the listener and event reporters, then
 * delegate navigation to TelsaVioClickHandler with a UTM string carrying the size tag.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavio.telsavio.R;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// 动态生成 native 广告的 View
public class TelsaVioNativeRenderer {

    private com.telsavio.telsavio.ad.platform.telsavio.bean.TreeJumpedRectangular_2 adBean;

    private List<Integer> layoutIds;

    private int layoutIndex;

    /**
     * Taken from adBean once in the constructor and used for binding and every event that follows.
     */
    private TelsaVioPushBean pushBean;

    /**
     * Set while binding, "m" for layout 0 and "s" for layout 1, and read later by the click
     * handlers for utm_content.
     */
    private String sizeTag;

    public TelsaVioNativeRenderer(com.telsavio.telsavio.ad.platform.telsavio.bean.TreeJumpedRectangular_2 adBean) {
        this.adBean = adBean;
        pushBean = adBean.NodeSensorTransformed();
        initLayoutIds();
    }

    private void bindView(final View view, final TelsaVioPushBean bean, final com.telsavio.telsavio.listener.AdBaseListener adListener) throws Exception {

        TextView tvTitle = view.findViewById(R.id.txt_content_ad_title);

        TextView tvDesc = view.findViewById(R.id.txt_content_ad_desc);

        ImageView ivImg = view.findViewById(R.id.img_content_ad_content);

        ImageView ivLogo = view.findViewById(R.id.img_content_ad_logo);

        TextView btnAction = view.findViewById(R.id.tv_content_ad_action);

        tvTitle.setText(bean.getPushTitle());

        tvDesc.setText(bean.getPushDesc());

        btnAction.setText(bean.getBtnDesc());

        // margin holds a dimen resource id, not pixels, and getDimension turns it into pixels. If
        // a layout index beyond 1 is added without a case, it stays 0, the logo lookup throws, and
        // showAd's catch handles it.
        int margin = 0;
        switch (layoutIndex) {
            case 0:
                margin = R.dimen.dimen_6dp;
                com.telsavio.telsavio.DidPassiveAcceptable.ImageLoaderHelper.loadRoundedUrlImpl(view.getContext(), ivImg, bean.getMidImgUrl(), (int) view.getContext().getResources().getDimension(margin), false, true, false, true);
                sizeTag = "m";
                break;
            case 1:
                margin = R.dimen.dimen_8dp;
                // The image corners use 6dp, but the logo below uses margin, which is 8dp for this
                // layout.
                com.telsavio.telsavio.DidPassiveAcceptable.ImageLoaderHelper.loadRoundedUrlImpl(view.getContext(), ivImg, bean.getSmallImgUrl(), (int) view.getContext().getResources().getDimension(R.dimen.dimen_6dp), false, false, true, true);
                sizeTag = "s";
                break;
        }

        com.telsavio.telsavio.DidPassiveAcceptable.ImageLoaderHelper.loadRoundedUrl(view.getContext(), ivLogo, bean.getLogoUrl(), (int) view.getContext().getResources().getDimension(margin));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument tells the two click paths apart: 1 for the whole view and 2
                // for the action button.
                if (adListener != null) {
                    adListener.onAdClicked(adBean.getAdCacheId(), adBean.getPlatformType(), adBean.getAdUnitId(), 1);
                }

                // The id is the cid string followed by the layout index, so cid "42" on layout 1
                // is reported as "421".
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdEventReporter.reportAdClicked(v.getContext(), adBean.getPlatformType(), adBean.getAdUnitId(), bean.getCid() + layoutIndex);

                TelsaVioPushManager.
                        getInstance().
                        buildClickCountKey(
                                TelsaVioPushManager.
                                        getInstance()
                                        .buildAdKey(adBean.getPlatformId(), bean.getCid()));

                // The click is forwarded with NATIVE_SUFFIX as utm_medium and size={m} or size={s}
                // as content.
                TelsaVioClickHandler.handleClick(view.getContext(), bean, TelsaVioClickHandler.buildUtmParam(TelsaVioConstants.NATIVE_SUFFIX, bean.cid, "size={" + sizeTag + "}"));

                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(v.getContext(), 41, "native_express", "telsavio", "", adBean.getAdUnitId(), "", pushBean.getCid(), adBean.getAdCacheId(), String.valueOf(adBean.getCacheTime()), "", -9999, "");

            }
        });

        // Has its own listener, so a tap on the button is reported with source 2 and not through
        // the parent view's handler.
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (adListener != null) {
                    adListener.onAdClicked(adBean.getAdCacheId(), adBean.getPlatformType(), adBean.getAdUnitId(), 2);
                }

                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdEventReporter.reportAdClicked(v.getContext(), adBean.getPlatformType(), adBean.getAdUnitId(), bean.getCid() + layoutIndex);

                TelsaVioPushManager.getInstance().buildClickCountKey(TelsaVioPushManager.getInstance().buildAdKey(adBean.getPlatformId(), bean.getCid()));

                TelsaVioClickHandler.handleClick(view.getContext(), bean, TelsaVioClickHandler.buildUtmParam(TelsaVioConstants.NATIVE_SUFFIX, bean.cid, "size={" + sizeTag + "}"));

                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(v.getContext(), 41, "native_express", "telsavio", "", adBean.getAdUnitId(), "", bean.getCid(), adBean.getAdCacheId(), String.valueOf(adBean.getCacheTime()), "", -9999, "");

            }
        });
    }

    /**
     * Index order must match the layoutIndex cases in bindView: 0 is telsavio_native_view_2, 1 is
     * telsavio_native_view_3.
     */
    private void initLayoutIds() {
        layoutIds = new ArrayList<>();
        // Index order must match the layoutIndex cases in bindView.
        layoutIds.add(0, R.layout.telsavio_native_view_2);
        layoutIds.add(1, R.layout.telsavio_native_view_3);
    }

    public void showAd(ViewGroup parent, final com.telsavio.telsavio.listener.AdBaseListener adListener) {
        // Checks the wrapper again even though pushBean was captured at construction.
        if (adBean.NodeSensorTransformed() == null) return;

        Random rand = new Random();
        // The draw is either 0 or 1 with the two layouts, and it must be set before bindView
        // because bindView reads it.
        layoutIndex = rand.nextInt(layoutIds.size());
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutIds.get(layoutIndex), null);
        try {
            bindView(view, pushBean, adListener);
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(parent.getContext(), 31, "native_express", "telsavio", "", adBean.getAdUnitId(), "", pushBean.getCid(), adBean.getAdCacheId(), String.valueOf(adBean.getCacheTime()), "", -9999, "");
        } catch (Exception e) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdEventReporter.reportAdFailed(parent.getContext(), adBean.getPlatformType(), adBean.getAdUnitId(), pushBean.getCid());

            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(parent.getContext(), 32, "native_express", "telsavio", "", adBean.getAdUnitId(), "", pushBean.getCid(), adBean.getAdCacheId(), String.valueOf(adBean.getCacheTime()), "", 0, e.getMessage());

            e.printStackTrace();
        }

        // Runs even after a failed bind, so a partly bound view is still shown, counted and passed
        // to onAdShown.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdEventReporter.reportAdOpened(parent.getContext(), adBean.getPlatformType(), adBean.getAdUnitId(), pushBean.getCid() + layoutIndex);

        parent.removeAllViews();
        parent.addView(view);

        // The show is recorded under the same platform id and cid key that the click handlers
        // build.
        TelsaVioPushManager.getInstance().recordShow(TelsaVioPushManager.getInstance().buildAdKey(adBean.getPlatformId(), pushBean.getCid()));

        if (adListener != null) {
            adListener.onAdShown(adBean.getAdCacheId(), adBean.getPlatformType(), adBean.getAdUnitId());
        }
    }
}
