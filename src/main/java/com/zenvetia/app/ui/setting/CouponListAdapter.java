/*
 * Renders coupons as list rows and picks one of four binders by the coupon's status string. Each
 * binder sets the background, the splitter, the state badge, the action button, the title colours,
 * the code line and the remark line of a recycled row. applyTitle formats the value according to
 * the coupon type and enlarges part of it. Only UNACTIVE rows show the action button, whose click
 * hands the tagged coupon to the hosting MyCouponsListActivity. The list is replaced through
 * setCoupons.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

public class CouponListAdapter extends BaseAdapter {
    /**
     * Holds the row's views, which are looked up once at inflation, so recycled rows skip
     * findViewById.
     */
    static class CouponViewHolder {
        RelativeLayout contentLayout;
        ImageView splitterImage;
        TextView titleText;
        ImageView stateImage;
        TextView contentText;
        TextView remarkText;
        TextView actionButton;
    }
    private Context context;
    private List<CouponItemEntity>coupons;

    /**
     * A single listener is shared by every action button. It reads the coupon from the clicked
     * view's tag and acts only when the adapter's context is a MyCouponsListActivity; any other
     * case is ignored.
     */
    private View.OnClickListener useClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!(view.getTag() instanceof CouponItemEntity)) {
                return;
            }
            if (context instanceof MyCouponsListActivity) {
                ((MyCouponsListActivity)context).openCouponDetail((CouponItemEntity) view.getTag());
            }
        }
    };

    /**
     * Sets the whole text to typeColor first. For VOUCHER and DISCOUNT, the value is formatted
     * into a type-specific string, and the index one before the first "•" is passed to
     * createColoredSpan together with highlightColor and the xxlarge font size. The second range
     * starts at 2 for VOUCHER and at 0 for DISCOUNT. For example, a bullet at index 5 gives
     * startTextIndex 4, and a missing bullet gives -2, which is passed on as is. Any other type
     * shows the raw value.
     */
    private void applyTitle(TextView textView, String type, String value, int typeColor, int highlightColor) {
        textView.setTextColor(typeColor);
        if (TextUtils.equals(type, "VOUCHER")) {
            String formattedText = context.getResources().getString(R.string.format_coupon_voucher, value);
            int startTextIndex = formattedText.indexOf("•") - 1;
            SpannableString builder = StringUtils.createColoredSpan(formattedText, 0, startTextIndex, highlightColor, 2, startTextIndex,
                    context.getResources().getDimensionPixelSize(R.dimen.size_font_xxlarge));
            textView.setText(builder);
        } else if (TextUtils.equals(type, "DISCOUNT")) {
            String formattedText = context.getResources().getString(R.string.format_coupon_discount, value);
            int startTextIndex = formattedText.indexOf("•") - 1;
            SpannableString builder = StringUtils.createColoredSpan(formattedText, 0, startTextIndex, highlightColor, 0, startTextIndex,
                    context.getResources().getDimensionPixelSize(R.dimen.size_font_xxlarge));
            textView.setText(builder);
        } else {
            textView.setText(value);
        }
    }

    /**
     * Each binder sets the visibility of both stateImage and actionButton, because a recycled row
     * may last have shown another status. The ACTIVE state shows no badge and no button, uses a
     * red splitter and puts the ff7779 accent on the title.
     */
    private void bindActive(CouponViewHolder holder, CouponItemEntity couponItem) {
        holder.contentLayout.setBackgroundResource(R.drawable.bg_coupon_unused);
        holder.stateImage.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.GONE);

        holder.splitterImage.setImageResource(R.drawable.bg_coupon_splitter_red);
        applyTitle(holder.titleText, couponItem.getCouponType(), couponItem.getCouponValue(),
                context.getResources().getColor(R.color.color_value_323232),
                context.getResources().getColor(R.color.color_value_ff7779));
        holder.contentText.setTextColor(context.getResources().getColor(R.color.color_value_666666));
        // The coupon number is grouped with dashes by CardTextFormatter and then placed into the
        // coupon-code string.
        holder.contentText.setText(context.getResources().getString(R.string.format_coupon_code, CardTextFormatter.formatWithDashes(couponItem.getCouponNumber())));
        holder.remarkText.setTextColor(context.getResources().getColor(R.color.color_value_666666));
        // Both validity dates pass through DateTimeUtils.maskNumber before they fill the
        // validity-range string.
        holder.remarkText.setText(CardTextFormatter.formatResourceText(context, R.string.format_coupon_validate, DateTimeUtils.maskNumber(couponItem.getValidBegin()), DateTimeUtils.maskNumber(couponItem.getValidEnd())));
    }

    /**
     * The USED state shows the used badge and a gray splitter, and passes the same dark colour for
     * the type and the highlight, so the title has no accent.
     */
    private void bindUsed(CouponViewHolder holder, CouponItemEntity couponItem) {
        holder.contentLayout.setBackgroundResource(R.drawable.bg_coupon_used);
        holder.stateImage.setVisibility(View.VISIBLE);
        holder.stateImage.setImageResource(R.drawable.image_state_used_list);
        holder.splitterImage.setImageResource(R.drawable.bg_coupon_splitter_gray);
        holder.actionButton.setVisibility(View.GONE);
        applyTitle(holder.titleText, couponItem.getCouponType(), couponItem.getCouponValue(),
                context.getResources().getColor(R.color.color_value_323232),
                context.getResources().getColor(R.color.color_value_323232));
        holder.contentText.setTextColor(context.getResources().getColor(R.color.color_value_666666));
        holder.contentText.setText(context.getResources().getString(R.string.format_coupon_code, CardTextFormatter.formatWithDashes(couponItem.getCouponNumber())));

        holder.remarkText.setTextColor(context.getResources().getColor(R.color.color_value_666666));
        // An empty use time clears the remark, so that text from a recycled row does not stay
        // visible.
        if (!TextUtils.isEmpty(couponItem.getUseTime())) {
            holder.remarkText.setText(context.getResources().getString(R.string.format_coupon_use_time, DateTimeUtils.maskNumber(couponItem.getUseTime())));
        } else {
            holder.remarkText.setText("");
        }
    }

    /**
     * The EXPIRED state greys every text with 888888, and its remark shows only the end date.
     */
    private void bindExpired(CouponViewHolder holder, CouponItemEntity couponItem) {
        holder.contentLayout.setBackgroundResource(R.drawable.bg_coupon_expired);
        holder.stateImage.setVisibility(View.VISIBLE);
        holder.stateImage.setImageResource(R.drawable.image_state_expired_list);
        holder.splitterImage.setImageResource(R.drawable.bg_coupon_splitter_gray);
        holder.actionButton.setVisibility(View.GONE);

        applyTitle(holder.titleText, couponItem.getCouponType(), couponItem.getCouponValue(),
                context.getResources().getColor(R.color.color_value_888888),
                context.getResources().getColor(R.color.color_value_888888));
        holder.contentText.setTextColor(context.getResources().getColor(R.color.color_value_888888));
        holder.contentText.setText(context.getResources().getString(R.string.format_coupon_code, CardTextFormatter.formatWithDashes(couponItem.getCouponNumber())));
        holder.remarkText.setTextColor(context.getResources().getColor(R.color.color_value_888888));
        if (!TextUtils.isEmpty(couponItem.getValidEnd())) {
            holder.remarkText.setText(context.getResources().getString(R.string.format_coupon_expired, DateTimeUtils.maskNumber(couponItem.getValidEnd())));
        } else {
            holder.remarkText.setText("");
        }
    }

    /**
     * UNACTIVE is the only state that shows the action button.
     */
    private void bindUnactive(CouponViewHolder holder, CouponItemEntity couponItem) {
        holder.contentLayout.setBackgroundResource(R.drawable.bg_coupon_unactive);
        holder.stateImage.setVisibility(View.GONE);
        holder.splitterImage.setImageResource(R.drawable.bg_coupon_splitter_red);
        holder.actionButton.setVisibility(View.VISIBLE);
        holder.actionButton.setOnClickListener(useClickListener);
        // The tag is set again on every bind, because the button is recycled across positions and
        // the shared listener reads the coupon from it.
        holder.actionButton.setTag(couponItem);

        applyTitle(holder.titleText, couponItem.getCouponType(), couponItem.getCouponValue(),
                context.getResources().getColor(R.color.color_value_797979),
                context.getResources().getColor(R.color.color_value_fb9a9b));
        holder.contentText.setTextColor(context.getResources().getColor(R.color.color_value_9b9b9b));
        holder.contentText.setText(context.getResources().getString(R.string.format_coupon_code, CardTextFormatter.formatWithDashes(couponItem.getCouponNumber())));
        holder.remarkText.setTextColor(context.getResources().getColor(R.color.color_value_9b9b9b));
        holder.remarkText.setText(CardTextFormatter.formatResourceText(context, R.string.format_coupon_validate, DateTimeUtils.maskNumber(couponItem.getValidBegin()), DateTimeUtils.maskNumber(couponItem.getValidEnd())));
    }

    /**
     * Keeps the list reference as given; a null list counts as empty in getCount.
     */
    public CouponListAdapter(Context context, List<CouponItemEntity> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    /**
     * Passing the same list reference returns without notifying, so changes made in place to the
     * current list do not refresh the view through this method.
     */
    public void setCoupons(List<CouponItemEntity> coupons) {
        if (coupons == this.coupons) {
            return;
        }
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not asked for any position.
        if (coupons == null) {
            return 0;
        }
        return coupons.size();
    }

    @Override
    public Object getItem(int i) {
        if (coupons == null) {
            return null;
        }
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not follow an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CouponViewHolder holder;
        if (convertView == null) {
            holder = new CouponViewHolder();
            // Inflating with a null parent means the inflater does not apply the layout_
            // attributes of the item's root view.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_my_coupon_list_item_view, null);
            holder.contentLayout = convertView.findViewById(R.id.item_content_layout);
            holder.splitterImage = convertView.findViewById(R.id.image_splitter);
            holder.titleText = convertView.findViewById(R.id.txt_item_title);
            holder.stateImage = convertView.findViewById(R.id.image_item_state);
            holder.contentText = convertView.findViewById(R.id.txt_item_content);
            holder.remarkText = convertView.findViewById(R.id.txt_item_remark);
            holder.actionButton = convertView.findViewById(R.id.btn_action);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder)convertView.getTag();
        }

        // A status outside the four known values binds nothing, and the row keeps whatever its
        // recycled views last showed.
        CouponItemEntity item = coupons.get(i);
        if (TextUtils.equals(item.getCouponStatus(), "ACTIVE")) {
            bindActive(holder, item);
        } else if (TextUtils.equals(item.getCouponStatus(), "USED")) {
            bindUsed(holder, item);
        } else if (TextUtils.equals(item.getCouponStatus(), "EXPIRED")) {
            bindExpired(holder, item);
        } else if (TextUtils.equals(item.getCouponStatus(), "UNACTIVE")) {
            bindUnactive(holder, item);
        }
        return convertView;
    }
}
