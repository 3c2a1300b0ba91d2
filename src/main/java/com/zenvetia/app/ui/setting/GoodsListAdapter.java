/*
 * Renders product rows for a ListView. Each row shows an image and name, highlighted if its prodId
 * equals the selected id. Category 2 shows the item's usage state with the price block hidden; any
 * other category shows the price and a sold-out or expired status. Row views are recycled through
 * a ViewHolder stored in the view's tag. The category and selection setters only store values, and
 * they apply on the next getView.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.app.databinding.GoodsListItemBinding;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
    /**
     * Held by reference. A null list reports zero rows.
     */
    private List<ProductListEntity> items;
    /**
     * Only the value 2 switches rows to the usage layout; the default 0 uses the price layout.
     */
    private int category;

    /**
     * Compared against every row's prodId in getView to decide which row gets the highlight
     * background.
     */
    private int selectedProdId;

    private GoodsListItemBinding binding;

    public GoodsListAdapter(Context context, List<ProductListEntity> items) {
        this.items = items;
        LayoutInflater.from(context);
    }

    /**
     * Stored as the row view's tag so a recycled row reuses its binding instead of inflating
     * again.
     */
    class ViewHolder {
        private GoodsListItemBinding binding;

        public ViewHolder(GoodsListItemBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            binding = GoodsListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProductListEntity productListEntity = items.get(position);
        // Both branches set the background because a recycled row may still carry the highlight
        // from the product it showed before.
        if (selectedProdId == productListEntity.getProdId()) {
            holder.binding.llGoodsBg.setBackgroundResource(R.drawable.goods_item_bg);
        } else {
            holder.binding.llGoodsBg.setBackgroundColor(Color.parseColor("#00000000"));
        }
        holder.binding.ivGoodsPicture.setImageURI(Uri.parse(productListEntity.getProdImage()));
        holder.binding.tvGoodsName.setText(productListEntity.getProdName());
        // Every bind path sets tvGoodsStatus visibility, so stale status text cannot survive
        // recycling.
        if (category == 2) {
            bindUsageState(holder, productListEntity);
        } else {
            bindPriceState(holder, productListEntity);
        }
        return convertView;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setSelectedProdId(int selectedProdId) {
        this.selectedProdId = selectedProdId;
    }

    /**
     * 设置价格状态
     */
    private void bindPriceState(ViewHolder holder, ProductListEntity entity) {
        // With a non-empty prodFee, the fee is shown as the current price and prodPrice as a
        // struck-through original price. Otherwise only prodPrice is shown and the original-price
        // view is hidden.
        final int button = entity.getButton();
        String prodFee = entity.getProdFee();
        if (!TextUtils.isEmpty(prodFee)) {
            holder.binding.tvNowPrice.setText(prodFee);
            holder.binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.binding.tvOriginalPrice.setText(" " + entity.getProdPrice() + " ");
            // OR-ing in the strike flag keeps the paint's existing flags instead of replacing
            // them.
            holder.binding.tvOriginalPrice.getPaint().setFlags(
                    holder.binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.binding.tvOriginalPrice.setVisibility(View.GONE);
            holder.binding.tvNowPrice.setText(String.valueOf(entity.getProdPrice()));
        }
        int isSellOut = entity.getIsSellOut();
        // Sold out takes priority: a product with isSellOut 1 and button 4 shows only the
        // out-of-print text.
        if (isSellOut == 1) {
            holder.binding.tvGoodsStatus.setVisibility(View.VISIBLE);
            holder.binding.tvGoodsStatus.setText(R.string.usercenter_out_of_print);
        } else if (button == 4) {
            holder.binding.tvGoodsStatus.setVisibility(View.VISIBLE);
            holder.binding.tvGoodsStatus.setText(R.string.usercenter_expired);
        } else {
            holder.binding.tvGoodsStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 设置使用状态
     */
    private void bindUsageState(ViewHolder holder, ProductListEntity entity) {
        // Being in use wins over expiry: isUse 1 shows "being used" even when button is 3, and
        // button 3 alone shows expired.
        holder.binding.llPrice.setVisibility(View.GONE);
        final int button = entity.getButton();
        int isuse = entity.getIsUse();
        if (isuse == 1) {
            holder.binding.tvGoodsStatus.setVisibility(View.VISIBLE);
            holder.binding.tvGoodsStatus.setText(R.string.usercenter_being_use);
        } else if (button == 3) {
            holder.binding.tvGoodsStatus.setVisibility(View.VISIBLE);
            holder.binding.tvGoodsStatus.setText(R.string.usercenter_expired);
        } else {
            holder.binding.tvGoodsStatus.setVisibility(View.GONE);
        }
    }
}
