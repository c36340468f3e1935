/*
 * Defines the key strings handed to the cache layer. CacheStoreImpl sends a key starting with "sp"
 * to SharedPreferences through StorageUtils and one starting with "file" to FileStore, and rejects
 * other keys on write. Each key is a prefix joined to a suffix.
 */
package com.bribeza.base.BloodCountryCervical;

/**
 * 基础依赖模块的持久化存储定义，YOLO3 App与子模块都定义在YoloCacheConstants中
 *
 *  SharedPreferences: 以 sp 开头<br/>
 *  文件缓存： 以 file 开头<br/>
 *
 */
public class BaseCacheConstants {
    //base_storage 前缀
    public static final String BASE_STORAGE_PREFIX = "base_storage_";
    /**
     * The "base_storage_" keys start with neither "sp" nor "file", so passing them to
     * CacheManager.put makes CacheStoreImpl.put throw IllegalArgumentException.
     */
    public static final String BASE_STORAGE_COMMON = BASE_STORAGE_PREFIX + "common";
    public static final String BASE_STORAGE_COMMON_GAID = BASE_STORAGE_COMMON + "_gaid";

    /**
     * Only prepends the prefix, e.g. storageKey("x") gives "base_storage_x"; the suffix is not
     * checked.
     */
    public static String storageKey(String key) {
        return BASE_STORAGE_PREFIX + key;
    }

    /**
     * sp 公共存储key前缀
     */
    public static final String SP_KEY_HOME_PREFIX = "sp_key_home_";

    public static String SP_KEY_HOME_FIRST_OPEN_DATE = SP_KEY_HOME_PREFIX + "first_open_date";
    public static String SP_KEY_HOME_FIRST_OPEN_TS = SP_KEY_HOME_PREFIX + "first_open_ts";

    public static String SP_KEY_HOME_OPEN_APP_COUNT = SP_KEY_HOME_PREFIX + "open_app_count";

    public static String SP_KEY_HOME_DID_REPORT_24H_RETENTION = SP_KEY_HOME_PREFIX + "did_report_24h_retention";
    public static String SP_KEY_HOME_HAS_REPORT_INSTALL_INFO = SP_KEY_HOME_PREFIX + "has_report_install_info";
    public static String SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL = SP_KEY_HOME_PREFIX + "report_install_info_successful";

    /**
     * YoloCacheConstants reuses this as its install prefix.
     */
    public static final String FILE_KEY_INSTALL = "file_key_install_";
    public static final String FILE_KEY_INSTALL_INFO = FILE_KEY_INSTALL + "info";
    public static final String FILE_KEY_INSTALL_INFO_FOR_TELSAVIO = FILE_KEY_INSTALL_INFO + "_for_telsavio";
    public static String SP_KEY_COMMON_IMG_CACHE = "sp_key_common_img_cache_";

    public static final String SP_KEY_COMMON_IMG_CACHE_APP_VERSION_CODE = SP_KEY_COMMON_IMG_CACHE + "app_version_code";

}
