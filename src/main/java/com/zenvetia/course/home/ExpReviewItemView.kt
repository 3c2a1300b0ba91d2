package com.zenvetia.course.home

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.zenvetia.core.AppRouter
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseRawRes
import com.zenvetia.course.databinding.ItemExpReviewBinding
import com.zenvetia.course.entity.FreeCourseEntity

/**
 * Needs a course and a label in its only constructor, so the standard-constructor lint check is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
class ExpReviewItemView(context: Context, course: FreeCourseEntity,
                        index: String) : FrameLayout(context) {

    /**
     * Inflated with no parent, so the root's layout attributes are dropped and addView applies
     * FrameLayout defaults.
     */
    var binding: ItemExpReviewBinding = ItemExpReviewBinding.inflate(LayoutInflater.from(context))
    var vModel: ViewModel

    init {
        addView(binding.root)

        vModel = ViewModel(context)
        vModel.index.set(index)
        binding.vmodel = vModel
        binding.course = course
    }

    class ViewModel(var context: Context?) : IViewModel {

        /**
         * Default label, replaced in the constructor before the binding reads it.
         */
        var index: ObservableField<String> = ObservableField("第一节")

        fun intentCourse(course: FreeCourseEntity) {
            // A null or empty liveId stops here with a warning toast. Only a course that has one
            // logs Click_relpayclass and reaches openLiveVideo with the fixed replay arguments.
            if (TextUtils.isEmpty(course.liveId)) {
                ToastHelper.showToastWithIcon(context, CourseRawRes.json_warning, "视频正在录制中，敬请期待！")
                return
            } else {
                UserActionLogger.logActionWithCode(context, "Click_relpayclass", "newhomepage",
                        AccountUtils.getUserId(context))
                AppRouter.openLiveVideo(course.liveId, course.name,
                        course.teachUnitId, "", true, 0, 4, 0, "16bit",
                        course.startTime, "POINT", false, "talk-fun", false)
            }
        }
    }
}
