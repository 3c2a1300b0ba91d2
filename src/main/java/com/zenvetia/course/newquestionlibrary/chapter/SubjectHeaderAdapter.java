/*
 * Binds a student's packages to header cards through the data hooks of BaseRecyclerAdapter. Each
 * card gets a background that cycles through three drawables by position, the package name, a
 * check mark when the package is selected, and a badge when its status is frozen or expired. A tap
 * on a card's name reports its position to the listener set through setOnSubjectClickListener.
 * Selection state comes only from the entities, so this adapter never changes it itself.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.AllPackageEntity;

import java.util.List;

public class SubjectHeaderAdapter extends BaseRecyclerAdapter<SubjectHeaderAdapter.SubjectViewHolder> {
    /**
     * May be null, which getDataCount reports as zero items.
     */
    private List<AllPackageEntity> items;
    private LayoutInflater inflater;
    /**
     * Indexed by position modulo its length in bind.
     */
    private Integer[] headerBackgrounds;
    private SubjectClickListener listener;

    public SubjectHeaderAdapter(Context context, List<AllPackageEntity> items) {
        this.items = items;
        headerBackgrounds = new Integer[]{DrawableRes.subject_header_bg_01, DrawableRes.subject_header_bg_02,
                DrawableRes.subject_header_bg_03};
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // A null list shows no cards instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parentViewGroup, int viewType) {
        View view = inflater.inflate(LayoutIds.subject_header_item, parentViewGroup, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void bindDataItem(SubjectViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position), position);
    }

    class SubjectViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        /**
         * 只有选中才显示，没选中直接隐藏
         */
        ImageView selectedView;
        /**
         * 课程状态，只有状态为“冻结”和“失效”才显示，其他情况都隐藏
         */
        ImageView statusView;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(CourseViewIds.tv_subject_name);
            selectedView = itemView.findViewById(CourseViewIds.iv_selected);
            statusView = itemView.findViewById(CourseViewIds.iv_subject_status);
        }

        private void updateStatus(String stuPackageStatus) {
            // The status must match "FREEZED" or "EXPIRED" exactly; null or any other value hides
            // the badge, and calling equals on the literal handles null.
            if ("FREEZED".equals(stuPackageStatus)) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setImageResource(DrawableRes.lable_frozen);
            } else if ("EXPIRED".equals(stuPackageStatus)) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setImageResource(DrawableRes.lable_invalid);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }

        public void bind(AllPackageEntity allPackageEntity, final int position) {
            // Example: position 4 gives 4 % 3 = 1, the second background, so the pattern repeats
            // every three cards.
            nameView.setBackgroundResource(headerBackgrounds[position % headerBackgrounds.length]);
            nameView.setText(allPackageEntity.getPackageName());
            // Both branches set visibility because holders are reused, and a mark left from an
            // earlier item would otherwise stay.
            if (allPackageEntity.isSelect()) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.GONE);
            }
            updateStatus(allPackageEntity.getStuPackageStatus());
            // The listener is read at tap time, so one set after binding still receives clicks;
            // the position is the one captured at bind time.
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSubjectClick(position);
                    }
                }
            });
        }
    }

    /**
     * Can be called before or after the items are bound.
     */
    public void setOnSubjectClickListener(SubjectClickListener l) {
        this.listener = l;
    }

    public interface SubjectClickListener {
        void onSubjectClick(int position);
    }
}
