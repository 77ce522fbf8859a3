package com.mm.common.bean

/**
 * Every field defaults to zero or null, so an absent level section reads as level 0 with no
 * progress.
 */
data class LevelInfoBean(
    var level: Int = 0,//等级
    var markingStandard: Int = 0,//达标上限
    var upgradeProgress: Double = 0.0, //升级进度
    var newWords: Int = 0,//新学单词
    var cumulativeReading: Int = 0,//累计阅读
    var coursesLearned: Int = 0,//学习课程
    var weekReadingGoals: Int = 0,//素养目标
    var coreWordsCount: Int = 0,//掌握单词
    var coreWordsList: List<CoreKnowledgePointsBean>? = null//默写单词/重点高频词
)
