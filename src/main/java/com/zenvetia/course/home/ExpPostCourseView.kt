package com.zenvetia.course.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.core.AppRouter
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseRawRes
import com.zenvetia.course.databinding.ViewExpRecordBinding
import com.zenvetia.course.entity.FreeCourseEntity
import com.zenvetia.course.ui.free.FreeCourseListActivity

/**
 * The only constructor needs a course, so this view cannot be built from XML, and the lint check
 * for the standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class ExpPostCourseView(context: Context, var course: FreeCourseEntity) : FrameLayout(context) {

    var binding: ViewExpRecordBinding = ViewExpRecordBinding.inflate(LayoutInflater.from(context), this, false)
    var vModel: ViewModel

    init {
        addView(binding.root)

        vModel = ViewModel(context)
        binding.vmodel = vModel
        binding.course = course
    }

    class ViewModel(var context: Context?) : IViewModel {

        /**
         * A null or empty liveId shows a warning toast with an icon and stops. Otherwise the click
         * is logged, and the course's liveId, name, teachUnitId and startTime go to
         * AppRouter.openLiveVideo with fixed remaining arguments.
         */
        fun intentRecord(course: FreeCourseEntity) {
            if (TextUtils.isEmpty(course.liveId)) {
                ToastHelper.showToastWithIcon(context, CourseRawRes.json_warning, "视频正在录制中，敬请期待！")
                return
            } else {
                UserActionLogger.logActionWithCode(context, "Click_relpayclass", "newhomepage",
                        AccountUtils.getUserId(context))
                AppRouter.openLiveVideo(course.liveId, course.name, course.teachUnitId,
                        "", true, 0, 4, 0, "16bit",
                        course.startTime, "POINT", false, "talk-fun", false)
            }
        }

        /**
         * Same as ExpMoreView's action: it logs Click_alllessons, then starts the list activity. A
         * null context skips the start.
         */
        fun intentWholeCourse() {
            UserActionLogger.logActionWithCode(context, "Click_alllessons", "newhomepage",
                    AccountUtils.getUserId(context))
            context?.startActivity(Intent(context, FreeCourseListActivity::class.java))
        }
    }

}
