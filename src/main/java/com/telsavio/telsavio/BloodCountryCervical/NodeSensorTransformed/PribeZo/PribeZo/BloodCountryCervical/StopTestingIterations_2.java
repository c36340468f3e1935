package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A static map from ad unit id to its load slot, shared by all loaders. The map is created lazily
 * on the first slot creation.
 */
public class StopTestingIterations_2 {
    private static Map<String, TreeJumpedRectangular_2> slots;

    // Updates the loading state of the slot for the given ad unit, if any.
    public static void AnonRebuildCurrently(String adUnitId, boolean loading, long time) {
        TreeJumpedRectangular_2 slot = BloodCountryCervical(adUnitId);
        if (slot == null) {
            return;
        }
        slot.AnonRebuildCurrently(loading, time);
        // Putting the slot back stores the same instance again, so the map is left unchanged.
        slots.put(adUnitId, slot);
    }

    // Returns the slot for the given ad unit, or null.
    public static TreeJumpedRectangular_2 BloodCountryCervical(String adUnitId) {
        if (slots == null) {
            return null;
        }
        return slots.get(adUnitId);
    }

    // Replaces any slot for the given ad unit with a new one.
    public static TreeJumpedRectangular_2 PribeZo(Context context, String adUnitId) {
        if (slots == null) {
            slots = new HashMap<String, TreeJumpedRectangular_2>();
        } else {
            slots.remove(adUnitId);
        }
        TreeJumpedRectangular_2 slot = newSlot();
        slots.put(adUnitId, slot);
        return slot;
    }

    // Drops the slot unless it already holds a different cached ad.
    public static void JsDoubleAbsolute(String adUnitId, String adCacheId) {
        if (slots == null) {
            return;
        }
        if (!slots.containsKey(adUnitId)) {
            return;
        }
        TreeJumpedRectangular_2 slot = slots.get(adUnitId);
        // A slot with no cache id yet, such as one still loading, is removed for any id passed in.
        if (slot.TreeJumpedRectangular() == null || slot.TreeJumpedRectangular().equals(adCacheId)) {
            slots.remove(adUnitId);
        }
    }

    // Whether the given ad unit is currently loading.
    public static boolean NodeSensorTransformed(String adUnitId) {
        TreeJumpedRectangular_2 slot = BloodCountryCervical(adUnitId);
        if (slot == null) {
            return false;
        }

        return slot.PribeZo();
    }

    // Whether the given ad unit already holds a loaded ad.
    public static boolean StopTestingIterations(String adUnitId) {
        TreeJumpedRectangular_2 slot = BloodCountryCervical(adUnitId);
        if (slot == null) {
            return false;
        }

        return slot.BloodCountryCervical();
    }

    private static TreeJumpedRectangular_2 newSlot() {
        return new TreeJumpedRectangular_2();
    }
}
