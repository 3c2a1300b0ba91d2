/*
 * Outer adapter of the all-subjects screen, with one row per term group. Each row holds its own
 * nested RecyclerView, filled by a new ExtraSubjectItemAdapter. The view model creates this
 * adapter with its initial list and later replaces the data through setData. When the outer list
 * has exactly one entry, every row hides its group title.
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
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ItemAllSubjectBinding;
import com.zenvetia.course.entity.AfterAllTermEntity;

import java.util.List;

/**
 * 全部课后练习的控件
 */

public class ExtraSubjectListAdapter extends BaseRecyclerAdapter<ExtraSubjectListAdapter.SubjectViewHolder> {

    private Context context;
    /**
     * The field takes the list reference as given, so the caller and this adapter share the same
     * instance.
     */
    private List<AfterAllTermEntity> termEntities;
    private ItemAllSubjectBinding binding;

    public ExtraSubjectListAdapter(Context context, List<AfterAllTermEntity> termEntities) {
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_all_subject, parent, false);
        return new SubjectViewHolder(context, binding);
    }

    @Override
    public void bindDataItem(SubjectViewHolder holder, int position) {
        // Passes the total count so each row can decide on its own whether a title is needed.
        holder.bindItem(termEntities.get(position), termEntities.size());
    }

    public void setData(List<AfterAllTermEntity> termEntities) {
        this.termEntities = termEntities;
        // Full refresh: every row, and so every nested adapter, is rebuilt.
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so each holder keeps an implicit reference to its adapter
     * instance.
     */
    class SubjectViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        private ItemAllSubjectBinding binding;

        public SubjectViewHolder(Context context, ItemAllSubjectBinding itemBinding) {
            super(itemBinding.getRoot());
            this.context = context;
            binding = itemBinding;
        }

        public void bindItem(AfterAllTermEntity termEntity, int size) {
            if (termEntity == null) {
                return;
            }

            binding.setSubjectItem(termEntity);
            // 只有一个条目时不显示标题
            if (size == 1) {
                binding.tvSubjectName.setVisibility(View.GONE);
            } else {
                binding.tvSubjectName.setVisibility(View.VISIBLE);
            }
            if (CollectionUtils.isEmpty(termEntity.getTermList())) {
                // The flag is stored on the entity, so the layout bound to it can read it. It is
                // recomputed on every bind.
                termEntity.setEmptyList(true);
            } else {
                termEntity.setEmptyList(false);
            }
            // A new layout manager and inner adapter are created on each bind, so a recycled row
            // never keeps the previous group's subjects.
            binding.rvTermList.setLayoutManager(new LinearLayoutManager(context));
            ExtraSubjectItemAdapter myAdapter = new ExtraSubjectItemAdapter(context, termEntity.getTermList());
            binding.rvTermList.setAdapter(myAdapter);
        }
    }
}
