/*
 * Shows a share poster for one lecture. loadShareInfo registers the button handlers, then posts
 * the course id, the user or visitor id and type "1" to the share-info endpoint. The response
 * supplies the background image and a QR code, which is either generated locally or loaded from a
 * URL. Tapping one of the two share buttons captures the overlay view as a bitmap and passes it to
 * WechatShare for a chat or timeline share, while the close button finishes the activity. A
 * loading dialog covers the request until onAfter hides it.
 */
package com.zenvetia.course.ui.free.lectures;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.WechatShare;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ActivityLecturesShareBinding;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/course/LecturesShareActivity")
public class LecturesShareActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Filled from the "courseId" extra by the generated injector. It is sent as "id" in the
     * request and logged with each share action.
     */
    @Autowired
    int courseId;

    private ActivityLecturesShareBinding binding;
    private boolean mClickLocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityLecturesShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        loadShareInfo();

    }

    private void loadShareInfo() {

        // Handlers are set before the request, so the close button works while the share info is
        // still loading.
        binding.lecturesShareShut.setOnClickListener(this);
        binding.lecturesShareLlWechat.setOnClickListener(this);
        binding.lecturesShareLlWxtimeline.setOnClickListener(this);


        showLoadingDialog();
        final JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.LECTURES_SHARE_INFO);
        builder.putValue("id", String.valueOf(courseId));
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        builder.putValue("type", "1");
        builder.setDeviceInfo(this);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject o, int id) {
                try {
                    // JSONObject.getString throws when a key is missing, so any missing field
                    // jumps to the catch and leaves the remaining images unset.
                    binding.lecturesShareImgBg.setImageURI(o.getString("shareUrl"));

                    // codeJumpType：1 本地生成二维码，2 直接加载二维码图片地址
                    int codeJumpType = o.getInt("codeJumpType");
                    String codeUrl = o.getString("codeUrl");

                    // 无跳链时不展示二维码
                    if(TextUtils.isEmpty(codeUrl)) {
                        return;
                    }

                    if(codeJumpType == 1) {
                        // The QR bitmap is sized from the QR view's current width and height, so
                        // its size depends on the view already being laid out when the response
                        // arrives. A logo drawable is decoded and passed in as well.
                        Bitmap bitmap = CodeUtils.createImage(o.getString("codeUrl"),
                                binding.lecturesShareQrcode.getWidth(),
                                binding.lecturesShareQrcode.getHeight(),
                                BitmapFactory.decodeResource(getResources(), DrawableRes.lectures_logo_share_qrcode));


                        // A null or zero-byte bitmap leaves the QR view empty. The byte count
                        // comes from getAllocationByteCount on KitKat and later, and from
                        // getByteCount before that.
                        if(bitmap == null) {
                            return;
                        }
                        if((AppUtils.isApiLevelAtLeast(Build.VERSION_CODES.KITKAT) ? bitmap.getAllocationByteCount() : bitmap.getByteCount()) <= 0) {
                            return;
                        }
                        // The drawable is placed straight on the view's hierarchy rather than
                        // loaded through a URI.
                        binding.lecturesShareQrcode.getHierarchy().setImage(new BitmapDrawable(getResources(), bitmap), 0, true);
                    } else if(codeJumpType == 2) {
                        // Any codeJumpType other than 1 or 2 leaves the QR view empty.
                        binding.lecturesShareQrcode.setImageURI(o.getString("codeUrl"));
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onAfter(int id) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Builds the view's drawing cache and returns it, which can be null; the returned bitmap
     * belongs to that cache.
     */
    public Bitmap captureView(View v) {
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    @Override
    public void onClick(final View v) {
        if(mClickLocked) return;
        Bitmap bitmap = null;
        final int id = v.getId();

        if(id == CourseViewIds.lectures_share_shut) {
            finish();

        } else if(id == CourseViewIds.lectures_share_ll_wechat) {
            UserActionLogger.logActionWithCode(this, "share_freeclass_circle", "Sharefreeclass", courseId);
            bitmap = captureView(binding.lecturesShareOverlayImg);
            if (bitmap != null) {
                WechatShare.shareImageToSession(this, bitmap);
            }

        } else if(id == CourseViewIds.lectures_share_ll_wxtimeline) {
            UserActionLogger.logActionWithCode(this, "share_freeclass_friends", "Sharefreeclass", courseId);
            bitmap = captureView(binding.lecturesShareOverlayImg);
            if (bitmap != null) {
                WechatShare.shareImageToTimeline(this, bitmap);
            }
        }

        // Dropping the overlay's cache after a share makes the next tap rebuild it from the
        // current view. The close path leaves bitmap null, so nothing is destroyed there.
        if(bitmap != null && !bitmap.isRecycled()) {
            binding.lecturesShareOverlayImg.destroyDrawingCache();
        }
    }
}
