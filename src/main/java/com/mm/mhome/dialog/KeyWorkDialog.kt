/*
 * Lists a book's core knowledge points in a two-column grid dialog, with their count shown above.
 * The nullable book supplies both the count text and the inner adapter, which reads the book from
 * the outer dialog when initView creates it.
 */
package com.mm.mhome.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.mm.common.bean.CoreKnowledgePointsBean
import com.mm.common.decoration.GridSpacingItemDecoration
import com.mm.mhome.BR
import com.mm.mhome.R
import com.mm.mhome.bean.BookBean
import com.mm.mhome.databinding.ItemKeyWordBinding
import com.mm.mhome.databinding.KeyworkDialogBinding
import com.smart.core.utils.ScreenUtils
import com.smart.view.adapter.BaseRVSimpleAdapter
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class KeyWorkDialog(
    context: Context,
    val bookBean: BookBean?,
    ) : BaseDialog<KeyworkDialogBinding>(context, R.style.default_dialog) {

    override fun getLayoutId(): Int = R.layout.keywork_dialog

    override fun initView(binding: KeyworkDialogBinding) {
        // A null book or a null list gives null text, which a TextView shows as empty.
        binding.tvWorkNum.text = bookBean?.coreKnowledgePoints?.size?.toString()
        binding.close.setOnClickListener { dismiss() }
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.rvKeywork.layoutManager = gridLayoutManager
            // The decoration's span count repeats the manager's two columns, so change both
            // together or the 8 dp gaps will not line up.
            binding.rvKeywork.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dp2px(8f),
                    false
                )
            )
            binding.rvKeywork.layoutManager = gridLayoutManager
            binding.rvKeywork.adapter = WordAdapter()

        binding.close.setOnClickListener { dismiss() }
        setCanceledOnTouchOutside(false)
    }

    override fun initWidthHeight() {
        setWidth(this, 0.69f)
        setHeight(this, 0.85f)
    }

    /**
     * This is an inner class so it can pass the outer dialog's context and the book's list, and
     * each item binds to the layout's bean variable.
     */
    private inner class WordAdapter : BaseRVSimpleAdapter<CoreKnowledgePointsBean, ItemKeyWordBinding>(
        context, bookBean?.coreKnowledgePoints, R.layout.item_key_word, BR.bean)
}
