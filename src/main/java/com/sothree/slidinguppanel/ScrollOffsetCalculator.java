/*
 * Measures scroll distance in pixels for a ScrollView, ListView or RecyclerView, either already
 * scrolled past the top or still left below the visible area. List offsets are estimated by
 * assuming every row has the height of one visible row. Any other view type yields 0.
 */
package com.sothree.slidinguppanel;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetCalculator {
    // Returns how far the view is scrolled from its top when isScrollUp is set,
    // otherwise how much content remains below the visible area.
    public int getScrollOffset(View scrollTarget, boolean isScrollUp) {
        // A null target counts as not scrolled.
        if (scrollTarget == null) {
            return 0;
        }

        int offset = 0;
        if (scrollTarget instanceof ScrollView) {
            ScrollView sv = (ScrollView) scrollTarget;
            if (isScrollUp) {
                offset = sv.getScrollY();
            } else {
                View child = sv.getChildAt(0);
                // Example: child bottom 1000, height 400 and scrollY 200 give 400 pixels still
                // hidden below.
                int diff = child.getBottom() - (sv.getHeight() + sv.getScrollY());
                offset = diff;
            }
        } else if (scrollTarget instanceof ListView && ((ListView) scrollTarget).getChildCount() > 0) {
            ListView listView = (ListView) scrollTarget;
            ListAdapter adapter = listView.getAdapter();
            if (adapter == null) {
                return 0;
            }
            if (isScrollUp) {
                View child = listView.getChildAt(0);
                // Example: first visible position 3, row height 50 and top -10 give 3*50+10 = 160.
                offset = listView.getFirstVisiblePosition() * child.getHeight() - child.getTop();
            } else {
                View child = listView.getChildAt(listView.getChildCount() - 1);
                // Counts the rows after the last visible one; with 20 items and last visible
                // position 14 it is 5.
                int lastPos = adapter.getCount() - listView.getLastVisiblePosition() - 1;
                offset = lastPos * child.getHeight() + child.getBottom() - listView.getBottom();
            }
        } else if (scrollTarget instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) scrollTarget;
            if (rv.getChildCount() > 0) {
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                if (rv.getAdapter() == null) {
                    return 0;
                }
                if (isScrollUp) {
                    View child = rv.getChildAt(0);
                    // Same estimate as the ListView case, but with decorated sizes so item
                    // decorations are counted.
                    offset = rv.getChildLayoutPosition(child) * layoutManager.getDecoratedMeasuredHeight(child) - layoutManager.getDecoratedTop(child);
                } else {
                    View child = rv.getChildAt(rv.getChildCount() - 1);
                    offset = (rv.getAdapter().getItemCount() - rv.getChildLayoutPosition(child) - 1) * layoutManager.getDecoratedMeasuredHeight(child) + layoutManager.getDecoratedBottom(child) - rv.getBottom();
                }
            }
        }

        // Still 0 when a RecyclerView has no children.
        return offset;
    }
}
