/*
 * Declares the home module's backend calls as a Retrofit interface, and Retrofit generates its
 * implementation from the annotations. Each method is a suspend POST to a fixed path. Each takes a
 * caller-built OkHttp RequestBody as its whole payload and returns the response parsed into a
 * BaseModel that wraps a bean or list. Because the methods suspend, callers must invoke them from
 * a coroutine. The calls cover the user's level, home-page lists and banners, search, course and
 * picture-book details, reading progress and follow-up uploads, video play authorisation, share
 * rewards and the app update check.
 */
package com.mm.mhome.net

import com.mm.common.bean.EditionVO
import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.common.bean.RewardBean
import com.mm.mhome.bean.BannerPopAndWeekPlanBean
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bean.BookModels
import com.mm.mhome.bean.BookOtherBean
import com.mm.mhome.bean.ClassFigureBooksBean
import com.mm.mhome.bean.HomeFunReadAndClassicFiguresBean
import com.mm.mhome.bean.HotWordsBean
import com.mm.mhome.bean.LevelBeanItem
import com.mm.mhome.bean.CourseLibraryBean
import com.mm.mhome.bean.LibraryBean
import com.mm.mhome.bean.VideoInfoBean
import com.smart.network.entity.BaseModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.ArrayList

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segment in the configured base URL. No request fields are typed here, so the caller's
 * RequestBody must carry exactly what each endpoint expects. Where the type argument is nullable,
 * as in BaseModel<HomeUserAndLevelBean?> or BaseModel<ArrayList<BookBean>?>, the payload may be
 * null and callers should check it. The two upload calls return BaseModel<Any>, which leaves the
 * payload untyped. A non-2xx response surfaces as an HttpException thrown from the suspend call,
 * and a network failure as an IOException.
 */
interface HomeApiService {
    /**
     * 获取首页的用户信息及等级
     */
    @POST("/api/home/get_user_with_level_info")
    suspend fun getUserAndLevel(@Body requestBody: RequestBody): BaseModel<HomeUserAndLevelBean?>

    /**
     * @Desc: 获取等级列表
     */
    @POST("/api/parent/get_levels")
    suspend fun getLevels(@Body requestBody: RequestBody): BaseModel<List<LevelBeanItem>>

    /**
     * @Desc: 设置等级
     */
    @POST("/api/parent/set_level")
    suspend fun setLevels(@Body requestBody: RequestBody): BaseModel<HomeUserAndLevelBean>

    /**
     * @Desc: 获取正在阅读列表
     */
    @POST("/api/kid/get_is_reading_list")
    suspend fun getIsReadingList(@Body requestBody: RequestBody): BaseModel<ArrayList<BookBean>?>

    /**
     * @Desc: 获取本周计划列表
     */
    @POST("/api/kid/get_week_plans")
    suspend fun getWeekPlans(@Body requestBody: RequestBody): BaseModel<List<BookBean>?>

    /**
     * @Desc: 获取首页弹窗图片列表和本周计划列表
     */
    @POST("/api/home/get_banner_pop_up_window_and_week_plan")
    suspend fun getBannerPopWeekPlan(@Body requestBody: RequestBody): BaseModel<BannerPopAndWeekPlanBean?>

    /**
     * @Desc:系统趣味阅读、经典人物绘本
     */
    @POST("/api/home/get_fun_readings_and_classic_figures")
    suspend fun getFunReadAndClassicFigures(@Body requestBody: RequestBody): BaseModel<HomeFunReadAndClassicFiguresBean?>

    /**
     *@Desc:搜索页搜索热词
     */
    @POST("/api/search/get_hot_words")
    suspend fun getHotWords(@Body requestBody: RequestBody): BaseModel<HotWordsBean?>

    /**
     * @Desc:搜索、获取绘本库
     */
    @POST("/api/picture_books/get_library_data")
    suspend fun getLibrary(@Body requestBody: RequestBody): BaseModel<List<LibraryBean>>

    /**
     * @Desc:课程数据
     */
    @POST("/api/courses/get_courses_data")
    suspend fun getCourses(@Body requestBody: RequestBody): BaseModel<List<CourseLibraryBean>>

    /**
     * @Desc:课程详情
     */
    @POST("/api/courses/get_course_detail")
    suspend fun getCoursesDetail(@Body requestBody: RequestBody): BaseModel<BookBean>

    /**
     * @Desc:搜索页面
     */
    @POST("/api/search/search/v2")
    suspend fun search(@Body requestBody: RequestBody): BaseModel<BookModels>

    /**
     * @Desc:系统经典人物丛书绘本
     */
    @POST("/api/classic_figures/get_classic_figure_books/v2")
    suspend fun getClassicFigureBooks(@Body requestBody: RequestBody): BaseModel<ClassFigureBooksBean?>

    /**
     * @Desc:绘本详情
     */
    @POST("/api/picture_books/get_book_detail")
    suspend fun getBookDetail(@Body requestBody: RequestBody): BaseModel<BookBean>

    /**
     * @Desc:上传阅读进度
     */
    @POST("/api/reading_record/update_progress")
    suspend fun getUpdateProgressInfo(@Body requestBody: RequestBody): BaseModel<BookOtherBean>

    /**
     * @Desc:打开绘本
     */
    @POST("/api/reading_record/open_book")
    suspend fun openBookDetail(@Body requestBody: RequestBody): BaseModel<BookOtherBean>

    /**
     * @Desc:获取视频的播放鉴权信息
     */
    @POST("/api/courses/get_video_play_auth")
    suspend fun getVideoPlayAuth(@Body requestBody: RequestBody): BaseModel<VideoInfoBean>

    /**
     * @Desc:分享成功
     */
    @POST("/api/share_book/share_book")
    suspend fun getReward(@Body requestBody: RequestBody): BaseModel<RewardBean>

    /**
     * @Desc:上传录音识别结果
     */
    @POST("/api/reading_record/upload_follow_info")
    suspend fun getUpdateFollowInfo(@Body requestBody: RequestBody): BaseModel<Any>

    /**
     * @Desc:上传跟读练习结果
     */
    @POST("/api/reading_record/upload_practice_score")
    suspend fun uploadExerciseInfo(@Body requestBody: RequestBody): BaseModel<Any>

    /**
     * @Desc:最新安装包版本
     */
    @POST("/api/app_update/get_app_update_info")
    suspend fun getVersion(@Body requestBody: RequestBody): BaseModel<EditionVO>
}
