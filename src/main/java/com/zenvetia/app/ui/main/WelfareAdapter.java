/*
 * RecyclerView adapter that binds each WelfareInfoEntity to a welfare_item row: title,
 * description, a date range, and an "over" icon when status is 0. Clicks on a row are forwarded to
 * the context passed in, which must implement OnWelfareClickListener.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.WelfareInfoEntity;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {
    private Context context;
    private List<WelfareInfoEntity> items;
    private OnWelfareClickListener listener;

    public WelfareAdapter(Context context, List<WelfareInfoEntity> items) {
        this.context = context;
        this.items = items;
        // The cast throws ClassCastException when the context does not implement the listener. A
        // null context leaves listener null, and clicks are then ignored.
        listener = (OnWelfareClickListener)context;
    }

    /**
     * Keeps only the text before the first whitespace of each timestamp and turns every '-' into
     * '.'. A "yyyy-MM-dd HH:mm:ss" pair becomes "yyyy.MM.dd-yyyy.MM.dd". A null time throws
     * NullPointerException.
     */
    private String formatTimeRange(String startTime, String endTime) {
        String startTm = startTime.split("\\s")[0];
        String endTm = endTime.split("\\s")[0];
        return startTm.replace("-", ".") + "-" + endTm.replace("-", ".");
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final WelfareInfoEntity entity = items.get(position);
        String annSubject = entity.getAnnSubject();
        String annDescription = entity.getAnnDescription();
        String formatTime = formatTimeRange(entity.getStartTime(), entity.getEndTime());
        final int status = entity.getStatus();

        viewHolder.title.setText(annSubject);
        viewHolder.content.setText(annDescription);
        viewHolder.time.setText(formatTime);
        // Both branches set visibility because holders are recycled. Skipping the GONE case would
        // leave a stale icon on reused rows.
        if(status == 0) {
            viewHolder.overIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.overIcon.setVisibility(View.GONE);
        }

        // A new listener is made on each bind and captures this row's entity, so a recycled holder
        // reports the item it now shows.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onWelfareClick(entity);
                }
            }
        });
    }

    @Override
    public WelfareAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // Inflating with a null parent means the layout_ attributes on the row layout's root are
        // not applied against the RecyclerView.
        View view = View.inflate(context, R.layout.welfare_item, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, content, time;
        ImageView overIcon;
        View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.tv_welfare_time);
            overIcon = itemView.findViewById(R.id.iv_welfare_over);
        }
    }

    public interface OnWelfareClickListener  {
        void onWelfareClick(WelfareInfoEntity item);
    }

}
