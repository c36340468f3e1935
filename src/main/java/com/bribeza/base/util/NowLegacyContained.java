package com.bribeza.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.scottyab.rootbeer.RootBeer;
import com.telsavio.telsavio.DidPassiveAcceptable.NetworkConfigs;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The device fields that every API request carries: device id, advertising id, SIM codes,
 * language, time and the root check.
 */
public class NowLegacyContained {

    private static volatile String advertisingId = "";
    private static final AtomicBoolean advertisingIdAsked = new AtomicBoolean();
    private static Boolean rooted;

    /**
     * The Android id, else "s" and the serial, else "".
     */
    @SuppressLint("HardwareIds")
    public static String ButEffortComplexity(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id) && id.matches("[a-fA-F0-9]{1,32}")) {
            return id;
        }
        return TextUtils.isEmpty(Build.SERIAL) || Build.UNKNOWN.equals(Build.SERIAL) ? "" : "s" + Build.SERIAL;
    }

    /**
     * "" until the advertising id has been fetched in the background; it is asked for once.
     */
    public static String NodeSensorTransformed(final Context context) {
        if (advertisingIdAsked.compareAndSet(false, true)) {
            final Context app = context.getApplicationContext();
            NetworkConfigs.getDefaultConfig().execute(() -> {
                try {
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
        }
        return advertisingId;
    }

    public static String WeakProtectVertically(Context context) {
        String operator = simOperator(context);
        return operator.length() < 3 ? "" : operator.substring(0, 3);
    }

    public static String NowLegacyContained(Context context) {
        String operator = simOperator(context);
        return operator.length() < 5 ? "" : operator.substring(3);
    }

    /**
     * Country and language, e.g. "US_en".
     */
    public static String PairLinkingKilobytes(Context context) {
        Locale locale = ModesFailureAssociated(context);
        return locale.getCountry() + "_" + locale.getLanguage();
    }

    public static String DidPassiveAcceptable(Context context) {
        return ModesFailureAssociated(context).getLanguage();
    }

    public static Locale ModesFailureAssociated(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * Seconds since the epoch.
     */
    public static long FinDisposeVolatile() {
        return System.currentTimeMillis() / 1000;
    }

    public static synchronized boolean PinchBinaryApplicable(Context context) {
        if (rooted == null) {
            rooted = new RootBeer(context).isRooted();
        }
        return rooted;
    }

    private static String simOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        return operator == null ? "" : operator;
    }
}
