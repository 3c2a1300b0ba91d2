/*
 * Receives WeChat Pay results through the SDK and rebroadcasts them as an app-wide Intent.
 * onCreate and onNewIntent pass the intent to IWXAPI.handleIntent. onResp forwards pay-type
 * responses to sendPayResultBroadcast and always finishes. The broadcast carries the boolean
 * "bundleData", which is true only for errCode 0, and carries PayResp.extData as "bundleDataExt1"
 * when that value is non-empty.
 */
package com.zenvetia.happy.cloud.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvetia.core.WxConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Static, so other code can raise the same broadcast. errCode 0 gives true. A failure of -1, a
     * user cancel of -2, any other code, and a null resp all give false, so "bundleData" alone
     * does not tell a cancel from an error.
     */
    public static void sendPayResultBroadcast(Context context, BaseResp resp) {
        Bundle bundle = new Bundle();
        if (resp != null) {
            switch (resp.errCode) {
                case 0:
                    bundle.putBoolean("bundleData", true);
                    break;
                case -1:
                    bundle.putBoolean("bundleData", false);
                    break;
                case -2:
                    // 用户取消
                    bundle.putBoolean("bundleData", false);
                    break;
                default:
                    bundle.putBoolean("bundleData", false);
                    break;
            }
        } else {
            bundle.putBoolean("bundleData", false);
        }
        String debugString = "wx_pay : " + resp;
        if (resp != null) {
            debugString += String.valueOf(resp.errCode);
        }
        // instanceof is false for null, so a null resp sends no extra data.
        if (resp instanceof PayResp) {
            final String appData = ((PayResp) resp).extData;
            if (!TextUtils.isEmpty(appData)) {
                bundle.putString("bundleDataExt1", appData);
            }
        }
        Intent intent = new Intent("com.zenvetia.app.ACTION_PAY_RESULT");
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String debugString = "BaseResp type:"
                + resp.getType()
                + "errCode:"
                + resp.errCode
                + "errStr:"
                + resp.errStr;
        // Responses of other types only finish the activity and send no broadcast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendPayResultBroadcast(this, resp);
        }
        finish();
    }
}
