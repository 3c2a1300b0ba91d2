/*
 * Sets ContactsInfoActivity.showResult from the boolean intent extra "showResult". The field's
 * current value is the default when the extra is absent. The activity's field must therefore be
 * read only after inject has run.
 */
package com.zenvetia.app.ui.contacts

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ContactsInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ContactsInfoActivity
        val substitute = target.showResult
        target.showResult = target.intent.getBooleanExtra("showResult" , substitute!!)
    }
}
