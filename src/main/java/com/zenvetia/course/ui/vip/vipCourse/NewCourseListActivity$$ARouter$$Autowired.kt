/*
 * Fills NewCourseListActivity's channelService by navigating ARouter to the route named in its
 * @Autowired annotation. inject expects target to be that activity, or the cast throws.
 */
package com.zenvetia.course.ui.vip.vipCourse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.service.channelservice.SingleChannelService

class `NewCourseListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewCourseListActivity
        // A nullable cast, so a null navigation result leaves the field null.
        substitute.channelService = ARouter.getInstance().build("/message/SingleChannelServiceImpl").navigation() as SingleChannelService?
    }

}
