/*
 * code stays 0 and data stays null until a reply fills them.
 */
package com.smart.network.entity

/** The reply of a RequestEntity call: HTTP code and the parsed body. */
open class ResponseEntity<R> {
    var code: Int = 0
    var data: R? = null
}
