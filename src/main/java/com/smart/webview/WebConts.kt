/*
 * Defines a settings key string and a mutable directory path under envPath.
 */
package com.smart.webview

import com.smart.core.base.constants.envPath

const val WEB_SETTING_KEY = "webSettingKey"
var webDir = envPath + "web/"
