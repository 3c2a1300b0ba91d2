/*
 * Binds tagged group-work items to data-bound rows and forwards row taps to a single listener. At
 * bind time the item list is read both for the row's entity and for the previous item, so a row's
 * divider depends on whether the row starts a new tag group. The listener is looked up when a row
 * is tapped, so a listener set after binding still takes effect.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.GroupWorkItemBinding;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import java.util.List;

public class GroupWorkAdapter extends BaseRecyclerAdapter<GroupWorkAdapter.GroupWorkHolder> {
    private List<GroupWorkItemEntity> items;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private GroupWorkItemBinding binding;
    private OnGroupItemClickListener listener;

    public GroupWorkAdapter(Context context, List<GroupWorkItemEntity> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        binding = GroupWorkItemBinding.inflate(inflater,parent,false);
        return new GroupWorkHolder(binding);
    }

    @Override
    public void bindDataItem(GroupWorkHolder holder, int position) {
        // The position is passed on so the holder can compare this item's tag with the previous
        // one.
        holder.bind(items.get(position),position);
    }


    public void setOnItemClickListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnGroupItemClickListener{
        void onItemClick(View itemView,GroupWorkItemEntity item);
    }

    /**
     * Non-static so it can read the adapter's items list and listener.
     */
    public class GroupWorkHolder extends RecyclerView.ViewHolder{
        private GroupWorkItemBinding binding;

        public GroupWorkHolder(GroupWorkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final GroupWorkItemEntity entity,int position){
            // 分组的第一项不显示分割线
            if(position !=0 && (position >= items.size() || entity.getTag() == null || entity.getTag().equals(items.get(position-1).getTag()))){
                binding.itemLine.setVisibility(View.VISIBLE);
            }else {
                binding.itemLine.setVisibility(View.GONE);
            }
            // A new click listener is set on every bind so the captured entity matches the row's
            // current data.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, entity);
                    }
                }
            });
            binding.setEntity(entity);
            binding.executePendingBindings();
        }
    }
}
