/*
 * Keeps the adapter's rows in a private list that only clear and addAll change. RecyclerView reads
 * the size from getItemCount, builds rows with inflateView from the layout the subclass gives for
 * each view type, and passes the item at each position to the holder's bind. Neither clear nor
 * addAll calls a notify method, so the rows on screen change only after the caller notifies the
 * adapter.
 */
package com.evtelin.prankcallbts.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over its own list of items; subclasses name the row layout and create
 * the holders.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    public interface ItemListener {
    }

    protected Context context;
    protected ItemListener itemListener;
    private final List<T> items = new ArrayList<>();

    public BaseAdapter(Context context) {
        this.context = context;
    }

    protected abstract int getLayoutId(int viewType);

    /**
     * The parent is passed so the row root gets its layout params, while false leaves attaching
     * the row to RecyclerView.
     */
    protected View inflateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
    }

    public void clear() {
        items.clear();
    }

    public void addAll(List<T> newItems) {
        items.addAll(newItems);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(items.get(position));
    }
}
