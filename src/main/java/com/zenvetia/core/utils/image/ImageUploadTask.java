/*
 * Uploads one local image file to the server and reports the outcome through an
 * ImageUploadCallback. run rejects an empty path, checks whether the image holds a barcode and
 * records that in imageType, compresses the file when compressMode is 0, then posts it as a
 * multipart file. apiCallback parses the server's JSON array into image link entities and passes
 * the first one, tagged with imageType, to onSuccess. run rewrites imagePath and imageType, which
 * the response handler reads afterwards.
 */
package com.zenvetia.core.utils.image;

import android.text.TextUtils;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.PostFileBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.utils.image.compress.ImageCompressor;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class ImageUploadTask implements Runnable {

    private ImageUploadCallback callback;
    private String imagePath;
    /**
     * Set only by checkZxingImage during run and copied onto the entity returned to the callback.
     */
    private int imageType = 0; // 0:普通图片 1:二维码图片
    /**
     * Only 0 triggers compression; any other value uploads the file at imagePath unchanged.
     */
    private int compressMode = 0; // 0:上传前压缩图片

    private final JsonArrayCallback apiCallback =
        new JsonArrayCallback() {
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Progress is forwarded only when the caller's callback also implements
                // ProgressCallback; a plain ImageUploadCallback just gets success or failure.
                if (callback instanceof ProgressCallback) {
                    ProgressCallback progressCallback = (ProgressCallback) callback;
                    progressCallback.onProgress(progress);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (callback == null) {
                    return;
                }

                try {
                    List<ImageLinkEntity> imageLinks = ImageLinkEntity.parseJsonArray(response);
                    // A null or empty list, or a null first entry, is reported as failure; only
                    // the first entry is ever used.
                    if (CollectionUtils.isEmpty(imageLinks) || imageLinks.get(0) == null) {
                        callback.onFailure();
                        return;
                    }
                    ImageLinkEntity imageLinkEntity = imageLinks.get(0);
                    imageLinkEntity.setImageType(imageType);
                    imageLinkEntity.setLinkUrl(imageLinkEntity.getLinkUrl());
                    callback.onSuccess(imageLinkEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure();
                }
            }
        };

    /**
     * callback may be null, in which case every result of the upload is dropped.
     */
    public ImageUploadTask(int compressMode, String imagePath, ImageUploadCallback callback) {
        this.compressMode = compressMode;
        this.callback = callback;
        this.imagePath = imagePath;
    }

    /**
     * Marks the image as a barcode image when QrCodeUtils decodes any supported code in it;
     * imageType is never reset to 0 here.
     */
    private void checkZxingImage() {
        String pathLog = "img path: " + imagePath;
        long start = System.currentTimeMillis();
        String startLog = "zxing start time: " + start;
        boolean isZxing = QrCodeUtils.isQrImage(imagePath);
        if (isZxing) {
            imageType = 1;
        }
        String resultLog =
            "is zxing iamge: "
                + isZxing
                + " total time: "
                + (System.currentTimeMillis() - start);
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(imagePath)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        this.checkZxingImage();
        if (compressMode == 0) {
            ImageCompressor compressor = new ImageCompressor(imagePath);

            File compressImage = compressor.prepare().compressToFile();

            // The compressed file's path replaces imagePath, so the upload below sends the
            // compressed copy.
            imagePath = compressImage.getPath();
        }

        PostFileBuilder builder = Http.newPostBuilder();
        builder.setUnsafe();
        builder.setUrl(ApiUrls.UPLOAD_PICTURE_URL);
        // The file is sent under form field "data" with file name "picture".
        builder.addFile("data", "picture", new File(imagePath));
        RequestCall request = builder.build();
        // Each of the three timeouts is 300000 ms, that is five minutes.
        request.connTimeOut(300000L);
        request.writeTimeOut(300000L);
        request.readTimeOut(300000L);
        request.execute(apiCallback);
    }

    public interface ImageUploadCallback {
        void onSuccess(ImageLinkEntity imageUrl);

        void onFailure();
    }

    /**
     * Callbacks that also need upload progress implement this; apiCallback checks for it with
     * instanceof.
     */
    public interface ProgressCallback extends ImageUploadCallback {
        void onProgress(float progress);
    }
}
