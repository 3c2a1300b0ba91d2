/*
 * Feeds rank rows to a BaseRecyclerAdapter that also carries a header view. Each row shows a rank
 * icon or number, the name, the formatted score and the answering time as hours, minutes and
 * seconds. The current user's id is read once when the adapter is created. The row at position 0
 * is highlighted when it belongs to that user.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ExamRankListEntity;

import java.util.List;
import java.util.Locale;

public class ExamRankListAdapter extends BaseRecyclerAdapter<ExamRankListAdapter.MyViewHolder> {
    private List<ExamRankListEntity> rankList;
    private Context context;
    private LayoutInflater inflater;
    private int currentStuId;

    public ExamRankListAdapter(Context context, List<ExamRankListEntity> rankList) {
        this.context = context;
        this.rankList = rankList;
        inflater = LayoutInflater.from(context);
        // Read once, so a later account change is not reflected until a new adapter is built.
        currentStuId = AccountUtils.getUserId(context);
    }

    @Override
    public int getDataCount() {
        // A null list gives zero rows.
        return rankList == null ? 0 : rankList.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(LayoutIds.item_activity_exam_ranklist, parent, false));
    }

    @Override
    public void bindDataItem(MyViewHolder holder, int position) {
        holder.bind(rankList, position);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<ExamRankListEntity> list) {
        rankList = list;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mineRankIcon;
        ImageView rankIcon;
        TextView rankText;
        TextView nameText;
        TextView correctNumText;
        TextView timeText;

        public MyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Only ranks 1 to 10 have an icon. For any other rank the icon image is cleared.
         */
        private void setRankIcon(int rank) {
            switch (rank) {
                case 1:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_first);
                    break;
                case 2:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_sec);
                    break;
                case 3:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_third);
                    break;
                case 4:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_fourth);
                    break;
                case 5:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_fifth);
                    break;
                case 6:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_sixth);
                    break;
                case 7:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_seventh);
                    break;
                case 8:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_eight);
                    break;
                case 9:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_nineth);
                    break;
                case 10:
                    rankIcon.setImageResource(DrawableRes.activity_homework_ranklist_item_tenth);
                    break;
                default:
                    rankIcon.setImageDrawable(null);
                    break;
            }
        }

        /**
         * Time is in seconds, and hours are not wrapped at 24; e.g. 3725 gives 01:02:05 and 90000
         * gives 25:00:00. A fixed locale keeps the digits in ASCII.
         */
        private String formatTime(long time) {
            long hour = time/3600L;
            long min = (time%3600L)/60L;
            long sec = (time%60L);
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        }


        private void bindViews(View itemView) {
            mineRankIcon = itemView.findViewById(CourseViewIds.iv_mine_rank_exam_ranklist_rv_item);
            rankIcon = itemView.findViewById(CourseViewIds.iv_rank_exam_ranklist_rv_item);
            rankText = itemView.findViewById(CourseViewIds.tv_rank_exam_ranklist_rv_item);
            nameText = itemView.findViewById(CourseViewIds.tv_name_exam_ranklist_rv_item);
            correctNumText = itemView.findViewById(CourseViewIds.tv_correct_num_exam_ranklist_rv_item);
            timeText = itemView.findViewById(CourseViewIds.tv_time_exam_ranklist_rv_item);
        }

        /**
         * Applies one colour and one size to all four texts. The plain size goes through
         * TextView.setTextSize, so it is read as sp.
         */
        private void applyStyle(int colorRes, int textSize) {
            rankText.setTextColor(ContextCompat.getColor(context, colorRes));
            nameText.setTextColor(ContextCompat.getColor(context, colorRes));
            correctNumText.setTextColor(ContextCompat.getColor(context, colorRes));
            timeText.setTextColor(ContextCompat.getColor(context, colorRes));
            rankText.setTextSize(textSize);
            nameText.setTextSize(textSize);
            correctNumText.setTextSize(textSize);
            timeText.setTextSize(textSize);

        }

        /**
         * Every field is set on each bind, so a recycled holder never keeps another row's
         * highlight, icon or text.
         */
        public void bind(List<ExamRankListEntity> items, int position) {
            ExamRankListEntity item = items.get(position);
            int stuId = item.getStuId();
            int rank = item.getRank();
            String stuName = item.getStuName();
            double correctNum = item.getTotalScore();
            int time = item.getAnswerPaperTime();
            // Only the first row can be the user's own entry. It shows the rank number in larger
            // red text, while every other row shows the rank icon instead.
            if (position == 0 && currentStuId == stuId) {
                mineRankIcon.setVisibility(View.VISIBLE);
                rankIcon.setVisibility(View.GONE);
                rankText.setVisibility(View.VISIBLE);
                applyStyle(ColorRes.color_value_ce0000, 16);
            } else {
                mineRankIcon.setVisibility(View.GONE);
                rankIcon.setVisibility(View.VISIBLE);
                rankText.setVisibility(View.GONE);
                applyStyle(ColorRes.color_value_323232, 14);
            }
            // Both icon and number are updated whatever their visibility; ranks above 10 clear the
            // icon.
            setRankIcon(rank);
            rankText.setText(rank + "");
            nameText.setText(stuName);
            correctNumText.setText(DisplayUtils.formatNumber(correctNum));
            String timeStr = formatTime(time);
            timeText.setText(timeStr);
        }
    }
}
