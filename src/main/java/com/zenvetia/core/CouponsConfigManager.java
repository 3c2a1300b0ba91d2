/*
 * Keeps one process-wide map of coupon-related server settings and lets callers read two of them.
 * fetchConfig posts the user id and a comma-separated key list to the config endpoint. Each object
 * in the response array becomes a key/value pair in configs; afterwards the loading flag is
 * cleared and the weakly held listeners are notified. The getters return an empty string until at
 * least one pair has been stored.
 */
package com.zenvetia.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.CouponsConfigEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优惠券配置管理类
 */
public class CouponsConfigManager {

    /**
     * Set to true in the request's onBefore callback and back to false in onAfter inside
     * fetchConfig.
     */
    private boolean loading;
    /**
     * Listeners are held weakly so a registered object can still be collected; cleared references
     * stay in the list and are skipped when notifying.
     */
    private final List<WeakReference<OnCouponsConfigChangeListener>> listeners = new ArrayList<>();
    /**
     * Each fetch adds or overwrites entries and never removes any, so a key absent from a later
     * response keeps its earlier value.
     */
    private HashMap<String, String> configs = new HashMap<>();

    private CouponsConfigManager() {

    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile CouponsConfigManager instance;

    /**
     * 构建需要请求的几个配置
     */
    private String buildConfigKeys() {

        // Produces the six key names joined by commas; the result is sent as the configKey
        // parameter.
        StringBuilder builder = new StringBuilder();
        builder.append("ent_secret_key").append(",");
        builder.append("coupon_func").append(",");
        builder.append("is_show_coupon").append(",");
        builder.append("is_show_couponpop").append(",");
        builder.append("unpaid_user_dutyteacher_url").append(",");
        builder.append("app_im_heartbeat_interval ");
        return builder.toString();
    }

    public static CouponsConfigManager getInstance() {
        if (instance == null)
            synchronized (CouponsConfigManager.class) {
                if (instance == null)
                    instance = new CouponsConfigManager();
            }
        return instance;
    }

    /**
     * Walks the list under its lock and calls onConfigUpdate on every listener whose referent is
     * still alive.
     */
    private void notifyConfigChanged() {
        synchronized (listeners) {
            int count = listeners.size();
            for (int i = 0 ; i < count ; ++i) {
                WeakReference<OnCouponsConfigChangeListener> listener = listeners.get(i);
                if (listener != null && listener.get() != null) {
                    listener.get().onConfigUpdate();
                }
            }
        }
    }

    /**
     * Returns an empty string before any config has loaded; after that, HashMap.get returns null
     * if coupon_func was not among the stored keys.
     */
    public String getCouponFunc() {
        if (!hasConfig()) {
            return "";
        }

        return configs.get("coupon_func");
    }

    public String getEntSecretKey() {
        if (!hasConfig()) {
            return "";
        }

        return configs.get("ent_secret_key");
    }

    /**
     * 是否已经加载过配置
     */
    public boolean hasConfig() {
        return configs != null && configs.size() != 0;
    }


    /**
     * 请求配置
     */
    public void fetchConfig(Context context, String userId) {
        // With no user id, no request is sent and listeners are not notified.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.GET_CONFIG_BY_KEYS);
        builder.putValue("userId", userId);
        builder.putValue("configKey", buildConfigKeys());
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                loading = false;
                notifyConfigChanged();
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                loading = true;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                // A missing or empty array leaves the existing configs untouched.
                if (response == null || response.length() == 0) {
                    return;
                }

                Gson gson = new Gson();
                for (int i = 0 ; i < response.length() ; ++i) {
                    JSONObject item = response.optJSONObject(i);
                    if (item == null)
                        continue;
                    // Each object maps to an entity; if two items share a key, the later one wins.
                    CouponsConfigEntity entity = gson.fromJson(item.toString(), CouponsConfigEntity.class);
                    if (entity != null) {
                        configs.put(entity.getConfigKey(), entity.getConfigValue());
                    }
                }
            }
        });
    }

    public interface OnCouponsConfigChangeListener {
        void onConfigUpdate();
    }
}
