/*
 * Adapter that shows a homework rank list, one row per entry with rank, name, score and time used.
 * The list may be null, which counts as empty, and setEntities swaps it and redraws every row.
 * Each row is bound by its view holder. The first row is marked specially when it belongs to the
 * signed-in user: it gets a "mine" badge, the rank as text and larger red text. Other rows show a
 * rank icon for ranks 1 to 10 in normal grey text. The user id is read once, when the adapter is
 * built.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ItemActivityExamRanklistBinding;
import com.zenvetia.course.entity.NewHomeworkRankListEntity;

import java.util.List;
import java.util.Locale;

public class HomeworkRankListAdapter extends BaseRecyclerAdapter<HomeworkRankListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; bindDataItem reads from whichever list was set last.
     */
    private List<NewHomeworkRankListEntity> entities;
    private LayoutInflater inflater;
    private int myUserId;

    public HomeworkRankListAdapter(Context context, List<NewHomeworkRankListEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
        myUserId = AccountUtils.getUserId(context);
    }

    @Override
    public int getDataCount() {
        // A null list is treated as empty, so the adapter can exist before any data arrives.
        return null == entities ? 0 : entities.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        ItemActivityExamRanklistBinding binding = ItemActivityExamRanklistBinding.inflate(inflater, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void bindDataItem(MyViewHolder holder, int position) {
        // The holder gets the whole list and the position and looks up the entry itself.
        holder.bind(entities, position);
    }

    public void setEntities(List<NewHomeworkRankListEntity> entities) {
        this.entities = entities;
        // Replaces the reference and rebinds every row; no per-item change notifications are sent.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemActivityExamRanklistBinding binding;
        public MyViewHolder(ItemActivityExamRanklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only ranks 1 to 10 have an icon; other values clear the image.
         */
        private void setRankIcon(int mRank) {
            switch (mRank) {
                case 1:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_first);
                    break;
                case 2:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_sec);
                    break;
                case 3:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_third);
                    break;
                case 4:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_fourth);
                    break;
                case 5:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_fifth);
                    break;
                case 6:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_sixth);
                    break;
                case 7:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_seventh);
                    break;
                case 8:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_eight);
                    break;
                case 9:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_nineth);
                    break;
                case 10:
                    binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes.activity_homework_ranklist_item_tenth);
                    break;
                default:
                    binding.ivRankExamRanklistRvItem.setImageDrawable(null);
                    break;
            }
        }

        /**
         * Splits a count of seconds into hours, minutes and seconds, e.g. 3725 gives 1, 2 and 5,
         * so "01:02:05". Hours are not capped, so 100 hours or more prints three digits. The fixed
         * locale keeps the output independent of the device's default locale.
         */
        private String formatDuration(long duration) {
            long seconds = duration % 3600 % 60;
            long minutes = duration % 3600 / 60;
            long hours = duration / 3600;
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }

        /**
         * Applies one color and one text size to all four text columns; setTextSize with a bare
         * number takes scale-independent pixels.
         */
        private void applyTextStyle(int colorRes, int dimension) {
            binding.tvRankExamRanklistRvItem.setTextColor(ContextCompat.getColor(context, colorRes));
            binding.tvNameExamRanklistRvItem.setTextColor(ContextCompat.getColor(context, colorRes));
            binding.tvCorrectNumExamRanklistRvItem.setTextColor(ContextCompat.getColor(context, colorRes));
            binding.tvTimeExamRanklistRvItem.setTextColor(ContextCompat.getColor(context, colorRes));
            binding.tvRankExamRanklistRvItem.setTextSize(dimension);
            binding.tvNameExamRanklistRvItem.setTextSize(dimension);
            binding.tvCorrectNumExamRanklistRvItem.setTextSize(dimension);
            binding.tvTimeExamRanklistRvItem.setTextSize(dimension);
        }

        public void bind(List<NewHomeworkRankListEntity> entities, int position) {
            final NewHomeworkRankListEntity entity = entities.get(position);
            // A null entry returns early, so the recycled row keeps whatever it last showed.
            if (entity == null) {
                return;
            }
            int userId = entity.getUserId();
            int rank = entity.getNum();
            String name = entity.getUsername();
            float score = entity.getScore();
            int answerTime = entity.getAnswerTime();
            // Only position 0 can get the "mine" styling, and only when its user id equals the id
            // read at construction. Both branches set every visibility and style because holders
            // are recycled and would otherwise keep the other branch's look.
            if (position == 0 && myUserId == userId) {
                binding.ivMineRankExamRanklistRvItem.setVisibility(View.VISIBLE);
                binding.ivRankExamRanklistRvItem.setVisibility(View.GONE);
                binding.tvRankExamRanklistRvItem.setVisibility(View.VISIBLE);
                applyTextStyle(ColorRes.color_value_ce0000, 16);
            } else {
                binding.ivMineRankExamRanklistRvItem.setVisibility(View.GONE);
                binding.ivRankExamRanklistRvItem.setVisibility(View.VISIBLE);
                binding.tvRankExamRanklistRvItem.setVisibility(View.GONE);
                applyTextStyle(ColorRes.color_value_323232, 14);
            }
            // Called in both branches; in the first-row case the icon view is GONE, so the image
            // set here does not show.
            setRankIcon(rank);

            binding.tvRankExamRanklistRvItem.setText(rank + "");
            binding.tvNameExamRanklistRvItem.setText(TextUtils.isEmpty(name) ? "" : name);
            binding.tvCorrectNumExamRanklistRvItem.setText(DensityUtils.format(score));

            String timeStr = formatDuration(answerTime);
            // answerTime is an int widened to long for formatDuration, which divides it as a count
            // of seconds.
            binding.tvTimeExamRanklistRvItem.setText(timeStr + "");
        }
    }
}
