/*
 * Holds a row layout id and the item list, both fixed at construction; a subclass fills one row
 * per call to onBind.
 */
package com.smart.view.widget.nestlistview;

import java.util.List;

/** The rows of a NestFullListView: one item layout, filled by onBind for each item. */
public abstract class NestFullListViewAdapter<T> {
    private final int mItemLayoutId;
    /**
     * This is the caller's list itself, not a copy, so later changes to it show through getData.
     */
    private final List<T> mData;

    public NestFullListViewAdapter(int itemLayoutId, List<T> data) {
        mItemLayoutId = itemLayoutId;
        mData = data;
    }

    public abstract void onBind(int pos, T t, NestFullViewHolder holder);

    public int getItemLayoutId() {
        return mItemLayoutId;
    }

    public List<T> getData() {
        return mData;
    }
}
