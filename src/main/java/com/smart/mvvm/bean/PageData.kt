/*
 * Contract for paged data that reports whether another page follows.
 */
package com.smart.mvvm.bean

interface PageData {
    fun hasNext() : Boolean
}
