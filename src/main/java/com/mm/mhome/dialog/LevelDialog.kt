/*
 * Shows a reading-level summary: the level number, the core word count, the weekly reading goal
 * and a two-column grid of core words. The upgrade button hands control back to the caller through
 * updateLevel, so the dialog itself changes no level data.
 */
package com.mm.mhome.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.mm.common.bean.CoreKnowledgePointsBean
import com.mm.common.bean.LevelInfoBean
import com.mm.common.decoration.GridSpacingItemDecoration
import com.mm.mhome.BR
import com.mm.mhome.R
import com.mm.mhome.databinding.ItemWordBinding
import com.mm.mhome.databinding.LevelDialogBinding
import com.smart.core.utils.ScreenUtils
import com.smart.view.adapter.BaseRVSimpleAdapter
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class LevelDialog(
    context: Context,
    val levelInfoBean: LevelInfoBean,
    val updateLevel: () -> Unit,
    ) : BaseDialog<LevelDialogBinding>(context, R.style.default_dialog) {

    override fun getLayoutId(): Int = R.layout.level_dialog

    override fun initView(binding: LevelDialogBinding) {
        // A null field would show as the text null, because Kotlin's toString on a nullable value
        // returns that string.
        binding.tvLevel.text = levelInfoBean?.level.toString()
        binding.tvWorldNum.text = levelInfoBean?.coreWordsCount.toString()
        binding.tvTargetNum.text = levelInfoBean?.weekReadingGoals.toString()
        binding.close.setOnClickListener { dismiss() }
        binding.tvUpdateLevel.setOnClickListener {
            // The dialog is dismissed before updateLevel runs, so the callback finds it already
            // closed.
            dismiss()
            updateLevel.invoke()
        }
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.layoutManager = gridLayoutManager
        // Span count 2 mirrors the GridLayoutManager above, so keep the two in step.
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ScreenUtils.dp2px(8f),
                false
            )
        )
        binding.recyclerview.layoutManager = gridLayoutManager
        binding.recyclerview.adapter = WordAdapter()

        binding.close.setOnClickListener { dismiss() }
        setCanceledOnTouchOutside(false)

    }

    override fun initWidthHeight() {
        setWidth(this, 0.69f)
        setHeight(this, 0.85f)
    }

    /**
     * Binds each entry of coreWordsList to item_word through the bean variable, using the outer
     * dialog's context and data.
     */
    private inner class WordAdapter : BaseRVSimpleAdapter<CoreKnowledgePointsBean, ItemWordBinding>(
        context, levelInfoBean?.coreWordsList, R.layout.item_word, BR.bean)

}
