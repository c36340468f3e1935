/*
 * Implements JsonConverter with the given Gson instance. The StoredValue overload swaps the raw
 * class for a parameterized List, Set or Map type built from the recorded element classes, so Gson
 * fills the collection with those classes rather than its default maps and doubles.
 */
package com.bribeza.base.BloodCountryCervical;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GsonJsonConverter implements JsonConverter {

    private final Gson gson;

    public GsonJsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> String toJson(T value) {
        return gson.toJson(value);
    }

    @Override
    public <T> T fromJson(String text, Class classOfT) {
        return (T) gson.fromJson(text, classOfT);
    }

    @Override
    public <T> T fromJson(String text, StoredValue storedValue, Class classOfT) {
        // The type stays classOfT for type '0', for an empty list, set or map, and for a map
        // without a key class. For example, type '1' with String gives List<String>.
        Type type = classOfT;
        Class valueClass = storedValue.valueClass;
        if (valueClass != null) {
            if (storedValue.dataType == StoredValue.DATA_TYPE_1) {
                type = TypeToken.getParameterized(List.class, valueClass).getType();
            } else if (storedValue.dataType == StoredValue.DATA_TYPE_3) {
                type = TypeToken.getParameterized(Set.class, valueClass).getType();
            } else if (storedValue.dataType == StoredValue.DATA_TYPE_2 && storedValue.keyClass != null) {
                type = TypeToken.getParameterized(Map.class, storedValue.keyClass, valueClass).getType();
            }
        }
        return gson.fromJson(text, type);
    }
}
