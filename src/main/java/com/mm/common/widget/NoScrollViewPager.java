/*
 * A ViewPager whose swipe paging can be switched off, and is off by default; while off it neither
 * handles nor intercepts touches, leaving them to other views.
 */
package com.mm.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    //禁止滑动
    private boolean isNoScroll = true;
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置滑动是否禁止
     *
     * @param isNoScroll
     */
    public void setIsNoScroll(boolean isNoScroll) {
        this.isNoScroll = isNoScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Exceptions from the pager's own touch handling are swallowed and the event is
            // reported as not handled.
            if (isNoScroll){
                return false;
            }
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (isNoScroll) return false;
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
        }
        return false;
    }
}
