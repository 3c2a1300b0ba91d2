/*
 * Inflates the title row that heads today's live class list. bind does nothing, so the row shows
 * only what its layout defines and never changes with the data.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.shangxue.youtu.R

class TodayLiveClassTitleHolder : LearnTaskBaseHolder<LearnTaskEntity> {

    private var parentView: ViewGroup?

    constructor(parent: ViewGroup) : super(LayoutInflater.from(parent.context).inflate(R.layout.item_today_live_class_title, parent, false)) {
        this.parentView = parent


    }

    override fun bind(t: LearnTaskEntity?) {

    }
}
