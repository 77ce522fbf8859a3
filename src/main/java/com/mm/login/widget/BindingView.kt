package com.mm.login.widget

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mm.login.R

object BindingView {
    @JvmStatic
    @BindingAdapter(value = ["spinnerList"], requireAll = false)
    fun setSpinenrList(spinner: Spinner, spinnerList: MutableList<String>?) {
        // A null list leaves the adapter and listener untouched.
        spinnerList?.let {
            spinner.adapter = ArrayAdapter(
                spinner.context,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerList
            )
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

                // Each selection restyles the selected item view to grey at 12sp.
                override fun onItemSelected(
                    arg0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long,
                ) {

                    // No item view (a restored selection) leaves nothing to restyle.
                    (p1 as? TextView)?.apply {
                        setTextColor(resources.getColor(R.color.color_C7C7C7))
                        textSize = 12f
                    }
                }
            }
        }
    }
}
