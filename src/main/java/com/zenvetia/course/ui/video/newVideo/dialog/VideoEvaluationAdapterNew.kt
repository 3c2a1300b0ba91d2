/*
 * Shows the feedback labels of the evaluation dialog as a list of checkboxes and writes the user's
 * picks straight into the shared VideoEvaluationViewModel. The adapter listens to the view model's
 * filtered label list and redraws everything on any change. While no saved record exists it shows
 * those filtered labels; once one exists it shows the record's own labels. Checking or unchecking
 * a box adds the label to, or removes it from, the view model's selected labels and toggles its
 * detail and comment panels. The list callback is registered at construction and must be removed
 * through release() when the dialog goes away.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.FeedBackLabelEntity
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.databinding.ItemVideoEvaluationBinding

class VideoEvaluationAdapterNew(private val context: Context, viewModel: VideoEvaluationViewModel) : RecyclerView.Adapter<VideoEvaluationAdapterNew.ViewHolder>() {
    val viewModel: VideoEvaluationViewModel = viewModel
    /**
     * Read once at construction, so a later rotation does not change which panel a checked label
     * reveals.
     */
    private val orientation: Int = context.resources.configuration.orientation
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    inner class ViewHolder(private val binding: ItemVideoEvaluationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(label: FeedBackLabelsEntity?) {
            binding.feed = label
            // The listener is detached before the box is reset. Otherwise a recycled holder's old
            // listener would see the reset to unchecked and remove its previous label from the
            // selection.
            binding.checkbox.setOnCheckedChangeListener(null)
            // Each bind shows the box unchecked; the selected list is not consulted here.
            binding.checkbox.isChecked = false
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->


                if (isChecked && !(viewModel.getSelectedLabels().contains(label))){
                    // The contains check keeps the same label from being added twice. In portrait,
                    // checking a label opens the detail panel only when the unit design score is
                    // non-zero; in landscape it opens the comment panel.
                    viewModel.getSelectedLabels().add(label)
                    if (orientation == Configuration.ORIENTATION_PORTRAIT){
                        if (viewModel.getUnitDesignScore().get() != 0){
                            viewModel.getDetailVisible().set(true)
                        }
                    }else{
                        viewModel.getCommentVisible().set(true)
                    }

                }else if (!isChecked && viewModel.getSelectedLabels().contains(label)){
                    // The panels close only once the last label is unchecked and no feedback text
                    // has been typed; unchecking one of two labels leaves them open.
                    viewModel.getSelectedLabels().remove(label)
                    if (CollectionUtils.isEmpty(viewModel.getSelectedLabels()) && TextUtils.isEmpty(viewModel.getFeedback().get())){
                        viewModel.getDetailVisible().set(false)
                        viewModel.getCommentVisible().set(false)
                    }

                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoEvaluationBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    /**
     * Kept so that release() can remove the exact callback object registered in init.
     */
    private var labelsCallback: ObservableList.OnListChangedCallback<ObservableList<FeedBackLabelsEntity>>? = null

    init {
        // Every kind of change triggers a full notifyDataSetChanged, including each half of the
        // clear-then-addAll pair that filterLabels performs, so one filter pass refreshes the list
        // twice.
        viewModel.getFilteredLabels().addOnListChangedCallback(
            object : ObservableList.OnListChangedCallback<ObservableList<FeedBackLabelsEntity>>() {
                override fun onChanged(list: ObservableList<FeedBackLabelsEntity>) {
                    notifyDataSetChanged()

                }

                override fun onItemRangeChanged(list: ObservableList<FeedBackLabelsEntity>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()

                }

                override fun onItemRangeInserted(list: ObservableList<FeedBackLabelsEntity>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()

                }

                override fun onItemRangeMoved(list: ObservableList<FeedBackLabelsEntity>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyDataSetChanged()

                }

                override fun onItemRangeRemoved(list: ObservableList<FeedBackLabelsEntity>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()

                }
            }.also { labelsCallback = it }
        )


    }

    /** The view model outlives the dialog, so the dialog detaches this adapter's callback on dismiss. */
    fun release() {
        labelsCallback?.let { viewModel.getFilteredLabels().removeOnListChangedCallback(it) }
        // Clearing the field makes a second release() call do nothing.
        labelsCallback = null
    }

    override fun getItemCount(): Int {
        // The count is fixed at eight, whatever number of labels is loaded.
        return 8
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions beyond the chosen list's size bind null; with three labels, positions 3 to 7
        // get an empty item.
        if (viewModel.getCurrentRecord().get() == null){
            holder.bind(
                if (CollectionUtils.hasIndex(viewModel.getFilteredLabels(), position)) viewModel.getFilteredLabels()[position] else null)
        }else{

            holder.bind(
                if (CollectionUtils.hasIndex((viewModel.getCurrentRecord().get() as FeedBackLabelEntity).labels, position)) (viewModel.getCurrentRecord().get() as  FeedBackLabelEntity).labels[position] else null)
        }

    }
}
