/*
 * Declares a constants holder whose companion object has no members.
 */
package com.mm.common.utils

/**
 * 配置常量
 */
class CommonConstants {
    companion object
}
