package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Store of modules whose uninstall is deferred. */
final class AdoptAscentDownloaded {

  private final Context context;

  AdoptAscentDownloaded(@NonNull Context context) {
    this.context = context;
  }

  private SharedPreferences preferences() {
    return context.getSharedPreferences("playcore_split_install_internal", Context.MODE_PRIVATE);
  }

  /**
   * Merges the given names into the stored set, under the same lock as the read, so concurrent
   * callers cannot drop each other's additions; an empty collection writes nothing.
   */
  final synchronized void BloodCountryCervical(Collection<String> moduleNames) {
    Set<String> uninstalledModules = TreeJumpedRectangular();
    boolean didAdd = false;
    for (String name : moduleNames) {
      // Uses |= rather than || so every name is added even after the first new one.
      didAdd |= uninstalledModules.add(name);
    }
    if (!didAdd) {
      // All requested modules are already stored, skip writing shared prefs for this no-op.
      return;
    }

    try {
      preferences()
          .edit()
          .putStringSet("deferred_uninstall_module_list", uninstalledModules)
          .apply();
    } catch (Exception e) {
      // Ignore failures writing the shared preferences.
    }
  }

  /**
   * Always returns a fresh mutable set, empty when nothing is stored or the preferences read
   * throws.
   */
  final synchronized Set<String> TreeJumpedRectangular() {
    try {
      Set<String> uninstalledModules =
          preferences().getStringSet("deferred_uninstall_module_list", new HashSet<>());

      // Copy, as the set returned by SharedPreferences must not be modified.
      return uninstalledModules == null ? new HashSet<>() : new HashSet<>(uninstalledModules);
    } catch (Exception e) {
      return new HashSet<>();
    }
  }
}
