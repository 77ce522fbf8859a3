package com.mm.common.bean

/**
 * The fields before tag are non-null with no defaults, so each one must always be supplied.
 */
data class PayDescBean(
    val automaticRenewalDetail: List<String>,
    val commonProblems: List<CommonProblem>,
    val price: Double,
    val productId: String,
    val slogan: String,
    val period: String,
    val title: String,
    val vipRights: List<VipRight>,
    val tag: String? = null,
    val rawPrice: String? = null,
    val renewSlogan: String? = null
)
