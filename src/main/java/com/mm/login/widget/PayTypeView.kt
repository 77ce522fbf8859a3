/*
 * Shows one payment plan card by inflating layout_vip_type into this FrameLayout and filling its
 * texts from a PayDescBean. The host switches the highlight by calling setSelectBg or clearBg,
 * which swap the background drawable of ll.
 */
package com.mm.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.mm.common.bean.PayDescBean
import com.mm.login.R
import com.mm.login.databinding.LayoutVipTypeBinding

class PayTypeView(context: Context, attribute: AttributeSet) : FrameLayout(context, attribute) {
    var mBinding: LayoutVipTypeBinding? = null

    init {
        // Passing true attaches the inflated root as a child of this view.
        mBinding = DataBindingUtil.inflate<LayoutVipTypeBinding>(
            LayoutInflater.from(context),
            R.layout.layout_vip_type,
            this,
            true
        )
    }


    var data: PayDescBean? = null
        set(payDescBean) {
        field = payDescBean
        // Setting null keeps the previous texts on screen.
        if (payDescBean != null) mBinding?.apply {
            tvTag.text = payDescBean.tag
            tvTitle.text = payDescBean.title
            tvPrice.text = payDescBean.price.toInt().toString()
            tvType.text = payDescBean.rawPrice
            tvNext.text = payDescBean.renewSlogan
        }
    }
    /**
     * Restores the unselected background, and the view does not track which card is selected.
     */
    fun clearBg(){
        mBinding?.apply {
            ll.background=resources.getDrawable(R.drawable.shape_pay_normal)
        }
    }
    fun setSelectBg(){
        mBinding?.apply {
            ll.background=resources.getDrawable(R.drawable.shape_pay_select)
        }
    }
}
