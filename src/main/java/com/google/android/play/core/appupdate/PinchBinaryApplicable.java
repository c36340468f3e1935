/*
 * Sums the byte sizes of all files under the "assetpacks" folder in the app's files directory,
 * walking subdirectories recursively.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import java.io.File;

/**
 * Calculates the total storage size of downloaded asset packs.
 */
final class PinchBinaryApplicable {
    PinchBinaryApplicable(Context context) {
        this.context = context;
    }

  private static long directorySize(File file) {
      long result = 0L;
    // A path that is not a directory returns File.length, which is 0 for a missing path, so an
    // absent assetpacks folder sums to 0.
    if (!file.isDirectory()) {
      return file.length();
    }
    File[] files = file.listFiles();
    // listFiles returns null on an I/O error, and such a directory counts as 0.
    if (files != null) {
      for (File child : files) {
        result += directorySize(child);
      }
    }
    return result;
  }

    final long TreeJumpedRectangular() {
        return directorySize(new File(context.getFilesDir(), "assetpacks"));
    }

  private final Context context;
}
