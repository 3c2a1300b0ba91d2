/*
 * Inflates the important-mark card layout into this RelativeLayout and hands the view model and
 * card to its data binding, which reads its values from them.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.ViewCardExhibitionImportantmarkBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class ImportantMarkCardView(context: Context?, viewModel: HomeLearnPayUserViewModel, card: CardExhibitionEntity) : RelativeLayout(context) {

    private val binding: ViewCardExhibitionImportantmarkBinding

    init {
        binding = ViewCardExhibitionImportantmarkBinding.inflate(LayoutInflater.from(context), this, true)
        binding.setViewModel(viewModel)
        binding.setCard(card)
    }
}
