/*
 * Holds the splash route as the bare string "splash", with no group prefix.
 */
package com.mm.common.router

class Splash {
    companion object {
        const val main = "splash"
    }
}
