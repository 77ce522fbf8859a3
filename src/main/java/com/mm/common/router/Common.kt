/*
 * Holds one route path constant under the "/common" group.
 */
package com.mm.common.router

class Common {
    companion object {
        const val web_custom = "/common/customWeb"
    }
}
