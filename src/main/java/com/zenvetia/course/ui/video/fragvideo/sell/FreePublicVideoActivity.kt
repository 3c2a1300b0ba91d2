/*
 * Decides what the back button does on a free public course video screen and reports viewing
 * activity for it. Back press in landscape only clears a flag on playViewModel. In portrait it
 * returns at once when startTimeMillis is unset or the elapsed watch duration is below 5 (in
 * whatever units DisplayUtils.millisToDuration returns). Otherwise it shows one of two exit
 * dialogs, chosen by whether the user key for the class is empty. Views are set up by reporting
 * action 4, and controls by fetching action info; the action timer stops when playback pauses or
 * the panel shows.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.os.SystemClock
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.isLiveEnded

@Route(path = "/course/FreePublicVideoActivity")
class FreePublicVideoActivity : FreeCourseVideoActivity() {

    override fun onBackPressed() {
        val watchDuration = DisplayUtils.millisToDuration(SystemClock.elapsedRealtime() - startTimeMillis)

        if (videoViewModel.land.value == true) {
            playViewModel.isMutualOrientationWithSystem.set(false)
        } else if (startTimeMillis <= 0 || watchDuration < 5) {
            returnToVideoTask()
        } else if (AccountUtils.isUserKeyEmpty(this, courseEntity.classId) && !courseEntity.teacherWeChatNumber.isNullOrEmpty()) {
            FreeVideoExitAddWxDialog.newInstance(courseEntity.teacherWeChatNumber).show(supportFragmentManager, "FreeVideoExitAddWxDialog")
        } else if (AccountUtils.isUserKeyEmpty(this, courseEntity.classId).not() && control.state().panelShowing().value != true) {
            FreeVideoExitDialog.newInstance(watchDuration).show(supportFragmentManager, "FreeVideoExitDialog")
        } else {
            returnToVideoTask()
        }
    }

    override fun initViewModels() {
        super.initViewModels()
        // Ended lives report playWebcastId; others report courseOnShowId, the same choice as
        // fetchActionInfo below.
        ActionInfoViewModel.uploadUserAction(this, 4, if (courseEntity.isLiveEnded()) courseEntity.playWebcastId else courseEntity.courseOnShowId)
    }

    override fun initControl() {
        super.initControl()
        // Nothing here restarts the timer after it is stopped.
        control.getVideoController().playing.observe(this, Observer {
            if (it == false) {
                actionInfoViewModel.stopTimer()
            }
        })

        control.state().panelShowing().observe(this, Observer {
            if (it == true) {
                actionInfoViewModel.stopTimer()
            }
        })

        actionInfoViewModel.fetchActionInfo(if (courseEntity.isLiveEnded()) courseEntity.playWebcastId else courseEntity.courseOnShowId)
    }
}
