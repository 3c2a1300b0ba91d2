/*
 * Shows the items the user owns, grouped into one layout per product category. Each onStart clears
 * the content and requests the category list. For every category returned, a second request
 * fetches the user's items in it. Each category with items appends a GoodsLayout and hides the
 * empty tips. All requests share the channel, user id, OS and app version fields added by
 * newRequest. Clicks reported by a GoodsLayout are logged through UserActionLogger and then open a
 * detail screen.
 */
package com.zenvetia.app.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.app.databinding.ActivityMyGoodsBinding;
import com.zenvetia.core.greendao.entity.ProductCategoryEntity;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import org.json.JSONArray;

import java.util.ArrayList;

public class MyGoodsActivity extends BaseActivity
        implements GoodsLayout.OnGoodsClickListener {

    private ActivityMyGoodsBinding binding;

    private void setActionBarTitle() {
        TextView titleView = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        titleView.setText(getString(R.string.my_goods));
    }

    /**
     * The content container is made visible from the start. Whether anything shows in it depends
     * on the layouts added later.
     */
    private void setupView() {
        binding.emptyLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.contentLayout.setVisibility(View.VISIBLE);

    }


    @Override
    public void onSheQuCardClick(int categoryId, int cardId) {
        // A card id of -1 marks the "view more" entry, so the category id is logged instead of a
        // card id. Both cases then open the same detail intent.
        if (cardId == -1) {
            UserActionLogger.logActionWithCode(this, "viewmore", "myitemslist", categoryId);
        } else {
            UserActionLogger.logActionWithCode(this, "viewproduct", "myitemslist", cardId);
        }

        Intent intent = CardDetailActivity.newIntent(this, 2, categoryId, cardId);
        startActivity(intent);
    }

    @Override
    public void onProductClick(int categoryId, int productId, String LOCATION_USER_CENTER_ACTION, ProductListEntity
            productEntities) {
        // The same -1 convention applies: "viewmore" logs the category id, and "viewproduct" logs
        // the product id.
        if (productId == -1) {
            UserActionLogger.logActionWithCode(this, "viewmore", "myitemslist", categoryId);
        } else {
            UserActionLogger.logActionWithCode(this, "viewproduct", "myitemslist", productId);
        }
        startActivity(SignSupplementActivity.createIntent(this, LOCATION_USER_CENTER_ACTION,
                productEntities, true));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMyGoodsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        setActionBarTitle();
        binding.emptyTips.setText(getString(R.string.usercenter_have_nothing_tips));
        setupView();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rebuilds the content every time the screen becomes visible again, not only
        // on first creation.
        loadMyGoods();
    }

    /**
     * The user id is sent as an int parameter, and the OS version is sent as "Android-" plus the
     * SDK level, for example "Android-30".
     */
    private JsonPostBuilder newRequest(String url) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(url);
        builder.putValue("channelCode", "shangxue_app_android");
        builder.putIntParam("userId", AccountUtils.getUserId(this));
        builder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DisplayUtils.getAppVersion(this));
        return builder;
    }

    /**
     * The points-mall categories, then the learner's items of each. A category that holds any of
     * them gets a goods layout, and the empty tips show only while none has.
     */
    private void loadMyGoods() {
        // Removing old layouts first keeps a reload from stacking duplicate category sections.
        binding.contentLayout.removeAllViews();
        newRequest(ApiUrls.GET_PRODUCT_CATEGORIES).build().enqueue(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                for (ProductCategoryEntity category : ProductCategoryEntity.parseJSONArray(response)) {
                    loadMyItems(category);
                }
            }
        });
        // This runs right after the enqueue, before any response. The empty tips stay visible
        // until the first non-empty category arrives.
        showEmpty(true);
    }

    private void loadMyItems(ProductCategoryEntity category) {
        JsonPostBuilder builder = newRequest(ApiUrls.LIST_MORE_MY_ITEMS);
        builder.putIntParam("categoryId", category.getCategoryId());
        builder.build().enqueue(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                ArrayList<ProductListEntity> items = ProductListEntity.parseJSONArray(response);
                // A category with no items adds no layout and leaves the empty state alone.
                if (items.isEmpty()) {
                    return;
                }
                // Layouts are appended in the order responses arrive, which need not match the
                // order of the categories.
                GoodsLayout goodsLayout = new GoodsLayout(MyGoodsActivity.this, category.getCategoryId(),
                        category.getCategoryType(), category.getCategoryName(), items);
                goodsLayout.setGoodsListener(MyGoodsActivity.this);
                binding.contentLayout.addView(goodsLayout);
                showEmpty(false);
            }
        });
    }

    private void showEmpty(boolean show) {
        binding.emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.emptyTips.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
