/*
 * Queries the coupons of the current account with a form POST, filtered by a comma-joined list of
 * statuses, and hands back either the parsed coupon list or an error through CouponCallback.
 * Visitor sessions are answered with an error before any request is built. Each path that delivers
 * a result checks for a null callback first.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.api.ApiRequest;
import com.zenvetia.core.net.api.ApiRequestBuilder;
import com.zenvetia.core.net.api.JsonArrayCallback;
import com.zenvetia.core.net.api.RequestFactory;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.shangxue.youtu.R;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class CouponApi {
    /**
     * Joins the four status codes that CouponListAdapter can render, which gives
     * "ACTIVE,USED,EXPIRED,UNACTIVE"; the string is sent as couponStatus.
     */
    public static String couponStatusFilter() {
        StringBuilder sb = new StringBuilder().append("ACTIVE").append(",")
                .append("USED").append(",")
                .append("EXPIRED").append(",")
                .append("UNACTIVE");
        return sb.toString();
    }

    public interface CouponCallback {
        void onSuccess(List<CouponItemEntity> datalist);
        void onError(int code, String message);
    }

    public static void fetchCoupons(Context context, String couponFunc, String entSecKey, String couponStatus, final CouponCallback callback) {
        SharedPrefsManager spm = SharedPrefsManager.getInstance(context);
        // When the stored visitor flag is set, the call ends here with code -1 and a localized
        // message, and no network request is made.
        if (spm.getBoolean(PreferenceKeys.isFromVisitingKey, false)) {
            if (callback != null) {
                callback.onError(-1, context.getString(R.string.usercenter_tourist_no_coupons));
            }
            return;
        }
        ApiRequestBuilder builder = RequestFactory.createPostFormBuilder();
        builder.setUrlWithPath(NetEnvironment.getApiServer(), "/PromotionOpenApi/couponApi/sv/queryCouponHandler");
        builder.addValueParam("couponStatus", couponStatus);
        // Only one identity parameter is sent: stuId when a user or visit id exists, otherwise
        // stuMobile with the phone number.
        String userId = AccountUtils.getUserIdOrVisitId(context);
        if (!TextUtils.isEmpty(userId)) {
            builder.addValueParam("stuId", userId);
        } else {
            String phoneNum = AccountUtils.getPhoneNum(context);
            builder.addValueParam("stuMobile", phoneNum);
        }
        builder.setBodyType(ApiRequest.BodyType.TextBodyType);
        builder.markUnsafe();
        RequestCall request = builder.build();
        request.execute(new JsonArrayCallback<List<CouponItemEntity>>() {
            @Override
            public boolean isSuccess(JSONObject jsonObject) {
                return jsonObject.optBoolean("isSuccess");
            }

            @Override
            public List<CouponItemEntity> parseNetworkResponse(Response response, int id) {
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onError(-1, e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(List<CouponItemEntity> response, int id) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }
}
