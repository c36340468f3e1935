/*
 * Stand-in for Groupie's Item, which no registry serves: one list row, a group of its own. The layout
 * getter keeps the name this build gives it (MostMagentaInherently, Groupie's getLayout), since the
 * app's rows override it under that name.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class Item<VH extends GroupieViewHolder> implements AnonRebuildCurrently {

    /** The row's layout; it is also the row's view type. */
    @LayoutRes
    public abstract int MostMagentaInherently();

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    public abstract void bind(@NonNull VH viewHolder, int position);

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        return this;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        // A single row never changes its row count, so there is nothing to report.
    }
}
