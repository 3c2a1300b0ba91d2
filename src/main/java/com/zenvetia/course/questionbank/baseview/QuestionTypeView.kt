/*
 * Shows the current question number as "progress/total" next to a type label. It is bound to the
 * activity-scoped DayNightModel, which it shares with ExamToolbarView, and needs an
 * ExamWorkActivity context. Views are found once by id and cached.
 */
package com.zenvetia.course.questionbank.baseview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.databinding.QuestionTypeViewBinding
import com.zenvetia.course.questionbank.ExamWorkActivity
import java.util.LinkedHashMap

/**
 * 习题页题型序号控件
 *
 */
class QuestionTypeView @JvmOverloads constructor(
  mContext: Context,
  set: AttributeSet? = null, i: Int = 0
) :
    FrameLayout(mContext, set, i) {
  private val viewCache = LinkedHashMap<Int, View>()
  private lateinit var context : Context

  init {
    this.context = mContext
    val viewBinding = QuestionTypeViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    // Casting to ExamWorkActivity fails for any other context.
    val vModel = ViewModelProviders.of(context as ExamWorkActivity)
      .get(DayNightModel::class.java)
    viewBinding.vModel = vModel
    viewBinding.lifecycleOwner = context as ExamWorkActivity

  }

  fun setQuestionProgress(progress: Int, total: Int, type: String?, animate: Boolean) {
    // animate only switches the number's size, 25 versus 18 sp; no animation runs here.
    if (animate) {
      (findViewCached(CourseViewIds.tv_question_progress) as TextView).textSize = 25f
    } else {
      (findViewCached(CourseViewIds.tv_question_progress) as TextView).textSize = 18f
    }
    (findViewCached(CourseViewIds.tv_question_progress) as TextView).text = "$progress/$total"
    (findViewCached(CourseViewIds.tv_question_type) as TextView).text = type ?: ""
  }

  /**
   * A found view is cached for later calls; a missing id is searched again each time.
   */
  fun findViewCached(id: Int) : View? {
    return viewCache.getOrPut(id) {
      findViewById(id)
    }
  }

}
