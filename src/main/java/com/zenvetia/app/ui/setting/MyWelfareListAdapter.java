/*
 * Binds welfare entries to RecyclerView rows. Only an entry with state 1 is styled as active and
 * clickable. Every other state is greyed out, with no click handler. A click on an active row logs
 * the entry id through UserActionLogger. It then passes the entry's related id to the listener:
 * onFreeLessonClick for the FREE_LESSON type, and onCardClick for any other type.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.databinding.WelfareListItemBinding;
import com.zenvetia.core.greendao.entity.MyWelfareEntity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

public class MyWelfareListAdapter extends RecyclerView.Adapter<MyWelfareListAdapter.WelfareViewHolder> {

    private List<MyWelfareEntity> welfareList;
    private Context context;
    /**
     * Optional. It is checked at click time, so it can be set after binding and still take effect.
     */
    private OnWelfareClickListener listener;

    public void setOnWelfareClickListener(OnWelfareClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference. Changes to that list show only after the caller
     * notifies the adapter.
     */
    public MyWelfareListAdapter(Context context, List<MyWelfareEntity> welfareList) {
        this.context = context;
        this.welfareList = welfareList;
        LayoutInflater.from(context);
    }

    @Override
    public WelfareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WelfareListItemBinding binding = WelfareListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new WelfareViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WelfareViewHolder holder, int position) {
        MyWelfareEntity welfareEntity = welfareList.get(position);
        // The entry id is used only for logging. rel_id is the value handed to the listener.
        int id = welfareEntity.getId();
        String name = welfareEntity.getActivities_name();
        String description = welfareEntity.getActivities_description();
        int status = welfareEntity.getState();
        String type = welfareEntity.getActivities_type_code();
        int rel_id = welfareEntity.getActivities_rel_id();

        welfareEntity.getActivities_begin_date();
        welfareEntity.getActivities_end_date();

        // Any state other than 1 (for example 0 or 2) gets the expired icon, status image and grey
        // text.
        if (status == 1) {
            holder.binding.ivIcon.setImageResource(R.drawable.welfare_icon);
            holder.binding.ivStatus.setImageResource(R.drawable.status_receive);
            holder.binding.tvName.setTextColor(Color.parseColor("#323232"));
            holder.binding.tvDescription.setTextColor(Color.parseColor("#666666"));

            // Putting the literal first makes a null type count as an ordinary card.
            if ("FREE_LESSON".equals(type)) {
                holder.binding.freeLessonTag.setVisibility(View.VISIBLE);
                // Listeners and the tag's visibility are set in every branch because holders are
                // recycled. A reused row must not keep a previous entry's handler or tag.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionLogger.logActionWithCode(context, "click_card", "Welfarepage", id);
                        if (listener != null) {
                            listener.onFreeLessonClick(rel_id);
                        }
                    }
                });
            } else {
                holder.binding.freeLessonTag.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionLogger.logActionWithCode(context, "click_card", "Welfarepage", id);
                        if (listener != null) {
                            listener.onCardClick(rel_id);
                        }
                    }
                });
            }
        } else {
            holder.binding.freeLessonTag.setVisibility(View.GONE);
            // Clearing the listener stops a recycled expired row from still opening the last
            // active entry bound to it.
            holder.itemView.setOnClickListener(null);
            holder.binding.ivIcon.setImageResource(R.drawable.icon_over);
            holder.binding.ivStatus.setImageResource(R.drawable.status_over);
            holder.binding.tvName.setTextColor(Color.parseColor("#888888"));
            holder.binding.tvDescription.setTextColor(Color.parseColor("#888888"));
        }

        holder.binding.tvName.setText(name);
        holder.binding.tvDescription.setText(description);

    }

    @Override
    public int getItemCount() {
        return welfareList.size();
    }

    /**
     * Both callbacks receive the entry's activities_rel_id. Which one is called depends only on
     * whether the type is FREE_LESSON.
     */
    public interface OnWelfareClickListener {
        void onCardClick(int unitId);

        void onFreeLessonClick(int classId);
    }

    /**
     * Holds the item binding so binds reach the child views without looking them up again.
     */
    class WelfareViewHolder extends RecyclerView.ViewHolder {
        WelfareListItemBinding binding;

        public WelfareViewHolder(WelfareListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
