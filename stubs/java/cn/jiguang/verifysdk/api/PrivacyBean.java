// Stand-in for JiGuang JVerification (one-click carrier login, not on Maven Central): one privacy document linked from the auth page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    final String name;
    final String url;
    final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
