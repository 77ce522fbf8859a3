/*
 * Builds pages on demand: showPage removes every child and adds the adapter's view for the new
 * page, so only one page view exists at a time. Touches go straight to a GestureDetector. A mostly
 * horizontal fling moves one page through smoothFlipTo, which notifies the flip listener, while a
 * fling past either end reports the finger travel and the view width to the over-flip listener.
 * The data-set observer re-shows a clamped current page whenever the adapter changes.
 */
package com.mm.common.widget.flipview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * Page flipper: shows one page of its adapter at a time; a horizontal swipe flips to the next or
 * the previous page, and a swipe past the first or last page is reported as an over-flip.
 */
public class FlipView extends FrameLayout {

    public interface OnFlipListener {
        void onFlippedToPage(FlipView v, int position, long id);
    }

    public interface OnOverFlipListener {
        void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious,
                        float overFlipDistance, float flipDistancePerPage);
    }

    private ListAdapter adapter;
    private int currentPage;
    private OnFlipListener onFlipListener;
    private OnOverFlipListener onOverFlipListener;
    /**
     * Fixed, so every over-flip report carries RUBBER_BAND.
     */
    private final OverFlipMode overFlipMode = OverFlipMode.RUBBER_BAND;
    private final GestureDetector gestureDetector;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Clamps to the last valid page: with currentPage 5 and a new count of 3, page 2 is
            // shown. With a count of 0 it shows page 0, which adds nothing. The flip listener is
            // not told.
            showPage(Math.max(0, Math.min(currentPage, getPageCount() - 1)));
        }
    };

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector follow the rest of the gesture and
                // report flings.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings are ignored, and e1 can be null when the down event was
                // not seen.
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) return false;
                // A positive velocityX is a swipe to the right, which goes back a page: from page
                // 2 the target is 1.
                boolean previous = velocityX > 0;
                int target = currentPage + (previous ? -1 : 1);
                if (target >= 0 && target < getPageCount()) {
                    smoothFlipTo(target);
                } else if (onOverFlipListener != null) {
                    // Passes the finger's horizontal travel and uses getWidth() as the distance
                    // per page.
                    onOverFlipListener.onOverFlip(FlipView.this, overFlipMode, previous,
                            Math.abs(e2.getX() - e1.getX()), getWidth());
                }
                return true;
            }
        });
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the adapter's first page.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataSetObserver);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(dataSetObserver);
        // Runs even for a null adapter, which clears the children; the flip listener is not told.
        showPage(0);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Flips to the page and tells the flip listener; a page out of range is ignored.
     */
    public void smoothFlipTo(int page) {
        if (page < 0 || page >= getPageCount()) return;
        showPage(page);
        // adapter is non-null here because the range check needs a count above 0.
        if (onFlipListener != null) onFlipListener.onFlippedToPage(this, page, adapter.getItemId(page));
    }

    public void setOnFlipListener(OnFlipListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }

    public void setOnOverFlipListener(OnOverFlipListener onOverFlipListener) {
        this.onOverFlipListener = onOverFlipListener;
    }

    private void showPage(int page) {
        currentPage = page;
        // Old views are discarded and null is passed as convertView, so each page view is created
        // afresh.
        removeAllViews();
        if (page < getPageCount()) addView(adapter.getView(page, null, this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
