/*
 * Custom LinearLayout that renders one titled group of products as a grid, shows at most six tiles
 * and reveals a "more" row when there are more. The four-argument constructor stores groupId,
 * type, title and the list before init, so findViews and renderGoods see them; the other
 * constructors render an empty group with a null title. Tile taps and the "more" row both go
 * through notifyItemClick, which reports them to the single OnGoodsClickListener, with type
 * choosing which callback fires.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsLayout extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context context;

    private RelativeLayout tagLayout;

    private TextView tagText;

    private LinearLayout moreLayout;

    private NonScrollableGridView goodsGrid;

    private GoodsLayoutAdapter adapter;

    private String type;

    private String title;

    private int groupId;

    /**
     * Replaced by the caller's list in the data constructor, so that list is used directly rather
     * than copied here.
     */
    private List<ProductListEntity> goods = new ArrayList<>();

    private OnGoodsClickListener listener;

    public GoodsLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        findViews();
        bindListeners();
    }

    /**
     * Inflates the group layout into this view itself, then calls renderGoods immediately, which
     * is why group data must be set before init runs.
     */
    private void findViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.goods_list, this);

        tagLayout = layout.findViewById(R.id.ll_tag_layout);
        tagText = layout.findViewById(R.id.tv_goods_tag);
        moreLayout = layout.findViewById(R.id.ll_goods_more);
        goodsGrid = layout.findViewById(R.id.gv_goods_list);
        renderGoods();
    }

    /**
     * A type of "SHEQU_CARD" routes to onSheQuCardClick and any other type, null included, to
     * onProductClick; with no listener registered, the click is dropped.
     */
    private void notifyItemClick(int prodId, ProductListEntity productEntity) {
        if ("SHEQU_CARD".equals(type)) {
            if (null != listener) {
                listener.onSheQuCardClick(groupId, prodId);
            }
        } else {
            if (null != listener) {
                listener.onProductClick(groupId, prodId, type, productEntity);
            }
        }
    }

    private void bindListeners() {
        moreLayout.setOnClickListener(this);
        goodsGrid.setOnItemClickListener(this);
    }

    private void renderGoods() {
        tagText.setText(title);
        // More than six products shows the "more" row and gives the adapter only the first six, so
        // 9 products yield 6 tiles; 6 or fewer show all and hide the row.
        if (goods.size() > 6) {
            moreLayout.setVisibility(VISIBLE);
            // subList is a view of goods, not a copy.
            adapter = new GoodsLayoutAdapter(context, type, goods.subList(0, 6));
        } else {
            adapter = new GoodsLayoutAdapter(context, type, goods);
            moreLayout.setVisibility(GONE);
        }

        goodsGrid.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The "more" row reports prodId -1 and a null entity, so listeners can tell it apart from
        // a tile tap.
        notifyItemClick(-1, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid positions map directly to goods because the adapter holds the first entries of the
        // same list in order.
        ProductListEntity productEntity = goods.get(position);
        notifyItemClick(productEntity.getProdId(), productEntity);
    }

    public void setGoodsListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsClickListener {
        void onProductClick(int groupId, int prodId, String prodType, ProductListEntity productEntity);

        void onSheQuCardClick(int groupId, int prodId);
    }

    public GoodsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GoodsLayout(Context context, int groupId, String type, String title, ArrayList<ProductListEntity> products) {
        super(context);
        this.groupId = groupId;
        this.type = type;
        this.title = title;
        this.goods = products;
        init(context);
    }
}
