/*
 * Holds the preference key under which the chosen language is stored, plus the language tags that
 * LocaleHelper compares against and turns into locales.
 */
package com.bribeza.base.JsDoubleAbsolute;

public class LanguageCodes {
    public static final String KEY_PREFIX = "sp_key_setting_";
    public static final String KEY_SAVE_LANGUAGE = KEY_PREFIX + "save_language";

    public static final String ARABIC = "ar";
    /**
     * The two Chinese tags carry a region part, so LocaleHelper maps them to region-specific
     * locales instead of building a Locale from the raw tag.
     */
    public static final String CHINESE_SIMPLIFIED = "zh-CN";
    public static final String CHINESE_TRADITIONAL = "zh-TW";
    public static final String ENGLISH = "en";
    public static final String FRENCH = "fr";
    public static final String HINDI = "hi";
    public static final String INDONESIAN = "in";
    public static final String PERSIAN = "fa";
    public static final String PORTUGUESE = "pt";
    public static final String RUSSIAN = "ru";
    public static final String SPANISH = "es";
    public static final String THAI = "th";
}
