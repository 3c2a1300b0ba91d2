/*
 * Draws the pay-user cards as child views of the binding's layoutContent container, driven by the
 * view model's observable cards. The constructor inflates the layout into this view and registers
 * a callback. On each change to cards, the callback drops null entries, sorts by cardSort in
 * descending order and hands the result to renderCards, which rebuilds the container from scratch.
 * Nothing is drawn at construction, only on the first change after it.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.Observable
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserCardsBinding
import com.zenvetia.core.greendao.entity.CardExhibitionEntity
import com.zenvetia.core.utils.CollectionUtils

class HomeLearnCardsHeaderView : RelativeLayout {

    private lateinit var binding: HeaderHomeLearnPayuserCardsBinding

    lateinit var viewModel: HomeLearnPayUserViewModel
        private set

    protected constructor() : super(null) {}

    constructor(context: Context, viewModel: HomeLearnPayUserViewModel) : super(context) {
        val inflater = LayoutInflater.from(context)
        this.viewModel = viewModel
        binding = HeaderHomeLearnPayuserCardsBinding.inflate(inflater, this, true)
        viewModel.cards.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 按 cardSort 从大到小排序后重新渲染卡片
                renderCards(this@HomeLearnCardsHeaderView.viewModel.cards.get()?.filterNotNull()?.sortedByDescending { it.cardSort })
            }
        })
    }

    /**
     * Clearing happens before the empty check, so a null or empty list leaves the container blank
     * instead of showing old cards.
     */
    private fun renderCards(list: List<CardExhibitionEntity>?) {
        binding.layoutContent.removeAllViews()
        if (CollectionUtils.isEmpty(list))
            return

        for (cardEntity in list!!) {
            val cardView: ViewGroup
            // Each cardKey picks a view class, so "cardKeyMark" yields ImportantMarkCardView,
            // while a key not listed falls to UniversalCardView. Every view gets the same view
            // model and its own entity.
            when (cardEntity.cardKey) {
                "cardEstimatedScore" -> cardView = PredictCardView(context, viewModel, cardEntity)
                "cardPineappleEnglish" -> cardView = PineappleCardView(context, viewModel, cardEntity)
                "cardExaminationTool" -> cardView = ExamToolCardView(context, viewModel, cardEntity)
                "cardStudyToday" -> cardView = TodayStudyCardView(context, viewModel, cardEntity)
                "cardCourseMaterials" -> cardView = CourseResourceCardView(context, viewModel, cardEntity)
                "cardKeyMark" -> cardView = ImportantMarkCardView(context, viewModel, cardEntity)
                "cardQuestionBank" -> cardView = MyQuestionBankCardView(context, viewModel, cardEntity)
                "cardCourseArrange" -> cardView = CourseArrangeCardView(context, viewModel, cardEntity)
                else -> cardView = UniversalCardView(context, viewModel, cardEntity)
            }
            // Views are added in sorted order, so a card with cardSort 9 is added before one with
            // cardSort 2.
            binding.layoutContent.addView(cardView)
        }

    }
}
