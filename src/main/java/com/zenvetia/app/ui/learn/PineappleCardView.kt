/*
 * Hosts a data-binding layout in a FrameLayout and sets its view model and card variables in init.
 * The context is asserted non-null before the superclass is built, so a null context throws during
 * construction.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.app.databinding.ViewCardExhibitionPineappleBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class PineappleCardView(
    context: Context?,
    viewModel: HomeLearnPayUserViewModel,
    card: CardExhibitionEntity
) : FrameLayout(
    context!!
) {
    private val binding: ViewCardExhibitionPineappleBinding = ViewCardExhibitionPineappleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.viewModel = viewModel
        binding.card = card
    }
}
