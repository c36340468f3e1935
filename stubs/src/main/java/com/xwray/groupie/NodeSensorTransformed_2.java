/*
 * Stand-in for Groupie's ExpandableGroup (renamed NodeSensorTransformed_2 in this build), which no
 * registry serves: a header row followed by child groups that show only while the group is
 * expanded. Method names are the ones this build calls: JsDoubleAbsolute = add,
 * EndPolishNecessary = isExpanded, EndsNumbersRational = onToggleExpanded.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class NodeSensorTransformed_2 implements AnonRebuildCurrently, GroupDataObserver {

    private final AnonRebuildCurrently parent;
    private final List<AnonRebuildCurrently> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private boolean isExpanded;

    /**
     * The header must be an expandable item; it is handed this group so its clicks can toggle it.
     */
    public NodeSensorTransformed_2(@NonNull AnonRebuildCurrently expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((JsDoubleAbsolute_2) expandableItem).JsDoubleAbsolute(this);
    }

    public void JsDoubleAbsolute(@NonNull AnonRebuildCurrently group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyChanged();
    }

    public boolean EndPolishNecessary() {
        return isExpanded;
    }

    public void EndsNumbersRational() {
        isExpanded = !isExpanded;
        notifyChanged();
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (isExpanded) {
            for (AnonRebuildCurrently child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int headerCount = parent.getItemCount();
        if (position < headerCount) {
            return parent.getItem(position);
        }
        int offset = headerCount;
        for (AnonRebuildCurrently child : children) {
            int count = child.getItemCount();
            if (position < offset + count) {
                return child.getItem(position - offset);
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (!observers.contains(groupDataObserver)) {
            observers.add(groupDataObserver);
        }
    }

    @Override
    public void onChanged(@NonNull AnonRebuildCurrently group) {
        // A child's rows changed; they are visible only while expanded.
        if (isExpanded) {
            notifyChanged();
        }
    }

    private void notifyChanged() {
        for (GroupDataObserver observer : observers) {
            observer.onChanged(this);
        }
    }
}
