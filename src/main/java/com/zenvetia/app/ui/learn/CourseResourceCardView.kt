/*
 * Inflates the course-resource card layout, attaching it to this RelativeLayout. The view model
 * and card entity are then passed to the generated binding as its variables, for the layout's
 * expressions to use.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.ViewCardExhibitionCourseresourceBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class CourseResourceCardView(context: Context?, viewModel: HomeLearnPayUserViewModel, card: CardExhibitionEntity) : RelativeLayout(context) {
    private val binding: ViewCardExhibitionCourseresourceBinding = ViewCardExhibitionCourseresourceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.viewModel = viewModel
        binding.cardExhibition = card
    }
}
