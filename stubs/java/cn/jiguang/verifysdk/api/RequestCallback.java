// Stand-in for JiGuang JVerification (one-click carrier login, not on Maven Central): result of init.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
