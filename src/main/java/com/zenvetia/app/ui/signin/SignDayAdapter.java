/*
 * Draws the horizontal strip of days on the sign-in card from the showSignInDays list of the
 * SignInfoEntity it currently holds. The view model creates it with no entity, so it shows zero
 * items until updateData supplies a parsed reply and rebinds every cell. Each cell is one seventh
 * of the usable screen width. The holder shows a gift icon instead of the number on the award day
 * and colors the other days by their signed and today flags.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.databinding.ItemSignDayBinding;
import com.zenvetia.app.helper.DateUtils;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.shangxue.youtu.R;

import java.util.Calendar;

public class SignDayAdapter extends BaseRecyclerAdapter<SignDayAdapter.SignDayViewHolder> {

    private Context context;
    private SignInfoEntity signInfoEntity;
    private int itemWidth;

    public SignDayAdapter(Context context, SignInfoEntity signInfoEntity) {
        this.context = context;
        this.signInfoEntity = signInfoEntity;
        // Leaves 30 dp of margin and splits the rest into seven columns with integer division; a
        // 1080 px screen at density 3 gives (1080 - 90) / 7 = 141 px per cell.
        itemWidth = (DisplayUtils.getScreenWidth(context) - (int) DisplayUtils.dpToPx(context, 30)) / 7;
    }

    @Override
    public int getDataCount() {
        // The count is 0 while no reply has arrived or the reply has no day list, so bindDataItem
        // never indexes a missing list.
        if (signInfoEntity == null) {
            return 0;
        }
        return signInfoEntity.getShowSignInDays() == null ? 0 : signInfoEntity.getShowSignInDays().size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        ItemSignDayBinding itemSignDayBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sign_day, parent, false);
        // The fixed width replaces the layout's own params on each new cell, so seven cells fill
        // one screen row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemSignDayBinding.container.setLayoutParams(params);
        return new SignDayViewHolder(context, itemSignDayBinding);
    }

    @Override
    public void bindDataItem(SignDayViewHolder holder, int position) {
        holder.bind(signInfoEntity, position);
    }

    /**
     * Replaces the whole entity rather than merging, then redraws every cell.
     */
    public void updateData(SignInfoEntity signInfoEntity) {
        this.signInfoEntity = signInfoEntity;
        notifyDataSetChanged();
    }

    class SignDayViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        private ItemSignDayBinding binding;
        /**
         * Captured from the inflated layout before any bind changes it, so recycled cells can be
         * reset to their default color.
         */
        private final ColorStateList plainColor;

        public SignDayViewHolder(Context context, ItemSignDayBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            plainColor = binding.dayText.getTextColors();
        }

        public void bind(SignInfoEntity signInfoEntity, int position) {
            if (signInfoEntity == null) {
                return;
            }
            // Repeats the count guards, because a bind can run against an entity whose day list is
            // null or empty.
            if(CollectionUtils.isEmpty(signInfoEntity.getShowSignInDays())){
                return;
            }
            SignInfoEntity.SignDayEntity signDayEntity = signInfoEntity.getShowSignInDays().get(position);
            if (signDayEntity == null) {
                return;
            }
            binding.dayText.setText(String.valueOf(signDayEntity.getDate()));
            // The award day is matched by day number alone, so a date field equal to awardDay on
            // any cell turns that cell into the gift icon.
            if (signInfoEntity.getAwardDay() == signDayEntity.getDate()) {
                binding.giftIcon.setVisibility(View.VISIBLE);
                binding.dayText.setVisibility(View.GONE);
                // awardDayOpen 1 shows the off image; every other value shows the on image.
                if (signInfoEntity.getAwardDayOpen() == 1) {
                    binding.giftIcon.setImageResource(R.drawable.sign_gift_off);
                } else {
                    binding.giftIcon.setImageResource(R.drawable.sign_gift_on);
                }
            } else {
                binding.giftIcon.setVisibility(View.GONE);
                binding.dayText.setVisibility(View.VISIBLE);
            }

            // Every cell parses the month from the entity's currentDate, so the label shows the
            // current month even if the strip crosses into another month.
            int month = Integer.parseInt(DateUtils.getDatePart(signInfoEntity.getCurrentDate(), Calendar.MONTH));

            // Only the first cell carries the month label; other cells clear the text but keep
            // their visibility.
            if (position == 0) {
                binding.monthText.setVisibility(View.VISIBLE);
                binding.monthText.setText(DateUtils.getMonthAbbr(month, true));
            } else {
                binding.monthText.setText("");
            }

            // Reset first, because a recycled cell may still carry a signed or today color from
            // its previous day.
            binding.dayText.setTextColor(plainColor);
            //这一天已签到
            if (signDayEntity.getHadSignIn() == 1) {
                binding.dayText.setTextColor(context.getResources().getColor(R.color.color_value_ffa100));
            }

            //这一天是今天
            if (signDayEntity.getIsCurrentDay() == 1) {
                // Applied after the signed color, so on a day that is both signed and today the
                // today color wins.
                binding.dayText.setTextColor(context.getResources().getColor(R.color.color_value_09abfa));
            }

        }
    }
}
