/*
 * An overlay that shows one of three lazily inflated child layouts (loading, error or empty),
 * whose resource ids come from XML attributes, and hides itself for content. Each show method
 * makes a gone view visible, records the new state in mState, hides the other children and
 * inflates its own layout on first use. A call for the state that is already current returns at
 * once, so its arguments are ignored. Taps on the view reach the retry listener only after an
 * error layout has been inflated.
 */
package com.smart.core.base.widget.state

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.smart.core.R
import com.smart.core.exts.showGifImage

class StatusView : RelativeLayout, View.OnClickListener {
    companion object {
        const val STATE_NONE = 0
        const val STATE_LOADING = 1
        const val STATE_ERROR = 2
        const val STATE_EMPTY = 3
        const val STATE_FINISH = 4
    }

    /**
     * Holds one of the STATE_ constants. Each show method compares against it to skip a call for
     * the state already shown.
     */
    private var mState = STATE_NONE

    //布局加载器
    private var mLayoutInflater: LayoutInflater? = null

    //自定义空布局和错误布局根View、布局资源id
    private var mLoadingView: View? = null
    private var mErrorView: View? = null
    private var mEmptyView: View? = null
    private var mLoadingLayoutId = 0
    private var mErrorLayoutId = 0
    private var mEmptyLayoutId = 0

    private var mOnRetryListener: OnRetryListener? = null
    private var mLoadingViewCreatedListener: OnViewCreatedListener? = null
    /**
     * Runs once, after the error layout is inflated. It makes this StatusView its own click
     * listener, so a tap anywhere on it calls onClick and then the retry listener.
     */
    private val mErrorViewCreatedListener: OnViewCreatedListener? = object : OnViewCreatedListener {
        override fun onViewCreated(v: View) {
            setOnClickListener(this@StatusView)
        }
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusView, defStyleAttr, 0)
        inflateView(context, typedArray)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusView, defStyleAttr, defStyleRes)
        inflateView(context, typedArray)
    }


    /**
     * A missing attribute leaves its layout id at zero, and the matching show method then inflates
     * nothing. The TypedArray is recycled here, so callers must not use it afterwards.
     */
    private fun inflateView(context: Context, ta: TypedArray) {
        mLayoutInflater = LayoutInflater.from(context)
        mEmptyLayoutId = ta.getResourceId(R.styleable.StatusView_emptyLayout, 0)
        mLoadingLayoutId = ta.getResourceId(R.styleable.StatusView_loadingLayout, 0)
        mErrorLayoutId = ta.getResourceId(R.styleable.StatusView_errorLayout, 0)
        ta.recycle()
    }

    interface OnRetryListener {
        fun onRetry(view: View)
    }

    interface OnViewCreatedListener {
        fun onViewCreated(view: View)
    }

    fun setOnRetryListener(retryListener: OnRetryListener?) {
        mOnRetryListener = retryListener
    }

    /**
     * The message and icon are applied only when the loading layout is first inflated; later calls
     * just show the existing view, so use setLoadingGif to change the icon. showLoading is a
     * string resource id, and null keeps the layout's own text.
     */
    fun showLoading(showLoading: Int?, loadingIcon: Int = R.mipmap.ic_loading) {
        if (mState == STATE_LOADING) return
        if (visibility == View.GONE){
            visibility = View.VISIBLE
        }
        mState = STATE_LOADING
        if (mLoadingView != null) {
            mLoadingView?.visibility = View.VISIBLE
        } else {
            if (mLoadingLayoutId != 0) {
                mLoadingView = mLayoutInflater!!.inflate(mLoadingLayoutId, this, false)
                mLoadingView?.let {
                    val ivIcon = it.findViewById<ImageView>(R.id.load_iv)
                    ivIcon.showGifImage(loadingIcon)

                    val tvLoading = it.findViewById<TextView>(R.id.loadingTv)
                    if (tvLoading!=null && showLoading!=null){
                        val showTips = it.resources.getString(showLoading)
                        tvLoading.text = showTips
                    }

                    addView(it)
                    mLoadingViewCreatedListener?.onViewCreated(it)
                }

            }
        }
        mErrorView?.visibility = View.GONE
        mEmptyView?.visibility = View.GONE
    }

    fun setLoadingGif(gif:Int){
        mLoadingView?.let {
            val ivIcon = it.findViewById<ImageView>(R.id.load_iv)
            ivIcon.showGifImage(gif)
        }
    }

    fun showError(tips : Int, errorIcon: Int = R.mipmap.ic_error) {
       val showTips = context.resources.getString(tips)
        showError(showTips,errorIcon)
    }


    /**
     * For example, showError("A") followed by showError("B") leaves "A" on screen, because the
     * second call returns at the state check. Call another show method in between to change the
     * text.
     */
    fun showError(tips :String?, errorIcon: Int = R.mipmap.ic_error) {
        if (mState == STATE_ERROR) return
        if (visibility == View.GONE){
            visibility = View.VISIBLE
        }
        mState = STATE_ERROR
        mLoadingView?.visibility = View.GONE
        mEmptyView?.visibility = View.GONE
        if (mErrorView != null) {
            mErrorView?.visibility = View.VISIBLE
        } else {
            if (mErrorLayoutId != 0) {
                mErrorView = mLayoutInflater!!.inflate(mErrorLayoutId, this, false)
                mErrorView?.let {
                    val ivIcon = it.findViewById<ImageView>(R.id.error_iv)

                    val options = BitmapFactory.Options()
                    // Decoding fills options.outMimeType. A resource whose type ends in "gif",
                    // such as image/gif, goes through showGifImage, and any other type goes
                    // through setImageResource; this check runs only on first inflation.
                    BitmapFactory.decodeResource(it.resources,errorIcon,options)
                    val mimeType: String? = options.outMimeType
                    if (mimeType != null && mimeType.endsWith("gif")){
                        ivIcon.showGifImage(errorIcon)
                    }else{
                        ivIcon.setImageResource(errorIcon)
                    }

                    // The layout params were built from this view by the inflate call above, so
                    // the layout_ attributes in the error layout's XML take effect.
                    addView(mErrorView, it.layoutParams)
                    mErrorViewCreatedListener?.onViewCreated(it)
                }
            }
        }

        // Unlike the icon, the tips text is set on every call that passes the state check. A null
        // tips keeps the previous text; without an error layout there is no text to set.
        val tvTips = mErrorView?.findViewById<TextView>(R.id.error_tv)
        if (tvTips!=null && tips!=null){
            tvTips.text = tips
        }
    }


    /** 展示空布局
     * @param msg  显示的提示信息的string id
     * @param showIcon  显示的图标
     */
    fun showEmpty(msg: Int?, showIcon: Int?) {
        if (mState == STATE_EMPTY) return
        //还原状态
        if (mOnRetryListener != null) {
            // Once the retry listener is cleared, a later tap does nothing until
            // setOnRetryListener is called again.
            mOnRetryListener = null
        }
        if (visibility == View.GONE){
            visibility = View.VISIBLE
        }
        mState = STATE_EMPTY
        mLoadingView?.visibility = View.GONE
        mErrorView?.visibility = View.GONE
        if (mEmptyView != null) {
            mEmptyView?.visibility = View.VISIBLE
        } else {
            if (mEmptyLayoutId != 0) {
                mEmptyView = mLayoutInflater!!.inflate(mEmptyLayoutId, this, false)
                val tvTips = mEmptyView!!.findViewById<TextView>(R.id.empty_tv)
                val ivIcon = mEmptyView!!.findViewById<ImageView>(R.id.empty_iv)
                // Text and icon are shown only for a positive id and hidden otherwise. As with
                // loading, they are set only on first inflation, so later calls with other values
                // change nothing.
                if (tvTips != null && msg != null && msg > 0) {
                    tvTips.setText(msg)
                    tvTips.visibility = View.VISIBLE
                } else {
                    tvTips?.visibility = View.GONE
                }
                if (ivIcon != null && showIcon != null && showIcon > 0) {
                    ivIcon.showGifImage(showIcon)
                    ivIcon.visibility = View.VISIBLE
                } else {
                    ivIcon?.visibility = View.GONE
                }
                addView(mEmptyView)
            }
        }
    }

    /**
     * Only this view is hidden; its children keep their visibility. The next show method makes it
     * visible again and hides the other children.
     */
    fun showContent() {
        if (mState == STATE_FINISH) return
        mState = STATE_FINISH
        if (visibility == View.VISIBLE){
            visibility = View.GONE
        }

    }

    /**
     * Marks the state finished without hiding anything, so a later showContent returns at once and
     * leaves the view as it is.
     */
    fun setFinish(){
        mState = STATE_FINISH
    }


    override fun onClick(v: View) {
        //重试
        mOnRetryListener?.onRetry(v)
    }
}
