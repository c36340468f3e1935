/*
 * Adds APK split files to an app's AssetManager. installSplitPaths resolves each split name to a
 * File and relaxes StrictMode disk checks. It then hands the files to addAssetPaths and reports
 * success as true or any Exception as false.
 */
package com.google.android.play.core.splitcompat;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.StrictMode;

import com.google.android.play.core.internal.MealArraysParticipants;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Utility class for installing APK splits into an existing application. */
public final class SplitInstaller {

  /**
   * Maps each split name string to its File.
   */
  private final PathResolver resolver;

  public SplitInstaller(PathResolver resolver) {
    this.resolver = resolver;
  }

  public final synchronized void addAssetPaths(Context context, Set<File> set) {
    AssetManager assets = context.getAssets();
    Iterator iterator = set.iterator();
    while (iterator.hasNext()) {
      addAssetPath(assets, (File)iterator.next());
    }
  }

  /** Calls the hidden {@code AssetManager.addAssetPath(String)} through reflection. */
  public static final int addAssetPath(AssetManager assetManager, File file) {
    // Unboxes the Integer from the reflective call and returns it to the caller.
    int i = MealArraysParticipants.TreeJumpedRectangular(assetManager, "addAssetPath", Integer.class, String.class, file.getPath()).intValue();
    StringBuilder sb = new StringBuilder(39);
    sb.append("addAssetPath completed with ");
    sb.append(i);
    return i;
  }

  final synchronized boolean installSplitPaths(Context context, Set<String> set) {
    StrictMode.ThreadPolicy oldPolicy = null;
    try {
      // Captured before relaxing, so the finally block restores the caller's original policy
      // rather than the relaxed one.
      oldPolicy = StrictMode.getThreadPolicy();
      StrictMode.allowThreadDiskReads();
      StrictMode.allowThreadDiskWrites();
    } catch (Exception e) {
      // The thread policy could not be changed; continue without it.
    }
    try {
      // Names that resolve to equal Files are added only once, and an empty input still returns
      // true.
      Set<File> splits = new HashSet<>();
      for (String aSet : set) {
        splits.add(resolver.resolve(aSet));
      }
      addAssetPaths(context, splits);
      return true;
    } catch (Exception e) {
       // Installation went wrong.
       return false;
    } finally {
       // A null here means the policy could not be captured, so nothing is restored.
       if (oldPolicy != null) {
         StrictMode.setThreadPolicy(oldPolicy);
       }
    }
  }
}
