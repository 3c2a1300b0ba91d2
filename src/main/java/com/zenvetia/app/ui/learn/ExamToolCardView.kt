/*
 * Inflates a data-binding layout for an exam-tool card, attaches it to this RelativeLayout and
 * gives the binding its view model and card data.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.ViewCardExhibitionExamtoolBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class ExamToolCardView(context: Context,
                       viewModel: HomeLearnPayUserViewModel,
                       card: CardExhibitionEntity
) : RelativeLayout(context) {

    /**
     * The final true attaches the inflated layout directly as a child of this view.
     */
    private val binding: ViewCardExhibitionExamtoolBinding = ViewCardExhibitionExamtoolBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.viewModel = viewModel
        binding.cardExhibition = card

    }
}
