/*
 * Open base class for paged data, holding a nullable list of records.
 */
package com.smart.network.entity

open class BasePageData<T> {
    val records: List<T>? = null
}
