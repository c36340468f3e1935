/*
 * Groups the ad module's fixed identifiers into static nested holder classes of constants. These
 * cover SDK and network name strings, integer ad type codes, format names, a click-zone key with
 * its levels, and event and parameter keys for regular and splash ad reporting. The code holds no
 * state or logic, and callers read the constants directly. Because they are static final
 * primitives and strings, Java inlines them into the code that uses them, so changing a value
 * needs that code recompiled.
 */
package com.telsavio.telsavio.JsDoubleAbsolute;

public class AdConstants {

    /**
     * SdkNames.IRONSOURCE and AdNetworks.IRONSOURCE hold the same string, so a comparison against
     * either one matches the other.
     */
    public static class SdkNames {
        public static final String MOPUB = "mopub";
        public static final String TELSAVIO = "telsavio";
        public static final String  IRONSOURCE = "ironsource";
    }
    /**
     * The codes are not contiguous (10 to 12, 27 to 33, then 41, 51 and 60 to 62), so they cannot
     * serve as array indexes or be looped over as a range, and a new type needs a code not already
     * taken here.
     */
    public static class AdTypeCodes {
        public static final int BANNER_ALT = 10;
        public static final int BANNER = 11;
        public static final int INTERSTITIAL = 12;
        public static final int NATIVE = 27;
        public static final int NATIVE_EXPRESS = 28;
        public static final int SPLASH = 29;
        public static final int REWARDED_INTERSTITIAL = 30;
        public static final int FULL_NATIVE = 31;
        public static final int ENCOURAGE = 32;
        public static final int TELSAVIO_PUSH = 33;
        public static final int NATIVE_TELSAVIO=41;
        public static final int EXTRA=61;
        public static final int EXTRA_NATIVE=51;
        public static final int VIDEO=60;
        public static final int SPECIAL_VIDEO=62;
    }

    public static class AdNetworks {
        public static final String ADMOB = "admob";
        public static final String FACEBOOK = "facebook";
        public static final String IRONSOURCE = "ironsource";
        public static final String PANGLE = "pangle";
    }

    public  static class AdFormats{
        public static final String BANNER="banner";
        public static final String INTERSTITIAL="interstitial";
        public static final String NATIVE_ADVANCED="native_advanced";
        public static final String NATIVE_EXPRESS="native_express";
        public static final String REWARDED="rewarded";
        public static final String REWARDED_INTERSTITIAL ="rewarded_interstitial";
        public static final String APP_OPEN ="app_open";
    }

    /**
     * The zone levels rise from 0 to 2, so a check such as level >= ZONE_PARTIAL covers both
     * partial and full.
     */
    public static class ClickZoneKeys {
        public static final String KEY_AD_CLICK_ZONE = "key_ad_click_zone";
        public static final int ZONE_NONE = 0;
        public static final int ZONE_PARTIAL = 1;
        public static final int ZONE_FULL = 2;
    }

    public static class AdKeys {
        public static final String EVENT_AD_TELSAVIO_UNIT = "event_ad_telsavio_unit";
        public static final String KEY_AD_ACTION = "key_ad_action";
        public static final String KEY_AD_ID = "key_ad_id";
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final String KEY_AD_SHOW_TIME = "key_ad_show_time";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        /**
         * Each INDEX constant equals its own number, 1 to 7 here.
         */
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
        public static final int INDEX_6 = 6;
        public static final int INDEX_7 = 7;
    }

    /**
     * Shares the action, reward, skip-time and platform key strings with AdKeys value for value,
     * but has no ad id or show-time key and only five indexes.
     */
    public static class SplashAdKeys {
        public static final String EVENT_AD_SPLASH_UNIT = "event_ad_splash_unit";
        public static final String KEY_AD_ACTION = "key_ad_action";
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
    }

}
