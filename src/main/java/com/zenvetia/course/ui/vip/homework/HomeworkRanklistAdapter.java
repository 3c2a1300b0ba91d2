/*
 * Binds the rows of the ranking screen: rank, name, correct count and answering time formatted as
 * hh:mm:ss. Row 0 is styled as the current user's own result, matching the order in which the
 * ranking activity puts that user first. Ranks 1 to 10 outside row 0 get a per-rank image instead
 * of a number.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.HomeworkRanklistEntity;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.Locale;

public class HomeworkRanklistAdapter extends RecyclerView.Adapter<HomeworkRanklistAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; setEntries swaps in a new list and redraws every row.
     */
    private ArrayList<HomeworkRanklistEntity.PersnalResultEntity> entries;
    private LayoutInflater inflater;
    /**
     * The context passed to the constructor. Holders read their own view's context instead.
     */
    private Context context;

    /**
     * The list is kept as given, so later changes to it appear only after a notify call.
     */
    public HomeworkRanklistAdapter(Context context, ArrayList<HomeworkRanklistEntity.PersnalResultEntity> list) {
        this.context = context;
        this.entries = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindItem(entries, position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(LayoutIds.item_homework_ranklist_rv, parent, false));
    }

    public void setEntries(ArrayList<HomeworkRanklistEntity.PersnalResultEntity> entries) {
        // notifyDataSetChanged redraws all rows, since no finer change is known here.
        this.entries = entries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return entries == null ? 0 : entries.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView rankNumView;


        private TextView nameView;


        private TextView correctNumView;


        private TextView timeView;


        private ImageView mineRankIcon;


        private ImageView rankIcon;


        public MyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * 将秒转换为 时分秒
         */
        private String seconds2Time(long totalSeconds) {
            // Hours are not capped at 24: 3725 s gives 1, 2 and 5, printed as 01:02:05, and 100000
            // s prints as 27:46:40.
            long hour = totalSeconds / 3600;
            long minute = (totalSeconds % 3600) / 60;
            long second = totalSeconds % 60;
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }

        private void bindViews(View view) {
            rankNumView = (TextView) view.findViewById(CourseViewIds.tv_rank_homework_ranklist_rv_item);
            nameView = (TextView) view.findViewById(CourseViewIds.tv_name_homework_ranklist_rv_item);
            correctNumView = (TextView) view.findViewById(CourseViewIds.tv_correct_num_homework_ranklist_rv_item);
            timeView = (TextView) view.findViewById(CourseViewIds.tv_time_homework_ranklist_rv_item);
            mineRankIcon = (ImageView) view.findViewById(CourseViewIds.iv_mine_rank_homework_ranklist_rv_item);
            rankIcon = (ImageView) view.findViewById(CourseViewIds.iv_rank_homework_ranklist_rv_item);
        }

        /**
         * 设置文字颜色和字体大小
         */
        private void changeBgAndSize(int colorId, int size) {
            // Colors are resolved from the row's own context, since the static holder cannot reach
            // the adapter's context field.
            Context context = itemView.getContext();
            rankNumView.setTextColor(ContextCompat.getColor(context, colorId));
            nameView.setTextColor(ContextCompat.getColor(context, colorId));
            correctNumView.setTextColor(ContextCompat.getColor(context, colorId));
            timeView.setTextColor(ContextCompat.getColor(context, colorId));
            // TextView.setTextSize with one argument takes scaled-pixel units, so 16 and 14 follow
            // the user's font scale.
            rankNumView.setTextSize(size);
            nameView.setTextSize(size);
            correctNumView.setTextSize(size);
            timeView.setTextSize(size);
        }

        public void bindItem(ArrayList<HomeworkRanklistEntity.PersnalResultEntity> list, int position) {
            //判断如果是自己的成绩
            if (position == 0) {
                mineRankIcon.setVisibility(View.VISIBLE);
                changeBgAndSize(ColorRes.color_value_ce0000, 16);
            } else {
                mineRankIcon.setVisibility(View.INVISIBLE);
                changeBgAndSize(ColorRes.color_value_323232, 14);
            }
            // Row 0 always shows its rank as text, even inside the top 10; other rows with ranks 1
            // to 10 show the matching image and hide the number.
            if (list.get(position).getRank() <= 10) {
                if (position == 0) {
                    rankIcon.setVisibility(View.INVISIBLE);
                    rankNumView.setVisibility(View.VISIBLE);
                    rankNumView.setText(list.get(position).getRank() + "");
                } else {
                    rankIcon.setVisibility(View.VISIBLE);
                    rankNumView.setVisibility(View.INVISIBLE);
                    // A rank of 0 or less has no matching case, so the icon stays visible with
                    // whatever image the recycled holder last had.
                    switch (list.get(position).getRank()) {
                        case 1: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_first);
                        }
                        break;
                        case 2: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_sec);
                        }
                        break;
                        case 3: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_third);
                        }
                        break;
                        case 4: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_fourth);
                        }
                        break;
                        case 5: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_fifth);
                        }
                        break;
                        case 6: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_sixth);
                        }
                        break;
                        case 7: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_seventh);
                        }
                        break;
                        case 8: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_eight);
                        }
                        break;
                        case 9: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_nineth);
                        }
                        break;
                        case 10: {
                            rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_tenth);
                        }
                        break;
                    }
                }
            } else {
                // Ranks above 10 show the number on every row, e.g. rank 15 shows "15".
                rankIcon.setVisibility(View.INVISIBLE);
                rankNumView.setVisibility(View.VISIBLE);
                rankNumView.setText(list.get(position).getRank() + "");
            }

            nameView.setText(list.get(position).getUserName());
            // Numbers are concatenated into strings so setText receives text rather than an int,
            // which it would treat as a resource id.
            correctNumView.setText(list.get(position).getCorrectNum() + "");
            String totaltime = seconds2Time(list.get(position).getAnsweredTime());
            timeView.setText(totaltime);

        }
    }
}
