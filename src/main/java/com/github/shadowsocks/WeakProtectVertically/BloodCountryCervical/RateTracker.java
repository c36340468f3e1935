/*
 * Keeps the highest upload and download rate samples seen and reports them in a connection
 * summary. The record methods keep each list sorted ascending and capped at MAX_SAMPLES, replacing
 * the smallest entry when a larger rate arrives. The average methods return the integer mean of
 * what is kept. The lists are public statics that OneMinuteUsageReporter also reads, and reset
 * clears both.
 */
package com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.WeakProtectVertically.PribeZo.TreeJumpedRectangular_2;
import com.github.shadowsocks.WeakProtectVertically.EventLogger;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RateTracker {
    /**
     * This is the cap per list; with 5 kept, the averages are the mean of the five largest
     * positive rates recorded since the last reset.
     */
    private static final int MAX_SAMPLES = 5;

    // 存储upload rate
    public static List<Long> uploadRates = new CopyOnWriteArrayList<>();
    // 存储download rate
    public static List<Long> downloadRates = new CopyOnWriteArrayList<>();

    public static class Keys extends TreeJumpedRectangular_2.BloodCountryCervical_2 {
        public static final String SERVER = "ud_server";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_REGION = "ud_server_region";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";


        /*
         * 上传字节数
         * */
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        // 下载字节数
        public static final String DOWNLOAD_USAGE = "ud_download_usage";

        // 连接时长
        public static final String DURATION = "ud_duration";
        // 连接成功最大上传速度（kb/s）
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        // 连接成功最大下载速度（kb/s）
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";

        // 选择的服务器类型
        public static final String SELECT_SERVER_TYPE = "ud_select_server_type";
    }

    /**
     * 平均下载速度
     */
    public static long averageDownloadRate() {
        // An empty list returns 0 instead of dividing by zero.
        if (downloadRates.size() <= 0) {
            return (long) 0;
        } else {
            long rate = 0;

            for (long item : downloadRates) {
                rate += item;
            }
            // This is a truncating integer mean: samples 3, 4 and 4 sum to 11 and give 3.
            rate = rate / downloadRates.size();

            return rate;
        }
    }

    /**
     * 平均上传速度
     */
    public static long averageUploadRate() {
        if (uploadRates.size() <= 0) {
            return 0;
        } else {
            long rate = 0;

            for (long item : uploadRates) {
                rate += item;
            }
            rate = rate / uploadRates.size();

            return rate;
        }
    }

    /*
     * 记录最high的上行速度，记录在uploadRates
     * */
    public static void recordUploadRate(long uploadRate) {
        // Zero and negative rates are dropped, so they never pull the average down.
        if (uploadRate <= 0) {
            return;
        }

        // Below the cap the rate is always added, even if it is smaller than every kept sample.
        if (uploadRates.size() < MAX_SAMPLES) {
            uploadRates.add(uploadRate);
            Collections.sort(uploadRates);
        } else {
            // The list is sorted ascending, so the first item smaller than the new rate is the
            // minimum. With 10, 20, 30, 40, 50 and a new 25, 10 is removed, 25 is added, and the
            // list becomes 20, 25, 30, 40, 50. A rate not above the minimum leaves the list
            // unchanged.
            for (long item : uploadRates) {
                // The long is boxed for removal, so the first element equal to it is removed by
                // value, not by index.
                if (uploadRate > item) {
                    // 删除最小的数据
                    uploadRates.remove(item);
                    // 将参数加入
                    uploadRates.add(uploadRate);
                    Collections.sort(uploadRates);
                    break;
                }
            }
        }
    }

    /*
     * 记录最high的下行速度，记录在downloadRates
     * */
    public static void recordDownloadRate(long downloadRate) {
        if (downloadRate <= 0) {
            return;
        }

        if (downloadRates.size() < MAX_SAMPLES) {
            downloadRates.add(downloadRate);
            Collections.sort(downloadRates);
        } else {
            // Same replacement rule as the upload side: the smallest kept rate gives way to a
            // larger new one.
            for (long item : downloadRates) {
                if (downloadRate > item) {
                    // 删除最小的数据
                    downloadRates.remove(item);
                    // 将参数加入
                    downloadRates.add(downloadRate);
                    Collections.sort(downloadRates);
                    break;
                }
            }
        }
    }

    /**
     * ud_summary 连接汇总上报
     */
    public static void reportSummary(@NonNull Context context, long duration, long useDownload, long useUpload) {
        MMKVStore mmkvStore = MMKVStore.TreeJumpedRectangular;
        String server = mmkvStore.PribeZo();
        int serverport = mmkvStore.NodeSensorTransformed();
        String region = mmkvStore.StopTestingIterations();
        String groupId = mmkvStore.BloodCountryCervical();
        String selServerType = mmkvStore.WeakProtectVertically(); // 选择的服务器类型

        Bundle bundle = new Bundle();
        bundle.putString(Keys.SERVER, server);
        bundle.putInt(Keys.SERVER_PORT, serverport);
        bundle.putString(Keys.SERVER_REGION, region);
        bundle.putString(Keys.SERVER_GROUP_ID, groupId);
        // Duration and usage are divided by 1000 with truncation, e.g. 65400 becomes 65 seconds.
        bundle.putLong(Keys.DURATION, duration / 1000); // 转换成秒
        bundle.putLong(Keys.DOWNLOAD_USAGE, useDownload / 1000); // 转换成kb
        bundle.putLong(Keys.UPLOAD_USAGE, useUpload / 1000);
        // Both rate fields carry the averages of the kept top samples, in thousands, as they stand
        // when this runs.
        bundle.putLong(Keys.CONNECT_MAX_UPLOAD_RATE, averageUploadRate() / 1000);
        bundle.putLong(Keys.CONNECT_MAX_DOWNLOAD_RATE, averageDownloadRate() / 1000);
        bundle.putString(Keys.SELECT_SERVER_TYPE, selServerType);

        EventLogger.logEvent(context, "ud_summary", bundle);
    }

    /**
     * Clears both sample lists; without it, later averages would still include rates recorded
     * earlier.
     */
    public static void reset() {
        uploadRates.clear();
        downloadRates.clear();
    }
}
