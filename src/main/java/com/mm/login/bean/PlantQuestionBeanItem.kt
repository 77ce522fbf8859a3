package com.mm.login.bean

/**
 * One question, its id and its possible answer texts.
 */
data class PlantQuestionBeanItem(
    val answerList: List<String>,
    val question: String,
    val questionId: Int
)
