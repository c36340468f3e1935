/*
 * Hashes the UTF-8 bytes of text. DefaultCrypter takes the first 16 characters of the result as
 * the IV for an entry key, so the same key always gives the same IV.
 */
package com.bribeza.base.StopTestingIterations;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lowercase hex, 32 characters.
 */
public class PribeZo_2 {

    public static String TreeJumpedRectangular(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Writes two digits per byte, high nibble first, masked so that negative bytes do
                // not sign-extend.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
