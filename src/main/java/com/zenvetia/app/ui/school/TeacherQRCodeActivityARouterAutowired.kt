/*
 * Implements ARouter's ISyringe contract for TeacherQRCodeActivity: inject casts the target and
 * copies the "QRUrl" intent extra into qrUrl.
 */
package com.zenvetia.app.ui.school

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeacherQRCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = (ARouter.getInstance().navigation(SerializationService::class.java))
        @Suppress("UNUSED_VARIABLE")
        val substitute: TeacherQRCodeActivity = target as TeacherQRCodeActivity

        // getStringExtra returns null when the extra is absent.
        substitute.qrUrl = substitute.intent.getStringExtra("QRUrl");

    }
}
