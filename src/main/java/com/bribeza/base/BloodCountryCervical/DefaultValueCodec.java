/*
 * Puts the type header in front of stored text and reads it back. encode takes the element classes
 * from the first map entry or first collection element only, and parse loads them by name so that
 * GsonJsonConverter can rebuild typed lists, maps and sets.
 */
package com.bribeza.base.BloodCountryCervical;

import android.text.TextUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stored form: encryption flag, data type, then key class, value class and text, separated by
 * ':'. Types: '0' a plain object, '1' a list, '2' a map, '3' a set; the classes are those of the
 * elements, empty when unknown.
 */
public class DefaultValueCodec implements ValueCodec {

    private static final String SEPARATOR = ":";

    @Override
    public <T> String encode(boolean encrypted, String text, T value) {
        if (text == null || value == null) {
            return null;
        }
        char dataType = StoredValue.DATA_TYPE_0;
        Class keyClass = null;
        Class valueClass = value.getClass();
        if (value instanceof Map) {
            dataType = StoredValue.DATA_TYPE_2;
            Map<?, ?> map = (Map<?, ?>) value;
            // Reset so that an empty map records no classes. A map whose entries differ in type
            // records only the classes of its first entry.
            valueClass = null;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                keyClass = classOf(entry.getKey());
                valueClass = classOf(entry.getValue());
                break;
            }
        } else if (value instanceof Collection) {
            // A collection that is neither a List nor a Set stays type '0' and keeps its own
            // class.
            dataType = value instanceof List ? StoredValue.DATA_TYPE_1
                    : value instanceof Set ? StoredValue.DATA_TYPE_3 : StoredValue.DATA_TYPE_0;
            if (dataType != StoredValue.DATA_TYPE_0) {
                Collection<?> collection = (Collection<?>) value;
                valueClass = collection.isEmpty() ? null : classOf(collection.iterator().next());
            }
        }
        // For a plain List of Integer with the text [1,2], the part after the flag is
        // 1::java.lang.Integer:[1,2]. The empty key class leaves two separators side by side.
        return (encrypted ? StoredValue.ENCRYPTED_FLAG : StoredValue.PLAIN_FLAG) + dataType
                + SEPARATOR + nameOf(keyClass) + SEPARATOR + nameOf(valueClass) + SEPARATOR + text;
    }

    @Override
    public StoredValue parse(String stored) {
        if (TextUtils.isEmpty(stored) || stored.length() < 3) {
            return null;
        }
        // The limit of 4 keeps any ':' inside the text, such as a colon in JSON, whole in the last
        // part.
        String[] parts = stored.substring(2).split(SEPARATOR, 4);
        // An empty first part means index 2 holds the separator, so the flag must be one character
        // and the type the second.
        if (parts.length != 4 || !parts[0].isEmpty()) {
            return null;
        }
        try {
            return new StoredValue(stored.substring(0, 1), stored.charAt(1), parts[3],
                    classFor(parts[1]), classFor(parts[2]));
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded makes the whole entry unreadable.
            e.printStackTrace();
            return null;
        }
    }

    private static Class classOf(Object o) {
        return o == null ? null : o.getClass();
    }

    private static String nameOf(Class c) {
        return c == null ? "" : c.getName();
    }

    private static Class classFor(String name) throws ClassNotFoundException {
        return name.isEmpty() ? null : Class.forName(name);
    }
}
