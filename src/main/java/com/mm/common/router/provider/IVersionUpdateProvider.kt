/*
 * ARouter service interface for starting a version update, given a Context that may be null.
 */
package com.mm.common.router.provider

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IVersionUpdateProvider : IProvider {

    fun versionUpdate(context: Context?)
}
