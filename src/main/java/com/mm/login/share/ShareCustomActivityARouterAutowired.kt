/*
 * Copies the share screen's intent extras into its public fields when initView calls
 * ARouter.inject. Absent extras keep the fields' current values, so bigPicType defaults to 0 and
 * shareChannel defaults to 1.
 */
package com.mm.login.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ShareCustomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t: ShareCustomActivity = target as ShareCustomActivity
        t.bigPicUrl = t.intent.getStringExtra("SHARE_BIG_PIC_URL")
        t.bigPicByteArray = t.intent.getSerializableExtra("SHARE_BIG_PIC_byte_array") as ByteArray?
        t.bigPicType = t.intent.getIntExtra("SHARE_QR_PIC_URL", t.bigPicType!!)
        t.shareChannel = t.intent.getIntExtra("SHARE_CHANNEL", t.shareChannel)
    }
}
