package com.bribeza.base.BloodCountryCervical;

/**
 * Encrypts and decrypts stored text; the entry key takes part, so an entry reads back only under
 * the key it was written with.
 */
public interface Crypter {

    boolean isAvailable();

    String encrypt(String key, String text) throws Exception;

    String decrypt(String key, String text) throws Exception;
}
