/*
 * Shows the details of one coupon passed in through ARouter. onCreate inflates the view binding,
 * injects the coupon and calls renderCoupon, which sets the bar title and picks a render method
 * from the coupon's status string. Each render method sets the colors, backgrounds, state label
 * and image, value text, code line and date line for its status. A missing or UNACTIVE coupon
 * shows the empty layout, and any status outside the four known ones leaves the body untouched.
 * After a known status, shared steps add the usage notes, split into one TextView per clause.
 */
package com.zenvetia.app.ui.setting;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.databinding.ActivityCouponDetailBinding;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.shangxue.youtu.R;

@Route(path = "/home/coupondetail")
public class CouponsDetailActivity extends BaseActivity {
    private ActivityCouponDetailBinding binding;
    /**
     * Filled by ARouter's generated injector from the "mCoupon" extra, and null when that extra is
     * missing.
     */
    @Autowired
    CouponItemEntity coupon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityCouponDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // inject must run before renderCoupon, because renderCoupon reads coupon.
        ARouter.getInstance().inject(this);
        renderCoupon();
    }

    /**
     * Builds one note line in grey text at the size_font_min pixel size, with default_size_min of
     * extra line spacing (multiplier 1) and default_size_medium of bottom padding before the next
     * line. COMPLEX_UNIT_PX is used because getDimensionPixelSize already returns pixels.
     */
    private TextView createDescriptionView(String content) {
        TextView descriptionView = new TextView(this);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_font_min));
        descriptionView.setTextColor(getResources().getColor(R.color.color_value_999999));
        descriptionView.setLineSpacing(getResources().getDimensionPixelSize(R.dimen.default_size_min), 1);
        descriptionView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.default_size_medium));
        descriptionView.setText(content);
        return descriptionView;
    }

    private void renderCoupon() {
        TextView actionBarTitle = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        actionBarTitle.setText(getResources().getString(R.string.title_coupon));
        // A null coupon shows only the empty layout and skips everything below.
        if (coupon == null) {
            showEmptyState();
            return;
        }
        // TextUtils.equals accepts null, so a null status reaches the final else and returns,
        // leaving only the title set.
        if (TextUtils.equals("USED", coupon.getCouponStatus())) {
            renderUsed();
        } else if (TextUtils.equals("EXPIRED", coupon.getCouponStatus())) {
            renderExpired();
        } else if (TextUtils.equals("ACTIVE", coupon.getCouponStatus())) {
            renderActivated();
        } else if (TextUtils.equals("UNACTIVE", coupon.getCouponStatus())) {
            // UNACTIVE shows the empty layout but, unlike the null case, still runs the shared
            // steps below.
            showEmptyState();
        } else {
            return;
        }
        // These shared steps run only when one of the four status branches matched.
        binding.couponCodeTv.setBackgroundResource(R.drawable.bg_coupon_code);
        binding.couponUseNoteTitleTv.setText(R.string.title_coupon_use_note);
        addDescriptionLines(coupon.getCouponDescrib());
        binding.couponDetailTipTv.setText(R.string.tip_coupon_detail);
    }

    /**
     * Makes the empty layout the only one visible by hiding the detail content and the
     * activation-failed layout with GONE.
     */
    private void showEmptyState() {
        binding.couponsEmptyLayout.setVisibility(VISIBLE);
        binding.couponDetailContentLayout.setVisibility(GONE);
        binding.couponsActiveFailedLayout.setVisibility(GONE);
    }

    private void addDescriptionLines(String descriptionContent) {
        if (TextUtils.isEmpty(descriptionContent)) {
            return;
        }
        // Newlines are dropped, the text is split on the full-width "；", and every piece except
        // the last gets the semicolon back. For "a；\nb；c" this gives the lines "a；", "b；" and "c".
        // String.split drops trailing empty pieces, so "a；b；" gives "a；" and "b", the last without
        // its semicolon. Lines are appended to couponUserNoteLayout without clearing it first.
        String fullDescription = descriptionContent.replace("\n", "");
        String[] splitArr = fullDescription.split("；");
        for (int i = 0; i < splitArr.length - 1; i++) {
            binding.couponUserNoteLayout.addView(createDescriptionView(splitArr[i] + "；"));
        }
        binding.couponUserNoteLayout.addView(createDescriptionView(splitArr[splitArr.length - 1]));
    }

    /**
     * Used state: dark grey value, grey code and the used state image. A use-time line appears
     * only when useTime is set; otherwise the time text is cleared.
     */
    private void renderUsed() {
        binding.couponDetailContentLayout.setVisibility(VISIBLE);
        binding.couponDetailContentLayout.setBackgroundResource(R.drawable.bg_coupon_detail);
        binding.couponStateTv.setText(R.string.label_used);
        binding.couponStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.couponStateIv.setVisibility(VISIBLE);
        binding.couponStateIv.setImageResource(R.drawable.image_state_used_detail);
        binding.couponContentTopLl.setBackgroundResource(R.drawable.bg_coupon_used_top);
        applyCouponValueText(this, binding.couponTitleTv, coupon.getCouponType(), coupon.getCouponValue(),
                getResources().getColor(R.color.color_value_323232),
                getResources().getColor(R.color.color_value_323232));
        binding.couponCodeTv.setTextColor(getResources().getColor(R.color.color_value_666666));
        binding.couponCodeTv.setText(getResources().getString(R.string.format_coupon_code,
                CardTextFormatter.formatWithDashes(coupon.getCouponNumber())));
        if (!TextUtils.isEmpty(coupon.getUseTime())) {
            binding.couponStateTimeTv.setTextColor(getResources().getColor(R.color.color_value_999999));
            binding.couponStateTimeTv.setText(getResources().getString(R.string.format_coupon_use_time,
                    DateTimeUtils.maskNumber(coupon.getUseTime())));
        } else {
            binding.couponStateTimeTv.setText("");
        }
        binding.couponConstructionSv.setBackgroundResource(R.drawable.bg_coupon_used_bottom);
    }

    /**
     * Like renderUsed, but in light grey with the expired images. The date line shows validEnd,
     * and with no else branch it keeps its inflated text when validEnd is empty.
     */
    private void renderExpired() {
        binding.couponDetailContentLayout.setVisibility(VISIBLE);
        binding.couponDetailContentLayout.setBackgroundResource(R.drawable.bg_coupon_detail);
        binding.couponStateTv.setText(R.string.label_expired);
        binding.couponStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.couponStateIv.setVisibility(VISIBLE);
        binding.couponStateIv.setImageResource(R.drawable.image_state_expired_detail);
        binding.couponContentTopLl.setBackgroundResource(R.drawable.bg_coupon_expired_top);
        applyCouponValueText(this, binding.couponTitleTv, coupon.getCouponType(), coupon.getCouponValue(),
                getResources().getColor(R.color.color_value_999999),
                getResources().getColor(R.color.color_value_999999));
        binding.couponCodeTv.setTextColor(getResources().getColor(R.color.color_value_999999));
        binding.couponCodeTv.setText(getResources().getString(R.string.format_coupon_code,
                CardTextFormatter.formatWithDashes(coupon.getCouponNumber())));
        if (!TextUtils.isEmpty(coupon.getValidEnd())) {
            binding.couponStateTimeTv.setTextColor(getResources().getColor(R.color.color_value_999999));
            binding.couponStateTimeTv.setText(getResources().getString(R.string.format_coupon_expired,
                    DateTimeUtils.maskNumber(coupon.getValidEnd())));
        }
        binding.couponConstructionSv.setBackgroundResource(R.drawable.bg_coupon_expired_bottom);
    }

    /**
     * Active state: the label gets the activated icon as its left drawable and the state image is
     * removed with GONE. The value and date line use the accent color, and the date line shows
     * validBegin and validEnd through format_coupon_validate.
     */
    private void renderActivated() {
        binding.couponDetailContentLayout.setVisibility(VISIBLE);
        binding.couponDetailContentLayout.setBackgroundResource(R.drawable.bg_coupon_detail);
        binding.couponStateTv.setText(R.string.label_actived);
        binding.couponStateTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coupon_actived, 0, 0, 0);
        binding.couponStateIv.setVisibility(GONE);
        binding.couponContentTopLl.setBackgroundResource(R.drawable.bg_coupon_actived_top);
        applyCouponValueText(this, binding.couponTitleTv, coupon.getCouponType(), coupon.getCouponValue(),
                getResources().getColor(R.color.color_value_ff7779),
                getResources().getColor(R.color.color_value_ff7779));
        binding.couponCodeTv.setTextColor(getResources().getColor(R.color.color_value_666666));
        binding.couponCodeTv.setText(getResources().getString(R.string.format_coupon_code,
                CardTextFormatter.formatWithDashes(coupon.getCouponNumber())));
        binding.couponStateTimeTv.setTextColor(getResources().getColor(R.color.color_value_ff7779));
        binding.couponStateTimeTv.setText(CardTextFormatter.formatResourceText(
                this, R.string.format_coupon_validate,
                DateTimeUtils.maskNumber(coupon.getValidBegin()),
                DateTimeUtils.maskNumber(coupon.getValidEnd())));
        binding.couponConstructionSv.setBackgroundResource(R.drawable.bg_coupon_actived_bottom);
    }

    /**
     * For VOUCHER and DISCOUNT, the value is formatted into a resource string and styled from its
     * position to the end of the text. For a formatted text of length 10 whose value starts at 6,
     * i is 6 and j is 10, so characters 6 to 9 get valueColor, the xxxlarge size and bold. Any
     * other type shows the raw value in normalColor.
     */
    private void applyCouponValueText(Context context, TextView textView, String couponType, String couponValue, int normalColor, int valueColor) {
        textView.setTextColor(normalColor);
        if (TextUtils.equals(couponType, "VOUCHER")) {
            String text = context.getResources().getString(R.string.format_coupon_detail_voucher, couponValue);
            // indexOf finds the first match, so if the format's fixed wording contains the same
            // characters earlier, the styling starts there.
            int i = text.indexOf(couponValue);
            int j = text.length();
            SpannableString spannableOrder = StringUtils.createColoredSpan(text, i, j,
                    valueColor,
                    i, j, context.getResources().getDimensionPixelSize(R.dimen.size_font_xxxlarge));
            spannableOrder.setSpan(new StyleSpan(Typeface.BOLD), i, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableOrder);
        } else if (TextUtils.equals(couponType, "DISCOUNT")) {
            String text = context.getResources().getString(R.string.format_coupon_detail_discount, couponValue);
            int i = text.indexOf(couponValue);
            int j = text.length();
            // Unlike the VOUCHER branch, the second range passed to createColoredSpan ends at j -
            // 1, which leaves the last character out of it, while the bold span still reaches j.
            SpannableString spannableOrder = StringUtils.createColoredSpan(text, i, j,
                    valueColor,
                    text.indexOf(couponValue), j - 1, context.getResources().getDimensionPixelSize(R.dimen.size_font_xxxlarge));
            spannableOrder.setSpan(new StyleSpan(Typeface.BOLD), i, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableOrder);
        } else {
            textView.setText(couponValue);
        }
    }
}
