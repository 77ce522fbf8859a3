package com.mm.common.bean

/**
 * Every property has a default, so the class can be built with no arguments; missing ids and
 * numeric codes read as 0 and missing text or lists as null.
 */
data class PictureBooks(
        val bookId: Long = 0,
        val title: String? = null,//绘本名称
        val coverPictureUrl: String? = null,//绘本封面
        val copyrightInformation: String? = null,//版权信息
        val theme: String? = null,//绘本主题
        val coreKnowledgePoints: List<CoreKnowledgePointsBean>? = null,//核心知识点
        val level: Int = 0,//级别
        val series: String? = null,//系列
        val tag: String? = null,//标签
        val relatedBookId: Long = 0,//关联绘本Id
        val displayType: Int = 0,//展现方式
        val readingSubtitleFileUrl: String? = null,//讲读部分字幕文件
        val readingAudioFileUrl: String? = null,//讲读部分资源文件
        val followSubtitleFileUrl: String? = null,//跟读部分字幕文件
        val followAudioFileUrl: String? = null,//跟读部分资源文件
        val keywords: KeywordsBean? = null,
        val stepsList: List<StepsBean>? = null
)
