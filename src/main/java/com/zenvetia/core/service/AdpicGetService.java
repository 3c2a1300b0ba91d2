/*
 * Downloads the ad image list and preloads images of ads whose time window covers the current
 * time. Each handled intent runs fetchAdPics, which posts the user or visitor id and device info;
 * the resultMessage array in the response is saved to shared preferences as raw JSON and then
 * passed to parseAdList. parseAdList filters entries by start and end time and hands each running
 * ad's image URL to loadAdImage, which asks Fresco's image pipeline to fetch and decode it.
 */
package com.zenvetia.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.entity.AdPicEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsManager;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 获取广告图片
 */

public class AdpicGetService extends IntentService {

    /**
     * The system creates services through this no-argument constructor; the name given becomes the
     * IntentService worker thread's name.
     */
    public AdpicGetService() {
        this("AdpicGetService");
    }

    public AdpicGetService(String name) {
        super(name);
    }

    /**
     * Null or empty text does nothing; Gson builds the entities through the TypeToken, and an
     * empty array returns early.
     */
    private void parseAdList(String adPicEntityList){
        if(adPicEntityList != null && !adPicEntityList.equals("")) {
            Gson gson = new Gson();
            List<AdPicEntity> entityList = gson.fromJson(adPicEntityList, new TypeToken<List<AdPicEntity>>() {}.getType());
            if(entityList.size() == 0){
                return;
            }

            // Both times must match this year-month-day hour:minute:second pattern and are read in
            // the device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for(AdPicEntity entity: entityList){
                String newStartTime = entity.getStartTime();
                String newEndTime = entity.getEndTime();
                Date startDate = null;
                Date endDate = null;
                // An entry missing either bound is skipped.
                if (newStartTime == null || newEndTime == null) {
                    continue;
                }
                try {
                    startDate = simpleDateFormat.parse(newStartTime);
                    endDate = simpleDateFormat.parse(newEndTime);
                    String startLong = startDate.getTime() + "";
                    String endLong = endDate.getTime() + "";

                    long currentMillis = System.currentTimeMillis();

                    Timestamp timeStampDate = new  Timestamp(currentMillis);
                    String nowTime = timeStampDate.getTime() + "";
                    // Each difference is now minus a bound in milliseconds: a start one hour ago
                    // and an end one hour ahead give +3600000 and -3600000, so the image loads;
                    // the check includes both ends.
                    long differenceStart = Long.parseLong(nowTime) - Long.parseLong(startLong);
                    long differenceEnd = Long.parseLong(nowTime) - Long.parseLong(endLong);
                    // Only preload images of ads that are currently running
                    if(differenceStart >=0 && differenceEnd <= 0) {
                        loadAdImage(entity.getInfoImage(), this);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Null or empty paths are ignored. Both subscriber callbacks are empty, so the bitmap is not
     * kept here; what remains is what Fresco's pipeline stores in its caches.
     */
    private void loadAdImage(String path, Context context) {
        if(path != null && !path.equals("")) {
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path));
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
            ImageRequest rerequest = imageRequestBuilder.build();
            com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(rerequest, context).subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
                @Override
                public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {

                }

                @Override
                public void onNewResultImpl(Bitmap bitmap) {

                }
            }, CallerThreadExecutor.getInstance());

        }

    }

    public void fetchAdPics(){
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.AD_PIC_LIST);
        builder.setDeviceInfo(this);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        builder.putIntParam("infoType", 2);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (response != null) {
                    // optJSONArray gives null for a missing or non-array resultMessage, and then
                    // neither the preferences nor the image cache change.
                    if (response.optJSONArray("resultMessage") != null) {
                        String adPicEntityList = response.optJSONArray("resultMessage").toString();
                        // The full array is saved before filtering, so the stored copy also holds
                        // ads outside their time window.
                        SharedPrefsManager.getInstance(AdpicGetService.this)
                                .putString("adPicEntityList", adPicEntityList);
                        parseAdList(adPicEntityList);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        fetchAdPics();
    }
}
