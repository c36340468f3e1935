/*
 * Stand-in for Groupie's view-binding BindableItem (renamed TreeJumpedRectangular_2 in this build),
 * which no registry serves: a row that binds through a generated view binding. The app's rows
 * override its methods under this build's names: NeedsAscentArbitrary = initializeViewBinding,
 * EndPolishNecessary = bind, and MostMagentaInherently = getLayout (from Item).
 */
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

public abstract class TreeJumpedRectangular_2<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    public abstract void EndPolishNecessary(@NonNull T viewBinding, int position);

    @NonNull
    protected abstract T NeedsAscentArbitrary(@NonNull View view);

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder<>(NeedsAscentArbitrary(itemView));
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        EndPolishNecessary(viewHolder.binding, position);
    }
}
