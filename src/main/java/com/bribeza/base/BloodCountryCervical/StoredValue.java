/*
 * Immutable holder for a stored entry once the codec has split it into its encryption flag,
 * data-type marker, payload text and key and value classes.
 */
package com.bribeza.base.BloodCountryCervical;

public final class StoredValue {
    public static final String PLAIN_FLAG = "1";
    public static final String ENCRYPTED_FLAG = "0";

    public static final char DATA_TYPE_1 = '1';
    public static final char DATA_TYPE_2 = '2';
    public static final char DATA_TYPE_3 = '3';

    public static final char DATA_TYPE_0 = '0';

    public final boolean encrypted;
    public final char dataType;
    public final String text;
    public final Class keyClass;
    public final Class valueClass;

    public StoredValue(String encryptFlag, char dataType, String text, Class keyClass, Class valueClass) {
        // Only a flag equal to ENCRYPTED_FLAG ("0") marks the text as encrypted; PLAIN_FLAG and
        // any other value count as plain.
        encrypted = encryptFlag.equals(StoredValue.ENCRYPTED_FLAG);
        this.text = text;
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.dataType = dataType;
    }
}
