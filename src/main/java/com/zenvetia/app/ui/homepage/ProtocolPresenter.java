/*
 * Issues two requests for ZenvetiaProtocolActivity: one for the certificate-type list and one for
 * the user's protocol data. Each is posted with device info and handled asynchronously. Results
 * are parsed into entities and pushed into the activity through its setters. It also validates
 * email addresses and shows a toast when one is rejected.
 */
package com.zenvetia.app.ui.homepage;

import android.content.Context;

import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends protocol requests for ZenvetiaProtocolActivity and passes the parsed results back to it.
 * Request errors are shown as toasts.
 */
class ProtocolPresenter {
    /**
     * Used both as the target for results and as the Context for requests and toasts.
     */
    private ZenvetiaProtocolActivity activity;

    ProtocolPresenter(ZenvetiaProtocolActivity activity) {
        this.activity = activity;
    }

    boolean isValidEmail(String email) {
        // Accepts 1 to 64 letters, digits, dots, underscores or hyphens, then "@", then one to
        // five labels that each end in a dot, then 1 to 6 lowercase letters. An uppercase ending
        // or a domain with no dot is rejected.
        Pattern emailer = Pattern.compile("^[a-zA-Z_0-9.-]{1,64}@([a-zA-Z0-9-]{1,200}\\.){1,5}[a-z]{1,6}$");
        if (!emailer.matcher(email).matches()) {
            activity.showToastAsync(activity.getString(R.string.usercenter_enter_email));
            return false;
        }
        return true;
    }

    void loadCertTypes() {
        Context context = activity;

        final JsonArrayCallback callback = new JsonArrayCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastHelper.showToast(activity, e.getMessage());
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                // A null array is ignored, so setLicenseTypes is not called.
                if (response == null) {
                    return;
                }

                activity.setLicenseTypes(ProtocolLicenseTypeEntity.parseJsonArray(
                        response));
            }
        };

        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_uc/my_protocol/queryCertTypeList.action");
        postBuilder.setDeviceInfo(context);
        postBuilder.build().enqueue(callback);
    }

    void loadProtocolList() {
        Context context = activity;

        final JsonObjectCallback callback = new JsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastHelper.showToast(activity, e.getMessage());
            }

            @Override
            public void onResponse(JSONObject obj, int id) {
                String testString = "onCallBack: " + obj.toString();

                // Missing keys give null from optJSONObject or optJSONArray. setOrders takes the
                // complete list before the sign list, while setExamPeriods takes the sign periods
                // before the complete ones.
                activity.fillUserInfo(obj.optJSONObject("stuProtocolDTO"));
                activity.setOrders(ProtocolOrderEntity.parseJsonArray(obj.optJSONArray("completeOrderList")), ProtocolOrderEntity.parseJsonArray(obj.optJSONArray("signOrderList")));
                activity.setExamPeriods(obj.optJSONArray("signExamPeriods"), obj.optJSONArray("completeExamPeriods"));
            }
        };

        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_uc/my_protocol/queryProtocolListByUserId.action");
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        postBuilder.setDeviceInfo(context);
        postBuilder.build().enqueue(callback);
    }

}
