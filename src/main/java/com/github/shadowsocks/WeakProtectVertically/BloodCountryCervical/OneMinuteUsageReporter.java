/*
 * Sends one usage snapshot for the current connection. It combines server fields from the shared
 * MMKVStore, upload and download counts from the shared BaseService instance, and the upload and
 * download rate figures kept by RateTracker. Each count and rate is divided by 1000 before
 * sending. Nothing is reset here, so RateTracker's samples stay in place for later reports.
 */
package com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.WeakProtectVertically.PribeZo.TreeJumpedRectangular_2;
import com.github.shadowsocks.WeakProtectVertically.EventLogger;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

/**
 * 连接成功1分钟之后的上行流量和下行流量，上报
 */
public class OneMinuteUsageReporter {

    /**
     * Uses the same key strings as RateTracker.Keys for the shared fields, so both events report
     * them under one name.
     */
    public static class Keys extends TreeJumpedRectangular_2.BloodCountryCervical_2 {
        /**
         * IP地址
         */
        public static final String SERVER = "ud_server";
        /*
         * 端口号
         */
        public static final String SERVER_PORT = "ud_server_port";
        /*
         * 服务器分组id
         */
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        /*
         * 区域
         */
        public static final String SERVER_REGION = "ud_server_region";
        // 上传字节数（kb）
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        // 下载字节数（kb）
        public static final String DOWNLOAD_USAGE = "ud_download_usage";

        // 连接成功最大上传速度（kb/s）
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        // 连接成功最大下载速度（kb/s）
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
    }

    /**
     * @param context 上下文
     */
    public static void report(@NonNull Context context) {
        Bundle bundle = new Bundle();
        // 当前连接服务器信息
        MMKVStore mmkvStore = MMKVStore.TreeJumpedRectangular;
        bundle.putString(Keys.SERVER, mmkvStore.PribeZo());
        bundle.putInt(Keys.SERVER_PORT, mmkvStore.NodeSensorTransformed());
        bundle.putString(Keys.SERVER_GROUP_ID, mmkvStore.BloodCountryCervical());
        bundle.putString(Keys.SERVER_REGION, mmkvStore.StopTestingIterations());
        BaseService baseService = BaseService.TreeJumpedRectangular;
        // A counter of zero or below is sent as 0, e.g. -1 becomes 0 rather than a negative
        // kilobyte count.
        long uploadUsage = (baseService.BloodCountryCervical() > 0) ? baseService.BloodCountryCervical() : 0;
        long downloadUsage = (baseService.TreeJumpedRectangular() > 0) ? baseService.TreeJumpedRectangular() : 0;

        // Integer division truncates, so 1999 is sent as 1 and anything under 1000 as 0.
        bundle.putLong(Keys.UPLOAD_USAGE, uploadUsage / 1000); // kbytes
        bundle.putLong(Keys.DOWNLOAD_USAGE, downloadUsage / 1000); // kbytes

        // Despite the max key name, this is the mean of the highest samples RateTracker keeps, not
        // a single peak.
        long maxUpRate = RateTracker.averageUploadRate();
        bundle.putLong(Keys.CONNECT_MAX_UPLOAD_RATE, maxUpRate / 1000); // kb/s

        long maxDownRate = RateTracker.averageDownloadRate();
        bundle.putLong(Keys.CONNECT_MAX_DOWNLOAD_RATE, maxDownRate / 1000);// kb/s

        EventLogger.logEvent(context, "ud_connected_1m_usage", bundle);
    }
}
