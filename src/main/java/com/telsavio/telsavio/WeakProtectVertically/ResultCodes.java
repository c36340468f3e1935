/*
 * Values compared with ApiResult.errorCode. isSuccessful accepts only SUCCESS (0); ResponseParser
 * sets -13 to -16 itself and reacts to -17 in deliver.
 */
package com.telsavio.telsavio.WeakProtectVertically;

public class ResultCodes {

    public static final int SUCCESS = 0;
    public static final int ERROR_INVALID_API_TOKEN = -17;
    public static final int ERROR_HTTP_RESPONSE = -13;
    public static final int ERROR_RESULT_PARSE = -14;
    public static final int ERROR_RESULT_ERROR = -15;
    public static final int ERROR_REQ_EXECUTE = -16;
}
