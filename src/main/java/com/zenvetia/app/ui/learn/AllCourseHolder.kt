/*
 * Holds a SubjectShopEntity row inflated from item_all_course_holder. Every method has an empty
 * body, so the row always shows the layout as inflated.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.shangxue.youtu.R

class AllCourseHolder(parent: ViewGroup) :
    LearnTaskBaseHolder<SubjectShopEntity>(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_all_course_holder,
            parent,
            false
        )
    ) {

    fun setChecked(checked: Boolean) {}

    fun setTitle(title: String) {

    }

    fun setPosition(position: Int) {

    }

    /**
     * Ignores entity, including null, so binding never changes the row.
     */
    override fun bind(entity: SubjectShopEntity?) {
    }
}
