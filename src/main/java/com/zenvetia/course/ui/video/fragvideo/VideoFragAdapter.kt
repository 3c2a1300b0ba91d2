/*
 * Shows the entries of the activity-level short video list whose type is "video" in a
 * RecyclerView. The adapter observes that LiveData as soon as it is built, keeps a filtered copy
 * in items and rebinds every row on each emission, and each row's data binding gets the shared
 * view model and its entity.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.databinding.AdapterVideoFragBinding
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

class VideoFragAdapter(
        private val context: Context,
        private val viewModel: VideoControlViewModel) : RecyclerView.Adapter<VideoFragAdapter.VideoHolder>() {

    /**
     * Holds only entries of type "video", so positions here match the filtered index that
     * VideoFragListLayout scrolls to.
     */
    private val items = mutableListOf<FragShortVideoEntity>()
    private val inflater = LayoutInflater.from(context)

    init {
        // Observed with the screen as lifecycle owner, so the observer goes when the screen is
        // destroyed, also while the view model outlives it.
        viewModel.activityViewModel.getShortVideoList().observe(context as LifecycleOwner) { shortVideos -> refreshVideos(shortVideos) }
    }

    private fun refreshVideos(list: List<FragShortVideoEntity>) {
        items.clear()
        items.addAll(list.filter { it.type == "video" })
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val view = AdapterVideoFragBinding.inflate(inflater, parent, false)
        // The context must be a LifecycleOwner or this cast throws; the owner lets the row's
        // LiveData expressions update.
        view.lifecycleOwner = context as LifecycleOwner
        view.viewModel = viewModel
        return VideoHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class VideoHolder(private val binding: AdapterVideoFragBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: FragShortVideoEntity?) {
            if (entity == null) {
                return
            }
            binding.frag = entity
            // Runs the binding now instead of on the next frame, so the reused row is measured
            // with the new entity.
            binding.executePendingBindings()
        }
    }
}
