package com.zenvetia.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.zenvetia.core.net.api.SignInterceptor;
import com.zenvetia.core.net.security.EncryptionInterceptor;
import com.zenvetia.core.net.security.GzipResponseInterceptor;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.utils.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The app's Application: hands itself to the holders that code reads the application from, and
 * starts what every screen expects running (routes, the database, the image pipeline). The outside
 * SDKs wait for privacy consent (SdkInitializer, called by the launch screen).
 */
public class ZenvetiaApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The client every OkHttpUtils request goes through: bodies encrypted, gateway requests
        // signed, gzip answers unpacked.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
            .addNetworkInterceptor(new EncryptionInterceptor())
            .addNetworkInterceptor(new SignInterceptor())
            .addNetworkInterceptor(new GzipResponseInterceptor())
            .build());
        // AppContextHolder and SunAppInstance hand out this same holder.
        AppEnvironment.init(this);
        com.zenvetia.core.utils.UserActionLogger.initLogDir();
        initRouter();
        DaoUtil.getDaoSession(this);
        Fresco.initialize(this);
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files for them; where there are
     * none to scan (Robolectric) it would find no route at all, not even its own services. So the
     * tables (ARouter's own and the app's) are handed to it before it starts.
     */
    private void initRouter() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route tables", e);
        }
        ARouter.init(this);
    }
}
