/*
 * Defines the request header names and the endpoint URLs, each built by appending a fixed path to
 * one base URL obtained from BaseConfig when the class loads.
 */
package com.bribeza.base.network.ModesFailureAssociated;

import com.bribeza.base.app.BaseConfig;

public class ApiConstants {
    // headers
    public static String YOLO_AUTH_HEADER = "X-Yolo-Auth";
    public static String TOKEN_HEADER = "x-token";
    public static String AUTHORIZATION_HEADER = "Authorization";

    /**
     * Read once at class initialisation, so every URL below keeps the value BaseConfig returned at
     * that moment.
     */
    public static String BASE_URL = BaseConfig.TreeJumpedRectangular.StopTestingIterations();

    public static String USER_USAGE_URL = BASE_URL + "/usage/user";
    public static String INSTALL_CALL_URL = BASE_URL
            + "/install_call";
    public static String HI_URL = BASE_URL
            + "/hi";
    public static String WHITE_LIST_URL = BASE_URL
            + "/goddo/block_white_list";
    public static String VISITOR_LOGIN_URL = BASE_URL
            + "/login/visitor";
}
