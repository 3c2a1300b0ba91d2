/*
 * Builds GET requests. url() delegates to setUrl(), so every URL set through either method is
 * resolved, and build() adds the app id as an appChannelCode header.
 */
package com.zenvetia.core.net.request;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.NetworkUtil;

/**
 * Get请求构造者
 */
public class GetBuilder extends com.zhy.http.okhttp.builder.GetBuilder {

    @Override
    public com.zhy.http.okhttp.builder.GetBuilder url(String url) {
        setUrl(url);
        return this;
    }

    @Override
    public com.zhy.http.okhttp.request.RequestCall build() {
        addHeader("appChannelCode", NetEnvironment.getAppId());
        return super.build();
    }

    /**
     * @param url 以"http"开头的是绝对路径，否则作为相对路径拼接成完整地址
     */
    public GetBuilder setUrl(String url) {
        // This is only a prefix test: "httpdata/list" passes through unchanged, while "user/info"
        // goes through NetworkUtil.buildUrl.
        if (url.startsWith("http")) {
            super.url(url);
            return this;
        } else {
            super.url(NetworkUtil.buildUrl(url));
            return this;
        }
    }
}
