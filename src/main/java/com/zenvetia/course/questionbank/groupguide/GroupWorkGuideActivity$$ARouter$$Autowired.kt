/*
 * Fills GroupWorkGuideActivity's autowired fields from its launch Intent extras, reading one extra
 * per field under that field's own name.
 */
package com.zenvetia.course.questionbank.groupguide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupWorkGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = target as GroupWorkGuideActivity
        // getStringExtra gives null for a missing key, so the elvis keeps the current paperCode,
        // which is the empty string unless it was set earlier.
        substitute.paperCode = substitute.intent.getStringExtra("paperCode") ?: substitute.paperCode
        // Each primitive read passes the field's current value as its default, so an absent extra
        // leaves the field unchanged.
        substitute.roundId = substitute.intent.getIntExtra("roundId", substitute.roundId)
        substitute.groupId = substitute.intent.getIntExtra("groupId", substitute.groupId)
        substitute.teachUnitId = substitute.intent.getIntExtra("teachUnitId", substitute.teachUnitId)
        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
        substitute.fromGroup = substitute.intent.getBooleanExtra("fromGroup", substitute.fromGroup)
    }
}
