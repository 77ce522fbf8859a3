/*
 * Turns TextView text into tappable links and coloured number highlights, and runs a countdown
 * that locks a parent view. callService and callServiceLogin place links at fixed character
 * offsets, while areegmentCast finds them between marker strings from resources. Every link
 * reports taps as userProto, privacyProto or childProto and needs LinkMovementMethod, because
 * ClickableSpan taps are not delivered without it.
 */
package com.mm.common.exts

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.mm.common.R
import com.smart.core.utils.L

/**
 * Places links over the fixed ranges 24–32, 33–39 and 40–50, with exclusive ends. If content is
 * shorter than 50 characters, setSpan throws IndexOutOfBoundsException.
 */
@SuppressLint("ResourceType")
fun TextView.callService(content: String,click : (pos : Int) -> Unit){
    val ssb = SpannableStringBuilder(content)
    ssb.setSpan(object : ClickableSpan()
    { override fun onClick(widget: View) { click(userProto) } override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#FE8C00")
        ds.isUnderlineText = false } }, 24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ssb.setSpan(object : ClickableSpan()
    { override fun onClick(widget: View) { click(privacyProto) } override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#FE8C00")
        ds.isUnderlineText = false } }, 33, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    ssb.setSpan(object : ClickableSpan()
    { override fun onClick(widget: View) { click(childProto) } override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#FE8C00")
        ds.isUnderlineText = false } }, 40, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = ssb
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * These codes are passed to the click callback to say which link was tapped.
 */
const val userProto = 1
const val privacyProto = 2
const val childProto = 3

/**
 * Works like callService but on the existing text, using ranges 5–13 and 14–20, with the last link
 * running from 21 to the end of the text.
 */
fun TextView.callServiceLogin(click : (pos : Int) -> Unit){

    val ssb = SpannableStringBuilder(this.text)
    ssb.setSpan(object : ClickableSpan()
    { override fun onClick(widget: View) { click(userProto)
    } override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds)
        ds.color = Color.parseColor("#FE8C00")
        ds.isUnderlineText = false } }, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ssb.setSpan(object : ClickableSpan()
    { override fun onClick(widget: View) { click(privacyProto) } override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#FE8C00")
        ds.isUnderlineText = false } }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    ssb.setSpan(object : ClickableSpan()
    { override fun onClick(widget: View) { click(childProto)
        }
        override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#FE8C00")
        ds.isUnderlineText = false } }, 21, this.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.setText(ssb, TextView.BufferType.SPANNABLE)
    this.movementMethod = LinkMovementMethod.getInstance()

}


fun TextView.areegmentCast(click : (pos : Int) -> Unit){
    val text = resources.getString(R.string.agreement_mate_start_def)
    val textend = resources.getString(R.string.agreement_mate_end_def)
    var indexStart: Int = this.text.indexOf(text, 0)
    var indexEnd: Int = this.text.indexOf(textend, 0)
    var index = 1
    val style = SpannableStringBuilder()
    style.append(this.text)
    while (indexStart != -1 && indexEnd != -1) {
        //每个链接记住自己的序号
        val position = index
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val textview: TextView = widget as TextView
                L.e("this ..... $textview")
                if (position == 1) {
                    click(userProto)
                } else if (position == 2) {
                    click(privacyProto)
                } else if (position == 3) {
                    click(childProto)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FE8C00")
                ds.isUnderlineText = false
            }
        }
        // The span covers the start marker up to and including the first character of the end
        // marker: with the start at 3 and the end marker at 10, it covers 3..10, ending at 11.
        style.setSpan(clickableSpan, indexStart, indexEnd + 1, 0)
        index++
        indexStart = this.text.indexOf(text, indexStart + 1)
        indexEnd = this.text.indexOf(textend, indexStart)
    }

    this.setText(style, TextView.BufferType.SPANNABLE)
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * 倒计时
 * @param time 倒计时秒数
 */
fun TextView.countdown(time : Long,parentview : View){

    object : CountDownTimer(time * 1000, 1000){

        override fun onTick(millisUntilFinished: Long) {
            this@countdown.setTextColor(this@countdown.resources.getColor(R.color.color_C7C7C7))
            // Shows the whole seconds left, truncated, so 59,800 ms displays 59. parentview stays
            // unclickable until onFinish.
            this@countdown.text = (millisUntilFinished / 1000).toString()
            parentview.isClickable = false
        }

        override fun onFinish() {
            this@countdown.text = this@countdown.resources.getString(R.string.get_code_def_desc)
            this@countdown.setTextColor(this@countdown.resources.getColor(R.color.color_FE8C00))
            parentview.isClickable = true
            //倒计时完成，取消计时器
            cancel()
        }

    }.start()

}

//第一步：ForegroundColorSpan对象
//第二步：SpannableString对象设置文本与指定文字颜色
//第三步：将ForegroundColorSpan 跟SpannableString 关联
fun highlights(text : String,ticket : Int?,bean : Int?):SpannableString{

    // The first span starts at 4 and covers the digits of ticket, and the second starts 5
    // characters after the first ends. For ticket 12 and bean 300, the ranges are 4–6 and 11–14. A
    // null value counts as "null", which is four characters.
    val spannableString = SpannableString(text)
    val colorOne = ForegroundColorSpan(Color.parseColor("#FFA100"))
    val colorTwo = ForegroundColorSpan(Color.parseColor("#FFA100"))
    spannableString.setSpan(colorOne,4,ticket.toString().length + 4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(colorTwo,(ticket.toString().length + 9),(ticket.toString().length + 9) + bean.toString().length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun highlights(text : String,bean : Int?):SpannableString{

    val spannableString = SpannableString(text)
    val colorOne = ForegroundColorSpan(Color.parseColor("#FFA100"))
    // Colours the digits of bean starting at index 4, so bean 300 colours the range 4–7.
    spannableString.setSpan(colorOne,4,bean.toString().length + 4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}
