package com.mm.mhome.bean

/**
 * 热搜词语bean
 */

data class HotWordsBean(val hotWords: List<String>)
