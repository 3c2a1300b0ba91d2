/*
 * Binds the subjects of one term group as rows, with each row showing a term heading only when its
 * term differs from the row above. ExtraSubjectListAdapter creates one of these per group and
 * passes in that group's subject list. Each row receives the entity and the context through data
 * binding variables.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ItemTermSubjectBinding;
import com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity;

import java.util.List;

/**
 * 全部课后练习以学期为条目的子adapter
 */

public class ExtraSubjectItemAdapter extends BaseRecyclerAdapter<ExtraSubjectItemAdapter.MyViewHolder> {
    /**
     * Used both to inflate rows and as a binding variable inside each row.
     */
    private Context context;
    private ItemTermSubjectBinding binding;
    private List<SubjectEntity> subjectEntities;

    public ExtraSubjectItemAdapter(Context context, List<SubjectEntity> subjectEntities) {
        this.context = context;
        this.subjectEntities = subjectEntities;
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows, so the base adapter draws nothing instead of failing.
        return subjectEntities == null ? 0 : subjectEntities.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_term_subject, parent, false);
        return new MyViewHolder(context, binding);
    }

    @Override
    public void bindDataItem(MyViewHolder holder, int position) {
        SubjectEntity subjectEntity = subjectEntities.get(position);
        holder.bindItem(subjectEntity);
        // 同一学期只在第一条显示学期标题
        if (position != 0 && subjectEntity.getTerm().equals(subjectEntities.get(position - 1).getTerm())) {
            // For terms [1, 1, 2], position 0 shows the heading because it is first, position 1
            // hides it because it matches position 0, and position 2 shows it because the term
            // changed. The position != 0 test comes first, so get(position - 1) is never called
            // with -1. getTerm() must not return null, since equals is called on it.
            subjectEntity.setShowTerm(false);
        } else {
            subjectEntity.setShowTerm(true);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ItemTermSubjectBinding binding;

        public MyViewHolder(Context context, ItemTermSubjectBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        /**
         * A null entry returns early, and the recycled row keeps whatever it last displayed.
         */
        public void bindItem(SubjectEntity subjectEntity) {
            if (subjectEntity == null) {
                return;
            }

            binding.setVariable(BindingVariables.subjectEntity, subjectEntity);
            binding.setVariable(BindingVariables.context, context);
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous subject.
            binding.executePendingBindings();
        }
    }
}
