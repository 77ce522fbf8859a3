package com.mm.mhome.bean

//Banner、弹窗和周计划对象

data class BannerPopAndWeekPlanBean(
    val banner: BannerBean,
    val weekPlan: WeekPlanBean,
    val popUpWindow: PopUpWindowBean
)
