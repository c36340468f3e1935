/*
 * Holds one public, immutable String field that is always set to "".
 */
package com.telsavio.telsavio.ad.platform.telsavio;

class EmptyStringHolder {

    public final String value;

    EmptyStringHolder() {
        value = "";
    }
}
