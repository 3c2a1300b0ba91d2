/*
 * Outer adapter for the current-term exercise screen, with one row per term entity. Each row has a
 * title, an empty-list flag and a nested list of current subjects filled by
 * ExtraWorkSubjectItemAdapter. setData swaps the whole list and redraws. It matches
 * ExtraSubjectListAdapter's structure, but binds through generic variable ids and forces each
 * binding to apply immediately.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityAfterClassCellBinding;
import com.zenvetia.course.entity.AfterClassTermEntity;

import java.util.List;

/**
 * 课后练习的item
 */

public class ExtraWorkItemAdapter extends BaseRecyclerAdapter<ExtraWorkItemAdapter.MyViewHolder> {
    private Context context;
    private List<AfterClassTermEntity> termEntities;
    private ActivityAfterClassCellBinding binding;

    public ExtraWorkItemAdapter(Context context, List<AfterClassTermEntity> termEntities) {
        this.context = context;
        this.termEntities = termEntities;
    }

    @Override
    public int getDataCount() {
        // A null list gives zero rows.
        return termEntities == null ? 0 : termEntities.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.activity_after_class_cell, parent, false);
        return new MyViewHolder(context, binding);
    }

    @Override
    public void bindDataItem(MyViewHolder holder, int position) {
        // Passing the list size lets a screen with a single term drop the row title.
        holder.bindItem(termEntities.get(position), termEntities.size());
    }

    public void setData(List<AfterClassTermEntity> termEntities) {
        this.termEntities = termEntities;
        // Rebinds all rows, so each row's nested adapter is rebuilt as well.
        notifyDataSetChanged();
    }

    /**
     * A static nested class, so holders keep no link to the adapter and receive the context
     * explicitly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ActivityAfterClassCellBinding binding;

        public MyViewHolder(Context context, ActivityAfterClassCellBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        /**
         * A null entity returns early, and the recycled row keeps whatever it last showed.
         */
        public void bindItem(AfterClassTermEntity afterClassCellEntity, int listSize) {
            if (afterClassCellEntity == null) {
                return;
            }
            binding.setVariable(BindingVariables.termEntity, afterClassCellEntity);
            // Applies the entity's bindings now rather than on the next frame.
            binding.executePendingBindings();
            // 只有一个条目时不显示标题
            if (listSize == 1) {
                // With listSize 1 the single row hides its title; with 2 or more, every row shows
                // its title.
                binding.tvCourseCellRowTitle.setVisibility(View.GONE);
            } else {
                binding.tvCourseCellRowTitle.setVisibility(View.VISIBLE);
            }
            if (CollectionUtils.isEmpty(afterClassCellEntity.getCurrentSubjectList())) {
                // Stored on the entity so the bound layout can read it; recomputed on each bind.
                afterClassCellEntity.setEmptyList(true);
            } else {
                afterClassCellEntity.setEmptyList(false);
            }
            // A new layout manager and adapter are created on each bind, so the inner list always
            // reflects this row's entity.
            binding.rvCourseCellRow.setLayoutManager(new LinearLayoutManager(context));
            ExtraWorkSubjectItemAdapter myAdapter = new ExtraWorkSubjectItemAdapter(context, afterClassCellEntity.getCurrentSubjectList());
            binding.rvCourseCellRow.setAdapter(myAdapter);
        }
    }
}
