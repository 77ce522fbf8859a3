/*
 * Copies three extras from the launching Intent into BookHomeActivity's @JvmField fields when
 * ARouter's inject is called on that activity.
 */
package com.mm.mhome.bookhome

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `BookHomeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BookHomeActivity
    // bookType keeps its current value when the extra is absent, while the two string fields below
    // become null.
    substitute.bookType = substitute.intent.getIntExtra("HOME_BOOK_TYPE_KEY", substitute.bookType)
    substitute.starsNum = substitute.intent.getStringExtra("HOME_STARSNUM_KEY")
    substitute.tag = substitute.intent.getStringExtra("HOME_BOOK_TAG_KEY")
  }
}
