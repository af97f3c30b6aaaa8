/*
 * Subclasses fill their views in setUpView, which also receives the row's position and the adapter
 * so a row can refer back to it.
 */
package com.dalnora.pack.video.itemholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that binds one item of type T.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setUpView(T item, int position, RecyclerView.Adapter adapter);
}
