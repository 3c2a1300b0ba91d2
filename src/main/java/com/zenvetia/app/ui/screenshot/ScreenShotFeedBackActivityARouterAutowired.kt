/*
 * Implements ARouter's ISyringe contract for ScreenShotFeedBackActivity: inject casts the target
 * and copies the "image" intent extra into its image field.
 */
package com.zenvetia.app.ui.screenshot

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScreenShotFeedBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = (ARouter.getInstance().navigation(SerializationService::class.java))
        @Suppress("UNUSED_VARIABLE")
        val substitute: ScreenShotFeedBackActivity = target as ScreenShotFeedBackActivity

        // getStringExtra returns null when the extra is absent.
        substitute.image = substitute.intent.getStringExtra("image");

    }
}
