/*
 * Data binding adapter for Spinner: setting spinnerList in a layout fills the spinner with a
 * dropdown ArrayAdapter and restyles each selected item view in grey at 12.
 */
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
    fun setSpinnerList(spinner: Spinner, spinnerList: MutableList<String>?) {
        // A null list leaves the spinner's current adapter and listener unchanged.
        spinnerList?.let {
            spinner.adapter = ArrayAdapter(
                spinner.context,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerList
            )
            // Replaces any earlier listener, and the restyle runs on every selection, including
            // the first one Spinner reports after layout.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {

                    // No item view (a restored selection) leaves nothing to restyle.
                    (view as? TextView)?.apply {
                        setTextColor(resources.getColor(R.color.color_C7C7C7))
                        // The Kotlin property calls setTextSize(12f), which uses sp units.
                        textSize = 12f
                    }
                }
            }
        }
    }
}
