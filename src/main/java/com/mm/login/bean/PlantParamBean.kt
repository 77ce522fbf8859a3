/*
 * Wraps a list of PlanResult question and answer pairs as a parameter object.
 */
package com.mm.login.bean

data class PlantParamBean(
    val result: List<PlanResult>
)
