/*
 * Shows a generic exhibition card through data binding and routes its click by targetType. Type 1
 * opens targetUrl in a web view, type 2 launches the WeChat mini program given by appletsId, and
 * any other value does nothing. The view model and card are bound once, at construction.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.ViewCardExhibitionUniversalBinding
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.greendao.entity.CardExhibitionEntity
import com.zenvetia.core.utils.WeChatUtils

class UniversalCardView(context: Context?, viewModel: HomeLearnPayUserViewModel, card: CardExhibitionEntity) : RelativeLayout(context) {

    private val binding: ViewCardExhibitionUniversalBinding = ViewCardExhibitionUniversalBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        // A non-null context is needed only for type 2, where a null one throws
        // NullPointerException.
        private fun onCardClick(card: CardExhibitionEntity, context: Context?, view: View) {
            if (card.targetType == 1) {
                val webViewBuilder = WebViewBuilder()
                webViewBuilder.setUrl(card.targetUrl)
                webViewBuilder.navigate()
            } else if (card.targetType == 2) {
                WeChatUtils.launchMiniProgram(context!!, card.appletsId, "")
            }
        }
    }

    init {
        binding.setUserViewModel(viewModel)
        binding.setCardExhibition(card)
        // The handler captures the constructor's card, so clicks always act on the card this view
        // was built with.
        binding.root.setOnClickListener { view ->
            onCardClick(card, context, view)
        }
    }
}
