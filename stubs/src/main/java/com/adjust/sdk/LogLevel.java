/*
 * Stand-in for the Adjust SDK (see Adjust here).
 */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
