/*
 * Wraps a data-binding layout in a RelativeLayout and gives it the home learn view model and the
 * card entity. The binding is inflated in the property initializer, which runs before init, so
 * both variables are set on a layout that is already attached.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.ViewCardExhibitionMyqustionbankBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class MyQuestionBankCardView(
    context: Context?,
    viewModel: HomeLearnPayUserViewModel,
    card: CardExhibitionEntity
) : RelativeLayout(context) {
    private val binding: ViewCardExhibitionMyqustionbankBinding =
        ViewCardExhibitionMyqustionbankBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.viewModel = viewModel
        binding.card = card
    }
}
