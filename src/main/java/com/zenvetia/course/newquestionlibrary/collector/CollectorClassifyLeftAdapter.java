/*
 * Adapter for the left chapter list: each row shows a chapter's sequence, name and collection
 * count, with the selected row highlighted. The selection lives in selectedPosition. Binding the
 * selected row tells the fragment to fill the right list. A click on another row moves the
 * selection, subject to a 500 ms debounce.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import com.zenvetia.core.utils.UserActionLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.databinding.ColClassfiyItemGroupBinding;
import com.zenvetia.course.entity.ChapterEntity;

import java.util.List;

/**
 * desc   :  错题集中左边adapter
 */

public class CollectorClassifyLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Index of the highlighted row, starting at 0.
     */
    private int selectedPosition;
    /**
     * Time of the last accepted click; all rows share it, so the debounce applies across the whole
     * list.
     */
    private long lastClickTime;
    private List<ChapterEntity> chapters;
    private CollectorClassifyFragment fragment;

    CollectorClassifyLeftAdapter(Context context, CollectorClassifyFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }

    void setChapters(List<ChapterEntity> chapters) {
        this.chapters = chapters;
        // Keeps the selection in range: selection 5 with a new list of 3 becomes 0. A null list
        // leaves it unchanged and shows no rows.
        if (chapters != null && selectedPosition >= chapters.size()) {
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    void clearChapters() {
        chapters.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        if (chapters != null) {
            ChapterEntity chapter = chapters.get(position);
            if (chapter != null) {
                viewHolder.bind(chapter, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(ColClassfiyItemGroupBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ColClassfiyItemGroupBinding binding;
        private int position;

        public GroupViewHolder(ColClassfiyItemGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(ChapterEntity entity, int position) {
            this.position = position;
            // The divider is hidden only on the first row.
            if (position == 0) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
            binding.colClassifyLeftSubjectname.setText(entity.getFirstLevelNodeName());
            binding.colClassifyLeftElement.setText(String.valueOf(entity.getQuestionCollectionCount()));
            binding.colClassifyLeftChapter.setText(entity.getFirstLevelNodeSequence());
            // Every rebind of the selected row drives the right list: row 0 selects itself, and
            // any other selected row replays the fragment's last selection.
            if (this.position == selectedPosition) {
                itemView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_value_t0_ffffff));
                if (position == 0) {
                    fragment.selectGroup(position);
                } else {
                    fragment.reselectGroup();
                }
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_value_f9f9f9));
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the selected row does nothing, and a tap within 500 ms of the last accepted
            // one is dropped.
            if (position == selectedPosition) {
                return;
            }
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastClickTime < 500) {
                return;
            }
            lastClickTime = nowTime;
            // This row is highlighted at once, before any rebind.
            itemView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_value_t0_ffffff));
            fragment.selectGroup(position);
            // Marks the old row for rebinding before selectedPosition moves; when it rebinds, the
            // selection already points here, so it is drawn grey.
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            UserActionLogger.logAction(context, "click_firstQuestion_category", "wrongAblum");
        }
    }
}
