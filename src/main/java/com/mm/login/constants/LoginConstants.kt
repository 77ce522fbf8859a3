/*
 * Storage keys, plus the login-stage values that LoginActivity saves under LOGIN_NUMBER_KEY: 2 for
 * new users, 5 for everyone else.
 */
package com.mm.login.constants

// 隐私保护
const val KEY_AGREE_PRIVACY = "key_agree_privacy"

// 是不是第一次登录
const val IsFistLoginKey = "IsFistLoginKey"

//登录的阶段值
const val LOGIN_NUMBER_KEY = "login_number"

const val LOGIN_NUMBER_TYPE1 = 1

/**
 * 2=第一次登录
 */
const val LOGIN_NUMBER_TYPE2 = 2

const val LOGIN_NUMBER_TYPE3 = 3

/**
 * 5=正常登录
 */
const val LOGIN_NUMBER_TYPE5 = 5
