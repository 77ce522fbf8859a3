/*
 * Wraps one row view and caches its child views by id, so each view that is found is looked up in
 * the row only once.
 */
package com.smart.view.widget.nestlistview;

import android.util.SparseArray;
import android.view.View;

/** One row of a NestFullListView: its views, found once by id. */
public class NestFullViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public NestFullViewHolder(View view) {
        mConvertView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A findViewById result of null is cached as null, which reads back as a miss, so a
        // missing id is searched again on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
