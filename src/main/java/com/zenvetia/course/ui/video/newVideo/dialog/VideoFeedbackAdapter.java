/*
 * Deprecated RecyclerView adapter that shows an array of strings as checkboxes. It keeps a
 * parallel boolean array of checked states. BaseRecyclerAdapter drives item creation and binding
 * through createDataViewHolder and bindDataItem. On every toggle, the whole state array is passed
 * to the listener. setOptions swaps in new strings and resets every state to unchecked.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

@Deprecated
public class VideoFeedbackAdapter extends BaseRecyclerAdapter<VideoFeedbackAdapter.OptionViewHolder> {
    private Context context;
    private String[] options;
    /**
     * Indexed by adapter position and the same length as options. Because it lives in the adapter,
     * checked states survive view recycling.
     */
    private boolean[] checkedStates;
    private FeedbackListener listener;

    public VideoFeedbackAdapter(Context context, String[] options, FeedbackListener listener) {
        // checkedStates starts sized to the options, all unchecked.
        checkedStates = new boolean[options != null ? options.length : 0];
        this.context = context;
        this.listener = listener;
        this.options = options;
        LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // Null options give zero items instead of failing.
        return options != null ? options.length : 0;
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.video_feedback_options_item, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void bindDataItem(OptionViewHolder holder, int position) {
        holder.bindOption(options[position], position);
    }

    public void setOptions(String[] options) {
        this.options = options;
        // New options start all unchecked; for example, five new options give five false entries.
        checkedStates = new boolean[options != null ? options.length : 0];
        notifyDataSetChanged();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public OptionViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(CourseViewIds.cb_item);
        }

        public void bindOption(String option, int position) {
            checkBox.setText(option);
            // Removing the old listener first stops a recycled view from writing this position's
            // state into the previous position's slot when setChecked runs.
            checkBox.setOnCheckedChangeListener(null);
            // A position outside the array is shown as unchecked instead of throwing.
            boolean checked = position >= 0 && position < checkedStates.length && checkedStates[position];
            checkBox.setChecked(checked);
            checkBox.setTextColor(ContextCompat.getColor(context, checked ? ColorRes.color_value_ce0000 : ColorRes.color_value_666666));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Skips a position that is out of range for the current state array.
                    if (position < 0 || position > checkedStates.length - 1) {
                        return;
                    }
                    checkedStates[position] = isChecked;
                    if (isChecked) {
                        checkBox.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_ce0000));
                    } else {
                        checkBox.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_666666));
                    }
                    if (listener != null) {
                        // Passes the live array rather than a copy, so the listener will see later
                        // toggles too.
                        listener.onSelectionChanged(checkedStates);
                    }
                }
            });
        }
    }
}
