/*
 * Connects MyCouponsListActivity to CouponApi. loadCoupons starts a fetch with the configured
 * values and the full status filter. The shared callback forwards a result list to onCouponsLoaded
 * and any error to onLoadFailed, dropping the error code and message.
 */
package com.zenvetia.app.ui.setting;

import com.zenvetia.core.CouponsConfigManager;
import com.zenvetia.core.greendao.entity.CouponItemEntity;

import java.util.List;

public class CouponsPresenter {
    private MyCouponsListActivity activity;
    private final CouponApi.CouponCallback callback = new CouponApi.CouponCallback() {
        @Override
        public void onSuccess(List<CouponItemEntity> datalist) {
            if (activity != null) {
                activity.onCouponsLoaded(datalist);
            }
        }

        @Override
        public void onError(int code, String message) {
            if (activity != null) {
                activity.onLoadFailed();
            }
        }
    };
    public CouponsPresenter(MyCouponsListActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens without an activity, because it supplies the Context for the request.
     */
    public void loadCoupons() {
        if (activity == null) {
            return ;
        }
        CouponsConfigManager configManager = CouponsConfigManager.getInstance();
        CouponApi.fetchCoupons(activity, configManager.getCouponFunc(), configManager.getEntSecretKey(), CouponApi.couponStatusFilter(), callback);
    }
}
