/*
 * Stand-in for Groupie's GroupieViewHolder, which no registry serves: the RecyclerView holder of one
 * Item row.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
