/*
 * Selects which scheme setBaseUrl applies to the configured base URLs.
 */
package com.smart.network

/**
 * 网络请求类型
 *
 */
enum class HttpType {
    Http, Https
}
