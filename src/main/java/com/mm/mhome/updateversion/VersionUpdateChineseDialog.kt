/*
 * Builds and drives an app-update dialog that shows either release notes or a download prompt,
 * then swaps its button for a progress bar once the user starts the update. createUpdateView must
 * run first, because it binds the lateinit views and stores the context and Dialog that the other
 * methods use. The caller attaches an OnUpdateCheckListener, which gets update, cancel and dismiss
 * callbacks. The caller then pushes download progress through setProgress and calls showError to
 * offer a retry.
 */
package com.mm.mhome.updateversion

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mm.mhome.R
import com.smart.core.exts.clickDelay
import com.smart.core.utils.ResourceUtils
import com.smart.core.utils.ScreenUtils
import com.smart.core.utils.inflateView
import com.tp.scoreraising.personal.updateversion.OnUpdateCheckListener

class VersionUpdateChineseDialog {
    /**
     * These views are bound only in createUpdateView, so calling setProgress, showError or update
     * before it throws UninitializedPropertyAccessException.
     */
    private lateinit var tvCurrentVersion: TextView
    private lateinit var tvTitleNumber: TextView
    private lateinit var tvProgress: TextView
    private lateinit var pbProgressBar: ProgressBar
    private lateinit var llProgressBar: ConstraintLayout
    private lateinit var llTextLayout: LinearLayout
    private lateinit var btnUpdate: Button
    private lateinit var ivCancel: ImageView
    private var updateDialog: Dialog? = null
    private var mContext: Context? = null
    /**
     * This is the starting value that update() gives the bar, and showError resets it to 0;
     * setProgress does not change it.
     */
    private var progressLength = 0
    private var updateCheckListener: OnUpdateCheckListener? = null
    /**
     * When true, the dialog shows the given content as scrollable notes; when false, content is
     * ignored and fixed download strings are shown instead.
     */
    var mIsUpdate = false

    @SuppressLint("InflateParams")
    fun createUpdateView(
        context: Context,
        versionName: String?,
        content: String,
        isForceUpdate: Boolean = true,
        isUpdate: Boolean
    ): Dialog {
        mIsUpdate = isUpdate
        mContext = context
        val view = inflateView(R.layout.dialog_with_progress_view, null)
        tvCurrentVersion = view.findViewById(R.id.tv_title)
        tvTitleNumber = view.findViewById(R.id.tv_title_number)
        tvProgress = view.findViewById(R.id.tv_progress)
        pbProgressBar = view.findViewById(R.id.pb_progress)
        llProgressBar = view.findViewById(R.id.ll_progress)
        llTextLayout =view.findViewById(R.id. ll_title_content)
        btnUpdate = view.findViewById(R.id.btn_update)
        ivCancel = view.findViewById(R.id.iv_dialog_with_progress_cancel)
        // The bar runs from 0 to 100, so setProgress expects a percentage.
        pbProgressBar.max = 100
        pbProgressBar.progress = 0
        // For example, versionName "2.1" shows as "(2.1)", and null shows an empty title number.
        tvTitleNumber.text = if (versionName != null) "($versionName)" else ""
        if (isForceUpdate) {
            ivCancel.visibility = View.INVISIBLE
        } else {
            ivCancel.visibility = View.VISIBLE
        }
        if (mIsUpdate) {
            tvCurrentVersion.text = content
            tvCurrentVersion.movementMethod = ScrollingMovementMethod.getInstance()
        } else {
            btnUpdate.text = ResourceUtils.getString(R.string.login_version_down_now)
            tvCurrentVersion.text = ResourceUtils.getString(R.string.login_download_detail)
        }
        btnUpdate.clickDelay {
            update()
        }
        ivCancel.clickDelay {
            cancel()
        }
        // In both branches the dialog cannot be closed by back press or an outside touch, so the
        // cancel icon is the only way out, and it is removed entirely for a forced update.
        val ret = Dialog(context, R.style.default_dialog)
        if (isForceUpdate) {
            ret.setCancelable(false)
            ret.setCanceledOnTouchOutside(false)
            ivCancel.visibility = View.GONE
        } else {
            ret.setCancelable(false)
            ret.setCanceledOnTouchOutside(false)
            ivCancel.visibility = View.VISIBLE
        }
        // These forward the Dialog's own cancel and dismiss events to the listener, so dismissing
        // the dialog from any path reaches listener.dismiss.
        ret.setOnCancelListener { updateCheckListener?.cancel() }
        ret.setOnDismissListener { updateCheckListener?.dismiss() }
        ret.setContentView(view)
        // The width is 77.5% of the screen, for example a 1080 px screen gives int(837.0) = 837
        // px.
        ret.window?.attributes?.width = (ScreenUtils.getWidth() * 0.775f).toInt()
        ret.window?.setGravity(Gravity.CENTER)
        updateDialog = ret
        return ret
    }

    private fun update() {
        btnUpdate.visibility = View.GONE
        llProgressBar.visibility = View.VISIBLE
        // The bar restarts from progressLength before the listener is told to begin the download.
        pbProgressBar.progress = progressLength
        pbProgressBar.visibility = View.VISIBLE
        setProgress(progressLength)
        if (null != updateCheckListener) updateCheckListener!!.update()
    }

    private fun cancel() {
        // This does nothing unless the dialog exists and is showing, so repeated taps cannot
        // cancel twice.
        if (updateDialog != null && updateDialog!!.isShowing) {
            updateDialog!!.dismiss()
            if (null != updateCheckListener) updateCheckListener!!.cancel()
        }
    }

    /**
     * This brings back the button with retry text, so tapping it runs update() again from progress
     * 0.
     */
    fun showError() {
        llProgressBar.visibility = View.GONE
        llTextLayout.visibility = View.GONE
        btnUpdate.visibility = View.VISIBLE
        btnUpdate.text = ResourceUtils.getString(R.string.login_version_update_again)
        progressLength = 0
    }

    /**
     * ProgressBar clamps values outside 0 to 100.
     */
    fun setProgress(progress: Int) {
        pbProgressBar.progress = progress
    }

    fun show() {
        // The cast needs an Activity context from createUpdateView; a null or non-Activity context
        // throws here.
        if ((mContext as Activity).isFinishing) return
        if (updateDialog != null && !updateDialog!!.isShowing) {
            updateDialog!!.show()
        }
    }

    val isShowing: Boolean
        get() = updateDialog != null && updateDialog!!.isShowing

    /**
     * The listener is notified before the dialog closes, even if the dialog was never shown.
     */
    fun dismiss() {
        if (null != updateCheckListener) updateCheckListener!!.dismiss()
        if (updateDialog != null) updateDialog!!.dismiss()
    }

    fun setUpdateListener(lis: OnUpdateCheckListener?) {
        updateCheckListener = lis
    }

}
