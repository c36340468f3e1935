/*
 * Stand-in for Groupie's GroupAdapter, which no registry serves: a RecyclerView adapter over a list
 * of groups, each showing one or more Item rows. Only update, as the regions list calls it, and what
 * RecyclerView needs.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<AnonRebuildCurrently> groups = new ArrayList<>();
    // The item whose view type was asked for last: RecyclerView asks for the type of a position and
    // then creates a holder for it, so that item knows how to build the holder.
    private Item lastItemForViewTypeLookup;

    /**
     * Replaces all groups with the given ones and redraws the list.
     */
    public void update(@NonNull Collection<? extends AnonRebuildCurrently> newGroups) {
        groups.clear();
        for (AnonRebuildCurrently group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public Item getItem(int position) {
        int offset = 0;
        for (AnonRebuildCurrently group : groups) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group.getItem(position - offset);
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + offset + " items");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (AnonRebuildCurrently group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.MostMagentaInherently();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = lastItemForViewTypeLookup;
        if (item == null || item.MostMagentaInherently() != viewType) {
            item = findItemForViewType(viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        getItem(position).bind(holder, position);
    }

    @Override
    public void onChanged(@NonNull AnonRebuildCurrently group) {
        // A group opened or closed: its row count changed, so every later position moved.
        notifyDataSetChanged();
    }

    @NonNull
    private Item findItemForViewType(int viewType) {
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.MostMagentaInherently() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }
}
