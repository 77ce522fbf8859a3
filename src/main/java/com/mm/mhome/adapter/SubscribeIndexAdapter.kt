/*
 * Turns the book picture URLs of a StepsBean into list rows, each inflated fresh from a two-image
 * layout. With displayType 0 each row shows two consecutive URLs side by side; otherwise each row
 * shows one URL on the left and hides the right image. getCount and getView apply the same rule,
 * so row positions line up with URL indexes.
 */
package com.mm.mhome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mm.common.bean.StepsBean
import com.mm.mhome.R

class SubscribeIndexAdapter(val context: Context, val bean: StepsBean) : BaseAdapter() {

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int {
        if (bean.detail.displayType == 0) {
            // Halving rounds down, so an odd last URL gets no row: 5 URLs give 2 rows covering
            // indexes 0 to 3.
            return bean.detail.bookPictureUrls?.size?.div(2)!!
        }
        return bean.detail.bookPictureUrls?.size!!
    }

    override fun getItem(position: Int): Any = position

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = LayoutInflater.from(context).inflate(R.layout.home_read_book_item, null)
        if (bean.detail.displayType == 0) {
            view.findViewById<ImageView>(R.id.iv_image_right).visibility = View.VISIBLE
            Glide.with(context).load(bean.detail.bookPictureUrls?.get(position * 2))
                .into(view.findViewById<ImageView>(R.id.iv_image_left))
            Glide.with(context).load(bean.detail.bookPictureUrls?.get(position * 2 + 1))
                .into(view.findViewById<ImageView>(R.id.iv_image_right))
        } else {
            Glide.with(context).load(bean.detail.bookPictureUrls?.get(position))
                .into(view.findViewById<ImageView>(R.id.iv_image_left))
            view.findViewById<ImageView>(R.id.iv_image_right).visibility = View.INVISIBLE
        }
        return view.rootView
    }
}
