package com.bribeza.base.BloodCountryCervical.DidPassiveAcceptable;

/**
 * constants of storage
 */
public class StorageConstants {
    /**
     * sp type
     */
    public static final String SP_TYPE = "sp";
    /**
     * file type
     */
    public static final String FILE_TYPE = "file";
}
