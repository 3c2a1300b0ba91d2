package com.zenvetia.app.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.app.databinding.ActivityMyGoodsBinding;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

/**
 * Shows the user's goods. Each click is logged, then opens the matching detail screen.
 */
public class MyGoodsActivity extends BaseActivity
        implements GoodsLayout.OnGoodsClickListener {

    private ActivityMyGoodsBinding binding;

    private void setActionBarTitle() {
        TextView titleView = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        titleView.setText(getString(R.string.my_goods));
    }

    private void setupView() {
        // The empty layout gets a white background, and the content layout is always made visible.
        binding.emptyLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.contentLayout.setVisibility(View.VISIBLE);

    }


    @Override
    public void onSheQuCardClick(int categoryId, int cardId) {
        // A cardId of -1 marks the "view more" entry, which is logged with the category id. The
        // detail screen is opened in both cases, with cardId passed as given.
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
        // Same -1 convention as for cards: -1 is logged as "viewmore" with the category id, and
        // the sign-supplement screen still opens.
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
    }

}
