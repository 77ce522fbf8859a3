/*
 * Fills BookReadActivity's public fields from its launch intent when initArgus calls ARouter's
 * inject. Each field is read under its own extra key, and a missing extra leaves that field null.
 */
package com.mm.mhome.reading

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.bean.CoreKnowledgePointsBean
import com.mm.common.bean.StepsBean

class `BookReadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a BookReadActivity, otherwise this cast throws.
        val substitute = `object` as BookReadActivity
        substitute.stepsBean =
            substitute.intent.getParcelableExtra<StepsBean>("READ_BOOK_DATA")
        substitute.foolowstepsBean =
            substitute.intent.getParcelableExtra<StepsBean>("HOME_BOOK_FOLLOW_DATE")
        substitute.bookid = substitute.intent.getStringExtra("READ_BOOK_ID")
        substitute.bookUrl = substitute.intent.getStringExtra("HOME_BOOK_URL")
        substitute.bookName = substitute.intent.getStringExtra("HOME_BOOK_NAME")
        // The list is read as a Serializable extra and cast to the expected list type.
        substitute.keyworks =
            substitute.intent.getSerializableExtra("HOME_BOOK_KEYWORKS") as ArrayList<CoreKnowledgePointsBean>?
    }
}
