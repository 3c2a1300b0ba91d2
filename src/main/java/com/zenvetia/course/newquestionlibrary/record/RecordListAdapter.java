/*
 * Binds one subject's practice records into rows that show the name with its sequence, the date,
 * the time taken as minutes:seconds and the question count. The records list is the activity's own
 * list, kept by reference. The click listener is the context itself when it implements
 * OnRecordClickListener, so a click goes straight back to RecordListActivity with the row's item
 * and position.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.RecordListEntity;

import java.util.List;

/**
 * 某一科目的练习记录列表
 */
public class RecordListAdapter extends BaseRecyclerAdapter<RecordListAdapter.RecordListHolder> {

    private Context context;
    private List<RecordListEntity> records;
    private LayoutInflater inflater;
    private OnRecordClickListener listener;

    public interface OnRecordClickListener {
        /**
         * 记录点击回调，由RecordListActivity实现
         */
        void onRecordClicked(RecordListEntity item, int position);
    }

    public RecordListAdapter(Context ctx, List<RecordListEntity> datas) {
        context = ctx;
        records = datas;
        inflater = LayoutInflater.from(ctx);
        // If the context is not a listener, clicks on rows are ignored.
        if (ctx instanceof OnRecordClickListener) {
            listener = ((OnRecordClickListener) ctx);
        }
    }

    /**
     * 将时长转换成mm:ss
     * @param milliseconds 时长（毫秒）
     */
    private String formatDuration(long milliseconds) {
        // Example: 3725 s is 3725000 ms, which splits to [0, 1, 2, 5].
        final long[] array = DisplayUtils.splitDuration(milliseconds);  // 获取[day, hour, minute, second]

        // finalHour = 24 * day + hour
        long finalHour = 24 * array[0] + array[1];
        long minute = array[2];
        long sec = array[3];

        // Only values 0 to 9 get a leading zero; 65 s becomes "01:05".
        String m = String.valueOf(finalHour * 60 + minute);
        String s = String.valueOf(sec);
        // 零凑齐格式：xx:xx
        if (finalHour * 60 + minute >= 0 && finalHour * 60 + minute < 10) m = "0" + (finalHour * 60 + minute);
        if (sec >= 0 && sec < 10) s = "0" + sec;
        return m + ":" + s;
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows.
        return records == null ? 0 : records.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View v = inflater.inflate(LayoutIds.record_list_item, parent, false);
        return new RecordListHolder(v);
    }

    @Override
    public void bindDataItem(RecordListHolder holder, int position) {
        // The position indexes records directly and is also handed to the click listener.
        final RecordListEntity item = records.get(position);
        holder.bind(item, position);
    }

    /**
     * 填充练习记录item内容
     */
    public class RecordListHolder extends RecyclerView.ViewHolder {
        private View itemView;
        TextView nameText;  // item题目
        TextView dateText;  // 更新date时间
        TextView timeText;  // 记录duration时间
        TextView countText;  // 题目数

        public RecordListHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            nameText = itemView.findViewById(CourseViewIds.tv_record_name);
            dateText = itemView.findViewById(CourseViewIds.tv_date);
            timeText = itemView.findViewById(CourseViewIds.tv_time);
            countText = itemView.findViewById(CourseViewIds.tv_count);
        }

        public void bind(final RecordListEntity item, final int position) {
            // Name and sequence are joined with "-".
            nameText.setText(item.getRecordName() + "-" + item.getSequence());
            dateText.setText(item.getRecordDate());

            // 耗时（秒）转换为毫秒后格式化显示
            final long duration = item.getTimeTakes() * 1000;
            timeText.setText(formatDuration(duration));
            // The question count fills the format string resource.
            countText.setText(context.getString(CourseResourceIds.question_record_list_count, item.getQuestionNum()));

            // Set on each bind to capture this item and its bind-time position; RecordListActivity
            // stores that position as clickedPosition.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, a click does nothing.
                    if (listener != null) {
                        listener.onRecordClicked(item, position);
                    }
                }
            });
        }
    }
}
