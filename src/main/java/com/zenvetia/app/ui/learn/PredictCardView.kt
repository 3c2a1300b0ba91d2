/*
 * Hosts a data-binding layout in a RelativeLayout whose layout names its variables userViewModel
 * and cardExhibition. init sets both after the property initializer has inflated and attached the
 * binding.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.ViewCardExhibitionPredictBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class PredictCardView(
    context: Context?,
    viewModel: HomeLearnPayUserViewModel,
    card: CardExhibitionEntity
) : RelativeLayout(context) {
    private val binding: ViewCardExhibitionPredictBinding = ViewCardExhibitionPredictBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.userViewModel = viewModel
        binding.cardExhibition = card
    }
}
