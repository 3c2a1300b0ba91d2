package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.app.databinding.GoodsListItemBinding;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

/**
 * Adapter for a goods list whose row content depends on the page recorded by
 * AccountUtils.getFromPage. The coin page shows prices and sold-out state; the my-goods page shows
 * usage state or quantity.
 */
public class GoodsLayoutAdapter extends BaseAdapter {
    private Context context;
    private List<ProductListEntity> goods;
    private GoodsListItemBinding binding;
    private String cardType;


    public GoodsLayoutAdapter(Context context, String cardType, List<ProductListEntity> goods) {
        this.context = context;
        this.cardType = cardType;
        this.goods = goods;
        LayoutInflater.from(context);
    }

    /**
     * The my-goods page always hides the price row. With cardType "SHEQU_CARD" the status label
     * follows isUse: 1 and 2 get a text and any other value hides the label. Other card types show
     * the quantity instead, so a count of 3 gives "x3", and a count of 1 or less hides the label.
     */
    private void bindMyGoodsItem(GoodsViewHolder viewHolder, ProductListEntity entity) {
        viewHolder.binding.llPrice.setVisibility(View.GONE);
        int count = entity.getCount();
        int isUse = entity.getIsUse();
        if ("SHEQU_CARD".equals(cardType)) {
            if (isUse == 1) {
                viewHolder.binding.tvGoodsStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.tvGoodsStatus.setText(context.getString(R.string.usercenter_being_use));
            } else if (isUse == 2) {//已过期
                viewHolder.binding.tvGoodsStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.tvGoodsStatus.setText(context.getString(R.string.usercenter_expired));
            } else {
                viewHolder.binding.tvGoodsStatus.setVisibility(View.GONE);
            }
        } else {
            if (count > 1) {
                viewHolder.binding.tvGoodsStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.tvGoodsStatus.setText("x" + count);
            } else {
                viewHolder.binding.tvGoodsStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When prodFee is non-empty it becomes the current price and prodPrice is shown struck through
     * beside it. Otherwise prodPrice alone is shown.
     */
    private void bindCoinItem(GoodsViewHolder viewHolder, ProductListEntity entity) {
        String derateAmount = entity.getProdFee();
        if (!TextUtils.isEmpty(derateAmount)) {
            viewHolder.binding.tvNowPrice.setText(derateAmount);
            viewHolder.binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            // The padding spaces are part of the text, so the strike line also runs across them.
            viewHolder.binding.tvOriginalPrice.setText(" " + entity.getProdPrice() + " ");
            // The strike flag is added to the existing paint flags rather than replacing them.
            viewHolder.binding.tvOriginalPrice.getPaint().setFlags(
                    viewHolder.binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.binding.tvOriginalPrice.setVisibility(View.GONE);
            viewHolder.binding.tvNowPrice.setText(String.valueOf(entity.getProdPrice()));
        }
        if (entity.getIsSellOut() == 1) {
            viewHolder.binding.tvGoodsStatus.setVisibility(View.VISIBLE);
            viewHolder.binding.tvGoodsStatus.setText(context.getString(R.string.usercenter_out_of_print));
        } else {
            viewHolder.binding.tvGoodsStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods == null ? null : goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GoodsViewHolder holder;
        // Rows are recycled, and the holder rides on the view tag so reused views skip inflation.
        if (convertView == null) {
            binding = GoodsListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            convertView = binding.getRoot();
            holder = new GoodsViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        // getCount returns 0 for a null list, so getView is only reached when goods is non-null.
        ProductListEntity entity = goods.get(position);
        holder.binding.ivGoodsPicture.setImageURI(Uri.parse(entity.getProdImage()));
        holder.binding.tvGoodsName.setText(entity.getProdName());

        // With a page value other than these two, only the picture and name are bound on this
        // call.
        String fromPageValue = AccountUtils.getFromPage(context);
        if ("zenvetia_coin_page".equals(fromPageValue)) {
            bindCoinItem(holder, entity);
        } else if ("my_goods_page".equals(fromPageValue)) {
            bindMyGoodsItem(holder, entity);
        }

        return convertView;
    }

    class GoodsViewHolder {
        GoodsListItemBinding binding;

        public GoodsViewHolder(GoodsListItemBinding binding) {
            this.binding = binding;
        }
    }

}
