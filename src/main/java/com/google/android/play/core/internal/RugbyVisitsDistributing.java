/*
 * Answers one file check whose kind is fixed by the constructor used: no arguments selects 0,
 * byte[] selects 1 and char[] selects 2.
 */
package com.google.android.play.core.internal;

import java.io.File;

final class RugbyVisitsDistributing implements SwipeInputsSelected {
    private final int kind;

    RugbyVisitsDistributing(byte[] bs) {
        this.kind = 1;
    }

    RugbyVisitsDistributing(char[] cs) {
        this.kind = 2;
    }

    RugbyVisitsDistributing() {
        this.kind = 0;
    }

    @Override
    public final boolean TreeJumpedRectangular(Object instance, File oldFile, File file) {
        // Kind 2 always returns true. Kind 1 returns whether the path from
        // MealArraysParticipants.AnonRebuildCurrently exists. Kind 0 returns the negation of
        // JsDoubleAbsolute's result for the old file's path, or false when DexFile cannot be
        // loaded.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return true;
            }
            String s = MealArraysParticipants.AnonRebuildCurrently(instance.getClass(), String.class, File.class, oldFile, File.class, file);
            return new File(s).exists();
        }
        try {
            return !MealArraysParticipants.JsDoubleAbsolute(
                    Class.forName("dalvik.system.DexFile"),
                    Boolean.class,
                    String.class,
                    oldFile.getPath()).booleanValue();
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
