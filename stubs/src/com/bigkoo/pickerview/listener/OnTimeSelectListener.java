// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** The picked date, on submit; v is the view passed to show(). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
