/*
 * Holds one question string and its answer string, with no parcel support.
 */
package com.mm.common.bean

data class CommonProblem(
    val answer: String,
    val problem: String
)
