/*
 * Shows video progress on two stacked SeekBars and marks fragment points with small dots in a
 * container above them. progress writes both bars, while listeners go only to the front bar. Data
 * comes in through the "frags", "videoProgress" and "videoLength" binding adapters; a new fragment
 * list or a new length rebuilds the dots, and nothing is drawn until the list is nonempty and the
 * length nonzero. Each dot is placed from the summed durations of the fragments before it, scaled
 * to the container width read after construction.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.databinding.BindingAdapter

import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ViewVideoSeekbarBinding
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

/**
 * 在视频时间轴上增加刺激点的SeekBar
 */
class VideoSeekBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: ViewVideoSeekbarBinding
    private val inflater: LayoutInflater
    /**
     * Own copy of the fragment list in playback order; it is replaced only through setFrags.
     */
    private val frags: ArrayList<FragShortVideoEntity>
    private var videoLength: Int = 0
    /**
     * Both the side of each square dot and how far it is shifted left: 8 dp in pixels.
     */
    private val dotMargin: Int
    /**
     * Width of the dot container; while it is 0, every dot lands at minus dotMargin.
     */
    private var dotWidth: Int = 0

    var progress: Int
        get(){
            return binding.seekbarBack.progress
        }
        set(value) {
            // The getter reads the back bar; only the front bar reports changes.
            binding.seekbarBack.progress = value
            binding.seekbarFront.progress = value
        }

    init {
        Log.e("VideoSeekBar","11111")
        inflater = LayoutInflater.from(context)
        binding = ViewVideoSeekbarBinding.inflate(inflater, this, false)
        frags = arrayListOf()
        dotMargin= DisplayUtils.dip2px(context, 8F).toInt()
        addView(binding.getRoot())
        // The container has no size during construction, so its width is read in a later
        // main-thread message and kept only if nonzero.
        Handler(Looper.getMainLooper()).post {
            if (0 != binding.layoutDot.getWidth()) {
                dotWidth = binding.layoutDot.getWidth()
            }
        }
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        binding.seekbarFront.setOnSeekBarChangeListener(listener)
    }

    fun setFrags(frags: List<FragShortVideoEntity>) {
        // When CollectionUtils.isEqual reports the lists equal, nothing is copied or redrawn.
        if(CollectionUtils.isEqual(frags, this.frags)) return
        this.frags.clear()
        this.frags.addAll(frags)
        refreshDots()
    }

    private fun refreshDots() {
        binding.layoutDot.removeAllViews()
        // Old dots are removed at once, even when no new ones can be drawn.
        if (CollectionUtils.isEmpty(frags) || 0 == videoLength) return
        binding.layoutDot.post(object : Runnable {
            override fun run() {
                // Cleared again because several posted rebuilds may be queued, and each one would
                // otherwise add a full set.
                binding.layoutDot.removeAllViews()
                var progress: Long = 0
                for (frag: FragShortVideoEntity in frags) {
                    val dot: View? = createDot(frag, progress)
                    if (null != dot) {
                        binding.layoutDot.addView(dot)
                    }
                    // Every fragment's duration is added, including ones that get no dot, so each
                    // dot sits at the total of all earlier fragments.
                    progress += frag.duration
                }
            }
        })
    }

    private fun setVideoLength(length: Int) :Unit {
        this.videoLength = length
        this.refreshDots()
    }

    private fun createDot(frag: FragShortVideoEntity, progress: Long): View? {
        if (0 == videoLength || "normal" == frag.type) return null
        val dot: View = View(getContext())
        dot.setBackgroundResource(R.drawable.view_video_seekbar_dot)
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(dotMargin, dotMargin)
        // Computed in Long: progress times 1000 over videoLength, scaled to dotWidth and shifted
        // left by the dot's width, e.g. dotWidth 600, progress 5 and videoLength 10000 give 300,
        // minus dotMargin.
        layoutParams.leftMargin = (dotWidth * progress * 1000 / videoLength).toInt() - dotMargin
        dot.layoutParams = layoutParams
        return dot
    }

    companion object {
        @BindingAdapter("frags")
        @JvmStatic
        fun bindFrags(view: VideoSeekBar, fragsBinding: List<FragShortVideoEntity>?) {
            // Null binding values are ignored and leave the current state as it is.
            if (null == fragsBinding) return
            view.setFrags(fragsBinding)
        }

        @BindingAdapter("videoProgress")
        @JvmStatic
        fun bindVideoProgress(view: VideoSeekBar, videoProgressBinding: Float?) {
            if (null == videoProgressBinding) return
            // The fraction is dropped by toInt before both bars are set.
            view.progress = videoProgressBinding.toInt()
        }

        @BindingAdapter("videoLength")
        @JvmStatic
        fun bindVideoLength(view: VideoSeekBar, videoLengthBinding: Int?) {
            if (null == videoLengthBinding) return
            view.setVideoLength(videoLengthBinding)
        }
    }


}
