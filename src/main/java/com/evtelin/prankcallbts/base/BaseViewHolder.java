/*
 * Base row holder: keeps the row view and the adapter's listener, and bind fills that view from
 * one item whenever the adapter binds the row.
 */
package com.evtelin.prankcallbts.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected BaseAdapter.ItemListener listener;

    public BaseViewHolder(View itemView, BaseAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public abstract void bind(T item);
}
