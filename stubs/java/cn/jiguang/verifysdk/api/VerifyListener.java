// Stand-in for JiGuang JVerification (one-click carrier login, not on Maven Central): result of the auth page (6000 = token, 6002 = cancelled).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
