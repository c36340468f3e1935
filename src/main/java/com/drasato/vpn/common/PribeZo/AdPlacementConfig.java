package com.drasato.vpn.common.PribeZo;

import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPlatformConfig;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsavioSenseConfigBean;

import java.util.ArrayList;

/**
 * Hard-coded ad placement lists. Every getter clears its field list and rebuilds it on each call.
 */
public class AdPlacementConfig {
    private ArrayList<AdConfigItem> norAdbInterstitialList = new ArrayList<>();
    private ArrayList<AdConfigItem> specAdbInterstitialList = new ArrayList<>();
    private ArrayList<AdConfigItem> bottomYdxInterstitialList = new ArrayList<>();

    /**
     * This field alone is not initialised here. Its getter creates it on first use.
     */
    private ArrayList<AdConfigItem> bottomYdxNativeList;
    private ArrayList<AdConfigItem> norNatAdNativeList = new ArrayList<>();

    private ArrayList<AdConfigItem> specNatAdNativeList = new ArrayList<>();

    private ArrayList<AdConfigItem> rewardAdbList = new ArrayList<>();
    private ArrayList<AdConfigItem> specRewardAdbList = new ArrayList<>();

    private ArrayList<TelsaVioPushBean> pushBeanList = new ArrayList<>();
    private ArrayList<TelsavioSenseConfigBean> senseConfigList = new ArrayList<>();

    /**
     * Gets sense config list.
     *
     * @return the sense config list
     */
    public ArrayList<TelsavioSenseConfigBean> getSenseConfigList() {
        senseConfigList.clear();

        // A new platform config is built on every call, and a new bean is appended to
        // senseConfigList each time.
        ArrayList<TelsaVioPlatformConfig> ydxPlatformConfigList = new ArrayList<>();
        // The string and number arguments are passed through as they stand.
        TelsaVioPlatformConfig ydxPlatformConfig = new TelsaVioPlatformConfig("turbo_0501", 1, "2019-05-01", "2019-06-01");
        // Caps of 30 clicks and 999 shows. The show delay of 12 * 60 is 720 minutes, which is 12
        // hours.
        ydxPlatformConfig.setClickCountMax(30);
        ydxPlatformConfig.setShowCountMax(999);
        ydxPlatformConfig.setShowDelayMinute(12 * 60);
        ydxPlatformConfigList.add(ydxPlatformConfig);

        TelsavioSenseConfigBean bean = new TelsavioSenseConfigBean(900005,
                10002,
                ydxPlatformConfigList);
        // The list holds this one bean after every call.
        senseConfigList.add(bean);
        return senseConfigList;
    }

    /**
     * Gets push bean list.
     *
     * @return the push bean list
     */
    public ArrayList<TelsaVioPushBean> getPushBeanList() {
        pushBeanList.clear();
        // Each call adds a fresh default TelsaVioPushBean to the same list.
        TelsaVioPushBean pushBean = new TelsaVioPushBean();
        pushBeanList.add(pushBean);
        return pushBeanList;
    }

    /**
     * Gets nor adb interstitial list.
     *
     * @return the nor adb interstitial list
     */
    public ArrayList<AdConfigItem> getNorAdbInterstitialList() {
        norAdbInterstitialList.clear();

        // Both interstitial entries share group id 100001 and are added in this order, h then m.
        norAdbInterstitialList.add(
                new AdConfigItem("nor_adb_i_h",
                        100001,
                        1, "<ADMOB_UNIT_ID_NOR_ADB_I_H>"));
        norAdbInterstitialList.add(
                new AdConfigItem("nor_adb_i_m",
                        100001,
                        1, "<ADMOB_UNIT_ID_NOR_ADB_I_M>"));
        return norAdbInterstitialList;
    }

    /**
     * Gets spec adb interstitial list.
     *
     * @return the spec adb interstitial list
     */
    public ArrayList<AdConfigItem> getSpecAdbInterstitialList() {

        specAdbInterstitialList.clear();
        // Three entries with the shared id 200001, added in the order h, m, l. A second call
        // returns three.
        specAdbInterstitialList.add(
                new AdConfigItem("spec_adb_i_h",
                        200001,
                        1, "<ADMOB_UNIT_ID_SPEC_ADB_I_H>"));

        specAdbInterstitialList.add(
                new AdConfigItem("spec_adb_i_m",
                        200001,
                        1, "<ADMOB_UNIT_ID_SPEC_ADB_I_M>"));

        specAdbInterstitialList.add(
                new AdConfigItem("spec_adb_i_l",
                        200001,
                        1, "<ADMOB_UNIT_ID_SPEC_ADB_I_L>"));

        return specAdbInterstitialList;
    }

    /**
     * Gets reward adb list.
     *
     * @return the reward adb list
     */
    public ArrayList<AdConfigItem> getRewardAdbList() {
        rewardAdbList.clear();

        // The two reward entries share id 300001.
        rewardAdbList.add(
                new AdConfigItem("reward_adb_h",
                        300001,
                        1, "<ADMOB_UNIT_ID_REWARD_ADB_H>"));
        rewardAdbList.add(
                new AdConfigItem("reward_adb_m",
                        300001,
                        1, "<ADMOB_UNIT_ID_REWARD_ADB_M>"));
        return rewardAdbList;
    }

    /**
     * Gets spec reward adb list.
     *
     * @return the spec reward adb list
     */
    public ArrayList<AdConfigItem> getSpecRewardAdbList() {
        specRewardAdbList.clear();

        // Three entries under 110001, added in the order h, m, l.
        specRewardAdbList.add(
                new AdConfigItem("spec_reward_adb_h",
                        110001,
                        1, "<ADMOB_UNIT_ID_SPEC_REWARD_ADB_H>"));
        specRewardAdbList.add(
                new AdConfigItem("spec_reward_adb_m",
                        110001,
                        1, "<ADMOB_UNIT_ID_SPEC_REWARD_ADB_M>"));
        specRewardAdbList.add(
                new AdConfigItem("spec_reward_adb_l",
                        110001,
                        1, "<ADMOB_UNIT_ID_SPEC_REWARD_ADB_L>"));
        return specRewardAdbList;
    }

    /**
     * Gets nor nat ad native list.
     *
     * @return the nor nat ad native list
     */
    public ArrayList<AdConfigItem> getNorNatAdNativeList() {
        norNatAdNativeList.clear();

        // The native entries share id 400002.
        norNatAdNativeList.add(
                new AdConfigItem("nor_nat_ad_n_h",
                        400002,
                        1, "<ADMOB_UNIT_ID_NOR_NAT_AD_N_H>"));
        norNatAdNativeList.add(
                new AdConfigItem("nor_nat_ad_n_m",
                        400002,
                        1, "<ADMOB_UNIT_ID_NOR_NAT_AD_N_M>"));
        return norNatAdNativeList;
    }

    /**
     * Gets spec nat ad native list.
     *
     * @return the spec nat ad native list
     */
    public ArrayList<AdConfigItem> getSpecNatAdNativeList() {
        specNatAdNativeList.clear();

        // The two entries share id 140001.
        specNatAdNativeList.add(
                new AdConfigItem("spec_nat_ad_n_h",
                        140001,
                        1, "<ADMOB_UNIT_ID_SPEC_NAT_AD_N_H>"));
        specNatAdNativeList.add(
                new AdConfigItem("spec_nat_ad_n_m",
                        140001,
                        1, "<ADMOB_UNIT_ID_SPEC_NAT_AD_N_M>"));
        return specNatAdNativeList;
    }

    /**
     * Gets bottom ydx native list.
     *
     * @return the bottom ydx native list
     */
    public ArrayList<AdConfigItem> getBottomYdxNativeList() {
        // The list is created on first use, then cleared and refilled on every call like the others.
        if (bottomYdxNativeList == null)
            bottomYdxNativeList = new ArrayList<>();
        bottomYdxNativeList.clear();
        // The unit string here is "1001", not an AdMob unit id. The same value is used by the
        // bottom interstitial entry.
        bottomYdxNativeList.add(
                new AdConfigItem("bottom_ydx_n",
                        130001,
                        1, "1001"));
        return bottomYdxNativeList;
    }

    /**
     * Gets bottom ydx interstitial list.
     *
     * @return the bottom ydx interstitial list
     */
    public ArrayList<AdConfigItem> getBottomYdxInterstitialList() {
        bottomYdxInterstitialList.clear();

        // Group id 900005 matches the first argument of the sense config bean built in
        // getSenseConfigList.
        bottomYdxInterstitialList.add(
                new AdConfigItem("bottom_ydx_i",
                        900005,
                        1, "1001"));
        return bottomYdxInterstitialList;
    }

}
