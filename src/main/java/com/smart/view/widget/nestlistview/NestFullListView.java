/*
 * Shows an adapter's rows as plain child views of a vertical LinearLayout.
 */
package com.smart.view.widget.nestlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A list that lays out every row at once (no recycling), so it can sit at full height inside a
 * scrolling parent.
 */
public class NestFullListView extends LinearLayout {
    private NestFullListViewAdapter mAdapter;

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public NestFullListViewAdapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(NestFullListViewAdapter adapter) {
        mAdapter = adapter;
        // The old rows are removed first, so each call rebuilds the list. A null adapter or null
        // data leaves it empty.
        removeAllViews();
        List data = adapter == null ? null : adapter.getData();
        if (data == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < data.size(); i++) {
            // Each row is inflated against this parent for its layout params but not attached, so
            // onBind fills it before addView. There is one row per item, so 3 items give 3 views.
            View row = inflater.inflate(adapter.getItemLayoutId(), this, false);
            adapter.onBind(i, data.get(i), new NestFullViewHolder(row));
            addView(row);
        }
    }
}
