/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.smart.webview

import com.smart.mvvm.viewmodel.BaseViewModel

class WVViewModel : BaseViewModel()
