/*
 * One question, with its id, its text and a mutable list of answers.
 */
package com.mm.login.bean

data class PlantQuestionBeanItem(
    val answerList: MutableList<String>,
    val question: String,
    val questionId: Int
)
