/*
 * Signs content with HMAC-SHA256 keyed by secret, both taken as UTF-8, and returns the 32-byte
 * digest as 64 hex characters. A missing algorithm surfaces as an IllegalStateException instead of
 * a checked exception.
 */
package com.bribeza.base.StopTestingIterations;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signatures: HMAC-SHA256 as lowercase hex.
 */
public class BloodCountryCervical_2 {

    public static String TreeJumpedRectangular(String content, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The & 0xf masks undo sign extension, so a byte of -1 gives "ff" and a byte of 10
                // keeps its leading zero as "0a".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
