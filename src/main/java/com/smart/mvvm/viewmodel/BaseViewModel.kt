package com.smart.mvvm.viewmodel

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.smart.core.utils.KLog
import com.smart.core.utils.L
import com.smart.core.utils.gson.JsonUtil
import com.smart.core.utils.net.isNetWorkConnected
import com.smart.network.entity.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 全局ViewModel
 *
 */

abstract class BaseViewModel : ViewModel() {



    companion object {
        const val state_livedata_key = "state_livedata_key"
        const val BASE_ONCLICK = "BASE_ONCLICK"
    }

    var job: Job? = null

    /**
     * 存LiveData 的Map 集合 (any value type: views and view models put their own typed LiveData)
     */
    @get:JvmName("mDataMap")
    val mData: HashMap<String, MutableLiveData<out Any?>> = HashMap()

    /** The same map, for callers that use the getter form. */
    fun getMData() = mData

    /**
     * mData is empty at this point in construction, so the first branch always runs and registers
     * the click LiveData under BASE_ONCLICK.
     */
    @get:JvmName("clickLiveDataValue")
    val clickLiveData: MutableLiveData<Int> = if (mData[BASE_ONCLICK] == null) {
        MutableLiveData<Any>().apply {
            mData[BASE_ONCLICK] = this
        } as MutableLiveData<Int>
    } else {
        mData[BASE_ONCLICK] as MutableLiveData<Int>
    }

    fun getClickLiveData() = clickLiveData

    /**
     * 根据Key获取LiveData
     * getLiveData 对于View 中是获取
     * 对于ViewModel 是创建并保存
     */
    /** The LiveData stored under key (made when missing), as the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String): T = getLiveData<Any>(key) as T

    fun <T> getLiveData(key: String): MutableLiveData<T> {
        // The check and the insert are not atomic and the HashMap is unsynchronised, so this
        // should be called from the main thread.
        return if (mData[key] == null) {
            MutableLiveData<T>().apply {
                mData[key] = this as MutableLiveData<Any>
            }
        } else {
            mData[key] as MutableLiveData<T>
        }
    }



    /** The same, untyped, for callers that observe it as LiveData of Any. */
    fun getLiveDatas(key: String): MutableLiveData<Any> = getLiveData(key)

    /** The same, called with a type argument (it names the value's type; LiveData does not keep it). */
    @JvmName("setTypedLiveData")
    fun <T> setLiveData(key: String, result: Any) = setLiveData(key, result)

    /** Without a key the value goes to the screen's state (loading, error, empty, success). */
    fun setLiveData(key: String = state_livedata_key, result: Any) {
        if (mData[key] != null) {
            // 判断线程
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                // A value set this way is delivered at once; postValue from other threads is
                // coalesced, so only the latest of several quick posts reaches observers.
                (mData[key] as MutableLiveData<Any>).value = result

            } else {
                (mData[key] as MutableLiveData<Any>).postValue(result)
            }
        } else {
            //通过其他线程 获取LiveData 需要在主线程中进行 与获取一致
            // 判断线程
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                mData[key] = MutableLiveData<Any>(result)

            } else {
                // The map entry appears only once the posted task runs, so a getLiveData call made
                // before then creates a separate LiveData that never receives this value.
                ArchTaskExecutor.getInstance().postToMainThread {
                    // 通过其他线程 获取LiveData 需要在主线程中进行 与获取一致
                    mData[key] = MutableLiveData<Any>(result)
                }
            }

        }
    }

	
    inline fun <reified T> setResult(
        data: Result<T>,
        successKey: String? = null,
        emptyText: Int? = null,
        emptyImage: Int? = null,
        checkErrorEmptyStyle: Boolean = true,
        noinline successBlock: ((Result.Success<T>) -> Unit)? = null,
        noinline errorBlock: ((Result.Error<T>) -> Unit)? = null
    ) {
        //如果是空布局 根据针对性的图片文字枚举化
        if (data is Result.NoData) {
            data.drawable = emptyImage
            data.text = emptyText
        }
        // When false, no loading, empty or error state is published and only successKey and the
        // callbacks are updated.
        if (checkErrorEmptyStyle) {
            //根据全局Key 发状态
            setLiveData(state_livedata_key, data)
        }
        if (data is Result.Success) {

            data.data?.let {
                if (successKey != null) {
                    setLiveData(successKey, it as Any)
                }
            } ?: kotlin.run {
                //数据为空 且有successKey
                if (successKey != null) {
                    // 反射创建对象 或创建集合类型空数组
                    try {
                        // Only an exact MutableList class matches here; any other type with no
                        // accessible no-argument constructor throws and falls into the error
                        // branch below.
                        when (T::class.java) {
                            //接口不简单反射处理
                            MutableList::class.java -> {
                                L.d("data 集合 null 创建空数组")
                                setLiveData(successKey, arrayListOf<Any?>())
                            }
                            else -> {
                                L.d("data null 反射创建对象")
                                // isAccessible is set so that private no-argument constructors can
                                // also be used to build an empty placeholder.
                                T::class.java.getDeclaredConstructor()
                                    ?.apply {
                                        isAccessible = true
                                        setLiveData(
                                            successKey,
                                            newInstance() as Any
                                        )
                                    }
                            }
                        }

                    } catch (e: Exception) {
                        L.d("data null 抛异常")
                        // 无法创建数据时按解析错误处理 进入错误界面

                        val error = Result.Error<T>(code = -1001)
                        setLiveData(state_livedata_key, error)

                        errorBlock?.invoke(error)
                        L.e("=============================解析")

                        // The return skips successBlock, so a caller sees either errorBlock or
                        // successBlock for this result, never both.
                        return
                    }

                }

            }
            successBlock?.invoke(data)
        } else if (data is Result.Error) {
            errorBlock?.invoke(data)
        }


    }


    /**
     * 异步执行* important
     * @param block Function0<Unit>
     */
    fun async(block: () -> Unit) {

		viewModelScope.launch(Dispatchers.IO) {

            block.invoke()
        }
    }


	
    fun execute(
        loadingStringRes: Int? = null,
        isShowDialog: Boolean = false,
        vararg params: Pair<String, Any?>,
        block: suspend CoroutineScope.(RequestBody) -> Unit,
    ) {
        execute(loadingStringRes, isShowDialog, hashMapOf(*params), block)
    }

    /*
     * The forms the view models call execute in, each handed to the one below that does the work:
     * the body is the pairs as a JSON object (or the params object as JSON); with the loading
     * shown (isShowLoading / showLoading / a loading text), the state gets Loading first, or NoNet
     * without a network. cancelable and isCanceledOnDestroy change nothing: the loading dialog
     * can always be cancelled and the requests end with the view model.
     */
    fun execute(
        isShowLoading: Boolean = false,
        loading: Int? = null,
        vararg params: Pair<String, Any?>,
        showLoading: Boolean = isShowLoading || loading != null,
        cancelable: Boolean = true,
        body: suspend CoroutineScope.(RequestBody) -> Unit,
    ) = execute(loading, showLoading, hashMapOf(*params), body)

    fun execute(
        isShowLoading: Boolean = false,
        params: Any?,
        showLoading: Boolean = isShowLoading,
        block: suspend CoroutineScope.(RequestBody) -> Unit,
    ) = execute(null, showLoading, params, block)

    fun execute(
        isShowLoading: Boolean,
        paramsMap: Pair<String, Any?>,
        vararg pairs: Pair<String, Any?>,
        block: suspend CoroutineScope.(RequestBody) -> Unit,
    ) = execute(null, isShowLoading, hashMapOf(paramsMap, *pairs), block)

    fun execute(
        isCanceledOnDestroy: Boolean?,
        vararg params: Pair<String, Any?>,
        block: suspend CoroutineScope.(RequestBody) -> Unit,
    ) = execute(null, false, hashMapOf(*params), block)

    fun execute(
        vararg params: Pair<String, Any?>,
        block: suspend CoroutineScope.(RequestBody) -> Unit,
    ) = execute(null, false, hashMapOf(*params), block)


	
    fun execute(
        loadingStringRes: Int? = null,
        isShowDialog: Boolean = false,
        params: Any? = null,
        block: suspend CoroutineScope.(RequestBody) -> Unit,
    ) {
        // Only the most recent launch is kept in job, so cancel() stops that one while earlier
        // launches keep running until the ViewModel is cleared.
        job = viewModelScope.launch {
            // With no network and no dialog requested, the request still runs, so block sees any
            // failure itself.
            if (!isNetWorkConnected() && isShowDialog) {
                setLiveData(state_livedata_key, Result.NoNet(isShowDialog))
                return@launch
            }
            if (isShowDialog) {
                setLiveData(
                    state_livedata_key,
                    Result.Loading(loadingStringRes, isShowDialog)
                )
            }

            // A null params value still produces a body, holding whatever JsonUtil.toJson returns
            // for null.
            val requestBody = getJsonParams(
                JsonUtil.toJson(params)
            )
            block(requestBody)


        }

    }
	

    fun getJsonParams(jsonParams: String): RequestBody {
        kotlin.run { KLog.json(jsonParams) }
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonParams
        )
    }

    /**
     * 延迟执行
     * @param delay Long
     * @param block Function0<Unit>
     */
    fun executeAtTime(delay: Long, block: () -> Unit) {


        // The delay runs on IO and block then runs on Main, so block may touch views or set
        // LiveData values directly.
        job = viewModelScope.launch(Dispatchers.IO) {
            delay(delay)
            withContext(Dispatchers.Main) {
                block.invoke()
            }
        }

    }


    override fun onCleared() {
        super.onCleared()
        // The map is emptied before the scope is cancelled, so a coroutine finishing in between
        // sees no existing key and adds a new entry that nothing observes.
        mData.clear()
        viewModelScope.cancel()

    }

    fun cancel() {
        job?.cancel()
    }

}
