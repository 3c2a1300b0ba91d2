/*
 * Supplies RecyclerView rows for a list of current-subject entities, one data-bound row per
 * entity. createDataViewHolder inflates the cell layout and wraps it in a holder that keeps the
 * context. bindDataItem takes the entity at the position and hands it to the holder, which pushes
 * the entity and the context into the row's binding variables. It then records on the entity
 * whether it sits at position 0.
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
import com.zenvetia.course.databinding.ItemAfterSubjectCellBinding;
import com.zenvetia.course.entity.AfterClassTermEntity;

import java.util.List;

public class ExtraWorkSubjectItemAdapter extends
        BaseRecyclerAdapter<ExtraWorkSubjectItemAdapter.MyViewHolder>
{
    /**
     * Used as the LayoutInflater source and passed to every holder, which sets it as a binding
     * variable.
     */
    private Context context;
    private List<AfterClassTermEntity.CurrentSubjectEntity> subjectEntities;
    /**
     * Overwritten on every inflation; rows are bound through the binding that each holder stores.
     */
    private ItemAfterSubjectCellBinding binding;

    public ExtraWorkSubjectItemAdapter(Context context,
            List<AfterClassTermEntity.CurrentSubjectEntity> item) {
        this.context=context;
        this.subjectEntities = item;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, giving zero data rows.
        return null == subjectEntities ? 0 : subjectEntities.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.item_after_subject_cell, parent, false);
        return new MyViewHolder(context,binding);
    }

    @Override
    public void bindDataItem(MyViewHolder holder, int position) {
        AfterClassTermEntity.CurrentSubjectEntity entity = subjectEntities.get(position);
        holder.bind(entity);
        // Only the entity at index 0 is marked first. Every other bound entity has the flag
        // cleared, so a row that moves away from the top loses the flag when it is bound again.
        if(position==0){
            entity.setFirstPosition(true);
        }else {
            entity.setFirstPosition(false);
        }
    }


    public static class MyViewHolder extends  RecyclerView.ViewHolder {
        private Context context;
        private ItemAfterSubjectCellBinding binding;

        public MyViewHolder( Context context, ItemAfterSubjectCellBinding subject_item) {
            super(subject_item.getRoot());
            this.context=context;
            this.binding = subject_item;
        }

        public void bind(AfterClassTermEntity.CurrentSubjectEntity entity) {
            // A null entity leaves the row's previous binding values in place.
            if (null == entity) {
                return;
            }
            binding.setVariable(BindingVariables.item, entity);
            binding.setVariable(BindingVariables.context, context);
            // Applies the variables at once instead of on the next frame, so a recycled row shows
            // the new entity as soon as it is laid out.
            binding.executePendingBindings();
        }
    }
}
