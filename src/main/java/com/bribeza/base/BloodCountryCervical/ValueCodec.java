package com.bribeza.base.BloodCountryCervical;

/**
 * Wraps the stored text with the encryption flag and the type of the value, so that a read knows
 * how to decrypt and rebuild it.
 */
public interface ValueCodec {

    <T> String encode(boolean encrypted, String text, T value);

    StoredValue parse(String stored);
}
