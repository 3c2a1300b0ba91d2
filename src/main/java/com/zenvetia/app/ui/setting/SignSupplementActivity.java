/*
 * Shows the details of one product passed in the intent and drives its exchange or use through a
 * presenter. onCreate builds the presenter first. readIntent then sets the title and button
 * visibility from the intent extras and asks the presenter for the product detail, and initViews
 * applies that visibility. bindProduct fills the screen and records the product id, name and
 * stock. The pay button either asks the presenter to check sign-in, when opened from my goods, or
 * opens a bottom dialog for picking a quantity. That dialog writes quantity and unit amount back
 * into this activity, and the confirm dialog passes them to the presenter's exchange call.
 */
package com.zenvetia.app.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.zenvetia.app.databinding.ActivitySignSupplementBinding;
import com.zenvetia.app.databinding.SignSupplementDialogBinding;
import com.zenvetia.app.ui.customview.CommodityAmountSelectorView;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

public class SignSupplementActivity extends BaseActivity implements View.OnClickListener {

    private String productName;
    private ProductListEntity product;
    /**
     * quantity and amount are written by the exchange dialog and sent to the presenter on
     * confirmation. amount is the unit price parsed as an integer, or 0 when it is not one.
     */
    private int quantity = 1;
    private int productId;
    private String categoryType;
    private int amount;
    private boolean fromMyGoods;
    private boolean buttonVisible = true;
    /**
     * Stock parsed from the product. -1 means unknown, in which case the dialog sets no ceiling on
     * the quantity.
     */
    private int inventory = -1;
    private Context context;
    String imageUrl;

    private ActivitySignSupplementBinding binding;
    private SignSupplementPresenter presenter;

    private void readIntent() {
        Intent intent = getIntent();

        if (intent == null) return;

        categoryType = intent.getStringExtra("categoryType");
        fromMyGoods = intent.getBooleanExtra("isFromMyGoods", false);


        // A SIGN_CARD category gets the retroactive-card title and keeps the pay button. Any other
        // or missing category gets the hot-commodity title and hides the button when opened from
        // my goods. So a sign card opened from my goods keeps a button that reads use now.
        if (!TextUtils.isEmpty(categoryType)) {
            if ("SIGN_CARD".equals(categoryType)) {
                ((TextView) actionBarView.findViewById(R.id.actionbarTitle)).setText(getString(R.string.usercenter_retroactive_card));
            } else {
                ((TextView) actionBarView.findViewById(R.id.actionbarTitle)).setText(getString(R.string.usercenter_hot_commodity));
                if (fromMyGoods) {
                    buttonVisible = false;
                }
            }
        } else {
            ((TextView) actionBarView.findViewById(R.id.actionbarTitle)).setText(getString(R.string.usercenter_hot_commodity));
            if (fromMyGoods) {
                buttonVisible = false;
            }
        }

        product = intent.getParcelableExtra("key");

        if (product == null) return;

        // The presenter must exist by this point, which is why onCreate calls initPresenter before
        // readIntent.
        presenter.loadProductDetail(product.getProdId());
    }

    private void initPresenter() {
        presenter = new SignSupplementPresenter(this);
    }

    private void initViews() {
        // OR-ing in the strike-through flag keeps whatever flags the paint already has.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // This reads buttonVisible and fromMyGoods, so it has to run after readIntent.
        binding.payBtn.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);

        if (fromMyGoods)
            binding.payBtn.setText(getString(R.string.usercenter_use_now));

        binding.payBtn.setOnClickListener(this);
    }

    public static Intent createIntent(final Context context, String categoryType, ProductListEntity product, boolean isFromMyGoods) {

        final Intent intent = new Intent(context, SignSupplementActivity.class);
        intent.putExtra("key", product);
        intent.putExtra("categoryType", categoryType);
        intent.putExtra("isFromMyGoods", isFromMyGoods);

        return intent;
    }

    public void goToMyGoods() {
        final Intent intent = new Intent(SignSupplementActivity.this, MyGoodsActivity.class);
        startActivity(intent);
        AccountUtils.setFromPageValue(this, "my_goods_page");
        finish();
    }

    public void showNeedSignDialog() {

        // No dialog is shown unless the activity is resumed. Dismissing it closes the screen only
        // when it was opened from my goods.
        if (!resumed) return;

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(context);

        builder.setTitle(R.string.usercenter_need2_sign_title);
        builder.setContent(R.string.usercenter_need2_sign_content);
        builder.setNegativeText(R.string.usercenter_i_konw);
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fromMyGoods) finish();
            }
        });


        builder.build().show();
    }

    public void showConfirmUse(int price) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(context);

        // The price here comes from the exchange dialog as unit amount times quantity.
        builder.setContent(getString(R.string.usercenter_confirm_use) + price + getString(R.string.usercenter_sdy_change));
        builder.setPositiveText(R.string.usercenter_cancel);
        builder.setNegativeText(R.string.usercenter_confirm);
        // The listener sits on the button labelled confirm, while the button labelled cancel gets
        // no listener here. Confirming logs the action, then sends the stored id, name, quantity,
        // unit amount and category to the presenter.
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionLogger.logActionWithCode(SignSupplementActivity.this, "pay", "productdetailpage", productId);
                presenter.exchangeCommodity(productId, productName, quantity, amount, categoryType);
            }
        });

        builder.build().show();
    }

    public void showChangeSuccess() {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(context);

        builder.setTitle(R.string.usercenter_change_sucess);
        builder.setContent(R.string.usercenter_exchange_sucess_content);
        builder.setPositiveText(R.string.usercenter_view_now);
        builder.setNegativeText(R.string.usercenter_to_retroactive);
        // View now opens my goods and closes this screen; the other button asks the presenter to
        // check sign-in.
        builder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goToMyGoods();

            }
        });
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.checkSupplementSign();

            }
        });

        builder.build().show();
    }

    public void bindProduct(ProductListEntity product) {
        if (product == null) return;

        final String realInventory = product.getProdRealInventory();

        // Empty stock text is hidden. Otherwise it is shown and parsed, and a non-numeric value
        // leaves inventory at its previous value, -1 at first.
        if (TextUtils.isEmpty(realInventory)) {
            binding.tvInventory.setVisibility(View.GONE);
        } else {
            binding.tvInventory.setVisibility(View.VISIBLE);

            binding.tvInventory.setText(getString(R.string.usercenter_inventory) + realInventory + getString(R.string.usercenter_prodreal_inventory_num));
            try {
                inventory = Integer.parseInt(realInventory);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        // Button code 0 outside my goods reads change now. Code 3 marks the product out of print
        // in a highlight colour and disables clicks. Any other code stays clickable with its
        // current text.
        final int prodButton = product.getButton();
        if (prodButton == 0 && !fromMyGoods) {
            binding.payBtn.setText(getString(R.string.usercenter_change_now));
            binding.payBtn.setClickable(true);
        } else if (prodButton == 3) {
            binding.payBtn.setText(getString(R.string.usercenter_out_of_print));
            binding.payBtn.setTextColor(ContextCompat.getColor(context, R.color.color_value_e58283));
            binding.payBtn.setClickable(false);
        } else {
            binding.payBtn.setClickable(true);
        }

        final String prodFee = product.getProdFee();
        final String prodPrice = "" + product.getProdPrice();

        // With a fee, the fee is the price shown and the plain price becomes the struck-through
        // original. Without one, the plain price is shown alone and the original is hidden.
        if (TextUtils.isEmpty(prodFee)) {
            binding.tvPrice.setText(prodPrice);
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.setText(prodPrice);
            binding.tvPrice.setText(prodFee);
        }

        final String prodDeactivateTime = product.getProdDeactivateTime();

        if (TextUtils.isEmpty(prodDeactivateTime)) {
            binding.tvDeactivateTime.setText(getString(R.string.usercenter_not_have_data));
        } else {
            // Only the first ten characters of a longer time string are shown; shorter strings are
            // shown whole.
            if (prodDeactivateTime.length() >= 10) {
                String dateTime = prodDeactivateTime.substring(0, 10);
                binding.tvDeactivateTime.setText(dateTime);
            } else {
                binding.tvDeactivateTime.setText(prodDeactivateTime);
            }
        }


        product.getProdThumbImage();

        binding.tvRemark.setText(product.getProdRemark());

        imageUrl = product.getProdImage();
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.ivProduct.setImageURI(Uri.parse(imageUrl));
        }

        binding.tvName.setText(product.getProdName());

        // The name and id kept here feed the dialog, the action logging and the exchange request.
        productName = product.getProdName();

        productId = product.getProdId();

    }


    @Override
    public void onClick(View v) {
        // From my goods, the button logs a use and asks the presenter to check sign-in. Otherwise
        // it logs an exchange and opens the quantity dialog.
        if (v.getId() == R.id.payBtn) {
            if (fromMyGoods) {
                UserActionLogger.logActionWithCode(this, "use", "productdetailpage", product.getProdId());
                presenter.checkSupplementSign();
            } else {
                UserActionLogger.logActionWithCode(this, "exchange", "productdetailpage", product.getProdId());
                new ConfirmExchangeDialog(context, R.style.signSupplementDialogTheme).show();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        binding = ActivitySignSupplementBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        // context is set before the presenter and intent handling, because the dialogs built later
        // are created with it.
        context = this;
        initPresenter();
        readIntent();

        initViews();


    }

    /**
     * Bottom sheet for choosing a quantity. It copies the unit price shown on the activity and
     * recomputes the total whenever the quantity changes. On submit it opens the confirm dialog
     * with that total.
     */
    class ConfirmExchangeDialog extends Dialog {

        private SignSupplementDialogBinding binding;

        private int price;

        public ConfirmExchangeDialog(@NonNull Context context, @StyleRes int themeResId) {
            super(context, themeResId);

            binding = SignSupplementDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());

            final Window window = getWindow();

            // Without a window the dialog keeps its theme's size and position.
            if (window == null) return;

            final WindowManager.LayoutParams attributes = window.getAttributes();
            // Full width combined with bottom gravity makes the dialog sit along the bottom edge.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

            window.setGravity(Gravity.BOTTOM);

            window.setAttributes(attributes);

        }

        @NonNull
        private CommodityAmountSelectorView.OnAmountChangedListener createAmountListener() {
            return new CommodityAmountSelectorView.OnAmountChangedListener() {
                @Override
                public void onAmountChanged(int amount) {

                    // The parameter amount shadows the activity field, hence the qualified name on
                    // the writes below.
                    quantity = amount;

                    // The unit price is re-parsed from the dialog's own label on every change. For
                    // a label of 30 and a quantity of 3, price becomes 90 and the total shows 90.
                    // A non-integer label gives a unit amount of 0 and a total of 0.
                    String strPrice = binding.tvUnitPrice.getText().toString();

                    SignSupplementActivity.this.amount = 0;

                    try {
                        SignSupplementActivity.this.amount = Integer.parseInt(strPrice);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    price = outerActivity().amount * amount;

                    binding.tvTotalPrice.setText(String.valueOf(amount * outerActivity().amount));
                }
            };
        }

        private void initContent() {
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
            GenericDraweeHierarchy hierarchy = builder
                    .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                    .build();


            // Focus crop keeps the point a quarter of the way across and halfway down in view when
            // cropping.
            PointF point = new PointF(0.25f, 0.5f);
            hierarchy.setActualImageFocusPoint(point);
            binding.ivProduct.setHierarchy(hierarchy);

            if (!TextUtils.isEmpty(imageUrl)) {
                binding.ivProduct.setImageURI(Uri.parse(imageUrl));
            }

            // The unit and total labels start as the activity's shown price. price and the
            // activity's amount start as its integer value, which is the total for a quantity of
            // one.
            if (SignSupplementActivity.this.binding.tvPrice.getText() != null) {
                String strPrice = SignSupplementActivity.this.binding.tvPrice.getText().toString();

                binding.tvUnitPrice.setText(strPrice);

                binding.tvTotalPrice.setText(strPrice);

                int tmpPrice = 0;
                try {
                    tmpPrice = Integer.parseInt(strPrice);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                price = tmpPrice;
                amount = tmpPrice;
            }

            // Known stock caps the selector and is repeated in the dialog's own stock label.
            if (inventory != -1) {
                binding.amountSelector.setCeiling(inventory);
                binding.tvInventory.setText(getString(R.string.usercenter_inventory) + inventory + getString(R.string.usercenter_prodreal_inventory_num));
            }

            if (!TextUtils.isEmpty(productName)) {
                binding.tvName.setText(productName);

            }

            binding.submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The confirm dialog is opened with the current total before this one is
                    // dismissed.
                    UserActionLogger.logActionWithCode(outerActivity(), "submitorder", "productdetailpage", productId);

                    outerActivity().showConfirmUse(price);

                    dismiss();


                }
            });

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The change listener and product id are set before initContent fills in the labels
            // and starting price.
            binding.amountSelector.setOnAmountChangedListener(createAmountListener());
            binding.amountSelector.setProId(productId);

            initContent();
        }

        final SignSupplementActivity outerActivity() {
            return SignSupplementActivity.this;
        }
    }
}
