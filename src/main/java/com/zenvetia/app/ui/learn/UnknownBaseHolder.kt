/*
 * Wraps a given row view with a bind that ignores its entity and never touches the view.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import com.zenvetia.core.greendao.entity.LearnTaskEntity

class UnknownBaseHolder : LearnTaskBaseHolder<LearnTaskEntity> {
    constructor(itemView: View) : super(itemView) {
    }

    override fun bind(t: LearnTaskEntity?) {

    }
}
