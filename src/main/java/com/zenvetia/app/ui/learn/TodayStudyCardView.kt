/*
 * Inflates a data-bound today-study card attached to this layout and sets the view model and card
 * once, at construction. Showing a different card therefore needs a new view instance.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.ViewCardExhibitionTodaystudyBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class TodayStudyCardView(context: Context?, viewModel: HomeLearnPayUserViewModel, card: CardExhibitionEntity) : RelativeLayout(context) {

    private val binding: ViewCardExhibitionTodaystudyBinding = ViewCardExhibitionTodaystudyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.setUserViewModel(viewModel)
        binding.setCardExhibition(card)
    }
}
