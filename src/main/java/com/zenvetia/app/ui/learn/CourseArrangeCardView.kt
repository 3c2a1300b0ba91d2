/*
 * Inflates its data-binding layout straight into itself, attached at once. It then gives the
 * binding the view model and the card entity, which the layout's expressions read.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.ViewCardExhibitionCoursearrangeBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class CourseArrangeCardView constructor(context: Context, viewModel: HomeLearnPayUserViewModel, card: CardExhibitionEntity) :
    RelativeLayout(context) {

    private val binding: ViewCardExhibitionCoursearrangeBinding

    init {
        // attachToParent is true, so the inflated root becomes a child of this RelativeLayout.
        binding = ViewCardExhibitionCoursearrangeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = viewModel
        binding.cardExhibition = card
    }

}
