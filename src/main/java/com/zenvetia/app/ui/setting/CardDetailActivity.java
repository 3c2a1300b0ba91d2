/*
 * Shows one product card from a list of coupons, coin items or the user's own items, with a bottom
 * button whose label and action follow the product's button code. onCreate reads pageType,
 * categoryId and prodId from the intent, sets up the header and action bar, creates a
 * CardDetailRequests and asks it for the list that matches pageType. The list arrives through
 * setProducts, which builds the grid adapter and makes the product whose id matches prodId
 * current; tapping a grid item makes another product current. The button triggers exchange, use or
 * cancel-use through the request object, and onExchangeSuccess, onUseSuccess and
 * onCancelUseSuccess bring currentProduct, the list entries and the button in line with the
 * result.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.databinding.ActivityCardDetailBinding;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.CommonDialog.CommonDialogBuilder;
import com.zenvetia.shangxue.youtu.R;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Route(path = "/app/carddetailactivity")
public class CardDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    @Override
    public void onClick(View v) {
        // Button codes are the ones bindExchangeButtonState and bindUseButtonState render: 0
        // exchange, 1 use, 2 cancel use. Code 3 opens the exchange dialog only on the my-items
        // page, and only when the product is not off sale; on other pages it does nothing. Code 4
        // always opens the exchange dialog. Any other code is ignored, as is a tap while no
        // product is current.
        if (currentProduct == null) {
            return;
        }
        int btnStatus = currentProduct.getButton();
        int myItemId;
        switch (btnStatus) {
            //兑换
            case 0:
                exchangeCurrentProduct();
                UserActionLogger.logActionWithCode(this, "exchange", "productdetailpage", currentProduct.getProdId());
                break;
            //使用
            case 1:
                // myItemId is the id stored on the product; after an exchange it is the one
                // onExchangeSuccess set.
                myItemId = currentProduct.getMyItemId();
                cardPresenter.consumeItem(myItemId);
                // pageType 2 is the my-items page; only the logged page name differs, the request
                // is the same.
                if (pageType == 2) {
                    UserActionLogger.logActionWithCode(this, "use", "myitems_productdetail", currentProduct.getProdId());
                } else {
                    UserActionLogger.logActionWithCode(this, "use", "productdetailpage", currentProduct.getProdId());
                }
                break;
            //取消使用
            case 2:
                myItemId = currentProduct.getMyItemId();
                cardPresenter.cancelUseItem(myItemId);
                if (pageType == 2) {
                    UserActionLogger.logActionWithCode(this, "canceluse", "myitems_productdetail", currentProduct.getProdId());
                } else {
                    UserActionLogger.logActionWithCode(this, "canceluse", "productdetailpage", currentProduct.getProdId());
                }
                break;
            //过期或下架 或兑换
            case 3:
                if (pageType == 2) {
                    int isOffSale = currentProduct.getIsOffSale();
                    if (isOffSale == 0) {
                        exchangeCurrentProduct();
                    }
                }
                break;
            case 4:
                exchangeCurrentProduct();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set as content before BaseActivity.onCreate. readIntentArgs must come
        // next, because initCardActionBar, bindHeaderInfo and requestProductList branch on
        // pageType or prodId, and cardPresenter must exist before the first request is sent.
        binding = ActivityCardDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        readIntentArgs();
        initCardActionBar();
        bindHeaderInfo();
        cardPresenter = new CardDetailRequests(this);
        bindListeners();

        requestProductList();
    }

    private TextView actionBarTitleView;

    /**
     * The product shown in the detail panel and acted on by the button; null until setProducts
     * finds a match or a grid item is tapped.
     */
    private ProductListEntity currentProduct;
    private List<ProductListEntity> productList;
    private ActivityCardDetailBinding binding;
    private GoodsListAdapter productAdapter;
    /**
     * Set once a product matching prodId is found; nothing here sets it back to false.
     */
    private boolean hasCurrentProduct;
    private CardDetailRequests cardPresenter;
    /**
     * 1 is coupons, 2 my items, 3 coins; 0, the default when the intent has no pageType, loads
     * products like 1 but binds no bottom button in showProductDetail.
     */
    private int pageType = 0;
    private int categoryId;
    /**
     * Product to preselect, -1 when the intent has none; onItemClick does not change it.
     */
    private int prodId;

    private void initCardActionBar() {
        actionBarTitleView = actionBarView.findViewById(R.id.actionbarTitle);
        actionBarTitleView.setText(getString(R.string.card_detail_title));

        // Only the coin page (pageType 3) shows the header icon that opens ZenvetiaCoinActivity.
        if (pageType == 3) {
            ImageView rightImage = (ImageView) actionBarView.findViewById(R.id.headerRightImage);
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(R.drawable.zenvetia_coin_mall_icon);
            rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CardDetailActivity.this, ZenvetiaCoinActivity.class);
                    startActivity(intent);
                    AccountUtils.setFromPageValue(CardDetailActivity.this, "zenvetia_coin_page");
                }
            });
        }
    }

    /**
     * 请求列表数据
     */
    private void requestProductList() {
        // Only the my-items page loads through loadMoreMyItems; pages 1 and 3 and any other value
        // load the product list for categoryId.
        switch (pageType) {
            case 1:
            case 3:
                cardPresenter.loadMoreProducts(categoryId);
                break;
            case 2:
                cardPresenter.loadMoreMyItems(categoryId);
                break;
            default:
                cardPresenter.loadMoreProducts(categoryId);
                break;
        }
    }

    /**
     * 绑定按键点击事件
     */
    private void bindListeners() {
        binding.gvGoodsList.setOnItemClickListener(this);
        binding.btnStatus.setOnClickListener(this);
    }

    /**
     * 兑换(获取)当前商品
     */
    private void exchangeCurrentProduct() {
        // The price shown and sent is prodFee when it is non-empty, else prodPrice; for example,
        // prodFee "30" with prodPrice 50 gives 30. A non-empty prodFee must be a plain integer
        // string, because Integer.parseInt parses it.
        int prodId = currentProduct.getProdId();
        String prodName = currentProduct.getProdName();
        String prodFee = currentProduct.getProdFee();
        int prodPrice = currentProduct.getProdPrice();
        int tempPrice;
        if (!TextUtils.isEmpty(prodFee)) {
            tempPrice = Integer.parseInt(prodFee);
        } else {
            tempPrice = prodPrice;
        }

        showExchangeDialog(prodId, prodName, tempPrice);
    }

    private void showExchangeDialog(final int prodId, final String prodName, final int tempPrice) {
        // The negative button carries the confirm label and sends the exchange request; the
        // positive button, labelled cancel, gets no listener here. The dialog is built
        // non-cancelable.
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setContent(getString(R.string.exchange_tip, tempPrice));
        builder.setPositiveText(getString(R.string.usercenter_cancel));
        builder.setNegativeText(getString(R.string.usercenter_confirm));
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardPresenter.exchangeItem(prodId, prodName, tempPrice, 1);
            }
        });
        builder.setCancelable(false);
        builder.build().show();
    }

    /**
     * 显示选中的商品
     *
     * @param product
     */
    private void showProductDetail(ProductListEntity product) {
        // 添加有效期和库存
        String prodRealInventory = product.getProdRealInventory();
        String prodThumbImage = product.getProdThumbImage();
        // Showing any product swaps the more-card panel for the detail panel whenever the
        // more-card panel is visible.
        if (binding.llMoreCard.getVisibility() == View.VISIBLE) {
            binding.llMoreCard.setVisibility(View.GONE);
            binding.llCardDetail.setVisibility(View.VISIBLE);
        }
        bindExpiryInfo(product);
        // Stock shows as the inventory label followed by the raw value, and is hidden when the
        // value is empty.
        if (!TextUtils.isEmpty(prodRealInventory)) {
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.tvNumber.setText(getString(R.string.usercenter_inventory) + prodRealInventory);
        } else {
            binding.tvNumber.setVisibility(View.GONE);
        }

        binding.ivTopBg.setImageURI(Uri.parse(prodThumbImage));

        // Pages 1 and 3 get exchange-style button states and page 2 gets use-style states; any
        // other pageType leaves the bottom button as it was.
        switch (pageType) {
            case 1: // 优惠券
            case 3: // 阳光币
                bindExchangeButtonState(product);
                break;
            case 2: // 我的商品
                bindUseButtonState(product);
                break;
        }
    }

    private void bindExchangeButtonState(ProductListEntity product) {
        // On exchange pages the bottom bar is always made visible; codes 0 and 3 also show the
        // price, and a code outside 0 to 4 leaves the button text unchanged.
        binding.llBottomButton.setVisibility(View.VISIBLE);

        int btnStatus = product.getButton();
        int prodPrice = product.getProdPrice();
        String prodFee = product.getProdFee();
        switch (btnStatus) {
            //兑换
            case 0:
                binding.llBottomPrice.setVisibility(View.VISIBLE);
                bindPriceViews(prodPrice, prodFee);
                setButtonTextAndColor(getString(R.string.usercenter_change_now), "#ffffff");
                break;
            //使用
            case 1:
                binding.llBottomPrice.setVisibility(View.GONE);
                setButtonTextAndColor(getString(R.string.usercenter_use_now), "#ffffff");
                break;
            //取消使用
            case 2:
                binding.llBottomPrice.setVisibility(View.GONE);
                setButtonTextAndColor(getString(R.string.usercenter_cancel_use), "#ffffff");
                break;
            //售罄
            case 3:
                binding.llBottomPrice.setVisibility(View.VISIBLE);
                bindPriceViews(prodPrice, prodFee);
                // #80ffffff is white with alpha 0x80, about half opacity; onClick ignores code 3
                // on this page, so the button does nothing here.
                setButtonTextAndColor(getString(R.string.usercenter_out_of_print), "#80ffffff");
                break;
            case 4:
                binding.llBottomPrice.setVisibility(View.GONE);
                setButtonTextAndColor(getString(R.string.usercenter_card_out_date), "#ffffff");
                break;
        }
    }

    private void bindUseButtonState(ProductListEntity product) {
        int btnStatus = product.getButton();
        // On the my-items page the code also decides whether the bar shows at all: 0 hides it, and
        // a code outside 0 to 3 leaves both the bar and the button untouched.
        switch (btnStatus) {
            case 0:
                // 无操作
                binding.llBottomButton.setVisibility(View.GONE);
                break;
            case 1:
                // 使用
                binding.llBottomButton.setVisibility(View.VISIBLE);
                binding.llBottomPrice.setVisibility(View.GONE);
                setButtonTextAndBackground(getString(R.string.usercenter_use_now), "#ce0000");
                break;
            case 2:
                // 取消使用
                binding.llBottomButton.setVisibility(View.VISIBLE);
                binding.llBottomPrice.setVisibility(View.GONE);
                setButtonTextAndBackground(getString(R.string.usercenter_cancel_use), "#ce0000");
                break;
            case 3:
                // 过期或下架
                binding.llBottomButton.setVisibility(View.VISIBLE);
                binding.llBottomPrice.setVisibility(View.GONE);
                int isOffSale = product.getIsOffSale();
                // Code 3 covers both expiry and removal here: isOffSale 0 shows the expired label
                // in red, and onClick lets that state open the exchange dialog again; any other
                // value shows the taken-off label in grey.
                if (isOffSale == 0) {
                    setButtonTextAndBackground(getString(R.string.usercenter_card_out_date), "#ce0000");
                } else {
                    setButtonTextAndBackground(getString(R.string.usercenter_card_take_off), "#bebebe");
                }

                break;
        }
    }

    private void bindExpiryInfo(ProductListEntity product) {
        String prodDeactivateTime = product.getProdDeactivateTime();
        String validDay = product.getValidDay();
        // A deactivate time takes precedence over validDay. Only the text before the first space
        // is kept, so a date-time value shows just its date part, and a value without a space is
        // shown whole.
        if (!TextUtils.isEmpty(prodDeactivateTime)) {
            String expiryDate = prodDeactivateTime.split(" ")[0];
            binding.tvExpiryText.setText(getString(R.string.usercenter_expiration_date));
            binding.tvExpiryDate.setText(expiryDate);
        } else {
            //有效天数
            if (!TextUtils.isEmpty(validDay)) {
                int button = product.getButton();
                binding.tvExpiryText.setText(getString(R.string.usercenter_available_days));
                // For owned products (button 1 or 2) the day count gets the usercenter_residue
                // prefix; otherwise only the count is shown. For validDay "7", the 7 is drawn in
                // red through the font tag that Html.fromHtml renders.
                if (button == 1 || button == 2) {
                    String period = getString(R.string.usercenter_residue) + "<font color='#ce0000'>" + validDay + "</font>" + getString(R.string.usercenter_day_txt);
                    binding.tvExpiryDate.setText(Html.fromHtml(period));
                } else {
                    String period = "<font color='#ce0000'>" + validDay + "</font>" + getString(R.string.usercenter_day_txt);
                    binding.tvExpiryDate.setText(Html.fromHtml(period));
                }

            } else {
                // With neither value, the expiry label is paired with the no-data text.
                binding.tvExpiryText.setText(getString(R.string.usercenter_expiration_date));
                binding.tvExpiryDate.setText(getString(R.string.usercenter_not_have_data));
            }

        }
    }

    private void bindPriceViews(int prodPrice, String prodFee) {
        // With a fee, the fee becomes the current price and prodPrice shows as a struck-through
        // original price, padded by one space on each side. For example, fee "30" with price 50
        // shows 30 next to a struck " 50 ". Without a fee, the original-price view is hidden and
        // prodPrice is the current price.
        if (!TextUtils.isEmpty(prodFee)) {
            binding.tvNowPrice.setText(prodFee);
            binding.tvOriPrice.setVisibility(View.VISIBLE);
            binding.tvOriPrice.setText(" " + prodPrice + " ");
            // The strike flag is added to the existing paint flags rather than replacing them.
            binding.tvOriPrice.getPaint().setFlags(binding.tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvOriPrice.setVisibility(View.GONE);
            binding.tvNowPrice.setText(String.valueOf(prodPrice));
        }


    }

    /**
     * Changes only the text and text colour; the background keeps whatever was set before, unlike
     * setButtonTextAndBackground, which changes the background instead.
     */
    private void setButtonTextAndColor(String text, String colors) {
        binding.btnStatus.setText(text);
        binding.btnStatus.setTextColor(Color.parseColor(colors));
    }

    private void setButtonTextAndBackground(String text, String drawableColor) {
        binding.btnStatus.setText(text);
        binding.btnStatus.setBackgroundColor(Color.parseColor(drawableColor));
    }

    public void setProducts(List<ProductListEntity> products) {
        // The list is stored as given, and the reset and used-flag loops below change its entries
        // in place.
        productList = products;
        setupAdapter(productList);
        // The loop leaves currentProduct on the product whose id matches the intent's prodId. When
        // none matches, no product is current until one is tapped in the list.
        for (int i = 0; i < productList.size(); i++) {
            currentProduct = productList.get(i);
            if (currentProduct == null) {
                continue;
            }
            if (prodId == currentProduct.getProdId()) {
                hasCurrentProduct = true;
                showProductDetail(currentProduct);
                break;
            }
        }
        // If nothing matched, the loop has left currentProduct on the last entry it checked, so it
        // is cleared here to keep the button from acting on a product that was never shown.
        if (!hasCurrentProduct) {
            currentProduct = null;
        }

        // On the coin page with no match, the more-card panel replaces the detail panel and the
        // use-right toast is shown.
        if (pageType == 3) {
            if (!hasCurrentProduct) {
                binding.llMoreCard.setVisibility(View.VISIBLE);
                binding.llCardDetail.setVisibility(View.GONE);
                showUseRightToast();

            }
        }
    }

    private void setupAdapter(List<ProductListEntity> products) {
        productAdapter = new GoodsListAdapter(this, products);
        // The adapter is given the preselected prodId and the page type; -1 is passed as is when
        // the intent named no product.
        productAdapter.setSelectedProdId(prodId);
        productAdapter.setCategory(pageType);
        binding.gvGoodsList.setAdapter(productAdapter);
    }

    public void onExchangeSuccess(int myItemId, String prodName) {
        // Storing the new myItemId and button code 1 lets the next button tap run consumeItem for
        // the item just obtained. The views update even while the activity is finishing; only the
        // dialog is skipped, so none is opened on a closing activity.
        currentProduct.setMyItemId(myItemId);
        currentProduct.setButton(1);
        binding.llBottomPrice.setVisibility(View.GONE);
        setButtonTextAndColor(getString(R.string.usercenter_use_now), "#ffffff");
        if (isFinishing()) {
            return;
        }
        showExchangeSuccessDialog(myItemId, prodName);
    }

    private void showExchangeSuccessDialog(final int myItemId, String prodName) {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setTitle(R.string.usercenter_change_sucess);
        builder.setContent(getString(R.string.exchange_success_tip, prodName));
        builder.setPositiveText(R.string.usercenter_view_now);
        builder.setNegativeText(R.string.usercenter_use_now);
        // The positive button (view now) opens MyGoodsActivity and records the page; the negative
        // button (use now) consumes the new item at once.
        builder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CardDetailActivity.this, MyGoodsActivity.class));
                AccountUtils.setFromPageValue(CardDetailActivity.this, "my_goods_page");
            }
        });
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardPresenter.consumeItem(myItemId);
            }
        });
        builder.setCancelable(false);
        builder.build().show();
    }

    public void onUseSuccess() {
        showSuccessToast(getString(R.string.usercenter_use_sucess),
                getString(R.string.toast_use_success));
        // resetUsedButtons must run before the current product is set to 2, because in the reverse
        // order it would turn that product back to 1. Afterwards the current product is the only
        // list entry with code 2.
        binding.llBottomPrice.setVisibility(View.GONE);
        binding.btnStatus.setText(getString(R.string.usercenter_cancel_use));
        resetUsedButtons();
        currentProduct.setButton(2);
        markItemUsed(1);
    }

    /**
     * 重置“使用按钮”状态
     */
    private void resetUsedButtons() {
        // Walks the whole list and turns every code 2 back to 1, so a previously used item offers
        // use again.
        for (int i = 0; i < productList.size(); i++) {
            ProductListEntity productListEntity = productList.get(i);
            int button = productListEntity.getButton();
            if (button == 2) {
                productListEntity.setButton(1);
            }
        }
    }

    /**
     * 商品列表项点击事件
     */
    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The local prodId shadows the field, so the field keeps the id from the intent; the
        // tapped id goes to the adapter through selectAdapterItem.
        currentProduct = productList.get(position);
        int prodId = currentProduct.getProdId();
        selectAdapterItem(prodId);
        showProductDetail(currentProduct);
        if (pageType == 2) {
            UserActionLogger.logActionWithCode(this, "viewproduct", "myitems_productdetail", prodId);
        } else {
            UserActionLogger.logActionWithCode(this, "viewproduct", "productdetailpage", prodId);
        }
    }

    /**
     * Called with a product id, which the adapter stores as the selected id before
     * notifyDataSetChanged redraws the grid.
     */
    private void selectAdapterItem(int position) {
        productAdapter.setSelectedProdId(position);
        productAdapter.notifyDataSetChanged();
    }

    public void onCancelUseSuccess() {
        showSuccessToast(getString(R.string.usercenter_cancel_sucess),
                getString(R.string.toast_cancel_success));
        // Only the button text changes to use; on the my-items page, markItemUsed(0) then clears
        // every isUse flag, the current one included.
        binding.btnStatus.setText(getString(R.string.usercenter_use_now));
        currentProduct.setButton(1);
        markItemUsed(0);
    }

    /**
     * 显示成功提示框
     *
     * @param title
     * @param content
     */
    private void showSuccessToast(String title, String content) {
        // A toast with a custom view, centred on screen, built fresh from card_detail_toast on
        // each call.
        Toast toast = new Toast(this);
        LayoutInflater inflate = LayoutInflater.from(this);
        View toastView = inflate.inflate(R.layout.card_detail_toast, null);
        TextView tip = (TextView) toastView.findViewById(R.id.tv_success_tip);
        TextView text = (TextView) toastView.findViewById(R.id.tv_success_text);
        tip.setText(title);
        text.setText(content);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示权益使用提示toast
     */
    private void showUseRightToast() {
        Toast toast = new Toast(this);
        LayoutInflater inflate = LayoutInflater.from(this);
        View toastView = inflate.inflate(R.layout.card_detail_use_right_toast, null);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The argument becomes the current product's isUse value, 1 after use and 0 after cancel, and
     * this runs only on the my-items page. All flags are cleared first, so at most one entry is
     * marked used afterwards.
     */
    private void markItemUsed(int selectedProdId) {
        if (pageType == 2) {
            clearUsedFlags();
            currentProduct.setIsUse(selectedProdId);
            productAdapter.notifyDataSetChanged();
        }
    }

    private void clearUsedFlags() {
        for (int i = 0; i < productList.size(); i++) {
            ProductListEntity productListEntity = productList.get(i);
            int use = productListEntity.getIsUse();
            if (use == 1) {
                productListEntity.setIsUse(0);
            }
        }
    }

    private void readIntentArgs() {
        Intent intent = getIntent();
        // When an extra is missing, pageType defaults to 0, categoryId to -1 and prodId to -1.
        pageType = intent.getIntExtra("pageType", 0);
        categoryId = intent.getIntExtra("categoryId", -1);
        prodId = intent.getIntExtra("prodId", -1);
    }

    private void bindHeaderInfo() {
        String userImgUrl = AccountUtils.buildUserUrlById(AccountUtils.getUserId(this));
        // The avatar is requested resized to a 35dp square converted to pixels, with auto-rotation
        // on.
        int userIconSizePx = (int) DisplayUtils.dp2px(this, 35.0F);
        String userName = AccountUtils.getNickName(this);
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(userImgUrl));
        requestBuilder.setResizeOptions(new ResizeOptions(userIconSizePx, userIconSizePx));
        requestBuilder.setAutoRotateEnabled(true);
        com.facebook.imagepipeline.request.ImageRequest request = requestBuilder.build();

        com.facebook.drawee.controller.AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        com.facebook.drawee.controller.AbstractDraweeController controller = ((PipelineDraweeControllerBuilder) controllerBuilder).build();

        binding.userIvAvatar.setController(controller);
        binding.userTvName.setText(userName);
        // The time is formatted as HH:mm once, when the header is bound, and is not refreshed
        // afterwards.
        String time = getCurrentTime();
        binding.userTvTime.setText(time);
        // With no prodId the more-card panel shows first; setProducts or a grid tap later switches
        // to the detail panel through showProductDetail.
        if (prodId == -1) {
            binding.llMoreCard.setVisibility(View.VISIBLE);
            binding.llCardDetail.setVisibility(View.GONE);
        } else {
            binding.llCardDetail.setVisibility(View.VISIBLE);
            binding.llMoreCard.setVisibility(View.GONE);
        }

    }

    private String getCurrentTime() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(currentTime));
    }

    /**
     * Builds the intent that readIntentArgs reads, so the extra keys must stay in step with that
     * method.
     */
    public static Intent newIntent(Context context, int pageType, int
            categoryId, int prodID) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("prodId", prodID);
        return intent;
    }
}
