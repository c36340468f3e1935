package com.bribeza.base.widget.baserecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BaseRecyclerViewAdapter, made for the given parent list.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView, ViewGroup parent) {
        super(itemView);
    }
}
