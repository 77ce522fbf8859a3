/*
 * Copies VideoPlayActivity's intent extras into its fields when ARouter.inject runs in initArgus.
 * The Parcelable step comes from READ_BOOK_DATA, and three strings give the URL, id and name.
 * Missing extras leave those fields null.
 */
package com.mm.mhome.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.bean.StepsBean

// ARouter looks this class up by name when injecting VideoPlayActivity
class `VideoPlayActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException.
    val substitute = target as VideoPlayActivity
    substitute.stepsBean = substitute.intent.getParcelableExtra<StepsBean?>("READ_BOOK_DATA")
    substitute.bookUrl = substitute.intent.getStringExtra("HOME_BOOK_URL")
    substitute.bookid = substitute.intent.getStringExtra("READ_BOOK_ID")
    substitute.bookName = substitute.intent.getStringExtra("HOME_BOOK_NAME")
  }
}
