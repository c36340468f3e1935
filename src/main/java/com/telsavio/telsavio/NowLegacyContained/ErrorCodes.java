/*
 * Holds -1 as the shared default error code, which TaskImpl assigns to each new task.
 */
package com.telsavio.telsavio.NowLegacyContained;

public class ErrorCodes {
    public static int DEFAULT_ERROR_CODE = -1;
}
