/*
 * Binds gift entries into list rows through view binding. The status string decides the status
 * colour, whether the stored address or a prompt to complete it is shown, and whether delivery
 * details appear. Two actions leave through OnGiftActionListener: completing the address of an
 * "unconfirmed" gift and tracking a "send_out" gift. Clicks read the listener field at click time,
 * so setting the listener after the rows are bound still takes effect.
 */
package com.zenvetia.app.ui.setting;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.app.databinding.MyGiftListItemBinding;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.utils.TextFormatUtils;

import java.util.List;

public class MyGiftAdapter extends BaseAdapter{
    private List<MyGiftEntity> gifts;
    /**
     * Only the most recently inflated binding is kept here; each row keeps its own binding in
     * GiftViewHolder, and getView reads that one.
     */
    private MyGiftListItemBinding binding;
    private OnGiftActionListener listener;

    public interface OnGiftActionListener {
        void onTrackingClick(String number);

        void onConfirmClick(MyGiftEntity gift);
    }

    public MyGiftAdapter(MyGiftActivity context, List<MyGiftEntity> gifts) {
        this.gifts = gifts;

        LayoutInflater.from(context);
    }

    public void setListener(OnGiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * Always notifies, even when the same list is passed again.
     */
    public void setGifts(List<MyGiftEntity> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return gifts == null ? null : gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder holder;
        if (convertView == null) {
            binding = MyGiftListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            convertView = binding.getRoot();
            holder = new GiftViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }

        final MyGiftEntity gift = gifts.get(position);
        String giftName = gift.getGiftName();
        String state = gift.getStatus();
        String stateCn = gift.getStatusName();
        String courseName = gift.getPackageName();
        String courseNumber = gift.getSerialNo();
        final String address = gift.getFullAddress();

        final String expressCompany = gift.getSendDeliveryCompany();
        final String expressNumber = gift.getSendDeliveryNumber();

        holder.binding.giftNameView.setText(giftName);
        // The status colour is red #ce0000 for confirmed or unconfirmed, gray #888888 for frozen
        // or cancelled, and #323232 for anything else.
        if ("confirmed".equals(state) || "unconfirmed".equals(state)) {
            holder.binding.giftStateView.setTextColor(Color.parseColor("#ce0000"));
        } else if ("frozen".equals(state) || "cancelled".equals(state)) {
            holder.binding.giftStateView.setTextColor(Color.parseColor("#888888"));
        } else {
            holder.binding.giftStateView.setTextColor(Color.parseColor("#323232"));
        }
        holder.binding.giftStateView.setText(stateCn);
        holder.binding.courseNameView.setText(courseName);
        holder.binding.courseNumberView.setText(TextFormatUtils.addSpaceEvery4(courseNumber));

        // Every status except "unconfirmed" shows the stored address. "unconfirmed" hides it and
        // shows the completion view instead.
        if (!"unconfirmed".equals(state)) {
            holder.binding.giftAddressLayout.setVisibility(View.VISIBLE);
            holder.binding.complementAddressView.setVisibility(View.GONE);
            holder.binding.giftAddressView.setText(address);
        } else {
            holder.binding.giftAddressLayout.setVisibility(View.GONE);
            holder.binding.complementAddressView.setVisibility(View.VISIBLE);
            // A new listener on each bind captures this position's gift, so a recycled row reports
            // its current item.
            holder.binding.complementAddressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConfirmClick(gift);
                    }
                }
            });
        }

        // The outer address block is hidden only when the status is not "unconfirmed" and the
        // address is empty. For example, "send_out" with an empty address hides it, while
        // "unconfirmed" always keeps it so the prompt stays reachable.
        if (!"unconfirmed".equals(state) && TextUtils.isEmpty(address)) {
            holder.binding.addressLayout.setVisibility(View.GONE);
        } else {
            holder.binding.addressLayout.setVisibility(View.VISIBLE);
        }

        // Only "send_out" shows the courier and the tracking number. The displayed number is
        // grouped in fours, but the copy click sends the raw number.
        if ("send_out".equals(state)) {
            holder.binding.expressCompanyLayout.setVisibility(View.VISIBLE);
            holder.binding.expressNumberLayout.setVisibility(View.VISIBLE);
            holder.binding.expressCompanyView.setText(expressCompany);
            holder.binding.expressNumberView.setText(TextFormatUtils.addSpaceEvery4(expressNumber));
            holder.binding.copyExpressNumberView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTrackingClick(expressNumber);
                    }
                }
            });
        } else {
            holder.binding.expressCompanyLayout.setVisibility(View.GONE);
            holder.binding.expressNumberLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Stored as the tag of the row view, so a recycled row reuses its binding without inflating
     * again.
     */
    class GiftViewHolder {
        MyGiftListItemBinding binding;
        public GiftViewHolder(MyGiftListItemBinding binding) {
            this.binding = binding;
        }
    }
}
