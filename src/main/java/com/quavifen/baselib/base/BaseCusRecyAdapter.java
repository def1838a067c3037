/*
 * Inflates one layout for every row and hands the view to the subclass's onViewHolder, then passes
 * binding on to onCusBindViewHolder along with the holder's itemView. The list is stored by
 * reference, so items changed through getList appear when rows are next bound.
 */
package com.quavifen.baselib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 适配器基类：每行由同一个布局创建
 */
public abstract class BaseCusRecyAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> list;
    private int layout;

    public BaseCusRecyAdapter(Context context, List<T> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout root's layout params are applied.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return onViewHolder(view, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onCusBindViewHolder(holder, position, holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a NullPointerException.
        return list == null ? 0 : list.size();
    }

    public abstract void onCusBindViewHolder(RecyclerView.ViewHolder holder, int position, View itemView);

    public abstract RecyclerView.ViewHolder onViewHolder(View view, ViewGroup parent);
}
