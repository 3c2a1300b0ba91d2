/*
 * Offers four playback speed options in a dialog and marks the initially chosen one as selected. A
 * tap passes its index, 0 to 3, to videoListener, dismisses the dialog and reports the choice to
 * statistics. Every dismissal, by a tap or otherwise, asks a NewVideoOnliveActivity host to
 * restore its player state and refresh its controls.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

class VideoSpeedPlayNewDialog : VideoBaseDialog() {

    /**
     * The value -1 means no option starts selected.
     */
    private var initPosition: Int = -1

    companion object SpeedDialogFactory {

        fun newInstance(initPosition: Int): VideoSpeedPlayNewDialog? {
            val videoSpeedPlayDialog = VideoSpeedPlayNewDialog()
            val bundle = Bundle()
            bundle.putInt("initPosition", initPosition)
            videoSpeedPlayDialog.arguments = bundle
            return videoSpeedPlayDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        arguments?.apply {
            initPosition = getInt("initPosition")
        }

        val dialogView = inflater.inflate(if (isPortraitMode())
            LayoutIds.video_speed_p_dialog else LayoutIds.video_speed_l_dialog, container, false)
        initSpeedViews(dialogView)
        return dialogView
    }

    private fun initSpeedViews(dialogView: View) {

        // The list order fixes the index, so the first view is 0 and the fourth is 3, the same
        // values the click listener sends.
        val speedViewList: MutableList<TextView> = arrayListOf<TextView>(
                dialogView.findViewById(CourseViewIds.v_dialog_speed_one),
                dialogView.findViewById(CourseViewIds.v_dialog_speed_two),
                dialogView.findViewById(CourseViewIds.v_dialog_speed_three),
                dialogView.findViewById(CourseViewIds.v_dialog_speed_four))

        // For example, 2 selects the third view, while -1 or 4 selects none.
        if (initPosition in 0..3) {
            speedViewList[initPosition].isSelected = true
        }

        for (speedView in speedViewList) {
            speedView.setOnClickListener(speedClickListener)
        }
    }

    /**
     * This runs on every dismissal, including back press or an outside tap, not only after a speed
     * is chosen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val onliveActivity = activity as? NewVideoOnliveActivity
        onliveActivity?.restorePlayerState()
        onliveActivity?.refreshPlayerControls()
    }

    /**
     * Property initializers run at construction, so this listener already exists when
     * initSpeedViews attaches it, even though it is declared later in the file.
     */
    private val speedClickListener = View.OnClickListener {

        if (it?.id == CourseViewIds.v_dialog_speed_one) {
            videoListener?.onOptionSelected(0)
            // dismissAllowingStateLoss does not throw if state was already saved. The choice goes
            // to the listener before the dialog is dismissed.
            dismissAllowingStateLoss()
            reportSpeedChoice(0)
        }

        if (it?.id == CourseViewIds.v_dialog_speed_two) {
            videoListener?.onOptionSelected(1)
            dismissAllowingStateLoss()
            reportSpeedChoice(1)
        }

        if (it?.id == CourseViewIds.v_dialog_speed_three) {
            videoListener?.onOptionSelected(2)
            dismissAllowingStateLoss()
            reportSpeedChoice(2)
        }

        if (it?.id == CourseViewIds.v_dialog_speed_four) {
            videoListener?.onOptionSelected(3)
            dismissAllowingStateLoss()
            reportSpeedChoice(3)
        }
    }

    private fun reportSpeedChoice(position: Int) {
        // The index is sent as a string value under the "id" key.
        StatisticsReporter.trackEventWithParams("choose_beisu",
                "short_replay_page", "id", "$position")
    }

}
