/*
 * Keeps one process-wide, mutable error code, starting at -1.
 */
package com.bribeza.base.network.ModesFailureAssociated;

public class ErrorCodeHolder {
    public static int lastErrorCode = -1;
}
