/*
 * Builds the exercise page's top bar from a data-binding layout bound to the activity-scoped
 * DayNightModel. The layout is inflated in init, so the context must be an ExamWorkActivity or the
 * casts throw ClassCastException. Back, card, collection and setting clicks are logged through
 * UserActionLogger (back excepted) and forwarded to the ToolbarListener set by setTitleListener. A
 * Chronometer measures answer time from startTimer, and a bar's width is scaled to screen width by
 * progress. Views are looked up once by id and kept in viewCache.
 */
package com.zenvetia.course.questionbank.baseview

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.databinding.ExamToolBarViewBinding
import com.zenvetia.course.questionbank.ExamWorkActivity
import java.util.LinkedHashMap

/**
 * 习题页顶部工具栏
 *
 */
class ExamToolbarView @JvmOverloads constructor(
  mContext: Context,
  set: AttributeSet? = null, i: Int = 0
) : LinearLayout(mContext, set, i) {
  /**
   * Nothing is forwarded until setTitleListener is called; clicks before that are only logged.
   */
  interface ToolbarListener {
    fun onCollectionToggled(isCollection: Boolean)
    fun onSettingClicked()
    fun onCardClicked()
    fun onBackClicked()
  }

  private val viewCache = LinkedHashMap<Int, View>()
  private lateinit var context : Context
  private var listener: ToolbarListener? = null

  init {
    this.context = mContext
    initView()
  }

  private fun initView() {
    val viewBinding = ExamToolBarViewBinding.inflate(LayoutInflater.from(context), this, true);
    // ViewModelProviders.of(activity) scopes the model to the activity, so QuestionTypeView in the
    // same activity gets this same DayNightModel instance.
    val vModel = ViewModelProviders.of(context as ExamWorkActivity)
      .get(DayNightModel::class.java)
    viewBinding.vModel = vModel
    // Without a lifecycle owner, the binding would not observe the nightMode LiveData.
    viewBinding.lifecycleOwner = context as ExamWorkActivity

    (findViewCached(CourseViewIds.iv_exam_back) as ImageView).setOnClickListener {
      listener?.onBackClicked()
    }
    (findViewCached(CourseViewIds.iv_exam_card) as ImageView).setOnClickListener {
      UserActionLogger.logAction(context, "click_answertitle_card", "newexercise_page")
      listener?.onCardClicked()
    }
    (findViewCached(CourseViewIds.iv_exam_collection) as ImageView).setOnClickListener {
      // The log event depends on the current selected state. The listener gets the inverted state,
      // but the icon itself only changes through setFavChecked.
      if (!(findViewCached(CourseViewIds.iv_exam_collection) as ImageView).isSelected) {
        UserActionLogger.logAction(
          context,
          "click_collection_newex",
          "newexercise_page"
        )
      } else {
        UserActionLogger.logAction(
          context,
          "click_cancle_coll_newez",
          "newexercise_page"
        )
      }
      listener?.onCollectionToggled(!(findViewCached(CourseViewIds.iv_exam_collection) as ImageView).isSelected)
    }
    (findViewCached(CourseViewIds.iv_exam_setting) as ImageView).setOnClickListener {
      UserActionLogger.logAction(
        context,
        "click_siton_newex",
        "newexercise_page"
      )
      listener?.onSettingClicked()
    }
  }

  fun getAnswerTime(): Long {
    // Milliseconds since startTimer set the base. Example: base 10,000 and now 70,000 gives
    // 60,000. stopTimer does not move the base, so the value keeps growing after a stop.
    return SystemClock.elapsedRealtime() - (findViewCached(CourseViewIds.tv_time) as Chronometer).base
  }

  /**
   * @param progress current question number
   * @param total total questions number
   */
  fun updateProgress(progress: Int, total: Int) {
    val mScreenWidth = DensityUtils.getScreenWidth(context)
    // Integer math multiplies before dividing. Example: width 1080, progress 3, total 10 gives
    // 324. A total of 0 throws ArithmeticException.
    val width = mScreenWidth * progress / total
    val params = (findViewCached(CourseViewIds.view_progress) as TextView).layoutParams
    params.width = width
    (findViewCached(CourseViewIds.view_progress) as TextView).layoutParams = params
  }

  /**
   * Resetting the base to now makes every start count from zero.
   */
  fun startTimer() {
    (findViewCached(CourseViewIds.tv_time) as Chronometer).visibility = View.VISIBLE
    (findViewCached(CourseViewIds.tv_time) as Chronometer).base = SystemClock.elapsedRealtime()
    (findViewCached(CourseViewIds.tv_time) as Chronometer).start()
  }

  fun stopTimer() {
    (findViewCached(CourseViewIds.tv_time) as Chronometer).stop()
  }

  fun setFavChecked(checked: Boolean) {
    (findViewCached(CourseViewIds.iv_exam_collection) as ImageView).isSelected = checked
  }

  fun setTitleListener(listener: ToolbarListener) {
    this.listener = listener
  }

  fun findViewCached(id: Int): View? {
    // A found view is cached. A null result is not kept by getOrPut, so that id is searched again
    // on the next call.
    return this.viewCache.getOrPut(id) {
      findViewById(id)
    }
  }

}
