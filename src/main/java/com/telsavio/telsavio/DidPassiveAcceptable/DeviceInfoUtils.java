/*
 * Gathers device, locale and SIM facts: a device identifier, the advertising ID, a cached root
 * check, locale strings and the MCC and MNC codes. The advertising ID is kept in a volatile static
 * field, which a task on NetworkConfigs.getDefaultConfig() fills in the background.
 * getAdvertisingId and loadAdvertisingId read that field and start the fetch while it is still
 * empty. The device ID prefers the Android ID and falls back to the build serial. MCC and MNC are
 * both cut from the SIM operator string that getTelephonyManager provides.
 */
package com.telsavio.telsavio.DidPassiveAcceptable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.NowLegacyContained.OnResultsListener;

import java.util.Locale;
import java.util.regex.Pattern;

public class DeviceInfoUtils {

	/**
	 * Guarded by the synchronized checkRooted; once true, rooted holds the result of the single
	 * root check done in this process.
	 */
	private static boolean rootChecked;
	private static boolean rooted;
	/**
	 * Written by the background fetch and read from caller threads, hence volatile; an empty or
	 * null value means no ID is known yet, so readers start another fetch.
	 */
	private static volatile String advertisingId  = "";

	/**
	 * Returns the secure Android ID only when it is 1 to 32 hex digits; an empty, non-hex or
	 * unreadable value yields "", which sends getDeviceId to its serial fallback.
	 */
	@SuppressLint("HardwareIds")
	private static String getAndroidId(@NonNull Context context) {
		try {
			String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			if (TextUtils.isEmpty(id)) {
				return "";
			}
			if (isHexString(id)) {
				return id;
			}
			return "";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The lookup runs on the executor because it must not run on the main thread. On success, the
	 * ID is stored, copied into AdCloudStore only if that store holds no ID yet, and passed to the
	 * callback on the executor thread. Any Throwable is printed and the callback is not called.
	 */
	public static void fetchAdvertisingId(final Context context, final OnResultsListener<String> callback) {
		NetworkConfigs.getDefaultConfig().execute(new Runnable() {
			@Override
			public void run() {
				try {
					AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
					advertisingId = info.getId();
					if (TextUtils.isEmpty(AdCloudStore.getGaid())) {
						AdCloudStore.setGaid(advertisingId);
					}
					if (callback != null) {
						callback.onResults(new String[]{advertisingId});
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The first call runs RootBeer and caches the answer; later calls return the cached value
	 * without checking again. The method is synchronized so two threads cannot both run the check.
	 */
	public static synchronized boolean checkRooted(@NonNull Context context) {
		if (rootChecked) {
			return rooted;
		}
		com.scottyab.rootbeer.RootBeer rootBeer = new com.scottyab.rootbeer.RootBeer(context);
		rooted = rootBeer.isRooted();
		rootChecked = true;
		return rooted;
	}

	@NonNull
	public static String getCountryAndLanguage(@NonNull Context context) {
		Locale locale = getLocale(context);
		return locale == null ? "" : locale.getCountry() + "_" + locale.getLanguage();
	}

	/**
	 * Returns false for every context.
	 */
	public static boolean isDisabled(final Context context) {
		return false;
	}

	/**
	 * Order of preference: a hex Android ID as is, then the serial prefixed with "s" (serial
	 * "ABC123" gives "sABC123"), else "".
	 */
	public static String getDeviceId(@NonNull Context context) {
		if (context == null) {
			return "";
		}
		String deviceId = getAndroidId(context);
		if (!TextUtils.isEmpty(deviceId)) {
			return deviceId;
		}
		String serial = getSerial();
		if (!TextUtils.isEmpty(serial)) {
			return "s" + serial;
		}

		return "";
	}

	@Nullable
	public static Locale getLocale(@NonNull Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return context.getResources().getConfiguration().getLocales().get(0);
		} else {
			return context.getResources().getConfiguration().locale;
		}
	}

	/**
	 * Returns null when there is no context or no TelephonyManager; getMcc and getMnc treat that
	 * null as "no SIM data".
	 */
	private static String getSimOperator(final Context context) {
		if (context == null) {
			return null;
		}
		TelephonyManager telephonyManager = getTelephonyManager(context);
		if (telephonyManager == null) {
			return null;
		}
		return telephonyManager.getSimOperator();
	}

	/**
	 * With a cached ID, the callback runs at once on the calling thread; otherwise it runs later
	 * on the executor thread, and it is never called if the fetch fails.
	 */
	public static void loadAdvertisingId(final Context context, final OnResultsListener<String> callback) {
		if (TextUtils.isEmpty(advertisingId)) {
			fetchAdvertisingId(context, callback);
		} else {
			if (callback != null) {
				callback.onResults(new String[]{advertisingId});
			}
		}
	}

	/**
	 * The MCC is the first three characters of the SIM operator, e.g. "12345" gives "123"; strings
	 * shorter than 3 give "".
	 */
	public static String getMcc(@NonNull Context context) {
		if (context == null) {
			return "";
		}
		String simOperator = getSimOperator(context);
		// maybe null when use TelephonyManager not on a phone device
		if (simOperator == null || simOperator.length() < 3) {
			return "";
		}
		return simOperator.substring(0, 3);
	}

	private static TelephonyManager getTelephonyManager(final Context context) {
		if (context == null) {
			return null;
		}
		try {
			return (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@NonNull
	public static long currentTimeSeconds () {
        return System.currentTimeMillis() / 1000;
    }

	/**
	 * Never blocks: while the ID is unknown this returns "" and starts a fetch, so a later call
	 * can return the real ID.
	 */
	public static String getAdvertisingId(final Context context) {
		if (TextUtils.isEmpty(advertisingId)) {
			fetchAdvertisingId(context, null);
			return "";
		}
		return advertisingId;
	}

	@NonNull
	public static String getLanguage(@NonNull Context context) {
		Locale locale = getLocale(context);
		if (locale == null) {
			return "";
		}
		String language = locale.getLanguage();
		if (!TextUtils.isEmpty(language)) {
			return language;
		}
		return "";
	}

	@SuppressLint("HardwareIds")
	private static String getSerial() {
		try {
			if (!TextUtils.isEmpty(Build.SERIAL)) {
				return Build.SERIAL;
			} else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private static boolean isHexString(final String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		// Matches only whole strings of 1 to 32 hex digits in either case.
		String regex = "[a-f0-9A-F]{1,32}";
		if (Pattern.matches(regex, str)) {
			return true;
		}
		return false;
	}

	/**
	 * The MNC is everything after the first three characters, e.g. "12345" gives "45". At least 5
	 * characters are required, so a 3- or 4-character operator gives "".
	 */
	public static String getMnc(@NonNull Context context) {
		if (context == null) {
			return "";
		}
		String simOperator = getSimOperator(context);
		// maybe null when use TelephonyManager not on a phone device
		if (simOperator == null || simOperator.length() < 5) {
			return "";
		}
		return simOperator.substring(3);
	}

}
