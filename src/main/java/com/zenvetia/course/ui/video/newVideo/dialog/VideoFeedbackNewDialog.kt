/*
 * Shows a two-column grid of feedback options for a teaching unit and submits the ids of the
 * checked ones through VideoFeedbackViewModel. onCreateView first reads the arguments written by
 * newInstance, then gets the view model, and only then builds the views, because setupViews needs
 * both. setupViews attaches the adapter and the list observer before it calls loadOptions. The
 * submit button is enabled only while the adapter reports at least one checked item. When the
 * dialog is dismissed, a host of type NewVideoOnliveActivity is notified through two calls, in a
 * fixed order.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.VideoFeedbackViewModel
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

class VideoFeedbackNewDialog : VideoBaseDialog() {

    /**
     * Bundle.getLong returns 0 when the key is absent, so a dialog created without newInstance
     * submits against unit 0.
     */
    private var teachUnitId: Long = 0
    private var onlive: Boolean = false
    private val viewCache = mutableMapOf<Int, View>()

    private lateinit var viewModel: VideoFeedbackViewModel
    private lateinit var adapter: VideoFeedbackNewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            teachUnitId = it.getLong("teachUnitId")
            onlive = it.getBoolean("isOnlive")
            it.getBoolean("isFreeVideo")
        }

        // The view model is scoped to this fragment, so it survives a configuration change
        // together with the dialog.
        viewModel = ViewModelProviders.of(this).get(VideoFeedbackViewModel::class.java)

        val view = inflater.inflate(LayoutIds.video_feedback_p_dialog, container, false)
        setupViews(view)
        return view
    }

    private fun setupViews(view: View) {
        // 标题
        view.findViewById<ViewDialogCommonTitle>(CourseViewIds.common_title)
            .applyTheme(isPortraitMode())

        // RecyclerView 设置
        val recyclerView = view.findViewById<RecyclerView>(CourseViewIds.feedback_recyclerview)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The two-column grid gives odd adapter positions a 7.5dp left gap and even ones a 7.5dp right
        // gap, so columns are 15dp apart, with 20dp below every item.
        recyclerView.addItemDecoration(FeedbackItemDecoration())

        // The callback gets the current checked items, so the button state follows each check or
        // uncheck, for example one checked item enables it and zero disables it.
        adapter = VideoFeedbackNewAdapter(requireContext(), isPortraitMode()) { checkedItems ->
            view.findViewById<Button>(CourseViewIds.feedback_submit).isEnabled = checkedItems.isNotEmpty()
        }
        recyclerView.adapter = adapter

        // 观察数据
        viewModel.getFeedbackList().observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                adapter.replaceItems(list)
                adapter.notifyDataSetChanged()
            }
        }
        // The observer is already attached at this point, so whatever loadOptions publishes
        // reaches the adapter.
        viewModel.loadOptions()

        // 提交按钮
        view.findViewById<Button>(CourseViewIds.feedback_submit).setOnClickListener {
            val checkedIds = adapter.getCheckedItems().map { it.id }
            // The live flag goes out as 1 for live and 0 otherwise. The dialog closes at once,
            // without waiting for the submission result.
            viewModel.submitOptions(teachUnitId, checkedIds, if (onlive) 1 else 0)
            // The state-loss variant does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

    // Dismiss 监听
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The safe cast means any other host activity gets no callback. For this host,
        // onFeedbackDialogDismiss runs before resumeAfterDialog.
        val onliveActivity = activity as? NewVideoOnliveActivity
        onliveActivity?.onFeedbackDialogDismiss()
        onliveActivity?.resumeAfterDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 反馈列表的网格间距装饰
     */
    class FeedbackItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The pixel values from dpToPx are truncated by toInt, so 7.5dp at density 1.5 becomes
            // 11px, not 11.25.
            outRect.bottom = DisplayUtils.dpToPx(view.context, 20f).toInt()
            // getChildAdapterPosition returns -1 for a view that is no longer in the adapter, and
            // -1 % 2 is -1 in Kotlin, so that view takes the right-gap branch, the same as
            // position 0 or 2.
            if (parent.getChildAdapterPosition(view) % 2 > 0) {
                outRect.left = DisplayUtils.dpToPx(view.context, 7.5f).toInt()
            } else {
                outRect.right = DisplayUtils.dpToPx(view.context, 7.5f).toInt()
            }
        }
    }

    companion object Factory {
        /**
         * The three keys written here must match the keys read in onCreateView.
         */
        fun newInstance(teachUnitId: Long, isOnLive: Boolean, isFreeVideo: Boolean): VideoFeedbackNewDialog {
            val dialog = VideoFeedbackNewDialog()
            val args = Bundle()
            args.putLong("teachUnitId", teachUnitId)
            args.putBoolean("isOnlive", isOnLive)
            args.putBoolean("isFreeVideo", isFreeVideo)
            dialog.arguments = args
            return dialog
        }
    }
}
