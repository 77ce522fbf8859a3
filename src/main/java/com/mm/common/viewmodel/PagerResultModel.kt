/*
 * Read-only holder that pairs a page marker with its items; empty lists pass through unchecked.
 */
package com.mm.common.viewmodel

/** One page of results and whether it is the first page (START) or a following one (LAST). */
class PagerResultModel<T>(val pageType: PageType, val datas: List<T>) {

    enum class PageType { START, LAST }
}
