/*
 * Binds question-bank navigation entries to one card layout, styled by exercise type. Real-exam
 * entries show fixed images, tags and the number of papers. Chapter-exercise entries show their
 * own images and tags, plus a completion percentage in two colours. For entries of any other type,
 * convert sets no text or images.
 */
package com.zenvetia.app.ui.learn

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.core.bean.ExerciseTypeEnum
import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.core.utils.RichText
import com.zenvetia.shangxue.youtu.R

class CourseQuestionListAdapter(datas: MutableList<QuestionBankNavigationBean>) :
    BaseQuickAdapter<QuestionBankNavigationBean, BaseViewHolder>(
        R.layout.adapter_course_question_list_item_layout, datas
    ) {

    override fun convert(helper: BaseViewHolder, item: QuestionBankNavigationBean) {
        // The views are looked up on every bind and filled in whichever branch matches the entry's
        // type.
        val tag1STV = helper.getView<ShapeTextView>(R.id.tag1_stv)
        val tag2STV = helper.getView<ShapeTextView>(R.id.tag2_stv)
        val countTV = helper.getView<TextView>(R.id.count_tv)

        if (item.exerciseType == ExerciseTypeEnum.REAL_EXAM.type) {
            //真题练习
            helper.setImageResource(R.id.title_iv, R.drawable.icon_course_question_item_real_practice)
            helper.setImageResource(R.id.item_icon_iv, R.drawable.icon_course_question_item_real_practice_pic)
            helper.setText(R.id.title_desc_tv, "涵盖历年真题  吃透真题快速提分")

            tag1STV.bindTextStyle("近年真题", "#5BC090", "#E6F7ED")
            tag2STV.bindTextStyle("考点总结", "#5B7AC0", "#E6EBF7")
            // paperTotal is inserted as is, so a total of 12 reads "共 12 套".
            countTV.text = "共 " + item.paperTotal + " 套"
        } else if (item.exerciseType == ExerciseTypeEnum.CHAPTER_EXERCISE.type) {
            //章节练习
            helper.setImageResource(R.id.title_iv, R.drawable.icon_course_question_item_chapter_practice)
            helper.setImageResource(R.id.item_icon_iv, R.drawable.icon_course_question_item_chapter_practice_pic)
            helper.setText(R.id.title_desc_tv, "按章节进行刷题练习  知识点逐个击破")

            tag1STV.bindTextStyle("考频分析", "#F6AF68", "#FFF3EC")
            tag2STV.bindTextStyle("详尽解答", "#5BC090", "#E6F7ED")

            // The percentage is truncated, not rounded: 2 of 3 done gives 66.66… and shows "66%".
            // A zero total returns "0%" directly, so it never reaches the division.
            var donePercent: String? = null
            if (item.totalQuestionNum == 0) {
                donePercent = "0%"
            } else {
                donePercent = (item.hasDoneQuestionNum * 100.0 / item.totalQuestionNum).toInt()
                    .toString() + "%"
            }
            // The label and the percentage are appended to one RichText, with a colour set after
            // each: black after the label and colour_value_1cd092 after the percentage.
            val richText = RichText.of("已做 ")
            richText.foregroundColor(ContextCompat.getColor(context, R.color.black))
            richText.append(donePercent)
            richText.foregroundColor(ContextCompat.getColor(context, R.color.color_value_1cd092))
            countTV.text = richText.build()
        }
    }


}
