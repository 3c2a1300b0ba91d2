/*
 * Adapter for the chapter list. Each row shows the chapter's order, name and question count, a
 * background that marks whether the chapter is selected, and a tap handler that reports the
 * chapter and its index to a ChapterItemListener. It works over the caller's list, so the row
 * count and the first-row and last-row styling follow that list. Selection is only read here;
 * changing it is left to whoever handles the taps.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.databinding.ChapterLeftItemBinding;
import com.zenvetia.course.entity.ChapterEntity;

import java.util.List;

public class ChapterLeftAdapter extends BaseRecyclerAdapter<ChapterLeftAdapter.ChapterLeftHolder> {

    private Context context;
    /**
     * Held by reference; a null list gives zero rows.
     */
    private List<ChapterEntity> chapters;
    private ChapterItemListener listener;

    public ChapterLeftAdapter(Context context, List<ChapterEntity> chapters, ChapterItemListener listener) {
        this.context = context;
        this.chapters = chapters;
        this.listener = listener;
        LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {


        return new ChapterLeftHolder(ChapterLeftItemBinding.inflate(LayoutInflater.from(context), parent, false));

    }

    @Override
    public void bindDataItem(ChapterLeftHolder holder, int position) {
        holder.bind(chapters.get(position), position);
    }


    public class ChapterLeftHolder extends RecyclerView.ViewHolder {

        private ChapterLeftItemBinding binding;

        public ChapterLeftHolder(@NonNull ChapterLeftItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With three chapters, row 0 has no divider and rows 1 and 2 do; only row 2 shows the
         * bottom spacer.
         */
        public void bind(ChapterEntity chapter, int position) {
            if (position == 0) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
            if (position < chapters.size() - 1) {
                binding.viewSpace.setVisibility(View.GONE);
            } else {
                binding.viewSpace.setVisibility(View.VISIBLE);
            }
            // Selected and unselected chapters get different background colors. The adapter never
            // sets the selection itself, so the listener has to update the entities and refresh
            // the list.
            if(chapter.isSelected()) {
                binding.llItem.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_value_t0_ffffff));
            } else {
                binding.llItem.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_value_f9f9f9));
            }
            binding.tvChapterOrder.setText(chapter.getFirstLevelNodeSequence());
            binding.tvTotalCount.setText(context.getString(CourseResourceIds.chapter_exercise_count, chapter.getQuestionCount()));
            binding.tvName.setText(chapter.getFirstLevelNodeName());
            // position is captured when the row is bound, so if the list changes without a rebind,
            // a tap reports the old index.
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onChapterClick(chapter, position);
                    }

                }
            });
        }

    }
}
