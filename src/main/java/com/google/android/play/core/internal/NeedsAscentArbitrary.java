/*
 * Reads and writes one field of one target object through reflection, casting reads to a stored
 * type. The two collection methods read the current array and build a larger array of the field's
 * declared component type. They copy the old and new elements into it and write it back through
 * the setter. Any reflective failure, including a failed cast, is rethrown as bi with a message
 * naming the field and classes, and with the original exception as cause.
 */
package com.google.android.play.core.internal;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

public final class NeedsAscentArbitrary<T> {
    private final Object target;
    private final Field field;
    private final Class<T> type;

    NeedsAscentArbitrary(Object target, Field field, Class<T> type) {
        this.target = target;
        this.field = field;
        this.type = type;
    }

    NeedsAscentArbitrary(Object target, Field field, Class type, byte[] b3) {
        // Stores the array class of the given element type as the value type, so String yields
        // String[] and reads are cast to that array type.
        this(target, field, (Class<T>) Array.newInstance(type, 0).getClass());
    }

    /**
     * Taken from the field's declared type, not from its value, so the field must be declared as
     * an array type.
     */
    private Class componentType() {
        return PribeZo().getType().getComponentType();
    }

    public final void BloodCountryCervical(T value) {
        try {
            this.field.set(this.target, value);
        } catch (Exception e) {
            String name = this.field.getName();
            String className = this.target.getClass().getName();
            String name2 = this.type.getName();
            throw new bi(
                    String.format("Failed to set value of field %s of type %s on object of type %s", name, className, name2),
                    e);
        }
    }

    protected final Field PribeZo() {
        return this.field;
    }

    /**
     * Prepends the elements: with the field holding [a, b] and the collection [c, d], the new
     * array is [c, d, a, b]; a null field counts as empty.
     */
    public void NodeSensorTransformed(Collection collection) {
        Object[] arr = (Object[]) TreeJumpedRectangular();
        int oldLen = arr == null ? 0 : arr.length;
        Object[] newArr = (Object[]) Array.newInstance(componentType(), oldLen + collection.size());
        if (arr != null) {
            System.arraycopy(arr, 0, newArr, collection.size(), arr.length);
        }
        int i = 0;
        for (Object obj : collection) {
            newArr[i] = obj;
            i++;
        }
        BloodCountryCervical((T) newArr);
    }

    /**
     * Appends the elements: [a, b] plus [c] gives [a, b, c]; a null field counts as empty.
     */
    public void StopTestingIterations(Collection collection) {
        Object[] arr = (Object[]) TreeJumpedRectangular();
        int oldLen = arr == null ? 0 : arr.length;
        Object[] newArr = (Object[]) Array.newInstance(componentType(), oldLen + collection.size());
        if (arr != null) {
            System.arraycopy(arr, 0, newArr, 0, arr.length);
        }
        int i = oldLen;
        for (Object obj : collection) {
            newArr[i] = obj;
            i++;
        }
        BloodCountryCervical((T) newArr);
    }

    public final T TreeJumpedRectangular() {
        try {
            return this.type.cast(this.field.get(this.target));
        } catch (Exception e) {
            String name = this.field.getName();
            String className = this.target.getClass().getName();
            String name2 = this.type.getName();
            throw new bi(
                    String.format("Failed to get value of field %s of type %s on object of type %s", name, className, name2),
                    e);
        }
    }
}
