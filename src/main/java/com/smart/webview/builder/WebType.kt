/*
 * Page kinds; in the web activity, anything but WEB hides system UI.
 */
package com.smart.webview.builder

enum class WebType { WEB, ETP_WEB, GAME_WEB }
