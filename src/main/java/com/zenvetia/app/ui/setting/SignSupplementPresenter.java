/*
 * Drives daily sign-in, make-up sign-in and points-shop exchanges for SignSupplementActivity,
 * reporting results through toasts and activity methods. checkSupplementSign asks the server
 * whether a missed day can be made up. If it can, it opens the sign-card screen with the current
 * streak; otherwise it falls through to signIn. signIn posts the user id, the channel and a digest
 * of both with the salt key. Every callback calls straight into the held activity.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到补签功能页面MVP presenter
 */
public class SignSupplementPresenter {

    private SignSupplementActivity activity;

    /**
     * Any Context other than a SignSupplementActivity makes this cast throw ClassCastException.
     */
    public SignSupplementPresenter(Context context) {
        this.activity = (SignSupplementActivity) context;

    }

    public void checkSupplementSign() {

        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_um/score_system/canReplenishSignIn");
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        postBuilder.build().execute(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToast(activity, "网络连接失败");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                int rs;
                int seriesDays;
                try {
                    // rs 1 means a make-up sign-in is possible, and any other value leads to an
                    // ordinary sign-in. A missing rs throws and is only logged, so the user sees
                    // nothing.
                    rs = response.getInt("rs");
                    if (rs == 1) {
                        // For {"rs":1,"resultMessage":{"seriesDays":3}}, this opens the sign-card
                        // screen in make-up mode with a streak of 3.
                        seriesDays = response.getJSONObject("resultMessage").getInt("seriesDays");
                        Intent intent = TodaySignCardActivity.createSupplementIntent(activity, true, seriesDays);
                        activity.startActivity(intent);
                    } else {
                        signIn();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * productType is not sent to the server; it only chooses how a successful exchange is shown.
     */
    public void exchangeCommodity(int prodId, String prodName, int count, int prodFee, String productType) {
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(ApiUrls.EXCHANGE_COMMODITY_URL);
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        postBuilder.putValue("channelCode", "shangxue_app_android");
        postBuilder.putIntParam("prodId", prodId);
        postBuilder.putValue("prodName", prodName);
        postBuilder.putIntParam("count", count);
        postBuilder.putIntParam("prodFee", prodFee);
        postBuilder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        postBuilder.putValue("appVersion", DisplayUtils.getAppVersion(activity));
        postBuilder.build().execute(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToast(activity, "商品兑换失败");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) return;
                int rs;
                String rsdesp;
                try {
                    rs = response.getInt("rs");
                    // A successful SIGN_CARD exchange calls showChangeSuccess, and any other
                    // product gets a toast instead.
                    if (rs == 1) {
                        if ("SIGN_CARD".equals(productType)) {
                            activity.showChangeSuccess();
                        } else {
                            ToastHelper.showToast(activity, "兑换成功");
                        }
                    }
                    // rs 0 shows the server's rsdesp text; rs values other than 0 and 1 show
                    // nothing.
                    if (rs == 0) {
                        rsdesp = response.getString("rsdesp");
                        ToastHelper.showToast(activity, rsdesp);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void loadProductDetail(int productId) {
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(ApiUrls.GET_PRODUCT_DETAIL_BY_ID_URL);
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        // Here the product id is sent as a string value, while exchangeCommodity sends it as an
        // int parameter.
        postBuilder.putValue("prodId", String.valueOf(productId));
        postBuilder.putValue("channelCode", "shangxue_app_android");
        postBuilder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        postBuilder.putValue("appVersion", DisplayUtils.getAppVersion(activity));
        postBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) return;
                // Gson maps the whole response onto ProductListEntity by field name, so keys that
                // match no field are ignored.
                ProductListEntity productListEntity = new Gson().fromJson(response.toString(), ProductListEntity.class);
                activity.bindProduct(productListEntity);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToast(activity, "商品详情加载失败");
            }
        });
    }

    private void signIn() {
        String userId = AccountUtils.getUserIdOrVisitId(activity);
        String salt = "shangxue_app_android";
        String saltKey = NetEnvironment.getSaltKey();
        // The digest input is the plain concatenation of user id, channel and salt key, in that
        // order and with no separator; the same channel string is also sent as channelSource.
        String encryptStr = DisplayUtils.encrypt(userId + salt + saltKey);
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_um/score_system/signIn");
        postBuilder.putValue("userId", userId);
        postBuilder.putValue("channelSource", salt);
        postBuilder.putValue("encryptStr", encryptStr);
        // The body arrives as a raw string and is parsed here, so a malformed body falls to the
        // outer catch and shows the failure toast.
        postBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToast(activity, "签到失败了~");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    int rs = json.getInt("rs");
                    if (rs == 1) {
                        // This inner catch handles an rs of 1 that has no resultMessage or remark
                        // by showing the need-sign dialog instead of the card.
                        try {
                            JSONObject resultMessage = json.getJSONObject("resultMessage");
                            String remark = resultMessage.getString("remark");
                            // An empty remark only suppresses the toast; the sign-card screen
                            // still opens.
                            if (!remark.isEmpty()) {
                                ToastHelper.showToast(activity, remark);
                            }
                            Intent intent = TodaySignCardActivity.createShowDialogIntent(activity, false);
                            activity.startActivity(intent);
                        } catch (JSONException e) {
                            activity.showNeedSignDialog();
                        }
                    } else {
                        // Any rs other than 1 shows the same message as a network failure.
                        ToastHelper.showToast(activity, "签到失败了~");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastHelper.showToast(activity, "签到失败了~");
                }
            }
        });
    }
}
