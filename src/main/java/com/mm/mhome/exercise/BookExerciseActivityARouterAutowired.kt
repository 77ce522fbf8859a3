/*
 * Copies four intent extras into BookExerciseActivity's public fields when ARouter's inject is
 * called on it; an extra that is missing leaves its field null.
 */
package com.mm.mhome.exercise

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the routed extras into [BookExerciseActivity]; ARouter finds this class by its name.
 */
class `BookExerciseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookExerciseActivity
        // The bean is read as a Parcelable, so the caller must put it under READ_BOOK_DATA with
        // that type.
        substitute.stepsBean = substitute.intent.getParcelableExtra("READ_BOOK_DATA")

        substitute.bookid = substitute.intent.getStringExtra("READ_BOOK_ID")

        substitute.bookName = substitute.intent.getStringExtra("HOME_BOOK_NAME")
        substitute.bookUrl = substitute.intent.getStringExtra("HOME_BOOK_URL")

    }
}
