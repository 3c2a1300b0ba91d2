/*
 * Adapter over LecturesMyEntity items. getItemViewType maps each item's lesson status to a type,
 * onCreateViewHolder picks a living or going holder from that type, and onBindViewHolder binds the
 * item and forwards row taps to the base class's listener with the bound position.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter;
import com.zenvetia.course.ui.free.lectures.holder.LecturesBaseHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesMyGoingHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesMyLivingHolder;

public class LecturesListMyAdapter extends BaseNoHeadRecyclerAdapter<LecturesMyEntity, LecturesBaseHolder> {

    public LecturesListMyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final LecturesBaseHolder holder, final int position) {
        if(holder == null) return;

        holder.bindData(getItem(position));

        // The listener is checked at bind time, so rows bound before a listener is set get no tap
        // handler until they are bound again.
        if(getListener() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().onItemClick(holder.itemView, position);
                }
            });
        }

    }

    // 视图类型：1 直播中，2 未开始，0 其他
    @Override
    public LecturesBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only type 1 (status 2) gets the living layout; types 2 and 0 share the going layout.
        if(viewType == 1) {
            return new LecturesMyLivingHolder(getInflater().inflate(LayoutIds.item_lectures_my_living, parent, false));
        } else {
            return new LecturesMyGoingHolder(getInflater().inflate(LayoutIds.item_lectures_my_going, parent, false));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Status 2 maps to 1 and status 1 maps to 2; any other status, for example 3, maps to 0
        // and is shown with the going layout.
        LecturesMyEntity entity = getItem(position);

        if(entity.getLessonStatus() == 2) {
            return 1;
        } else if(entity.getLessonStatus() == 1) {
            return 2;
        } else {
            return 0;
        }

    }

}
