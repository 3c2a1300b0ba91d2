/*
 * On construction, inflates the pay-user notice header layout and attaches it as its own child.
 * The binding object is not kept, only the inflater.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserNoticeBinding

class HomeLearnNoticeHeaderView(context: Context) : RelativeLayout(context) {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
        HeaderHomeLearnPayuserNoticeBinding.inflate(inflater, this, true)
    }
}
