/*
 * Shows a full-screen house ad from a TelsaVioSplashPushBean passed in the intent. onCreate runs
 * initData (read the bean, record the show, report onAdShown), then initView (pick one of three
 * templates at random, find its views, schedule a light sweep), then bindData2View (choose the
 * image URL and logo radius for that template, load the images, set the texts), and finally
 * records the start time. A click on the main image or the action button reports the click, hands
 * off to TelsaVioClickHandler and finishes; the close button only finishes. onDestroy cancels the
 * sweep, reports the close to the listener and reports the display time to AdEventReporter.
 */
package com.telsavio.telsavio.ad.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telsavio.telsavio.DidPassiveAcceptable.ImageLoaderHelper;
import com.telsavio.telsavio.DidPassiveAcceptable.MainHandler;
import com.telsavio.telsavio.R;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioClickHandler;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioConstants;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioPushManager;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioSplashPushBean;
import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 自有广告
 */
public class TelsaVioAdActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Layout ids of the three templates, indexed 0 to 2 in insertion order.
     */
    private List<Integer> mTelsavioViewTemplateList;
    private ImageView mPlaceHolderImg;
    private ImageView mLogoImg;
    private ImageView mMainImg;
    private TextView mTitleTv;
    private TextView mSubtitleTv;
    private Button mActionBtn;
    /**
     * Random index into mTelsavioViewTemplateList, set in initView. bindData2View switches on 0, 1
     * and 2, so a new layout needs a matching case there.
     */
    private int mCurrentViewTemplateIndex; //0、1、2 3个展示View
    /**
     * Set in bindData2View: "m" for templates 0 and 2, "h" for template 1; it is sent as
     * "size={m}" or "size={h}" in click event data.
     */
    private String mCurrentViewTemplateSize; //m、h
    private TelsaVioSplashPushBean mTelsaVioPushBean;
    private AdBaseListener mIAdShowListener;
    private TextView mTvAppRate;
    /**
     * Wall-clock milliseconds taken after binding, so setup time is not counted in the duration
     * reported from onDestroy.
     */
    private long mStartShowTime;
    /**
     * Kept so onDestroy can cancel the endless animation; it stays null if the screen is destroyed
     * before the 500 ms delay ends.
     */
    private ValueAnimator mEncourageAnimator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telsavio_ad_activity);
        // Order matters: initData fills the template list and the bean that initView and
        // bindData2View read.
        initData();
        initView();
        bindData2View();
        mStartShowTime = System.currentTimeMillis();

        // The opened report needs the bean, so it is skipped when the intent carried none.
        if (mTelsaVioPushBean==null || mTelsaVioPushBean.getTelsaVioPushBean()==null){
            return;
        }
        // The last argument is getCid() + template index, so the same ad reports a different value
        // for each template.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdEventReporter.reportAdOpened(getApplicationContext(),
                mTelsaVioPushBean.getPlatformType(),
                mTelsaVioPushBean.getTelsaVioPushBean().getCid(),
                mTelsaVioPushBean.getTelsaVioPushBean().getCid() + mCurrentViewTemplateIndex);
    }

    private void initData() {
        if (getIntent()==null){
            finish();
            return;
        }

        initTelsavioViewTemplate();

        // The bean arrives as a Serializable extra under KEY_PUSH_BEAN.
        mTelsaVioPushBean = (TelsaVioSplashPushBean) getIntent().getSerializableExtra(TelsaVioConstants.KEY_PUSH_BEAN);

        if (mTelsaVioPushBean ==null || mTelsaVioPushBean.getTelsaVioPushBean() ==null){
            finish();
            return;
        }

        // The show is recorded under a key built from platform id and cid before any view is
        // inflated.
        TelsaVioPushManager.getInstance().recordShow(
                TelsaVioPushManager.getInstance().buildAdKey(
                        mTelsaVioPushBean.getPlatformId(),
                        mTelsaVioPushBean.getTelsaVioPushBean().getCid()));
        // onAdShown fires here, before the layout is inflated, and carries the cid alone, while
        // the close callback in onDestroy appends the template index.
        mIAdShowListener = TelsaVioPushManager.getInstance().getShowListener();

        if (mIAdShowListener !=null){
            mIAdShowListener.onAdShown(mTelsaVioPushBean.getAdCacheId(),
                    mTelsaVioPushBean.getPlatformType(),mTelsaVioPushBean.getTelsaVioPushBean().getCid());
        }
    }

    private void initTelsavioViewTemplate() {
        mTelsavioViewTemplateList = new ArrayList<>();

        // Index order matters: bindData2View uses the mid image for templates 0 and 2 and the full
        // image for template 1.
        mTelsavioViewTemplateList.add(0, R.layout.telsavio_full_view_1);
        mTelsavioViewTemplateList.add(1,R.layout.telsavio_full_view_2);
        mTelsavioViewTemplateList.add(2,R.layout.telsavio_full_view_3);
    }

    private void initView() {
        // nextInt(3) gives 0, 1 or 2 with equal chance.
        mCurrentViewTemplateIndex = new Random().nextInt(mTelsavioViewTemplateList.size());
        // Inflated with a null parent, so the root's XML layout params are dropped and addView
        // gives it the container's default params.
        View telsavioViewTemplate = LayoutInflater.from(getApplicationContext())
                .inflate(mTelsavioViewTemplateList.get(mCurrentViewTemplateIndex), null);

        ViewGroup container = findViewById(R.id.fl_full_ad_container);
        // Clearing first leaves only the chosen template in the container.
        container.removeAllViews();
        container.addView(telsavioViewTemplate);
        mPlaceHolderImg = telsavioViewTemplate.findViewById(R.id.app_push_placeholder_img);
        mMainImg = telsavioViewTemplate.findViewById(R.id.app_push_main_img);
        mLogoImg = telsavioViewTemplate.findViewById(R.id.app_push_logo);
        mTitleTv = telsavioViewTemplate.findViewById(R.id.app_push_title);
        mSubtitleTv = telsavioViewTemplate.findViewById(R.id.app_push_subtitle);
        View encourageLight = telsavioViewTemplate.findViewById(R.id.encourage_light);
        mActionBtn = telsavioViewTemplate.findViewById(R.id.app_push_action_btn);
        mTvAppRate = telsavioViewTemplate.findViewById(R.id.tv_app_rate);
        if (mTelsaVioPushBean==null){
            finish();
        }
        mMainImg.setOnClickListener(this);
        mActionBtn.setOnClickListener(this);

        View closeBtn = telsavioViewTemplate.findViewById(R.id.app_push_close_btn);
        closeBtn.setOnClickListener(this);

        // The sweep runs across the light view's parent, whose measured width sets the end point.
        View encourageLightContainer = (View) encourageLight.getParent();
        wrapEncourageEffect(encourageLight, encourageLightContainer);

        initCustomView();
    }

    private void initCustomView() {
        // A value of -1 means no custom drawable, so the button keeps its layout background.
        if (com.telsavio.telsavio.GamutPanningComposer.FullScreenAdResources.getFullBtnDrawable() !=-1){
            mActionBtn.setBackgroundResource(com.telsavio.telsavio.GamutPanningComposer.FullScreenAdResources.getFullBtnDrawable());
        }
    }

    private void bindData2View() {
        if (mTelsaVioPushBean ==null|| mTelsaVioPushBean.getTelsaVioPushBean()==null){
            finish();
            return;
        }

        String mainImgUrl = "";
        int logoRadius = 0 ;
        // Template 0 uses the mid image with a 16dp logo radius, template 1 the full image with
        // 11dp, template 2 the mid image with 11dp; getDimension returns pixels and the cast
        // truncates them.
        switch (mCurrentViewTemplateIndex) {
            case 0:
                mainImgUrl = mTelsaVioPushBean.getTelsaVioPushBean().getMidImgUrl();
                logoRadius = (int) getResources().getDimension(R.dimen.dimen_16dp);
                mCurrentViewTemplateSize = "m";
                break;
            case 1:
                mainImgUrl = mTelsaVioPushBean.getTelsaVioPushBean().getImgUrl();
                logoRadius = (int) getResources().getDimension(R.dimen.dimen_11dp);
                mCurrentViewTemplateSize = "h";
                break;

            case 2:
                mainImgUrl = mTelsaVioPushBean.getTelsaVioPushBean().getMidImgUrl();
                logoRadius = (int) getResources().getDimension(R.dimen.dimen_11dp);
                mCurrentViewTemplateSize = "m";
                break;
        }


        //logo
        ImageLoaderHelper.loadRoundedUrl(this, mLogoImg,
                mTelsaVioPushBean.getTelsaVioPushBean().getLogoUrl(),logoRadius);


        //main
        ImageLoaderHelper.loadUrlWithListener(this, mMainImg,
                mainImgUrl, R.mipmap.app_push_default, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure its usual way; the
                        // placeholder view stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // On success the placeholder view is hidden and the main image shown;
                        // returning false still lets Glide set the resource on the view.
                        mPlaceHolderImg.setVisibility(View.GONE);
                        mMainImg.setVisibility(View.VISIBLE);
                        return false;
                    }
                });


        // Title, description and button text come straight from the inner push bean.
        mTitleTv.setText(mTelsaVioPushBean.getTelsaVioPushBean().getPushTitle());
        mSubtitleTv.setText(mTelsaVioPushBean.getTelsaVioPushBean().getPushDesc());
        mActionBtn.setText(mTelsaVioPushBean.getTelsaVioPushBean().getBtnDesc());

        //app rate
        mTvAppRate.setText(mTelsaVioPushBean.getTelsaVioPushBean().getAppRate());
    }


    /**
     * The 500 ms delay on the main handler lets layout measure both views first; before layout
     * their measured widths are 0.
     */
    private void wrapEncourageEffect(final View encourageLight
            , final View container) {

        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen closed within the delay starts no sweep.
                if (isDestroyed()) {
                    return;
                }

                int lightW = encourageLight.getMeasuredWidth();
                int containerW = container.getMeasuredWidth();

                PropertyValuesHolder translationXValuesHolder =
                        PropertyValuesHolder.ofFloat("translationX", -lightW / 2, containerW - lightW / 2);
                ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(translationXValuesHolder);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float transX = (Float) animation.getAnimatedValue("translationX");
                        // setX places the light at an absolute position inside its parent on each
                        // frame.
                        encourageLight.setX(transX);
                    }
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The light becomes visible only when the sweep starts, so it is never
                        // seen resting at its layout position.
                        encourageLight.setVisibility(View.VISIBLE);
                    }
                });
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Each pass takes 2000 ms and restarts from the left edge until onDestroy cancels
                // it.
                animator.setDuration(2000);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setTarget(encourageLight);
                mEncourageAnimator = animator;
                animator.start();
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        // The main image reports click type 1 and the action button type 2; otherwise both
        // branches do the same steps.
        if (v.getId() == R.id.app_push_main_img) {
            try {

                if (mIAdShowListener !=null){
                    mIAdShowListener.onAdClicked(mTelsaVioPushBean.getAdCacheId(),
                            mTelsaVioPushBean.getPlatformType(),
                            mTelsaVioPushBean.getTelsaVioPushBean().getCid(),
                            1);
                }

                TelsaVioPushManager.getInstance().buildClickCountKey(
                        TelsaVioPushManager.getInstance().buildAdKey(
                                mTelsaVioPushBean.getPlatformId(),
                                mTelsaVioPushBean.getTelsaVioPushBean().getCid()));

                // Event data tags "_interstitial_img" with the cid and the size of the current
                // template.
                String eventData = TelsaVioClickHandler.buildUtmParam("_interstitial_img"
                        , mTelsaVioPushBean.getTelsaVioPushBean().cid,
                        "size={"+mCurrentViewTemplateSize+"}");
                TelsaVioClickHandler.handleClick(this,mTelsaVioPushBean.getTelsaVioPushBean(),eventData);
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdEventReporter.reportAdClicked(getApplicationContext(),
                        mTelsaVioPushBean.getPlatformType(),
                        mTelsaVioPushBean.getTelsaVioPushBean().getCid(),
                        mTelsaVioPushBean.getTelsaVioPushBean().getCid()+ mCurrentViewTemplateIndex);
            }catch (Exception e){

            }
            // finish runs whether or not click handling threw, so any click on the image closes
            // the screen.
            finish();



        } else if (v.getId() == R.id.app_push_action_btn) {
            try {
                if (mIAdShowListener !=null){
                    mIAdShowListener.onAdClicked(mTelsaVioPushBean.getAdCacheId(),
                            mTelsaVioPushBean.getPlatformType(),
                            mTelsaVioPushBean.getTelsaVioPushBean().getCid(),
                            2);
                }

                TelsaVioPushManager.getInstance().buildClickCountKey(
                        TelsaVioPushManager.getInstance().buildAdKey(
                                mTelsaVioPushBean.getPlatformId(),
                                mTelsaVioPushBean.getTelsaVioPushBean().getCid()));

                //打点
                String eventData = TelsaVioClickHandler.buildUtmParam("_interstitial_img"
                        , mTelsaVioPushBean.getTelsaVioPushBean().cid,
                        "size={"+mCurrentViewTemplateSize+"}");
                TelsaVioClickHandler.handleClick(this,mTelsaVioPushBean.getTelsaVioPushBean(),eventData);

                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdEventReporter.reportAdClicked(getApplicationContext(),
                        mTelsaVioPushBean.getPlatformType(),
                        mTelsaVioPushBean.getTelsaVioPushBean().getCid(),
                        mTelsaVioPushBean.getTelsaVioPushBean().getCid()+ mCurrentViewTemplateIndex);
            }catch (Exception e){

            }
            finish();
        }else if (v.getId() == R.id.app_push_close_btn){
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The endless sweep stops with the screen.
        if (mEncourageAnimator != null) {
            mEncourageAnimator.cancel();
        }

        // Without a bean there is nothing to report, so the close and duration reports are
        // skipped.
        if (mTelsaVioPushBean ==null || mTelsaVioPushBean.getTelsaVioPushBean() ==null){
            return;
        }
        if (mIAdShowListener !=null){
            // The third argument is the cid plus template index, the same value used in the opened
            // and shown reports.
            mIAdShowListener.onAdClosed(mTelsaVioPushBean.getAdCacheId(),
                    mTelsaVioPushBean.getPlatformType(),mTelsaVioPushBean.getTelsaVioPushBean().getCid()+mCurrentViewTemplateIndex);
        }
        // Integer division, so 2999 ms reports 2 seconds.
        long showTimeSeconds = (System.currentTimeMillis() - mStartShowTime)/1000;
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdEventReporter.reportAdShown(getApplicationContext(),
                mTelsaVioPushBean.getPlatformType(),
                mTelsaVioPushBean.getTelsaVioPushBean().getCid(),
                mTelsaVioPushBean.getTelsaVioPushBean().getCid()+mCurrentViewTemplateIndex,showTimeSeconds);
    }
}
