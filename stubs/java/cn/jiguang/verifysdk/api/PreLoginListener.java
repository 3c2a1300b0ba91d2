// Stand-in for JiGuang JVerification (one-click carrier login, not on Maven Central): result of the pre-login (7000 = success).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
