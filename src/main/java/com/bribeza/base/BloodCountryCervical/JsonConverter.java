package com.bribeza.base.BloodCountryCervical;

/**
 * Turns stored values into JSON text and back.
 */
public interface JsonConverter {

    <T> String toJson(T value);

    <T> T fromJson(String text, Class classOfT);

    /**
     * Uses the element classes that the stored value recorded, so lists, maps and sets come back
     * with typed elements.
     */
    <T> T fromJson(String text, StoredValue storedValue, Class classOfT);
}
