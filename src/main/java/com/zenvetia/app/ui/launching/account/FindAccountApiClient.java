/*
 * Sends the recovery screen's network requests and reports each reply back to a FindAccountView.
 * Code requests forward the integer under resultMessage to setVerifyCode. The appeal either passes
 * dealResult and resultInfo to showAppealResult or shows the server's message. Network errors
 * become a message through showMessage, and a null response is dropped without any callback.
 */
package com.zenvetia.app.ui.launching.account;

import com.zenvetia.core.net.VerificationApi;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.json.JSONObject;

public class FindAccountApiClient implements FindAccountApi {
  private FindAccountView view;

  public FindAccountApiClient(FindAccountView view) {
    this.view = view;
  }

  /**
   * Skips the callback when no view was given; the other helpers and submitAppeal do the same.
   */
  private void notifyCode(int result) {
    if (view != null) {
      view.setVerifyCode(result);
    }
  }

  private void notifyError(String message) {
    if (view != null) {
      view.showMessage(message);
    }
  }

  @Override
  public void requestVoiceCode(String phone) {
    JsonPostBuilder builder = Http.newParamBuilder();
    builder.setUrl("mobile_um/userManage/voiceMsgVerification.action");
    builder.putValue("mobile", phone);
    builder.build().enqueue(new RawJsonObjectCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        // Unlike the other two calls, this error text is a fixed literal rather than a string
        // resource.
        notifyError("网络连接异常");
      }

      @Override
      public void onResponse(JSONObject response, int id) {
        String msg = "sendVoiceAuthCode : " + response;
        if (response == null) {
          return;
        }
        // optInt yields 0 when the key is missing or not numeric, and the view then receives 0.
        int code = response.optInt("resultMessage");
        notifyCode(code);
      }
    });
  }

  @Override
  public void requestSmsCode(String mobileNum) {
    VerificationApi.sendVerificationCode(mobileNum, new RawJsonObjectCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        notifyError(AppEnvironment.getInstance().getString2(R.string.usercenter_network_error));
      }

      @Override
      public void onResponse(JSONObject response, int id) {
        String msg = "getSmsAuthCode: " + response;
        if (response == null) {
          return;
        }
        int code = response.optInt("resultMessage");
        notifyCode(code);
      }
    });
  }

  @Override
  public void submitAppeal(String phone, String newPhone, String name, String idCard, String verifyCode, String remark) {
    JsonPostBuilder builder = Http.newParamBuilder();
    builder.setUrl("safetyAuth/applyResetPasswd");
    builder.putValue("oldMobile", phone);
    builder.putValue("newMobile", newPhone);
    builder.putValue("userName", name);
    builder.putValue("certNo", idCard);
    builder.putValue("smsCode", verifyCode);
    builder.putValue("remarks", remark);
    // A fixed value identifying the client platform, sent with every appeal.
    builder.putValue("source", "Android");
    builder.build().enqueue(new RawJsonObjectCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        notifyError(AppEnvironment.getInstance().getString2(R.string.usercenter_network_error));
      }

      @Override
      public void onResponse(JSONObject response, int id) {
        String msg = "appealAccount onResponse: " + response;
        if (response == null) {
          return;
        }
        // An rs of 1 means resultMessage is an object holding the outcome; any other value means
        // resultMessage is an error text shown as a toast.
        int status = response.optInt("rs");
        if (status == 1) {
          JSONObject resultMsg = response.optJSONObject("resultMessage");
          // An empty or absent outcome object ends the flow with nothing shown.
          if (resultMsg == null || resultMsg.length() == 0) {
            return;
          }
          // A missing dealResult reads as 0, which the activity treats as the back-to-login case.
          int result = resultMsg.optInt("dealResult");
          String message = resultMsg.optString("resultInfo");
          if (view != null) {
            view.showAppealResult(result, message);
          }
        } else {
          String message = response.optString("resultMessage");
          notifyError(message);
        }
      }
    });
  }
}
