// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members the app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
