/*
 * ARouter provider interface that maps a nullable string to a non-null string.
 */
package com.mm.common.router.provider.test

import com.alibaba.android.arouter.facade.template.IProvider

interface IKTestProvider : IProvider {
    fun test(param: String?): String
}
