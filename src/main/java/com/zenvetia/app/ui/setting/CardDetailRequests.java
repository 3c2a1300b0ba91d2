/*
 * Sends the card-detail screen's item requests: exchanging a product, loading more owned items or
 * more products for a category, cancelling use of an owned item, and consuming one. Each method
 * fills a JSON POST builder with the same base fields (channel code, the user's id, the Android
 * SDK level and the app version) plus its own fields, then executes it with a callback. The
 * single-result callbacks treat "rs" == 1 as success and call back into the activity; any other
 * value shows the server's "rsdesp" text. Both list loaders hand parsed product entities to the
 * same activity method. No state is kept between calls.
 */
package com.zenvetia.app.ui.setting;

import android.os.Build;

import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailRequests {
    private static final String TAG = "i";
    /**
     * Host screen, set once in the constructor; used for the user id, app version and toasts, and
     * as the receiver of every result.
     */
    private CardDetailActivity activity;

    public CardDetailRequests(CardDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The prodName captured here is passed back with the new myItemId, so the activity gets both
     * without keeping its own copy of the request.
     */
    public void exchangeItem(final int prodId, final String prodName, int prodFee, int count) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.EXCHANGE_ITEM);
        builder.putValue("channelCode", "shangxue_app_android");
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putIntParam("prodId", prodId);
        builder.putValue("prodName", prodName);
        builder.putIntParam("prodFee", prodFee);
        builder.putIntParam("count", count);
        builder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DensityUtils.getAppVersionName(activity));
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                String logTag = TAG;
                String logMessage = "exchangeItem: " + response;
                // A null body returns with no toast, so the user gets no feedback on this path.
                if (response == null) {
                    return;
                }
                try {
                    // getInt throws JSONException if "rs" is missing or not numeric, which lands
                    // in the catch below rather than the failure toast.
                    if (response.getInt("rs") == 1) {
                        // On success the item id is nested inside the "resultMessage" object, not
                        // at the top level.
                        JSONObject resultMessage = response.getJSONObject("resultMessage");
                        int myItemId = resultMessage.getInt("myItemId");
                        activity.onExchangeSuccess(myItemId, prodName);
                    } else {
                        String rsdesp = response.getString("rsdesp");
                        ToastHelper.showToast(activity, rsdesp);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only printed, so neither a success callback nor a toast
                    // reaches the user.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures show a fixed string resource instead of any server text.
                ToastHelper.showToast(activity, activity.getString(
                        R.string.usercenter_commodity_exchange_fail));
            }
        });
    }

    /**
     * Asks for more of the user's own items in categoryId. The callback parses the array and
     * passes it to activity.setProducts, the same sink that loadMoreProducts uses.
     */
    public void loadMoreMyItems(int categoryId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.LIST_MORE_MY_ITEMS);
        builder.putValue("channelCode", "shangxue_app_android");
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DensityUtils.getAppVersionName(activity));
        builder.putIntParam("categoryId", categoryId);
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray jsonArray, int id) {
                String logTag = TAG;
                String logMessage = "getListMoreMyItems: " + jsonArray;
                // A null or empty array returns before setProducts, so the activity is not told
                // about that response.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                ArrayList<ProductListEntity> proList = ProductListEntity.parseJSONArray(jsonArray);
                activity.setProducts(proList);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike the item actions, list failures only reach the base callback and show no
                // toast here.
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Same request shape and callback as loadMoreMyItems, sent to the product-list endpoint, so
     * both feed activity.setProducts.
     */
    public void loadMoreProducts(int categoryId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.LIST_MORE_PRODUCT);
        builder.putValue("channelCode", "shangxue_app_android");
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DensityUtils.getAppVersionName(activity));
        builder.putIntParam("categoryId", categoryId);
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray jsonArray, int id) {
                String logTag = TAG;
                String logMessage = "getListMoreProduct: " + jsonArray;
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                ArrayList<ProductListEntity> proList = ProductListEntity.parseJSONArray(jsonArray);
                activity.setProducts(proList);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Success calls onCancelUseSuccess with no data; any other "rs" shows "rsdesp", and a network
     * error shows a string resource through showToastRes.
     */
    public void cancelUseItem(int myItemId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.USER_CANCEL_USE_ITEM);
        builder.putValue("channelCode", "shangxue_app_android");
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putIntParam("myItemId", myItemId);
        builder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DensityUtils.getAppVersionName(activity));
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                String logTag = TAG;
                String logMessage = "userCancelUseItem: " + response;
                if (response == null) {
                    return;
                }
                try {
                    if (response.getInt("rs") == 1) {
                        activity.onCancelUseSuccess();
                    } else {
                        String rsdesp = response.getString("rsdesp");
                        ToastHelper.showToast(activity, rsdesp);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToastRes(activity, R.string.usercenter_cancel_use_faile);
            }
        });
    }


    /**
     * Mirrors cancelUseItem field for field, differing only in endpoint, success callback
     * (onUseSuccess) and error string.
     */
    public void consumeItem(int myItemId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.USER_CONSUME_ITEM);
        builder.putValue("channelCode", "shangxue_app_android");
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putIntParam("myItemId", myItemId);
        builder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DensityUtils.getAppVersionName(activity));
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                String logTag = TAG;
                String logMessage = "userConsumeItem: " + response;
                if (response == null) {
                    return;
                }
                try {
                    if (response.getInt("rs") == 1) {
                        activity.onUseSuccess();
                    } else {
                        String rsdesp = response.getString("rsdesp");
                        ToastHelper.showToast(activity, rsdesp);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToastRes(activity, R.string.usercenter_use_faile);
            }
        });
    }
}
