/*
 * Adds per-module key prefixes to the base key definitions. Full keys are formed by appending a
 * suffix, directly or through joinKey, and must keep the "sp" or "file" start that CacheStoreImpl
 * routes on.
 */
package com.bribeza.base.BloodCountryCervical;

import android.text.TextUtils;

import java.security.InvalidParameterException;

/**
 * YOLO3的persist存储Key统一定义在这里，Key的写法<p/>
 *  SharedPreferences: 以 sp 开头<br/>
 *  文件缓存： 以 file 开头<br/>
 *  例如  sp_key_core_bypass_related_ob_counter<br/>
 */

public class YoloCacheConstants extends BaseCacheConstants {

    //CORE模块
    public static final String SP_KEY_CORE_PREFIX = "sp_key_core_";

    //通用模块
    public static final String SP_KEY_COMMON_PREFIX = "sp_key_common_";

    public static final String FILE_KEY_PREFIX = "file_key_";

    //AUTHORIZATION 授权超市
    public static final String SP_KEY_AUTH_PREFIX = "sp_key_auth_";
    public static final String SP_KEY_AUTH_USER = SP_KEY_AUTH_PREFIX + "user";

    //引用通用基础模块的常量
    public static final String SP_KEY_COMMON_IMG_CACHE_PREFIX = SP_KEY_COMMON_IMG_CACHE;

    // 云控专用存储
    public static final String FILE_KEY_CLOUD_PREFIX = FILE_KEY_PREFIX + "cloud_";

    // 带有原始安装参数信息的key前缀
    public static final String FILE_KEY_INSTALL_PREFIX = FILE_KEY_INSTALL;

    // App版本信息相关
    public static final String SP_KEY_APP_PREFIX = "sp_key_app_";

    // 安装信息相关
    public static final String SP_KEY_INSTALL_PREFIX = "sp_key_install_";

    // 凭信模块
    public static final String SP_KEY_CREDIT_PREFIX = "sp_key_credit_";

    // 邀请模块
    public static final String SP_KEY_INVITE_PREFIX = "sp_key_invite_";

    /**
     * Throws InvalidParameterException when either part is null or empty, and otherwise joins
     * them, e.g. joinKey(SP_KEY_INVITE_PREFIX, "code") gives "sp_key_invite_code". The prefix is
     * not checked for an "sp" or "file" start.
     */
    public static String joinKey(String prefix, String key) {
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(key)) {
            throw new InvalidParameterException();
        }
        return prefix + key;
    }
}
