/*
 * Fetches the user's gifts and the province and city lists from the server, and posts a delivery
 * address for a gift, reporting each outcome through a GiftView. loadProvinces replaces the shared
 * provinces list and then starts one city request per province. Each city callback attaches its
 * cities to its own Province object. Only the request started for the last province asks the view
 * to redraw the list. Every callback skips the view while it is null, so setView must be called
 * before the responses arrive for the view to receive them.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;

import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.net.request.GetBuilder;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftAddressPresenter {
    
    /**
     * Used as the Context for account lookups and for loading the localized error string.
     */
    private Activity activity;

    /**
     * Receives results from the presenter; onError can be given an empty string when the gift list
     * fails.
     */
    public interface GiftView {
        void showGiftList(List<MyGiftEntity> data);

        void showProvinces(List<Province> data);

        void onSuccess();

        void onError(String info);
    }

    private GiftView view;

    /**
     * Each successful loadProvinces replaces this list rather than filling it, and showProvinces
     * is given whichever list is current when the city callback runs.
     */
    private List<Province> provinces = new ArrayList<Province>();

    public GiftAddressPresenter(Activity activity) {
        this.activity = activity;
    }

    public void setView(GiftView view) {
        this.view = view;
    }

    /**
     * shouldRefreshList marks the one request whose response triggers the redraw; that response
     * need not be the last one to arrive, so some provinces may still have no cities at that
     * moment.
     */
    private void loadCities(int areaId, final Province province, final boolean shouldRefreshList) {
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_uc/my_gift/getAllCityByProvinceId.action");
        postBuilder.putIntParam("provinceId", areaId);
        postBuilder.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONArray s, int id) {
                // A null array is dropped, so this province keeps the cities it already had and
                // the view is not refreshed.
                if (s == null) return;
                ArrayList<City> cities = City.parseJSONArray(s);
                province.setCities(cities);
                if (shouldRefreshList && view != null) {
                    view.showProvinces(provinces);
                }
            }
        });
    }

    public void loadProvinces() {
        GetBuilder getBuilder = Http.newGetBuilder();
        getBuilder.setUrl("mobile_uc/my_gift/getAllProvince.action");
        getBuilder.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONArray s, int id) {
                if (s == null) return;
                provinces = Province.parseJSONArray(s);
                for (int i = 0; i < provinces.size(); i++) {
                    Province province = provinces.get(i);
                    // With three provinces, i = 0 and 1 pass false and only i = 2 passes true.
                    boolean shouldRefreshList = i == provinces.size() - 1 ? true : false;
                    // areaId is stored as a string, and a non-numeric value makes parseInt throw
                    // here, which stops the loop for the remaining provinces.
                    loadCities(Integer.parseInt(province.getAreaId()), province, shouldRefreshList);
                }
            }
        });

    }

    /**
     * Loads the gift list for the current user, or for the visitor id when no user is signed in.
     */
    public void loadGiftList() {
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_uc/my_gift/queryGiftList.action");
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        postBuilder.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // The empty message tells the view that the request failed without supplying
                    // any text.
                    view.onError("");
                }
            }

            @Override
            public void onResponse(JSONArray s, int id) {
                // A null response reaches neither showGiftList nor onError.
                if (s == null) return;
                List<MyGiftEntity> giftEntities = MyGiftEntity.parseJSONArray(s);
                if (view != null) {
                    view.showGiftList(giftEntities);
                }
            }
        });
    }

    /**
     * Only the consignee, province, city and address come from the caller; the mobile number is
     * read from the stored account.
     */
    public void saveGiftAddress(int ordDetailId, String consignee, int provinceId, int cityId, String address) {
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_uc/my_gift/saveGiftAddress.action");
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        postBuilder.putIntParam("ordDetailId", ordDetailId);
        postBuilder.putValue("consignee", consignee);
        postBuilder.putIntParam("provinceId", provinceId);
        postBuilder.putIntParam("cityId", cityId);
        // The district is always sent as 0, and phone, email and remark are always sent empty.
        postBuilder.putIntParam("districtId", 0);
        postBuilder.putValue("address", address);
        postBuilder.putValue("mobile", AccountUtils.getPhoneNum(activity));
        postBuilder.putValue("phone", "");
        postBuilder.putValue("email", "");
        postBuilder.putValue("remark", "");
        postBuilder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    // Network failures and a rejected save both show the same localized retry
                    // message.
                    view.onError(activity.getString(R.string.usercenter_submit_faile_retry));
                }
            }

            @Override
            public void onResponse(JSONObject s, int id) {
                if (s == null) return;
                int rs;
                String resultMessage;
                try {
                    rs = s.getInt("rs");
                    // getString throws when resultMessage is absent, so such a response reaches
                    // neither onSuccess nor onError, even when rs is 1.
                    resultMessage = s.getString("resultMessage");
                    // An rs of 1 means the save succeeded; any other value, such as 0, is reported
                    // as a failure.
                    if (rs == 1) {
                        if (view != null) {
                            view.onSuccess();
                        }
                    } else {
                        if (view != null) {
                            view.onError(activity.getString(R.string.usercenter_submit_faile_retry));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
