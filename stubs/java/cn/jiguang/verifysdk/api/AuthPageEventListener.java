// Stand-in for JiGuang JVerification (one-click carrier login, not on Maven Central): events of the auth page (1 closed, 2 opened, 6/7 privacy box
// ticked/unticked, 8 login button clicked).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
