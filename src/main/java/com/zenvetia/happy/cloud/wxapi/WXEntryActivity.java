/*
 * Handles the responses the WeChat SDK delivers for login, sharing, subscribe messages and
 * mini-program launches. onCreate and onNewIntent pass the intent to IWXAPI.handleIntent, which
 * calls back onResp. onResp dispatches by response type and then finishes the activity. A
 * successful login posts the auth code as a WxLoginEvent over EventBus. A confirmed subscription
 * posts WxMsgEvent(false), returns to the home screen, then chains two HTTP calls: it fetches an
 * access token and posts template-message data to the app's backend, and success there posts
 * WxMsgEvent(true). Share outcomes are shown as toasts.
 */
package com.zenvetia.happy.cloud.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenvetia.app.ui.homepage.WxMsgEvent;
import com.zenvetia.app.ui.launching.WxLoginEvent;
import com.zenvetia.core.WxConfig;
import com.zenvetia.core.net.request.GetBuilder;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();
    private IWXAPI api;

    /**
     * GETs a token with the client_credential grant and passes it to sendTemplateMessage. Both
     * access_token and expires_in must be present, because a missing expires_in throws before the
     * hand-off. The JSONException path then reads errcode and errmsg for a toast, and if those are
     * absent too, it only prints the stack trace.
     */
    private void fetchAccessToken(final String openId) {
        GetBuilder builder = Http.newGetBuilder();
        builder.setUrl("https://api.weixin.qq.com/cgi-bin/token?");
        builder.addParams("grant_type", "client_credential");
        builder.addParams("appid", WxConfig.WX_APP_ID);
        builder.addParams("secret", WxConfig.WX_APP_SECRET);
        builder.build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    String token = object.getString("access_token");
                    String expiresIn = object.getString("expires_in");
                    sendTemplateMessage(openId, token);
                } catch (JSONException e1) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String errorCode = jsonObject.getString("errcode");
                        String errorErrmsg = jsonObject.getString("errmsg");
                        ToastHelper.showToastMessage(WXEntryActivity.this,
                                new StringBuilder()
                                        .append("getTokenFromWX() errcode:").append(errorCode)
                                        .append(" ,errmsg:").append(errorErrmsg).toString());
                    } catch (JSONException e11) {
                        e11.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToastMessage(WXEntryActivity.this, "获取微信令牌失败");
            }
        });
    }

    /**
     * CLEAR_TOP closes any activities above an existing home instance instead of stacking a new
     * one.
     */
    private void navigateToHome() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/homeactivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
    }

    /**
     * Only ERR_OK has an outside effect. The response is cast to SendAuth.Resp, so this is meant
     * only for COMMAND_SENDAUTH responses. Its code is posted as a WxLoginEvent for the subscriber
     * that completes the login.
     */
    private void handleLoginResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        String errorCode;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                String code = ((SendAuth.Resp) resp).code;
                EventBus.getDefault().post(new WxLoginEvent(code));
                errorCode = "errcode_success";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                errorCode = "errcode_comm";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                errorCode = "errcode_cancel";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                errorCode = "errcode_failed";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                errorCode = "errcode_denied";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                errorCode = "errcode_unsupport";
                break;
            case BaseResp.ErrCode.ERR_BAN:
                errorCode = "errcode_ban";
                break;
            default:
                errorCode = "errcode_unknown";
                break;
        }
        String str = "loginErrCode : " + errorCode;
        if (!"errcode_success".equals(errorCode)) {
            String msg = "shareErrCode() shareErrCode: " + errorCode;
        }
    }

    /**
     * Posts the openId, the token, the template id taken from WxConfig.SIGN_KEY and the scene to
     * the backend. Any successful response, whatever its content, posts WxMsgEvent(true). Errors
     * fall to the base callback's handling.
     */
    private void sendTemplateMessage(String openId, String token) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(WxConfig.PUSH_TEMPLATE_URL);
        builder.putValue("openId", openId);
        builder.putValue("accessToken", token);
        builder.putValue("templateId", WxConfig.SIGN_KEY);
        builder.putIntParam("scene", 8000);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                EventBus.getDefault().post(new WxMsgEvent(true));
            }
        });
    }

    /**
     * Success and user cancel each get their own toast text. Every other code, including unknown
     * ones, shows the generic failure text.
     */
    private void handleShareResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        String errorCode;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                errorCode = "errcode_success";
                ToastHelper.showToast(this, R.string.usercenter_share_sucess);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                errorCode = "errcode_comm";
                ToastHelper.showToast(this, R.string.usercenter_share_fiale);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                errorCode = "errcode_cancel";
                ToastHelper.showToast(this, R.string.user_center_cancel_share);
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                errorCode = "errcode_failed";
                ToastHelper.showToast(this, R.string.usercenter_share_fiale);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                errorCode = "errcode_denied";
                ToastHelper.showToast(this, R.string.usercenter_share_fiale);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                errorCode = "errcode_unsupport";
                ToastHelper.showToast(this, R.string.usercenter_share_fiale);
                break;
            case BaseResp.ErrCode.ERR_BAN:
                errorCode = "errcode_ban";
                ToastHelper.showToast(this, R.string.usercenter_share_fiale);
                break;
            default:
                errorCode = "errcode_unknown";
                ToastHelper.showToast(this, R.string.usercenter_share_fiale);
                break;
        }
        String str = "shareErrCode : " + errorCode;
        if (!"errcode_success".equals(errorCode)) {
            String msg = "shareErrCode() shareErrCode: " + errorCode;
        }
    }

    /**
     * Casts to SubscribeMessage.Resp, so this is meant only for COMMAND_SUBSCRIBE_MESSAGE
     * responses.
     */
    private void handleSubscribeResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
        String action = subscribeMsgResp.action;
        String openId = subscribeMsgResp.openId;
        String scene = String.valueOf(subscribeMsgResp.scene);
        String reserved = subscribeMsgResp.reserved;
        String templateID = subscribeMsgResp.templateID;
        String message = "action:"
                + action
                + "\nopenId: "
                + openId
                + "\nscene:"
                + scene
                + "\nreserved:"
                + reserved
                + "\ntemplateID:"
                + templateID;
        // On "confirm", subscribers first see WxMsgEvent(false) and, once the token and template
        // calls succeed, WxMsgEvent(true). On "cancel" the app only returns home, and any other
        // action does nothing.
        switch (action) {
            case "confirm":
                EventBus.getDefault().post(new WxMsgEvent(false));
                navigateToHome();
                fetchAccessToken(openId);
                break;
            case "cancel":
                navigateToHome();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The false argument turns off the SDK's signature check. api must exist before
        // handleIntent, which routes the response to onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, WxConfig.WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, which is then parsed the
        // same way as in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Unknown response types are ignored, but finish still runs, so the activity never
        // outlives one response. Network callbacks started from here may arrive after it finishes.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                WXLaunchMiniProgram.Resp launchResp = (WXLaunchMiniProgram.Resp) resp;
                String extmsg = launchResp.extMsg; //对应小程序组件 <button open-type="launchApp"
                // bind launch="handleLaunchApp">中的app-parameter 属性
                Log.e(TAG, String.valueOf(extmsg));
                // The toast shows the raw extMsg text.
                ToastHelper.showToastMessage(this, extmsg);
                break;
            case ConstantsAPI.COMMAND_SENDAUTH://授权登陆
                handleLoginResp(resp);
                break;
            case ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE://模板消息
                handleSubscribeResp(resp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://分享
                handleShareResp(resp);
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
