// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/** A dialog holding the framework's DatePicker with cancel and submit buttons. */
public class TimePickerView {
    /**
     * Only year, month and day can be picked, on the framework's DatePicker, where the library
     * draws its own wheels and can also offer hours, minutes and seconds; picked() takes those
     * finer fields from the clock at the moment of picking, not from any choice.
     */
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final DatePicker datePicker;
    private View clickView;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        datePicker = new DatePicker(options.context);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (options.startDate != null) datePicker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) datePicker.setMaxDate(options.endDate.getTimeInMillis());
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(picked());
                });

        LinearLayout buttons = new LinearLayout(options.context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button("取消", options.cancelColor, v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dialog.dismiss();
        }));
        buttons.addView(button("确定", options.submitColor, v -> {
            options.timeSelectListener.onTimeSelect(picked(), clickView);
            dialog.dismiss();
        }));

        container = new LinearLayout(options.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(buttons);
        container.addView(datePicker);
        FrameLayout root = new FrameLayout(options.context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
    }

    private Button button(String text, int color, View.OnClickListener listener) {
        Button button = new Button(options.context);
        button.setText(text);
        if (color != 0) button.setTextColor(color);
        button.setOnClickListener(listener);
        return button;
    }

    private java.util.Date picked() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTime();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's container, a child of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }
}
