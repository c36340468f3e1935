/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.telsavio.telsavio.NowLegacyContained;

public class RequestConfig {
}
