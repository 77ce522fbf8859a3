/*
 * Route path constants for the home module, each built at compile time by prefixing a name with
 * "/home_module/".
 */
package com.mm.common.router

class Home {
    companion object {
        /**
         * The prefix ends with a slash, so for example home_activity is "/home_module/home"; the
         * case of each suffix is kept as written.
         */
        private const val home_module = "/home_module/"
        const val WEEK_BOOK_ACTIVITY = home_module + "WEEK_BOOK_ACTIVITY"
        const val BOOK_DEAIL_ACTIVITY = home_module + "BOOK_DEAIL_ACTIVITY"
        const val BOOK_HOME_ACTIVITY = home_module + "book_home_activity"
        const val BOOK_READ_ACTIVITY = home_module + "BOOK_READ_ACTIVITY"
        const val BOOK_EXERCISE_ACTIVITY = home_module + "BOOK_EXERCISE_ACTIVITY"
        const val home_activity = home_module + "home"
        const val baby_center = home_module + "baby_center"
        const val HOME_AD = home_module + "HOME_AD"
        const val UPDATE_LEVEL = home_module + "UPDATE_LEVEL"
        const val video_play_activity = home_module + "video"


    }
}
