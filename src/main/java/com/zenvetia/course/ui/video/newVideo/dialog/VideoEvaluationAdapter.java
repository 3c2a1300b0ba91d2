/*
 * A recycler adapter that shows one checkbox per option string and tracks which feedback labels
 * are checked. The option at position p is paired with labels.get(p), so labels must hold an entry
 * for every index that gets checked. Checking a box adds its label to selectedLabels, recolors the
 * text and notifies the listener. Unchecking removes the label and recolors the text without
 * notifying.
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

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class VideoEvaluationAdapter extends BaseRecyclerAdapter<VideoEvaluationAdapter.OptionViewHolder> {
    private Context context;
    private String[] options;
    private FeedbackListener listener;
    private List<FeedBackLabelsEntity> labels;
    /**
     * Owned by the adapter and cleared whenever the options are replaced.
     */
    private List<FeedBackLabelsEntity> selectedLabels  = new ArrayList<>();

    public VideoEvaluationAdapter(Context context, String[] itemsRes, FeedbackListener feedbackListener, List<FeedBackLabelsEntity> feedbackLables) {
        this.context = context;
        this.listener = feedbackListener;
        this.options = itemsRes;
        this.labels = feedbackLables;
        LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // A null options array shows no rows.
        return options == null ? 0 : options.length;
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.video_evaluation_options_item, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void bindDataItem(OptionViewHolder holder, int position) {
        holder.bind(options[position], position);
    }

    public void setOptions(String[] options) {
        // Selections are dropped together with the old options, and the rebind that follows
        // unchecks every row.
        selectedLabels.clear();
        this.options = options;
        notifyDataSetChanged();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        public OptionViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(CourseViewIds.cb_item);
        }

        public void bind(String item, final int pos) {
            checkBox.setText(item);
            // setChecked(false) runs before the new listener is attached. A recycled row that was
            // checked therefore fires its previous listener, which removes the old position's
            // label from selectedLabels.
            checkBox.setChecked(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(pos < 0){
                        return;
                    }
                    if(isChecked){
                        // List add allows the same label twice, and remove drops the first entry
                        // that FeedBackLabelsEntity equality matches.
                        selectedLabels.add(labels.get(pos));
                    } else {
                        selectedLabels.remove(labels.get(pos));
                    }

                    if(isChecked){
                        // Checked rows use the color_value_ce0000 resource and unchecked rows use
                        // color_value_666666.
                        checkBox.setTextColor(ContextCompat.getColor(context,ColorRes.color_value_ce0000));
                    } else {
                        checkBox.setTextColor(ContextCompat.getColor(context,ColorRes.color_value_666666));

                    }

                    // Only checks reach the listener; unchecking updates selectedLabels but sends
                    // no callback.
                    if(listener != null && isChecked){
                        listener.onLabelChanged(labels.get(pos));
                    }
                }
            });
        }
    }
}
