/*
 * Pairs a question id with an answer id; both default to -1.
 */
package com.mm.login.bean

data class PlanResult(
    val answerId: Int = -1,
    val questionId: Int = -1
)
