/*
 * Shows a full-screen, non-cancelable end-of-reading dialog. It plays a reward sound and two
 * Lottie animations, then shows a two-column grid of keyword items once the overlay animation
 * finishes. The constructor's title, score string and keyword list feed the title text, the
 * star-number text and the grid adapter. backBlock runs from the back icon and from the cancel
 * listener, and continueBlock runs from the follow button. All setup happens once in initView,
 * while initWidthHeight sizes the dialog to the whole window.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.mm.common.bean.CoreKnowledgePointsBean
import com.mm.common.decoration.GridSpacingItemDecoration
import com.mm.common.widget.MediaPlayerHelper
import com.mm.mhome.BR
import com.mm.mhome.R
import com.mm.mhome.databinding.ItemKeyWordBinding
import com.mm.mhome.databinding.ReadBookEndAnimationDialogBinding
import com.smart.core.exts.clickDelay
import com.smart.core.utils.ScreenUtils
import com.smart.view.adapter.BaseRVSimpleAdapter
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class ReadBookEndAnimationDialog(
    context: Context,
    val titleName: String,
    val scopeNmber: String,
    val keyworks: ArrayList<CoreKnowledgePointsBean>,
    var backBlock: (() -> Unit?)? = null, var continueBlock: (() -> Unit?)? = null
) : BaseDialog<ReadBookEndAnimationDialogBinding>(context, R.style.center_dialog) {

    override fun getLayoutId() = R.layout.read_book_end_animation_dialog

    override fun initView(binding: ReadBookEndAnimationDialogBinding) {
        // The width is forced to MATCH_PARENT and the background to white so that no themed margin
        // or dim area shows around the content.
        window?.apply {
            val params = attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
            decorView?.setBackgroundColor(Color.WHITE)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)      //点击Dialog外部不消失
        setOnCancelListener {
            backBlock?.invoke()
        }

        // A score of exactly "0" is replaced by fixed praise text. Any other string, including an
        // empty one, is shown as it is.
        if ("0" == scopeNmber) {
            binding.ntvStarNumber.text = "你真棒"
        } else {
            binding.ntvStarNumber.text = scopeNmber
        }

        // On API 21 and up, the content is laid out behind a transparent status bar while staying
        // fullscreen. On KitKat only the translucent-status flag is available, and older versions
        // keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                statusBarColor = Color.TRANSPARENT
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }

        // The completion listener is empty, so the sound does not affect the dialog's lifetime.
        MediaPlayerHelper.startAssetMediaPlayer("mp3/reward.mp3", MediaPlayer.OnCompletionListener {

        })
        // This is checked on every animation frame. The keyword panel appears and the overlay is
        // removed only when animatedFraction reaches exactly 1.0f, that is, on the final frame.
        binding.lottieAnimationViewsh.addAnimatorUpdateListener {
            val progress = it.animatedFraction
            if (progress == 1.0f) {
                binding.clKeyword.visibility = View.VISIBLE
                binding.lottieAnimationViewsh.visibility = View.GONE
            }
        }
        binding.lottieAnimationView.playAnimation()
        binding.lottieAnimationViewsh.playAnimation()

        binding.ivBack.clickDelay {
            backBlock?.invoke()
        }
        // The keyword panel starts hidden, so it is first revealed by the update listener above
        // when the overlay animation ends.
        binding.clKeyword.visibility = View.GONE

        binding.tvTitle.text = titleName
        // The grid uses two columns, with 8dp of spacing between items only, because includeEdge
        // is false and so no outer padding is added.
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.rvKeywork.layoutManager = gridLayoutManager
        binding.rvKeywork.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = ScreenUtils.dp2px(8f),
                includeEdge = false
            )
        )
        binding.rvKeywork.layoutManager = gridLayoutManager
        binding.rvKeywork.adapter = WordAdapter()
        binding.btnGoFollw.setOnClickListener {
            continueBlock?.invoke()
        }

        setCanceledOnTouchOutside(false)      //点击Dialog外部不消失

    }

    /**
     * The fractions 1.0f and 1.0f make the dialog fill the full width and height, matching the
     * MATCH_PARENT set in initView.
     */
    override fun initWidthHeight() {
        setWidth(1.0f)
        setHeight(1.0f)
    }

    /**
     * Binds each CoreKnowledgePointsBean in keyworks to an item_key_word row through the layout's
     * BR.bean variable. Being inner, it reads the dialog's context and list directly.
     */
    private inner class WordAdapter : BaseRVSimpleAdapter<CoreKnowledgePointsBean, ItemKeyWordBinding>(
        context,
        keyworks, R.layout.item_key_word, BR.bean
    )
}
