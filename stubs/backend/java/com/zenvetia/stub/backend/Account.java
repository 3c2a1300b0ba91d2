// Stand-in backend: the account endpoints (SMS codes, the login methods of userLoginNew, device
// registration, password and phone changes). They check what the app sends against the issued
// SMS codes and the stored password, and keep the changes for later logins.
package com.zenvetia.stub.backend;

import com.google.gson.JsonObject;

import static com.zenvetia.stub.backend.Endpoints.codeOk;
import static com.zenvetia.stub.backend.Endpoints.legacyFail;
import static com.zenvetia.stub.backend.Endpoints.legacyOk;
import static com.zenvetia.stub.backend.Endpoints.object;
import static com.zenvetia.stub.backend.Endpoints.rsData;
import static com.zenvetia.stub.backend.Endpoints.text;

final class Account {
    private Account() {
    }

    static void register(Endpoints e, Store store) {
        e.on("appServer/login/sendSMS", ex -> sendSms(store, ex));
        e.on("mobile_um/userManage/voiceMsgVerification.action", ex -> sendSms(store, ex));
        e.on("login/util/checkSMS.action", ex -> {
            String token = store.redeemSmsCode(ex.str("mobile"), ex.str("code"));
            return token == null ? legacyFail("wrong verification code") : legacyOk(object("smsToken", token));
        });
        e.on("appServer/login/userLoginNew", ex -> login(store, ex));
        e.on("appServer/login/registeredDevice", ex -> {
            long uuid = 880000L + store.kept("devices").size();
            store.kept("devices").add(object("uuid", uuid, "androidId", ex.str("androidId"), "deviceModel", ex.str("deviceModel")));
            return legacyOk(object("uuid", uuid, "data", object("uuid", uuid)));
        });
        e.on("lexuesv/app/countMerchantByStuId", ex -> {
            JsonObject a = store.account(ex.str("mobile"));
            return codeOk(text(a == null ? "0" : String.valueOf(a.get("merchantCount").getAsInt())));
        });
        // Sets a password for the logged-in learner (the request carries no user id).
        e.on("login/userManage/changePwd", ex -> {
            JsonObject a = store.learner();
            String old = a.get("password").getAsString();
            if (!old.isEmpty() && !old.equals(ex.str("oldPwd"))) return legacyFail("old password is wrong");
            if (ex.str("newPwd").isEmpty()) return legacyFail("new password is empty");
            a.addProperty("password", ex.str("newPwd"));
            return legacyOk(object("changePwd", true));
        });
        e.on("mobile_um/userManage/changePassWord.action", ex -> {
            JsonObject a = store.account(ex.str("loginAccount"));
            if (a == null) return legacyFail("no such account");
            if (!a.get("password").getAsString().equals(ex.str("oldPassword"))) return legacyFail("old password is wrong");
            if (ex.str("newPassword").isEmpty() || !ex.str("newPassword").equals(ex.str("repeatPassword"))) {
                return legacyFail("the new passwords differ");
            }
            a.addProperty("password", ex.str("newPassword"));
            return legacyOk(text("password changed"));
        });
        e.on("login/util/updateMobile", ex -> {
            JsonObject a = store.account(ex.str("userId"));
            if (a == null) return rsData(0, null, "no such account");
            if (store.redeemSmsCode(ex.str("mobile"), ex.str("code")) == null) return rsData(0, null, "wrong verification code");
            a.addProperty("mobile", ex.str("mobile"));
            return rsData(1, text(ex.str("mobile")), "phone number changed");
        });
    }

    private static JsonObject sendSms(Store store, Exchange ex) {
        String mobile = ex.str("mobile");
        if (!mobile.matches("\\+?[0-9]{5,15}")) return legacyFail("invalid phone number");
        store.issueSmsCode(mobile);
        return legacyOk(text("verification code sent"));
    }

    private static JsonObject login(Store store, Exchange ex) {
        String method = ex.str("loginMethod");
        String mobile = ex.str("loginAccount");
        JsonObject a = mobile.isEmpty() ? null : store.account(mobile);
        switch (method) {
            case "check":
                return legacyOk(object("userId", a == null ? "-1" : a.get("id").getAsString()));
            case "pwd":
                if (a == null || !a.get("password").getAsString().equals(ex.str("loginPsw")) || ex.str("loginPsw").isEmpty()) {
                    return legacyFail("wrong phone number or password");
                }
                if (!ex.str("loginSMSToken").isEmpty() && !store.smsTokenValid(mobile, ex.str("loginSMSToken"))) {
                    return legacyFail("the verification has expired");
                }
                return legacyOk(user(a, false));
            case "code": {
                boolean verified = store.smsTokenValid(mobile, ex.str("loginSMSToken"))
                        || store.redeemSmsCode(mobile, ex.str("loginSMS")) != null;
                if (!verified) return legacyFail("wrong verification code");
                boolean isNew = a == null;
                if (isNew) a = newAccount(store, mobile);
                if ("true".equals(ex.str("buildAccount")) && !ex.str("loginPsw").isEmpty()) {
                    a.addProperty("password", ex.str("loginPsw"));
                }
                return legacyOk(user(a, isNew));
            }
            case "changePass":
                if (a == null) return legacyFail("no such account");
                if (!store.smsTokenValid(mobile, ex.str("loginSMSToken"))) return legacyFail("verify the phone number first");
                if (ex.str("loginPsw").isEmpty()) return legacyFail("the password is empty");
                a.addProperty("password", ex.str("loginPsw"));
                return legacyOk(text("password set"));
            case "oneKeyLogin": {
                // The carrier's token stands for the phone of this device: the seed learner's.
                if (ex.str("oneKeyToken").isEmpty()) return legacyFail("one-click login failed");
                return legacyOk(user(store.learner(), false));
            }
            case "wechat": {
                String code = ex.str("wechatCode");
                if (code.isEmpty()) return legacyFail("WeChat authorisation failed");
                if (mobile.isEmpty()) {
                    JsonObject bound = null;
                    for (com.google.gson.JsonElement el : store.kept("accounts")) {
                        if (el.getAsJsonObject().get("wechatBound").getAsBoolean()) bound = el.getAsJsonObject();
                    }
                    return bound == null ? legacyOk(object("userId", "-1")) : legacyOk(user(bound, false));
                }
                if (!store.smsTokenValid(mobile, ex.str("loginSMSToken"))) return legacyFail("verify the phone number first");
                boolean isNew = a == null;
                if (isNew) a = newAccount(store, mobile);
                if ("true".equals(ex.str("buildAccount")) && !ex.str("loginPsw").isEmpty()) {
                    a.addProperty("password", ex.str("loginPsw"));
                }
                a.addProperty("wechatBound", true);
                return legacyOk(user(a, isNew));
            }
            default:
                return legacyFail("unknown login method " + method);
        }
    }

    private static JsonObject newAccount(Store store, String mobile) {
        JsonObject a = store.learner().deepCopy();
        a.addProperty("id", String.valueOf(2000000 + store.kept("accounts").size()));
        a.addProperty("mobile", mobile);
        a.addProperty("password", "");
        a.addProperty("nickname", "Learner " + mobile.substring(Math.max(0, mobile.length() - 4)));
        a.addProperty("orderSum", 0);
        a.addProperty("merchantCount", 0);
        a.addProperty("wechatBound", false);
        store.kept("accounts").add(a);
        return a;
    }

    /** The login answer's resultMessage: the user record (core User fields) and the risk flags. */
    private static JsonObject user(JsonObject a, boolean isNew) {
        JsonObject u = a.deepCopy();
        u.remove("password");
        u.remove("merchantCount");
        u.remove("wechatBound");
        u.addProperty("userId", a.get("id").getAsString());
        u.addProperty("isNewUser", isNew);
        u.addProperty("needFaceAuth", false);
        u.addProperty("needSafety", false);
        return u;
    }
}
