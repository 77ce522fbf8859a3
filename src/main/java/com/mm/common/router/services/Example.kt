/*
 * Declares an activity whose only method, test, has an empty body.
 */
package com.mm.common.router.services

import androidx.appcompat.app.AppCompatActivity

class  Example: AppCompatActivity(){

    fun test() {
    }
}
