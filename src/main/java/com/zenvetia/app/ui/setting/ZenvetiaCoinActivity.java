/*
 * Shows the user's coin balance and the coin products they can redeem, and sends them to related
 * screens. onCreate starts two independent requests. The account request fills the total and today
 * amounts; if it fails, the screen switches to a no-network view whose refresh action repeats both
 * requests. The category request builds one GoodsLayout per category that has products, or shows
 * the empty image. As the user scrolls, the title bar style changes at a threshold that is
 * measured when the window gets focus, and each click logs an action before opening another
 * screen.
 */
package com.zenvetia.app.ui.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.finalteam.galleryfinal.utils.MD5Coder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.databinding.ActivityZenvetiaCoinBinding;
import com.zenvetia.core.greendao.entity.ProductCategoryEntity;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.MyScrollView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学币首页
 */
@Route(path = "/app/sunlandcoinactivity")
public class ZenvetiaCoinActivity extends BaseActivity implements View.OnClickListener, GoodsLayout.OnGoodsClickListener, MyScrollView.ScrollListener {

    private ActivityZenvetiaCoinBinding binding;

    private GoodsLayout goodsLayout;
    /**
     * Stays 0 until onWindowFocusChanged measures the header. While it is 0, onScrollChanged
     * always keeps the light title bar.
     */
    private int scrollThreshold = 0;
    private static final String TAG = ZenvetiaCoinActivity.class.getSimpleName();

    /**
     * Hides the empty image first so a retry starts from a clean state. Both the error path and an
     * empty result show it again. The request sends a fixed channel code, the user id, the OS as
     * "Android-" plus the SDK level (for example "Android-33") and the app version.
     */
    private void loadProductCategories() {
        binding.emptyImage.setVisibility(View.GONE);
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl(ApiUrls.GET_PRODUCT_CATEGORIES);
        jsonPostBuilder.putValue("channelCode", "shangxue_app_android");
        jsonPostBuilder.putIntParam("userId", AccountUtils.getUserId(this));
        jsonPostBuilder.putValue("osVersion", "Android-" + android.os.Build.VERSION.SDK_INT);
        jsonPostBuilder.putValue("appVersion", DisplayUtils.getAppVersion(this));
        jsonPostBuilder.build().enqueue(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed category request only shows the empty image; it does not switch to the
                // no-network view, which only the account request triggers.
                binding.emptyImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                String message = "onResponse: " + response;
                /* 响应体为空或者为空数组 */
                if (response == null || response.length() == 0) {
                    binding.emptyImage.setVisibility(View.VISIBLE);
                    return;
                }

                // Parsing is left to the entity class; showProductCategories then decides
                // visibility from how many views were actually added.
                List<ProductCategoryEntity> productCategoryEntities = ProductCategoryEntity.parseJSONArray(response);
                showProductCategories(productCategoryEntities);
            }
        });
    }

    /**
     * Uses the logged-in id or, failing that, a visitor id. The encryptStr parameter is the MD5 of
     * that id joined with a fixed suffix, so the two values must come from the same userId.
     */
    private void loadUserAccount() {
        final String userId = AccountUtils.getUserIdOrVisitId(ZenvetiaCoinActivity.this);
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/getUserCurrentAccount.action");
        builder.putValue("userId", userId);
        String encryptStr = MD5Coder.getMD5Code(userId + "YOUR_ENCRYPT_SALT");
        builder.putValue("encryptStr", encryptStr);
        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "onError: " + e.getMessage();
                showNoNetworkView();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String message = "onResponse: " + response;
                // Runs before the body is checked, so even an empty response restores the scroll
                // view and the light title bar and hides the no-network layout.
                showContentView();
                if (response == null || response.length() < 1) {
                    return;
                }
                try {
                    // getInt throws JSONException when the total is missing; the catch below then
                    // leaves both texts unchanged. The today amount is optional and defaults to 0.
                    int totalZenvetiaAmount = response.getInt("totalZenvetiaAmount");
                    int todayAmount = 0;
                    if (response.has("todayZenvetiaAmount")) {
                        todayAmount = response.getInt("todayZenvetiaAmount");
                    }
                    binding.totalCoinText.setText(String.valueOf(totalZenvetiaAmount));
                    // Negative numbers already carry their own minus sign. Zero and positive
                    // numbers get a "+": 5 shows "+5", 0 shows "+0" and -3 shows "-3".
                    if (todayAmount < 0) {
                        binding.todayCoinText.setText(String.valueOf(todayAmount));
                    } else {
                        binding.todayCoinText.setText("+" + todayAmount);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Rebuilds contentLayout from scratch on each call. Null entries and categories with a null or
     * empty product list are skipped, and goodsLayout ends up holding the last layout created.
     */
    private void showProductCategories(List<ProductCategoryEntity> categoryEntities) {
        binding.contentLayout.removeAllViews();
        for (int i = 0; i < categoryEntities.size(); i++) {
            ProductCategoryEntity productCategoryEntity = categoryEntities.get(i);
            if (productCategoryEntity != null) {
                int categoryId = productCategoryEntity.getCategoryId();
                String categoryType = productCategoryEntity.getCategoryType();
                String categoryName = productCategoryEntity.getCategoryName();
                ArrayList<ProductListEntity> productList = productCategoryEntity.getProductList();
                if (productList == null || productList.size() == 0) {
                    continue;
                }
                goodsLayout = new GoodsLayout(this, categoryId, categoryType, categoryName, productList);
                goodsLayout.setGoodsListener(this);
                binding.contentLayout.addView(goodsLayout);
            }

        }
        String message = "llContent的子view数量：" + binding.contentLayout.getChildCount();

        // The decision rests on the child count rather than on the response size. A non-empty
        // response whose categories all lack products therefore still shows the empty image.
        if (binding.contentLayout.getChildCount() == 0) {
            binding.emptyImage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyImage.setVisibility(View.GONE);
        }

    }

    private void bindClickListeners() {
        binding.actionbarButtonBack.setOnClickListener(this);
        binding.headerRightImage.setOnClickListener(this);
        binding.myGoodsLayout.setOnClickListener(this);
        binding.recordLayout.setOnClickListener(this);
        binding.obtainModeLayout.setOnClickListener(this);
        binding.scrollView.setOnMyScrollViewListener(this);
    }

    /**
     * White background with dark back arrow, title and help icon. Used once the user scrolls past
     * the header and on the no-network view.
     */
    private void applyDarkTitleBar() {
        binding.titleLayout.setBackgroundResource(R.color.color_value_t0_ffffff);
        binding.actionbarButtonBack.setImageResource(R.drawable.actionbar_button_back);
        binding.actionbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_value_323232));
        binding.headerRightImage.setImageResource(R.drawable.ask);
    }

    /**
     * Transparent background with white icons, drawn over the header image while it is still
     * visible.
     */
    private void applyLightTitleBar() {
        binding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.actionbarButtonBack.setImageResource(R.drawable.common_back_arrow);
        binding.actionbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_value_t0_ffffff));
        binding.headerRightImage.setImageResource(R.drawable.ask_white);
    }

    private void showContentView() {
        applyLightTitleBar();
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
    }

    private void showNoNetworkView() {
        // Leaves all views untouched when the error arrives after the activity has started
        // finishing.
        if (isFinishing()) {
            return;
        }
        applyDarkTitleBar();
        binding.scrollView.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
        // The listener is set again on every error. A refresh repeats both requests, and a
        // successful account response hides this layout through showContentView.
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserAccount();
                loadProductCategories();
            }
        });
    }


    @Override
    public void onProductClick(int productId, int anInt, String productName, ProductListEntity productListEntity) {
        String pagekey = "";
        if (anInt == -1) {
//            点击查看更多按钮
            pagekey = "viewmore";
            UserActionLogger.logActionWithCode(this, pagekey, "mypage_amount", productId);
        } else {
//            点击商品卡片跳转补字页面
            pagekey = "viewproduct";
            UserActionLogger.logActionWithCode(this, pagekey, "mypage_amount", anInt);
        }
        startActivity(SignSupplementActivity.createIntent(ZenvetiaCoinActivity.this, productName, productListEntity, false));

    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
        // Example: with a 600px header and a 150px title, the threshold is 450, so the bar turns
        // dark from scrollY 450 onward. A threshold of 0 or below keeps it light.
        if (scrollThreshold > 0 && scrollY >= scrollThreshold) {
            applyDarkTitleBar();
        } else {
            applyLightTitleBar();
        }
    }

    @Override
    public void onClick(View v) {
        // The record and obtain-mode entries open the same activity, with 1 for usage records and
        // 2 for ways to earn. Each entry logs its own action under "mypage_amount" with -1.
        switch (v.getId()) {
            case R.id.actionbarButtonBack:
                finish();
                break;
            case R.id.ll_my_goods:
                UserActionLogger.logActionWithCode(this,"myitems","mypage_amount",-1);
                Intent intent = new Intent(ZenvetiaCoinActivity.this, MyGoodsActivity.class);
                startActivity(intent);
                // The from-page marker is stored after the goods screen has been started.
                AccountUtils.setFromPageValue(this, "my_goods_page");
                break;
            case R.id.ll_record:
                UserActionLogger.logActionWithCode(this,"amountrecords","mypage_amount",-1);
                startActivity(ZenvetiaAmountRecordActivity.createIntent(ZenvetiaCoinActivity.this, 1, true));

                break;
            case R.id.ll_obtain_mode:
                UserActionLogger.logActionWithCode(this,"getamount","mypage_amount",-1);
                startActivity(ZenvetiaAmountRecordActivity.createIntent(ZenvetiaCoinActivity.this, 2, true));
                break;

            case R.id.headerRightImage:
                UserActionLogger.logActionWithCode(this,"faq","mypage_amount",-1);
//              相关说明界面
                startActivity(new Intent(ZenvetiaCoinActivity.this, ZenvetiaCurrencyInstructionsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the requests start because both callbacks write into its
        // views.
        binding = ActivityZenvetiaCoinBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        loadUserAccount();
        loadProductCategories();
        bindClickListeners();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Recomputed on every focus change, using header height minus title height. Before layout
        // both heights may be 0, which keeps the threshold at 0.
        scrollThreshold = binding.topBackgroundLayout.getHeight() - binding.titleLayout.getHeight();
    }

    @Override
    public void onSheQuCardClick(int productID, int ZenvetiaAmount) {
        String pagekey = "";
        if (ZenvetiaAmount == -1) {
//            点击查看更多按钮
            pagekey = "viewmore";
            UserActionLogger.logActionWithCode(this, pagekey, "mypage_amount", productID);
        } else {
//            点击商品卡片跳转详情页面
            pagekey = "viewproduct";
            UserActionLogger.logActionWithCode(this, pagekey, "mypage_amount", ZenvetiaAmount);
        }
        startActivity(CardDetailActivity.newIntent(this, 1, productID, ZenvetiaAmount));
    }
}
