/*
 * Runs paged loading: startLoad, refresh and loadMore set pageState and run checkPostGet through
 * execute. checkPostGet sends pageIndex, the subclass page size and extra params to
 * remoteApiByPost, and to remoteApiByGet only if that returns null. A non-null Result is posted
 * under page_key, with NoData carrying the empty text and image.
 */
package com.smart.mvvm.viewmodel

import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.bean.PageState
import com.smart.network.entity.Result
import okhttp3.RequestBody

@Deprecated(message = "this function is deprecated!")
abstract class PageViewModel<T>: BaseViewModel() {

    var pageIndex = 1
    var pageState: PageState = PageState.Start
    /**
     * Extra fields merged into the POST body; a key named pageNo or pageSize here overrides the
     * paging value, since the right-hand map wins on plus.
     */
    private var otherParams = emptyMap<String,Any?>()

    companion object{
        const val page_key = "page_key"
    }

    abstract fun getPageSize():Int

    /**
     * 始发加载
     */
    fun startLoad(loadingStringRes:Int, emptyText:Int?, emptyImage:Int?) {
        pageState = PageState.Start
        execute(loadingStringRes){
            checkPostGet(emptyText,emptyImage)
        }
    }

    /**
     * 刷新
     */
    fun refresh(){
        pageState = PageState.Refresh
        pageIndex = 1
        execute(null, false) {
            checkPostGet()
        }
    }

    /**
     * 加载更多
     */
    fun loadMore(){
        // pageIndex is not advanced here, so inCreaseIndex must be called before loadMore to fetch
        // the next page.
        pageState = PageState.LoadMore
        execute(null, false) {
            checkPostGet()
        }
    }

    /**
     * 网络数据请求，按POST与GET返回处理
     */
    suspend fun checkPostGet(emptyText:Int? = null,emptyImage:Int? = null) {
        // With pageIndex 2 and a page size of 20, the JSON holds pageNo 2 and pageSize 20 plus
        // otherParams.
        val jsonParams = getJsonParams(JsonUtil.toJson(mapOf("pageNo" to pageIndex, "pageSize" to getPageSize()) + otherParams))
        var result = remoteApiByPost(jsonParams)
        if (result != null){
            if (result is Result.NoData){
                result.drawable = emptyImage
                result.text = emptyText
            }
            setLiveData(page_key,result)
            return
        }
        // Reached only when the POST override returns null; if GET also returns null, nothing is
        // posted.
        result = remoteApiByGet(pageIndex, getPageSize())
        if (result != null) {
            if (result is Result.NoData){
                result.drawable = emptyImage
                result.text = emptyText
            }
            setLiveData(page_key,result)
        }
    }

    open suspend fun remoteApiByGet(pageNo:Int, pageSize:Int): Result<T>? {
        return null
    }

    open suspend fun remoteApiByPost(requestBody: RequestBody): Result<T>? {
        return null
    }

    /**
     * 自增一页数据
     */
    fun inCreaseIndex(){
        pageIndex++;
    }

    /**
     * 添加参数
     */
    fun addParams(vararg pair: Pair<String, Any?> = arrayOf()){
        // Replaces earlier params rather than merging; calling with no pairs clears them.
        otherParams = pair.toMap();
    }
}
