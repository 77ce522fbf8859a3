package com.mm.common.bean

/**
 * Every field is non-null with no defaults, so each one must always be supplied.
 */
data class PayDescBean(
    val automaticRenewalDetail: List<String>,
    val commonProblems: List<CommonProblem>,
    val price: Double,
    val productId: String,
    val slogan: String,
    val period: String,
    val title: String,
    val vipRights: List<VipRight>
)
