package com.zenvetia.course.ui.video.fragvideo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ViewCaptureUtils
import com.zenvetia.course.databinding.FragmentVideoControlBinding
import com.zenvetia.course.ui.video.fragvideo.chat.LivePresenter
import com.zenvetia.course.ui.video.fragvideo.utils.PlaybackGestureListener
import com.zenvetia.course.ui.video.fragvideo.utils.ViewModelPlayerControl

/**
 * The control layer over the course video: title, speed, progress, play/pause, full size and the
 * knowledge fragments. In FragmentVideoLandActivity it binds the activity's playViewModel; any
 * other host gets a layer of its own over a player that has no video yet.
 */
class VideoControlFragment : Fragment() {

    lateinit var binding: FragmentVideoControlBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoControlBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = activity as? FragmentVideoLandActivity
        val viewModel = host?.playViewModel ?: VideoControlViewModel(
            requireContext(),
            ViewModelProvider(requireActivity()).get(FragmentVideoViewModel::class.java),
            LivePresenter(),
            0
        )
        binding.vmodel = viewModel
        // 重点 / 疑问 show only where the lesson has the order that the notes list asks by (not in
        // the free class).
        binding.screenshotsLayout.root.visibility =
            if (host?.courseEntity?.ordDetailId.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (host != null) {
            binding.layoutFrags.init(viewModel)
            // 重点 / 疑问: the video as it shows now goes to the learner's notes of this lesson.
            binding.screenshotsLayout.screenshotsLl.setOnClickListener { capture(host, viewModel, "IMPORTANT") }
            binding.screenshotsLayout.screenshotsQuestionLl.setOnClickListener { capture(host, viewModel, "DOUBT") }
        }
        // A double tap shows or hides the controls.
        val gestures = GestureDetector(requireContext(), PlaybackGestureListener(ViewModelPlayerControl(viewModel)))
        view.setOnTouchListener { _, event -> gestures.onTouchEvent(event) }
    }

    private fun capture(host: FragmentVideoLandActivity, viewModel: VideoControlViewModel, tag: String) {
        val json = JsonObject()
        json.addProperty("stuId", AccountUtils.getUserId(host))
        json.addProperty("ordDetailId", host.courseEntity.ordDetailId)
        json.addProperty("subjectId", host.courseEntity.subjectId)
        json.addProperty("teachUnitId", host.courseEntity.courseId)
        json.addProperty("tag", tag)
        json.addProperty("time", viewModel.currentPlayTime.get() / 1000)
        viewModel.uploadScreenshot(ViewCaptureUtils.captureView(host.binding.fragvideoMainVideo), json)
    }
}
