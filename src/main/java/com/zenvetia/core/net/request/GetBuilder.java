package com.zenvetia.core.net.request;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.NetworkUtil;

/**
 * Get请求构造者
 */
public class GetBuilder extends g.m.a.a.b.a {

    @Override
    public g.m.a.a.b.b b(String url) {
        setUrl(url);
        return this;
    }

    /**
     * Adds appChannelCode from NetEnvironment on every build, before the superclass builds.
     */
    @Override
    public g.m.a.a.d.f_2 e() {
        a("appChannelCode", NetEnvironment.getAppId());
        return super.e();
    }

    /**
     * @param url 以"http"开头的是绝对路径，否则作为相对路径拼接成完整地址
     */
    public GetBuilder setUrl(String url) {
        if (url.startsWith("http")) {
            super.b(url);
            return this;
        } else {
            super.b(NetworkUtil.buildUrl(url));
            return this;
        }
    }
}
