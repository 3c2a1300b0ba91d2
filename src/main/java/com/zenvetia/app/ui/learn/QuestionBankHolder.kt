/*
 * Shows one question-bank banner image and sends taps on it either to an in-app web page or to the
 * native question bank. The holder inflates its own layout from the parent without attaching it,
 * so the list can attach it later.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ViewIds
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R

class QuestionBankHolder(private val parentView: ViewGroup) : LearnTaskBaseHolder<MockOrTikuEntity>(
        LayoutInflater.from(parentView.context).inflate(R.layout.item_question_bank, parentView, false)
) {

    private fun groupEnterClick(group: MockOrTikuEntity, view: View) {
        UserActionLogger.logAction(itemView.context, "click_itembank_flex", "study_page")

        // The check is null-safe: missing params or any enterType other than "H5" takes the native
        // route. The web page gets tikuUrl and an empty title.
        if ("H5" == group.params?.enterType) {
            itemView.context.startActivity(
                    ZenvetiaWebActivity.createIntentWithTitle(
                            itemView.context,
                            group.params?.tikuUrl,
                            ""

                    )
            )
        } else {
            AppRouter.openQuestionBank()
        }
    }

    override fun bind(entity: MockOrTikuEntity?) {
        // Returning early leaves the image and listener that the recycled view last held.
        if (entity == null) {
            return
        }

        itemView.findViewById<SimpleDraweeView>(ViewIds.bg_img).setImageURI(entity.imgUrl)

        itemView.findViewById<SimpleDraweeView>(ViewIds.bg_img).setOnClickListener {
            this@QuestionBankHolder.groupEnterClick(entity, it)
        }
    }
}
