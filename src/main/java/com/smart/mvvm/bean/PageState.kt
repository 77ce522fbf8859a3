/*
 * Closed set of paging load kinds; the page fragment branches on the current one.
 */
package com.smart.mvvm.bean

sealed class PageState {
    object Start : PageState()
    object Refresh : PageState()
    object LoadMore : PageState()
}
