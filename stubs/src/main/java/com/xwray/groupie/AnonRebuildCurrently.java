/*
 * Stand-in for Groupie's Group (com.xwray.groupie.Group, renamed AnonRebuildCurrently in this build),
 * which no registry serves. A group is a run of list rows: a single item, or an expandable group of
 * items. Only what GroupAdapter and the regions list need.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface AnonRebuildCurrently {

    /** Number of rows this group shows now. */
    int getItemCount();

    /** The row at the given position inside this group. */
    @NonNull
    Item getItem(int position);

    /** The adapter listens here, so a group that changes its rows can have them redrawn. */
    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
