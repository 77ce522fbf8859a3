/*
 * Shows a year-month-day picker dialog built with the pickerview TimePickerBuilder and passes the
 * chosen date to onDateSet. The picker's range runs from a fixed 1990 start up to the current
 * moment, and today is preselected. The hour, minute and second columns are hidden. After build(),
 * the dialog's container and window are restyled, and then show(view) displays the picker, so that
 * styling has to stay between build() and show().
 */
package com.mm.common.exts

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.mm.common.R
import java.util.Calendar
import java.util.Date

fun AppCompatActivity.showdateTimeDialog(context: Context, view: View, onDateSet: ((year: Int, month: Int, dayOfMonth: Int) -> Unit)) {
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    // Calendar months are zero-based, so this start date is 1 February 1990.
    startDate.set(1990, 1, 1) //要设置时间选择器范围，必须要先设置Calendar
    // This is the same Calendar object as selectedDate, so the latest selectable date is the
    // moment the picker is built, which is also the initial selection.
    val endDate = selectedDate
    val pvTime = TimePickerBuilder(context, { date, v ->
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        // Converts the zero-based Calendar month to 1–12 for the callback: a March pick has
        // Calendar.MONTH 2 and passes 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        onDateSet(year, month, day)
        Log.i("pvTime", "onTimeSelect") //选中事件回调
    }).setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
        override fun onTimeSelectChanged(date: Date) {
            Log.i("pvTime", "onTimeSelectChanged") //选中时间改变回调
        }

    })
        .setType(booleanArrayOf(true, true, true, false, false, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
        .isDialog(true) //是否显示为对话框样式
        .addOnCancelClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Log.i("pvTime", "onCancelClickListener")
            }

        })
        .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
        .setLineSpacingMultiplier(2.0f)
        .setSubmitColor(ContextCompat.getColor(context,R.color.color_C7C7C7))
        .setCancelColor(ContextCompat.getColor(context,R.color.color_C7C7C7))
        .setDate(selectedDate)
        .setRangDate(startDate, endDate)
        .isAlphaGradient(true)
        .build()


    val mDialog: Dialog = pvTime.dialog
    if (mDialog != null) {
        // Stretches the picker content to full width, centred, with no side margins inside the
        // dialog.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        val pvDialogWindow: Window? = mDialog.window
        if (pvDialogWindow != null) {
            pvDialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            pvDialogWindow.setGravity(Gravity.CENTER) //居中显示
            pvDialogWindow.setDimAmount(0.3f) //设置灰度
        }
    }
    pvTime.show(view) //弹出时间选择器，传递参数过去，回调的时候则可以绑定此view
}
