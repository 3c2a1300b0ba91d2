/*
 * Shows the user's coupons in a pull-to-refresh list with pulling turned off. The screen switches
 * between the list, an empty view and a no-network view with a retry action. A lazily created
 * CouponsPresenter is given this activity and does the loading. onCouponsLoaded and onLoadFailed
 * are the public entry points for a load's outcome, and they route view changes to the main
 * thread. Tapping a coupon opens the detail route. Only an inactive coupon is opened for a result,
 * with request code 1, and an OK result from it reloads the list.
 */
package com.zenvetia.app.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.app.databinding.ActivityMyCouponsBinding;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

public class MyCouponsListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Stays null until the first non-empty load, and is replaced by each later one. onItemClick
     * indexes into it.
     */
    private List<CouponItemEntity> couponItemEntities;

    private CouponListAdapter adapter;

    private CouponsPresenter couponLoader;

    private ActivityMyCouponsBinding binding;

    //上拉控件上方空白占位条
    private void addListHeader() {
        // The header shifts every list position up by one, which onItemClick undoes. The footer
        // reuses the same blank layout.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_coupons_list_empty_header, null);
        binding.couponsList.getRefreshableView().addHeaderView(headerView);
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_coupons_list_empty_header, null);
        binding.couponsList.getRefreshableView().addFooterView(footerView);
    }

    private void loadCoupons() {
        getCouponLoader().loadCoupons();
    }

    /**
     * Created once on first use, so retries and reloads all go through the same presenter.
     */
    private CouponsPresenter getCouponLoader() {
        if (couponLoader == null) {
            couponLoader = new CouponsPresenter(this);
        }
        return couponLoader;
    }

    private void initViews() {
        setActionBarTitle();
        addListHeader();
        // With pulling disabled, the list reloads only through the no-network retry or a result
        // from the detail screen.
        binding.couponsList.setMode(PullToRefreshBase.Mode.DISABLED);
        binding.couponsList.setOnItemClickListener(this);
    }

    /**
     * Runs showEmptyView directly when already on the main looper, and posts it otherwise.
     */
    private void showEmptyOnUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showEmptyView();
                }
            });
        } else {
            showEmptyView();
        }

    }

    private void updateCouponList() {

        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshAdapter();
                }
            });
        } else {
            refreshAdapter();
        }

    }

    private void setActionBarTitle() {
        TextView titleView = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        titleView.setText(getResources().getString(R.string.my_coupons_label));
    }

    /**
     * Always posts, even from the main thread, so the visibility change lands after the current
     * message finishes.
     */
    private void showCouponList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.couponsList.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.noNetworkView.setVisibility(View.GONE);
            }
        });

    }

    private void showNoNetwork() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.couponsList.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.noNetworkView.setVisibility(View.VISIBLE);
                // The retry listener is set again on each failure. A tap reruns the same load.
                binding.noNetworkView.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        loadCoupons();
                    }
                });
            }
        });

    }

    /**
     * The first load creates and attaches the adapter. Later loads pass the new list to the
     * existing adapter.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new CouponListAdapter(this, couponItemEntities);
            binding.couponsList.setAdapter(adapter);
        } else {
            adapter.setCoupons(couponItemEntities);
        }
    }

    public void onLoadFailed() {
        showNoNetwork();
    }

    public void onCouponsLoaded(List<CouponItemEntity> coupons) {

        // A null or empty result only swaps to the empty view. The previous coupons stay in the
        // field and the adapter.
        if (coupons != null && coupons.size() > 0) {
            showCouponList();
            // The field is assigned before updateCouponList, so refreshAdapter reads the new list.
            couponItemEntities = coupons;
            updateCouponList();

        } else {
            showEmptyOnUiThread();
        }
    }

    /**
     * Request code 1 is the value onActivityResult checks before reloading.
     */
    public void openCouponDetail(CouponItemEntity couponEntity) {
        ARouter.getInstance().build("/home/coupondetail")
                .withParcelable("mCoupon", couponEntity)
                .navigation(MyCouponsListActivity.this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 1) {
            loadCoupons();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMyCouponsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        loadCoupons();
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Converts a list position, which counts the header, into a data index, clamped at both
        // ends. With 3 coupons, the header at 0 maps to index 0, position 2 maps to 1, and the
        // footer at 4 maps to 3, which is clamped to 2.
        if ((position - 1) < 0) {
            position = 0;
        } else {
            position = position - 1;
        }

        if (position >= couponItemEntities.size()) {
            position = couponItemEntities.size() - 1;
        }

        CouponItemEntity coupon = couponItemEntities.get(position);

        if (coupon == null) {
            return;
        }

        // Only inactive coupons open for a result. Others open without one, so returning from them
        // never reloads the list.
        if (TextUtils.equals(coupon.getCouponStatus(), "UNACTIVE")) {

            openCouponDetail(couponItemEntities.get(position));

        } else {

            ARouter.getInstance().build("/home/coupondetail").withParcelable
                    ("mCoupon", couponItemEntities.get(position)).navigation(MyCouponsListActivity.this);
        }
    }

    public void showEmptyView() {
        binding.couponsList.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.noNetworkView.setVisibility(View.GONE);
    }
}
