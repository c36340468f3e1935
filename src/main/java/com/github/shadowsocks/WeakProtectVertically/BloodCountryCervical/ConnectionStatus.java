/*
 * Holds the tunnel state that the reporters read and the string constants they write into
 * analytics bundles. The state field is a plain static that starts as Idle and changes only when
 * other code assigns it. HttpsKeys names the parameters the two HTTPS reporters fill.
 */
package com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical;

import com.github.shadowsocks.WeakProtectVertically.PribeZo.TreeJumpedRectangular_2;
import com.github.shadowsocks.bg.BaseService;

public class ConnectionStatus {
    /**
     * The HTTPS reporters compare this only against Connected, so every other value maps to the
     * stop action.
     */
    public static BaseService.State state = BaseService.State.Idle;

    public static class StateCodes {
        public static final int IDLE = 0;
        public static final int CONNECTED = 1;
    }

    /**
     * The only two action values the HTTPS reporters choose between.
     */
    public static class ActionStrings {
        public static final String CONNECTED = "connected";
        public static final String STOP = "stop";
    }

    /**
     * Keys shared by the home and connected HTTPS events; only the connected event also uses the
     * two count keys.
     */
    public static class HttpsKeys extends TreeJumpedRectangular_2.BloodCountryCervical_2 {
        /**
         * 网络状态
         */
        public static final String NET = "ud_https_net";
        /**
         * 连接状态，connected 或 stop
         */
        public static final String ACTION = "ud_https_action";
        /**
         * https url
         */
        public static final String TEST_URL = "ud_https_test_url";

        /**
         * 测试结果
         */
        public static final String TEST_STATUS = "ud_https_test_status";
        /**
         * 测试耗时
         */
        public static final String TEST_ELAPSE = "ud_https_test_elapse";
        /**
         * 失败原因
         */
        public static final String TEST_MSG = "ud_https_test_msg";
        /**
         * 返回的http code
         */
        public static final String TEST_STATUS_CODE = "ud_https_test_status_code";

        /**
         * 服务器分组id
         */
        public static final String TEST_GROUP_ID = "ud_https_test_group_id";
        /*
         * 区域
         */
        public static final String TEST_REGION = "ud_https_test_region";
        /**
         * IP地址
         */
        public static final String TEST_SERVER = "ud_https_test_server";
        /*
         * 端口号
         */
        public static final String TEST_SERVER_PORT = "ud_https_test_server_port";
        // 测试的总次数
        public static final String TEST_TOTAL_CNT = "ud_https_test_total_cnt";
        // 测试成功的总次数
        public static final String TEST_SUCC_CNT = "ud_https_test_succ_cnt";
    }
}
