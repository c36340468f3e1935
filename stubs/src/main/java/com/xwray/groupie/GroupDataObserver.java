/*
 * Stand-in for Groupie's GroupDataObserver, which no registry serves. Told when a group's rows
 * change (an expandable group opened or closed).
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {

    void onChanged(@NonNull AnonRebuildCurrently group);
}
