package com.zenvetia.core.net;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;

/**
 * Sends a verification code by SMS to a phone number; the server checks the code that the
 * account-recovery form submits with the appeal.
 */
public class VerificationApi {

    public static void sendVerificationCode(String mobile, RawJsonObjectCallback callback) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/userManage/smsMsgVerification.action");
        builder.putValue("mobile", mobile);
        builder.build().enqueue(callback);
    }
}
