/*
 * Row holder that hosts a nested list of the user's lectures. The constructor wires the inner
 * RecyclerView to its own adapter and adds spacing. Callers then pass in the data, and optionally
 * an item click listener, through setData or setDataWithListener.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.exam.LecturesSpacingDecoration;
import com.zenvetia.course.ui.free.lectures.LecturesListMyAdapter;

import java.util.List;

public class LecturesMyHolder extends RecyclerView.ViewHolder {

    RecyclerView recyclerView;

    /**
     * 适配器对象
     */
    private LecturesListMyAdapter adapter;

    public LecturesMyHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(CourseViewIds.lectures_my_recycleview);
        adapter = new LecturesListMyAdapter(itemView.getContext());
        recyclerView.setAdapter(adapter);
        // 12dp is converted to pixels for the current screen and truncated, so on a screen with
        // density 3.0 the spacing is 36 px.
        float space = 12F;
        recyclerView.addItemDecoration(new LecturesSpacingDecoration((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, space, itemView.getResources().getDisplayMetrics())));
        // Nested scrolling is turned off so the outer list handles scroll gestures.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     *  设置数据
     * @param lectureList
     */
    public void setData(List<LecturesMyEntity> lectureList){
        // A null or empty list is ignored, leaving whatever the adapter showed before.
        if (!CollectionUtils.isEmpty(lectureList)) {
            adapter.setItems(lectureList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置item点击事件监听器并设置数据
     * @param lectureList
     * @param listener
     */
    public void setDataWithListener(List<LecturesMyEntity> lectureList, ExamItemClickListener listener) {
        // The listener is set before the data, so the rows bound by the refresh already have it.
        adapter.setListener(listener);
        setData(lectureList);
    }
}
