/*
 * Keeps the app's chosen language in CacheManager and applies it to contexts, resources and
 * activity layout direction; when nothing is stored, English is used. saveLanguageAndStart writes
 * a new language and relaunches the given intent in a cleared task. wrapContext and
 * getLocalizedResources build locale-adjusted configurations from the stored value.
 * recreateIfLanguageChanged compares a target against the stored value and recreates the activity
 * when they differ. Several entry points return early below API 17.
 */
package com.bribeza.base.JsDoubleAbsolute;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;

import com.bribeza.base.BloodCountryCervical.CacheManager;

import java.util.Locale;

public class LocaleHelper {
    /**
     * API 17 is the first level with the layout-direction methods on Configuration and View that
     * fixLayoutDirection and wrapContext call.
     */
    public static boolean isRtlSupported() {
        return Build.VERSION.SDK_INT >= 17;
    }

    private static String defaultLanguage() {
        return LanguageCodes.ENGLISH;
    }

    public static String getSavedLanguage() {
        return CacheManager.getString(LanguageCodes.KEY_SAVE_LANGUAGE, defaultLanguage());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void fixLayoutDirection(Activity activity) {
        if (!isRtlSupported()) {
            return;
        }
        // Copies the configuration's direction onto the decor view only when the two differ, so a
        // right-to-left locale such as "ar" flips the window.
        int layoutDirection = activity.getResources().getConfiguration().getLayoutDirection();
        if (layoutDirection != activity.getWindow().getDecorView().getLayoutDirection()) {
            activity.getWindow().getDecorView().setLayoutDirection(layoutDirection);
        }
    }

    private static boolean isSameLanguage(String targetLanguage) {
        return TextUtils.equals(
                targetLanguage,
                getSavedLanguage());
    }

    public static void recreateIfLanguageChanged(final Activity activity, String targetLanguage) {
        if (!isRtlSupported()) {
            return;
        }
        if (!isSameLanguage(targetLanguage)) {
            // A Handler built without arguments binds to the calling thread's Looper, so this must
            // be called on a thread that has one; recreate then runs after the current message
            // completes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    activity.recreate();
                }
            });
        }
    }

    private static void saveLanguage(String language) {
        CacheManager.put(LanguageCodes.KEY_SAVE_LANGUAGE, language);
    }

    /**
     * Unlike wrapContext, this falls back to the system locale when the stored value is empty, and
     * it has no API-level check.
     */
    public static Locale getSavedLocale() {
        String savedLanguage = CacheManager.getString(LanguageCodes.KEY_SAVE_LANGUAGE, defaultLanguage());
        if (TextUtils.isEmpty(savedLanguage)) {
            return Resources.getSystem().getConfiguration().locale;
        }
        Locale locale;
        if (LanguageCodes.CHINESE_TRADITIONAL.equals(savedLanguage)) {
            locale = Locale.TAIWAN;
        } else if (LanguageCodes.CHINESE_SIMPLIFIED.equals(savedLanguage)) {
            locale = Locale.CHINA;
        } else {
            // Any other tag becomes a language-only locale; for example "pt" gives language pt
            // with no country.
            locale = new Locale(savedLanguage);
        }
        return locale;
    }

    public static Context wrapContext(Context context) {
        if (!isRtlSupported()) {
            return context;
        }
        String savedLanguage = getSavedLanguage();
        Locale locale = new Locale(savedLanguage);

        // For the two Chinese tags, the locale built above is replaced with Locale.TAIWAN or
        // Locale.CHINA so that the region is set.
        if (LanguageCodes.CHINESE_TRADITIONAL.equals(savedLanguage)) {
            locale = Locale.TAIWAN;
        }
        if (LanguageCodes.CHINESE_SIMPLIFIED.equals(savedLanguage)) {
            locale = Locale.CHINA;
        }
        Configuration configuration = context.getResources().getConfiguration();
        // The configuration returned by getResources is changed directly rather than copied. The
        // layout direction then follows the locale, so "ar" or "fa" yields right-to-left.
        configuration.setLocale(locale);
        configuration.setLayoutDirection(configuration.locale);
        // Also sets the JVM default locale, and on API 24 and later the default LocaleList, so
        // later Locale.getDefault callers see the chosen language.
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
        }

        return context.createConfigurationContext(configuration);
    }

    public static void saveLanguageAndStart(Activity activity, String savedLanguage, Intent intent) {
        // An empty tag becomes English. The intent is started only when the language differs from
        // the stored one, and its flags clear the existing task so every activity is rebuilt under
        // the new language.
        if (TextUtils.isEmpty(savedLanguage)) {
            savedLanguage = defaultLanguage();
        }
        if (!isSameLanguage(savedLanguage)) {
            LocaleHelper.saveLanguage(savedLanguage);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    public static Resources getLocalizedResources(Context context) {
        Resources resources = context.getResources();
        // The configuration is copied, but updateConfiguration then applies it to the same
        // Resources object that is returned, so the context's resources change as well.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = LocaleHelper.getSavedLocale();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
