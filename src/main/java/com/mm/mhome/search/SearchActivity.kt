/*
 * Search screen whose keyword comes from typing, from a tapped hot-word or history chip, or from
 * iFlytek dictation. History is persisted in TPS as one "-"-joined string, and results from
 * SearchViewModel are shown in two-row cells. initView restores the history chips, wires the
 * buttons, and creates the recognizer. initData requests hot words, and initObserve binds the
 * LiveData held in viewModel.mData to chip building and showResult. Dictation runs
 * showListenDialog → RecordDialog callback → startListen → setParam → mRecognizerListener.onResult
 * → printResult, which fills etSearch and dismisses the dialog. getResources and the CustomAdapt
 * overrides fix layout scaling to an 843-wide design.
 */
package com.mm.mhome.search

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.utils.JsonParser
import com.mm.mhome.R
import com.mm.mhome.bean.HotWordsBean
import com.mm.mhome.bean.BookBean
import com.mm.mhome.databinding.ActivitySearchBinding
import com.mm.mhome.dialog.IS_SHOWN_RECORD_TIP
import com.mm.mhome.dialog.RecordDialog
import com.mm.mhome.widget.WarpLinearLayout
import com.smart.core.exts.clickDelay
import com.smart.core.exts.setFullScreen
import com.smart.core.exts.showRadiusImage
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.utils.KLog
import com.smart.core.utils.L
import com.smart.core.utils.ResourceUtils
import com.smart.view.widget.nestlistview.NestFullListViewAdapter
import com.smart.view.widget.nestlistview.NestFullViewHolder
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import org.json.JSONException
import org.json.JSONObject

/**
 * TPS key for the history string; ivClear resets it to an empty string.
 */
const val KEY_HISTORY = "key_history"

class SearchActivity : KidReadBaseActivity<ActivitySearchBinding>(), CustomAdapt {
    /**
     * Returning null means the base activity gets no header binding from this screen.
     */
    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        return null
    }

    /**
     * Taken from KidReadBaseActivity, so log lines from here carry that class's name as their tag.
     */
    private val TAG = KidReadBaseActivity::class.java.simpleName
    /**
     * Collects text only on the "plain" result path; startListen clears it before each dictation.
     */
    private val buffer = StringBuffer()
    /**
     * Set to "json", so onResult always goes through printResult.
     */
    private val resultType = "json"
    /**
     * Dictation segments keyed by their sn field. Insertion order is kept, so concatenation
     * follows arrival order, and a repeated sn replaces its earlier text in place.
     */
    private val mIatResults = linkedMapOf<String, String>()
    private val mEngineType = "cloud"
    /**
     * Null until initIat runs; startListen and setParam dereference it with !!, so they must only
     * run after initView.
     */
    private var mIat: SpeechRecognizer? = null
    var recordDialog: RecordDialog? = null
    /**
     * Last return code of startListening; only a nonzero value is treated as failure.
     */
    var ret = 0
    /**
     * Counts onResult callbacks and is printed on each one.
     */
    private var flg = 0
    private val viewModel: SearchViewModel by viewModels()
    /**
     * Filled by showResult with the books at odd indexes (1, 3, 5…), read by row position in
     * onBind.
     */
    private var bottomList = arrayListOf<BookBean>()
    /**
     * Filled by showResult with the books at even indexes (0, 2, 4…); it is the adapter's data
     * list.
     */
    private val topList = arrayListOf<BookBean>()
    var split: List<String>? = null
    /**
     * In-memory copy of the TPS history, entries joined by "-", for example "cat-dog".
     */
    var historyString = ""

    override fun bindVm(): SearchViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initView() {
        setFullScreen(this)
        // History must be read before chips are built; for example, "cat-dog-cat" becomes three
        // entries that addLabelsKeyWords shows as two chips.
        historyString = TPS.get(KEY_HISTORY, "")
        // No history yet (or cleared) gives no chip, not one blank chip
        split = historyString.split("-").filter { it.isNotEmpty() }
        split?.let {
            addLabelsKeyWords(binding.warpLayoutHistory, 2, it)
        }
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            // Clears both the stored and the in-memory string, so the next search starts a new
            // string with no leading "-".
            ivClear.setOnClickListener {
                TPS.set(KEY_HISTORY, "")
                historyString = ""
                binding.warpLayoutHistory.removeAllViews()
                binding.warpLayoutHistory.invalidate()
            }
            ivSearch.setOnClickListener {
                searchResult()
            }
            tvSearch.setOnClickListener {
                searchResult()
            }
        }
        // Must run before either showListenDialog call below, because the dialog's callback
        // reaches mIat!! in startListen.
        initIat()
        binding.ivMicrophone.setOnClickListener {
            showListenDialog()
        }
        // Opens the dictation dialog on entry for as long as the IS_SHOWN_RECORD_TIP flag in TPS
        // is false.
        if (!(TPS.get(IS_SHOWN_RECORD_TIP, false))) {
            showListenDialog()
        }
    }

    /**
     * 初始化语音融合对象。
     */
    private fun initIat() {
        // The outcome of initialization is reported to mInitListener as a code; a nonzero code is
        // only logged, and mIat is still kept.
        mIat = SpeechRecognizer.createRecognizer(
            this,
            mInitListener
        )
        // Both listeners are properties initialized at construction, so they are already set here
        // even though they are declared further down.
        L.e(mInitListener.toString())
        L.e(mRecognizerListener.toString())
    }

    /**
     * 初始化监听器。
     */
    val mInitListener = InitListener { code ->
        L.d("SpeechRecognizer init() code = $code")
        // 0 is the only code treated as success.
        if (code != 0) {
            KLog.e("语音识别初始化失败~")
        }
    }

    /**
     * 展示录音Dialog
     */
    private fun showListenDialog() {
        // Each call builds a new dialog and replaces the stored reference; the lambda starts
        // dictation from inside the dialog.
        recordDialog = RecordDialog(this) {
            startListen()
        }
        recordDialog?.show()
    }

    /**
     * 开始语音识别
     */
    private fun startListen() {
        // Resets the buffer, the text field and the sn map, so the new dictation does not append
        // to the previous one.
        buffer.setLength(0)
        binding.etSearch.setText(null)
        mIatResults.clear()
        // 设置参数
        setParam()
        // A nonzero ret means listening did not start; it is only logged, and the dialog is not
        // dismissed here.
        ret = mIat!!.startListening(mRecognizerListener)
        if (ret != 0) {
            KLog.e("听写失败,错误码：$ret,请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        } else {
            KLog.e("请开始说话…")
        }
    }

    /**
     * 听写监听器。
     */
    private val mRecognizerListener: RecognizerListener = object : RecognizerListener {

        override fun onBeginOfSpeech() {
            KLog.e("开始说话")
        }

        // Only logs the description; the text field and recordDialog are left as they are.
        override fun onError(error: SpeechError) {
            KLog.e(error.getPlainDescription(true))
        }

        override fun onEndOfSpeech() {
            KLog.e("结束说话")
        }

        // isLast is not consulted; every result, partial or final, rewrites etSearch through
        // printResult.
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            Log.d(TAG, results.resultString)
            // Prints the current count, then increments it.
            println(flg++)
            if (resultType == "json") {
                printResult(results)
            } else if (resultType == "plain") {
                buffer.append(results.resultString)
                KLog.e("result:$buffer")
                binding.etSearch.setText(buffer.toString())
                binding.etSearch.setSelection(binding.etSearch.length())
            }
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray) {
            KLog.e("当前正在说话，音量大小：$volume")
            KLog.e(TAG, "返回音频数据：" + data.size)
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }
    }

    /**
     * Text comes from JsonParser.parseIatResult, and the sn is read from the same JSON; the
     * segment is stored under its sn, and all stored segments are joined in insertion order. For
     * example, sn "1" → "hello" then sn "2" → " world" gives "hello world". Because it runs on
     * each result, the dialog is dismissed after the first one.
     */
    private fun printResult(results: RecognizerResult) {
        val text = JsonParser.parseIatResult(results.resultString)
        var sn: String? = null
        // 读取json结果中的sn字段
        try {
            val resultJson = JSONObject(results.resultString)
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mIatResults[sn!!] = text
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        binding.etSearch.setText(resultBuffer.toString())
        // Moves the cursor to the end of the recognized text.
        binding.etSearch.setSelection(binding.etSearch.length())
        recordDialog?.dismiss()
    }


    /**
     * 参数设置
     */
    @SuppressLint("SdCardPath")
    fun setParam() { // 清空参数
        // Clearing "params" first means each dictation starts from only the values set below.
        mIat!!.setParameter("params", null)
        // 设置听写引擎
        mIat!!.setParameter("engine_type", mEngineType)
        // 设置返回结果格式
        mIat!!.setParameter("result_type", resultType)
        // For "zh_cn", the accent is also set from TPS key iat_language_preference, defaulting to
        // "mandarin"; any other language value is passed through on its own.
        if ("zh_cn" == language) {
            val accent = TPS.get("iat_language_preference", "mandarin")
            L.e("language:$language") // 设置语言
            mIat!!.setParameter("language", "zh_cn") // 设置语言区域
            mIat!!.setParameter("accent", accent)
        } else {
            mIat!!.setParameter("language", language)
        }
        // Reads the language back from the recognizer to log what was actually applied.
        L.e("last language:" + mIat!!.getParameter("language"))


        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat!!.setParameter(
            "vad_bos",
            TPS.get("iat_vadbos_preference", "4000")
        )
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat!!.setParameter(
            "vad_eos",
            TPS.get("iat_vadeos_preference", "1000")
        )
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat!!.setParameter(
            "asr_ptt",
            TPS.get("iat_punc_preference", "0")
        )
        // 设置音频保存路径和格式
        mIat!!.setParameter("audio_format", "wav")
        // Every dictation writes to this same fixed wav path under the external storage root;
        // silence timeouts and punctuation above fall back to "4000", "1000" and "0" when their
        // TPS preferences are unset.
        mIat!!.setParameter(
            "asr_audio_path",
            Environment.getExternalStorageDirectory()
                .toString() + "/msc/iat.wav"
        )
    }


    /**
     * 导航搜索
     */
    private fun searchResult() {
        // Blank or whitespace-only input does nothing. Otherwise the keyword is added to history
        // with a "-" separator (none before the first entry), for example "cat" plus "dog" gives
        // "cat-dog". The chips are rebuilt and the search is sent. A keyword that itself contains
        // "-" comes back as separate chips.
        val text = binding.etSearch.text
        val keyWords = text.trim().toString()
        if (!keyWords.isNullOrEmpty()&&keyWords.isNotEmpty()) {
            if (historyString.isNullOrEmpty()) {
                historyString += keyWords
            } else {
                historyString += "-$keyWords"
            }
            TPS.set(KEY_HISTORY, historyString)
            binding.warpLayoutHistory.removeAllViews()
            // This split is not filtered for empty entries, unlike the one in initView.
            addLabelsKeyWords(binding.warpLayoutHistory, 2, historyString.split("-"))
            binding.warpLayoutHistory.invalidate()

            viewModel.search(keyWords)
        }
    }

    override fun initData() {
        // The reply is delivered through the HOME_GET_WORDS LiveData observed in initObserve.
        viewModel.getHotWords()
    }

    /**
     * For each key, the LiveData in viewModel.mData is fetched, or created and stored if absent,
     * so the activity and the ViewModel share one instance whichever creates it first. Observers
     * follow this activity's lifecycle, and the casts are unchecked.
     */
    override fun initObserve() {
        // LiveData 存放在 ViewModel 的 mData 中，首次使用时创建
        val wordsData: MutableLiveData<HotWordsBean>
        if (viewModel.mData[SearchViewModel.HOME_GET_WORDS] == null) {
            wordsData = MutableLiveData()
            viewModel.mData[SearchViewModel.HOME_GET_WORDS] = wordsData
        } else {
            wordsData = viewModel.mData[SearchViewModel.HOME_GET_WORDS]!! as MutableLiveData<HotWordsBean>
        }
        wordsData.observe(this, Observer { bean ->
            val hotWords = bean.hotWords
            // Type 1 gives the hot-word chip style.
            addLabelsKeyWords(binding.warpLayoutWords, 1, hotWords)
        })

        val searchData: MutableLiveData<List<BookBean>>
        if (viewModel.mData[SearchViewModel.HOME_SEARCH] == null) {
            searchData = MutableLiveData()
            viewModel.mData[SearchViewModel.HOME_SEARCH] = searchData
        } else {
            searchData = viewModel.mData[SearchViewModel.HOME_SEARCH]!! as MutableLiveData<List<BookBean>>
        }
        searchData.observe(this, Observer {
            // Null emissions are ignored, so the list keeps its previous contents.
            it?.let {
                showResult(it)

            }

        })
    }

    /**
     * Hides hot words and history, then splits the books into cells. Index 0, 2, 4 go to topList
     * and 1, 3, 5 to bottomList, so row pos shows topList[pos] above bottomList[pos]. For example,
     * 5 books give top [0, 2, 4] and bottom [1, 3], and row 2 has no bottom book. A single book
     * goes to topList, as the general rule would also place it.
     */
    private fun showResult(list: List<BookBean>) {
        binding.clHotWords.visibility=View.GONE
        binding.clHistory.visibility=View.GONE
        binding.nflistViewjd.visibility = View.VISIBLE
        topList.clear()
        bottomList.clear()
        val size = list.size
        for (i in 0 until size) {
            if (list.size == 1) {
                topList.add(list[0])
            } else if ((i + 1) % 2 == 0) {
                bottomList.add(list[i])
            } else {
                topList.add(list[i])
            }
        }

        // A new adapter is set on every result, with topList as its data; bottom books are looked
        // up by the same position inside onBind.
        binding.nflistViewjd.adapter =
            object : NestFullListViewAdapter<BookBean>(R.layout.item_search, topList) {
                override fun onBind(
                    pos: Int,
                    bean: BookBean?,
                    holder: NestFullViewHolder?
                ) {
                    // A null bean skips the cover and click setup; the checks below then see null,
                    // which shows iv_video1 and hides tv_vip_top.
                    if(bean!=null)
                    bean.coverPictureUrl?.let {
                        holder?.getView<ImageView?>(R.id.iv_image_top)?.showRadiusImage(
                            it,
                            26
                        )
                        holder?.getView<ImageView?>(R.id.iv_image_top)?.clickDelay({
                            // Opens the detail route with the book id as a string and the whole
                            // bean as a parcelable.
                            ARouter.getInstance().build("/home_module/BOOK_DEAIL_ACTIVITY")
                                    ?.withString("KEY_BOOK_ID", bean.bookId.toString())
                                    ?.withParcelable("BOOK_DATA_ITEM", bean)
                                    ?.navigation()
                            toast("传递:${bean.bookId}")
                        })

                    }
                    // Type 1 hides the video icon; any other type shows it.
                    if (bean?.type==1){
                        holder?.getView<ImageView?>(R.id.iv_video1)?.visibility=View.GONE
                    }else{
                        holder?.getView<ImageView?>(R.id.iv_video1)?.visibility=View.VISIBLE
                    }
                    if (bean?.needVip == true) holder?.getView<TextView?>(R.id.tv_vip_top)?.visibility =
                        View.VISIBLE
                    else holder?.getView<TextView?>(R.id.tv_vip_top)?.visibility =
                        View.GONE
                    // The bottom half is bound only when a bottom book exists for this row;
                    // otherwise its views are not touched here.
                    if (bottomList.isNullOrEmpty()==false && bottomList.size > pos && bottomList[pos] != null) {
                        holder?.getView<ImageView?>(R.id.iv_image_bottom)?.showRadiusImage(
                            bottomList[pos]?.coverPictureUrl.toString(),
                            26,
                            R.mipmap.home_placeholder_book_h
                        )
                        holder?.getView<ImageView?>(R.id.iv_image_bottom)?.clickDelay({
                            ARouter.getInstance().build("/home_module/BOOK_DEAIL_ACTIVITY")
                                    ?.withString("KEY_BOOK_ID", bottomList[pos].bookId.toString())
                                    ?.withParcelable("BOOK_DATA_ITEM", bottomList[pos])
                                    ?.navigation()
                            toast("传递:${bottomList[pos].bookId}")
                        })

                        if (bottomList[pos].type==1){
                            holder?.getView<ImageView?>(R.id.iv_video2)?.visibility=View.GONE
                        }else{
                            holder?.getView<ImageView?>(R.id.iv_video2)?.visibility=View.VISIBLE
                        }
                        if (bottomList[pos].needVip) holder?.getView<TextView?>(R.id.tv_vip_bottom)?.visibility =
                            View.VISIBLE
                        else holder?.getView<TextView?>(R.id.tv_vip_bottom)?.visibility =
                            View.GONE

                    }
                    if (bottomList.isNullOrEmpty()==false && bottomList.size > pos && bottomList[pos] != null) {
                        holder?.getView<ImageView?>(R.id.iv_image_bottom)?.showRadiusImage(
                            bottomList?.get(pos)?.coverPictureUrl.toString(),
                            26,
                            R.mipmap.home_placeholder_book_h
                        )
                        holder?.getView<ImageView?>(R.id.iv_image_bottom)?.clickDelay({
                            ARouter.getInstance().build("/home_module/BOOK_DEAIL_ACTIVITY")
                                    ?.withString("KEY_BOOK_ID", bottomList[pos].bookId.toString())
                                    ?.withParcelable("BOOK_DATA_ITEM", bottomList[pos])
                                    ?.navigation()
                            toast("传递:${bottomList[pos].bookId}")
                        })
                        if (bottomList[pos].type==1){
                            holder?.getView<ImageView?>(R.id.iv_video2)?.visibility=View.GONE
                        }else{
                            holder?.getView<ImageView?>(R.id.iv_video2)?.visibility=View.VISIBLE
                        }
                        if (bottomList[pos].needVip) holder?.getView<TextView?>(R.id.tv_vip_bottom)?.visibility =
                            View.VISIBLE
                        else holder?.getView<TextView?>(R.id.tv_vip_bottom)?.visibility =
                            View.GONE
                    }
                }
            }


    }

    /**
     * 动态添加标签
     *
     * @param wordWrapView 标签容器
     * @param type 1 为热词，其他为历史记录
     * @param listTemp 标签文字
     */
    private fun addLabelsKeyWords(
        wordWrapView: WarpLinearLayout,
        type: Int,
        listTemp: List<String>
    ) {
        // Clears the container first, so each call replaces all chips. The HashSet removes
        // duplicates but does not keep list order, so chips follow set iteration order: ["cat",
        // "dog", "cat"] gives two chips.
        wordWrapView.removeAllViews()
        //listTemp过滤重复数据
        val set: MutableSet<String> = HashSet(listTemp)
        val list = ArrayList<String>()
        list.addAll(set)

        val length = list.size
        for (i in 0 until length) {
            val mStartView = TextView(this)
            mStartView.height = resources.getDimensionPixelSize(R.dimen.dp_33)
            mStartView.gravity = Gravity.CENTER
            mStartView.setPadding(
                resources.getDimensionPixelSize(R.dimen.dp_17),
                resources.getDimensionPixelSize(R.dimen.dp_9),
                resources.getDimensionPixelSize(R.dimen.dp_17),
                resources.getDimensionPixelSize(R.dimen.dp_9)
            )
            // The size comes from the sp_13 dimension in pixels and is applied as COMPLEX_UNIT_PX;
            // the !! throws if ResourceUtils returns null.
            mStartView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimens(R.dimen.sp_13)!!.toFloat())
            mStartView.maxLines = 1
            mStartView.text = list[i]
            mStartView.tag = list[i]
            // Type 1 uses color_FE8C00 with shape_search_key_wrods; any other type uses
            // color_1886EA with shape_search_history.
            if (type == 1) {
                mStartView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FE8C00
                    )
                )
                mStartView.background =
                    resources.getDrawable(R.drawable.shape_search_key_wrods)
            } else {
                mStartView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_1886EA
                    )
                )
                mStartView.background =
                    resources.getDrawable(R.drawable.shape_search_history)

            }
            // Tapping a chip fills etSearch and runs searchResult, so even a history chip is
            // appended to history again, though the set shows it only once.
            mStartView.setOnClickListener {
                val hottag = (it as TextView)
                binding.etSearch.setText(hottag.text, null)
                searchResult()
            }
            wordWrapView.addView(mStartView)
        }
    }


    /**
     * Every fetch of resources reapplies AutoSize density for an 843-wide, width-based design
     * before returning them.
     */
    override fun getResources(): Resources {
        val designWidth = 843f
        AutoSizeCompat.autoConvertDensity(super.getResources(), designWidth, true) // 主动参考

        return super.getResources()
    }

    /**
     * Tells AutoSize to scale by screen width, consistent with getResources.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Design width of 843 dp, the same value used in getResources.
     */
    override fun getSizeInDp(): Float {
        return 843f
    }
}
