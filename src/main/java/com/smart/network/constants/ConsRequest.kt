/*
 * Defines integer codes for server environments, plus string keys and gateway prefix constants.
 */
package com.smart.network.constants

// 生产
const val hostRelease = 1

// 测试服务器
const val hostQA = 2

// 其他
const val hostOther = -1

const val apiServiceBusNameKey = "apiServiceBusName"

/**
 * The key followed by a colon, giving "apiServiceBusName:".
 */
const val apiServiceBusName = "$apiServiceBusNameKey:"

// 接口网关对应的前缀
const val apiServiceBusGame = "game"

const val apiServiceBusUser= "user"
