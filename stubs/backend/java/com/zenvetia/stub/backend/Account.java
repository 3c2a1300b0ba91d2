// Stand-in backend: the account endpoints (SMS codes, the login methods of userLoginNew, device
// registration, password and phone changes, account recovery, the address book and follows, the
// face-check vendor's report of a pass). They check what the app sends against the issued SMS codes
// and the stored password, and keep the changes for later logins.
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        // Account recovery: the code goes to the new phone only; the form's code is checked on applyResetPasswd.
        e.on("mobile_um/userManage/smsMsgVerification.action", ex -> recoveryCode(store, ex));
        e.on("mobile_um/userManage/voiceMsgVerification.action", ex -> recoveryCode(store, ex));
        e.on("safetyAuth/applyResetPasswd", ex -> {
            if (store.account(ex.str("oldMobile")) == null) return legacyFail("该手机号未注册");
            if (!ex.str("smsCode").equals(store.smsCode(ex.str("newMobile")))) return legacyFail("验证码输入错误");
            return recoveryResult(store, ex);
        });
        e.on("login/util/checkSMS.action", ex -> {
            String token = store.redeemSmsCode(ex.str("mobile"), ex.str("code"));
            return token == null ? legacyFail("验证码错误") : legacyOk(object("smsToken", token));
        });
        e.on("appServer/login/userLoginNew", ex -> login(store, ex));
        // The face-verification vendor's report of a passed check: the account's logins ask for it no more.
        e.on("faceVerify/vendorNotify", ex -> {
            JsonObject a = store.account(ex.str("userId"));
            if (a == null || !"0".equals(ex.str("code"))) return legacyFail("人脸核验未通过");
            a.addProperty("needFaceAuth", false);
            return legacyOk(text("已记录"));
        });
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
            JsonObject a = store.signedIn;
            String old = a.get("password").getAsString();
            if (!old.isEmpty() && !old.equals(ex.str("oldPwd"))) return legacyFail("原密码错误");
            if (ex.str("newPwd").isEmpty()) return legacyFail("新密码不能为空");
            a.addProperty("password", ex.str("newPwd"));
            return legacyOk(object("changePwd", true));
        });
        e.on("mobile_um/userManage/changePassWord.action", ex -> {
            JsonObject a = store.account(ex.str("loginAccount"));
            if (a == null) return legacyFail("账号不存在");
            if (!a.get("password").getAsString().equals(ex.str("oldPassword"))) return legacyFail("原密码错误");
            if (ex.str("newPassword").isEmpty() || !ex.str("newPassword").equals(ex.str("repeatPassword"))) {
                return legacyFail("两次输入的新密码不一致");
            }
            a.addProperty("password", ex.str("newPassword"));
            return legacyOk(text("密码修改成功"));
        });
        for (String path : new String[]{"login/util/updateMobile", "mobile-war/login/util/updateMobile"}) {
            e.on(path, ex -> {
                JsonObject a = store.account(ex.str("userId"));
                if (a == null) return rsData(0, null, "账号不存在");
                if (store.redeemSmsCode(ex.str("mobile"), ex.str("code")) == null) return rsData(0, null, "验证码错误");
                a.addProperty("mobile", ex.str("mobile"));
                return rsData(1, text(ex.str("mobile")), "手机号修改成功");
            });
        }
        // The address book: each upload is kept under the signed-in account, in place of its previous book;
        // friends are the accounts among the book of the user asked.
        e.on("mobile_uc/addressBook/uploadAddressBook", ex -> {
            JsonElement books = ex.json("addressBook");
            if (books == null || !books.isJsonArray()) return legacyFail("通讯录为空");
            synchronized (store) {
                store.kept.put("addressBook:" + store.signedIn.get("id").getAsString(), books.getAsJsonArray());
            }
            return legacyOk(text("通讯录上传成功"));
        });
        e.on("mobile_uc/addressBook/getAddressBookFriends", ex -> {
            JsonArray friends = new JsonArray();
            synchronized (store) {
                for (JsonElement book : store.kept("addressBook:" + ex.str("userId"))) {
                    JsonElement numbers = book.getAsJsonObject().get("mobile");
                    for (JsonElement number : numbers != null && numbers.isJsonArray() ? numbers.getAsJsonArray() : new JsonArray()) {
                        String digits = number.getAsString().replaceAll("[^0-9]", "");
                        JsonObject a = store.account(digits.substring(Math.max(0, digits.length() - 11)));
                        if (a == null || a.get("id").getAsString().equals(ex.str("userId"))) continue;
                        JsonObject friend = object("userId", a.get("id").getAsLong(), "userNickName", a.get("nickname"),
                                "userImg", a.get("imageUrl"), "signature", a.get("signature"), "isVip", 0,
                                "relation", relation(store, ex.str("userId"), a.get("id").getAsString()));
                        if (!friends.contains(friend)) friends.add(friend);
                    }
                }
            }
            return legacyOk(friends);
        });
        // A follow (attentFlag 1) or unfollow (0) is kept per pair; the answer gives the relation now.
        e.on("mobile_uc/follow/followUser", ex -> {
            JsonObject pair = object("userId", ex.str("userId"), "attentUserId", ex.str("attentUserId"));
            synchronized (store) {
                store.kept("follows").remove(pair);
                if ("1".equals(ex.str("attentFlag"))) store.kept("follows").add(pair);
            }
            return legacyOk(object("relation", relation(store, ex.str("userId"), ex.str("attentUserId"))));
        });
    }

    /** 0 when the user does not follow the other, 1 when he does, 2 when the other follows him back. */
    private static int relation(Store store, String userId, String otherId) {
        synchronized (store) {
            JsonArray follows = store.kept("follows");
            if (!follows.contains(object("userId", userId, "attentUserId", otherId))) return 0;
            return follows.contains(object("userId", otherId, "attentUserId", userId)) ? 2 : 1;
        }
    }

    /**
     * The recovery form against the kept accounts: dealResult 1 (appeal) when another account holds
     * the ID number, 2 (submit again) when the name or ID number is not the old number's account's,
     * else 0, the application kept. The code is spent only on a form taken (0 or 1), so a form sent
     * again after a 2 takes the same code.
     */
    private static JsonObject recoveryResult(Store store, Exchange ex) {
        JsonObject own = store.account(ex.str("oldMobile"));
        for (JsonElement e : store.kept("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a != own && a.has("authIdCard") && a.get("authIdCard").getAsString().equalsIgnoreCase(ex.str("certNo"))) {
                store.redeemSmsCode(ex.str("newMobile"), ex.str("smsCode"));
                return legacyOk(object("dealResult", 1, "resultInfo", "该身份证号已绑定其他账号，可提交申诉材料找回。"));
            }
        }
        if (!own.get("userName").getAsString().equals(ex.str("userName"))
                || own.has("authIdCard") && !own.get("authIdCard").getAsString().equalsIgnoreCase(ex.str("certNo"))) {
            return legacyOk(object("dealResult", 2, "resultInfo", "姓名或身份证号与原手机号的账号不符，请核对后重新提交。"));
        }
        store.redeemSmsCode(ex.str("newMobile"), ex.str("smsCode"));
        store.kept("appeals").add(ex.params.deepCopy());
        return legacyOk(object("dealResult", 0, "resultInfo", "您的申请已收到，我们会尽快联系您。"));
    }

    private static JsonObject recoveryCode(Store store, Exchange ex) {
        String mobile = ex.str("mobile");
        if (!mobile.matches("\\+?[0-9]{5,15}")) return legacyFail("手机号格式不正确");
        store.issueSmsCode(mobile);
        return legacyOk(text("验证码发送成功"));
    }

    private static JsonObject sendSms(Store store, Exchange ex) {
        String mobile = ex.str("mobile");
        if (!mobile.matches("\\+?[0-9]{5,15}")) return legacyFail("手机号格式不正确");
        store.issueSmsCode(mobile);
        return legacyOk(text("验证码发送成功"));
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
                    return legacyFail("手机号或密码错误");
                }
                if (!ex.str("loginSMSToken").isEmpty() && !store.smsTokenValid(mobile, ex.str("loginSMSToken"))) {
                    return legacyFail("验证已过期，请重新获取验证码");
                }
                return legacyOk(user(store, a, false, !ex.str("loginSMSToken").isEmpty()));
            case "code": {
                boolean verified = store.smsTokenValid(mobile, ex.str("loginSMSToken"))
                        || store.redeemSmsCode(mobile, ex.str("loginSMS")) != null;
                if (!verified) return legacyFail("验证码错误");
                boolean isNew = a == null;
                if (isNew) a = newAccount(store, mobile);
                if ("true".equals(ex.str("buildAccount")) && !ex.str("loginPsw").isEmpty()) {
                    a.addProperty("password", ex.str("loginPsw"));
                }
                return legacyOk(user(store, a, isNew, true));
            }
            case "changePass":
                if (a == null) return legacyFail("账号不存在");
                if (!store.smsTokenValid(mobile, ex.str("loginSMSToken"))) return legacyFail("请先验证手机号");
                if (ex.str("loginPsw").isEmpty()) return legacyFail("密码不能为空");
                a.addProperty("password", ex.str("loginPsw"));
                return legacyOk(text("密码设置成功"));
            case "oneKeyLogin": {
                // The carrier's token stands for the phone of this device: the seed learner's.
                if (ex.str("oneKeyToken").isEmpty()) return legacyFail("一键登录失败");
                return legacyOk(user(store, store.learner(), false, false));
            }
            case "wechat": {
                String code = ex.str("wechatCode");
                if (code.isEmpty()) return legacyFail("微信授权失败");
                if (mobile.isEmpty()) {
                    JsonObject bound = null;
                    for (com.google.gson.JsonElement el : store.kept("accounts")) {
                        if (el.getAsJsonObject().get("wechatBound").getAsBoolean()) bound = el.getAsJsonObject();
                    }
                    return bound == null ? legacyOk(object("userId", "-1")) : legacyOk(user(store, bound, false, false));
                }
                if (!store.smsTokenValid(mobile, ex.str("loginSMSToken"))) return legacyFail("请先验证手机号");
                boolean isNew = a == null;
                if (isNew) a = newAccount(store, mobile);
                if ("true".equals(ex.str("buildAccount")) && !ex.str("loginPsw").isEmpty()) {
                    a.addProperty("password", ex.str("loginPsw"));
                }
                a.addProperty("wechatBound", true);
                return legacyOk(user(store, a, isNew, true));
            }
            default:
                return legacyFail("不支持的登录方式：" + method);
        }
    }

    private static JsonObject newAccount(Store store, String mobile) {
        JsonObject a = store.learner().deepCopy();
        String id = String.valueOf(2000000 + store.kept("accounts").size() + store.kept("logoffs").size()); // closed accounts keep their ids
        a.addProperty("id", id);
        for (String key : new String[]{"userName", "imageUrl", "zipImageUrl", "sex", "birthday", "address", "signature"}) {
            a.addProperty(key, "");
        }
        a.add("classNameList", new JsonArray());
        a.addProperty("userAuth", "auth-" + id);
        a.addProperty("userIMID", "im-" + id);
        a.addProperty("imUserId", "im-" + id);
        a.addProperty("mobile", mobile);
        a.addProperty("password", "");
        a.addProperty("nickname", "学员" + mobile.substring(Math.max(0, mobile.length() - 4)));
        a.addProperty("orderSum", 0);
        a.addProperty("merchantCount", 0);
        a.addProperty("wechatBound", false);
        store.kept("accounts").add(a);
        return a;
    }

    /**
     * The login answer's resultMessage: the user record (core User fields) and the risk flags of
     * the account (seed accounts may ask for the face check, with the identity it shows, or for the
     * safety SMS, which a login verified by SMS has passed).
     */
    private static JsonObject user(Store store, JsonObject a, boolean isNew, boolean smsVerified) {
        store.signedIn = a;
        JsonObject u = a.deepCopy();
        u.remove("password");
        u.remove("merchantCount");
        u.remove("wechatBound");
        u.addProperty("userId", a.get("id").getAsString());
        u.addProperty("isNewUser", isNew);
        u.addProperty("needFaceAuth", a.has("needFaceAuth") && a.get("needFaceAuth").getAsBoolean());
        u.addProperty("needSafety", a.has("needSafety") && a.get("needSafety").getAsBoolean() && !smsVerified);
        return u;
    }
}
