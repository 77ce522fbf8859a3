/*
 * Copies launch-intent extras into a VideoPlayActivity's fields; int fields keep their current
 * value when their extra is absent.
 */
package com.mm.mhome.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.bean.StepsBean

// ARouter finds this injector by the activity's class name
class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    // Looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Passing any other type throws ClassCastException.
    val target: VideoPlayActivity = `object` as VideoPlayActivity
    // Absent keys yield null here, overwriting any existing value.
    target.stepsBean = target.intent.getParcelableExtra<StepsBean>("READ_BOOK_DATA")
    target.bookUrl = target.intent.getStringExtra("HOME_BOOK_URL")
    // The !! throws if the field is null; e.g. level 3 with no extra stays 3.
    target.level = target.intent.getIntExtra("HOME_BOOK_LEVEL", target.level!!)
    target.totalSteps = target.intent.getIntExtra("HOME_BOOK_TOTALSTEPS", target.totalSteps!!)
    target.bookid = target.intent.getStringExtra("READ_BOOK_ID")
    target.type = target.intent.getIntExtra("HOME_BOOK_TYPE", target.type!!)
    target.bookName = target.intent.getStringExtra("HOME_BOOK_NAME")
  }
}
