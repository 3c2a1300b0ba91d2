/*
 * Lets the user confirm a picked image as their avatar. The local file path arrives in the
 * "avatarUrl" extra and is previewed with Fresco. Tapping save shows a progress dialog, then
 * compresses and uploads the file on a worker thread. The URL the server returns is then saved to
 * the user's profile. After that save succeeds, the URL is stored in the account, the activity
 * returns RESULT_OK with the URL in an "avatarUrl" extra, and it finishes. The dialog stays up
 * from the save tap until the upload response or an error.
 */
package com.zenvetia.app.ui.setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.databinding.UploadAvatarActivityBinding;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.PostFileBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.image.compress.ImageCompressor;

import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened through ARouter by this path rather than by class reference.
 */
@Route(path = "/bbs/UploadAvatarActivity")
public class UploadAvatarActivity extends BaseActivity {

    private UploadAvatarActivityBinding binding;
    private Uri avatarUri;
    /**
     * Despite the name, this holds a local file path; it is used both as the preview Uri's path
     * and as the file to upload.
     */
    private String avatarUrl;
    /**
     * Side length in pixels, derived from 300 dp, for the preview's resize options.
     */
    private int avatarSize;
    private Dialog progressDialog;

    /**
     * Second step, run after a successful upload. It posts the user (or visitor) id, the current
     * nickname and the new image URL. Only on success does it update local account data, set the
     * result and finish. The upload callback has already dismissed the dialog, which is why the
     * success path does not.
     */
    private void saveAvatarUrl(final String imageUrl) {
        // If the activity is already closing, the profile is never pointed at the uploaded image.
        if (this.isFinishing()) {
            return;
        }
        JsonObjectCallback callback = new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                AccountUtils.setImageUrl(UploadAvatarActivity.this, imageUrl);
                AccountUtils.resetStartTime();
                Intent intent = new Intent(UploadAvatarActivity.this, ProfileSettingActivity.class);
                intent.putExtra("avatarUrl", imageUrl);
                setResult(RESULT_OK, intent);
                finish();
                ToastHelper.showToast(UploadAvatarActivity.this, "头像保存成功");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                ToastHelper.showToast(UploadAvatarActivity.this, "上传头像失败，请稍后重试");
            }
        };
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/user/updateUserInfo");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        builder.putValue("nickname", AccountUtils.getNickName(this));
        builder.putValue("imageUrl", imageUrl);
        builder.setDeviceInfo(this);
        builder.build().execute(callback);
    }

    /**
     * The single-thread executor keeps compression and upload off the main thread. shutdown()
     * right after submit lets the queued task finish and then releases the thread.
     */
    private void startUploadTask(final File avatarFile) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> uploadFile(avatarFile));
        executor.shutdown();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            // Skips dismissal while finishing, since the dialog's window is being torn down with
            // the activity.
            if (progressDialog.isShowing() && !isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void initData() {
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        avatarSize = (int) DensityUtils.dipToPx(this, (float) 300);
        // A file-scheme Uri is built so Fresco reads the picture from local storage.
        avatarUri = new Uri.Builder().scheme("file").path(avatarUrl).build();
    }

    /**
     * Runs on the executor thread. It uploads the compressed copy, not the original file.
     */
    private void uploadFile(File file) {
        ImageCompressor compressor = new ImageCompressor(file);
        File desFile = compressor.compress().getFile();
        uploadPicture(desFile);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onUploadClicked(View view) {
        File file = new File(avatarUrl);
        showUploadDialog(file);
    }

    private void bindListeners() {
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.saveText.setOnClickListener(this::onUploadClicked);
    }

    private void loadAvatarPreview() {
        if (avatarUri != null && avatarUri.getPath() != null) {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(avatarUri);
            builder.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(avatarSize, avatarSize));
            com.facebook.imagepipeline.request.ImageRequest request = builder.build();
            com.facebook.drawee.controller.AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
            // Handing over the old controller lets Fresco reuse it instead of building a fresh one
            // for the view.
            controllerBuilder.setOldController(binding.backImage.getController());
            ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) controllerBuilder).setImageRequest(request);
            com.facebook.drawee.backends.pipeline.PipelineDraweeController controller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController) ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) controllerBuilder).build();
            binding.backImage.setController(controller);
        }
    }

    private void initViews() {
        loadAvatarPreview();
    }

    private void showUploadDialog(File file) {
        // An open dialog is dismissed before a new one is created so repeated taps do not stack
        // dialogs. Each call still starts another upload task.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        ((ProgressDialog) progressDialog).setMessage("上传中......");
        progressDialog.show();
        startUploadTask(file);
    }

    /**
     * Sends a multipart POST with a "data" field holding {"imgType":"1"} and the file as
     * "picture.jpg". Connect, write and read timeouts are each 5 * 60 * 1000 = 300000 ms, so a
     * slow upload can run up to five minutes per phase.
     */
    private void uploadPicture(File file) {
        JSONObject object = new JSONObject();
        try {
            object.put("imgType", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostFileBuilder builder = Http.newPostBuilder();
        builder.url(NetEnvironment.getAppBaseUrl() + "appServer/assist/pic/upload");
        builder.addParams("data", object.toString());
        builder.addFile("file", "picture.jpg", file);
        RequestCall postFileCall = builder.build();
        postFileCall.connTimeOut(5 * 60 * 1000L);
        postFileCall.writeTimeOut(5 * 60 * 1000L);
        postFileCall.readTimeOut(5 * 60 * 1000L);
        postFileCall.execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                // The dialog is closed before branching, so both success and failure end the
                // progress state.
                dismissProgressDialog();
                // Only rs == 1 continues, and then resultMessage holds the uploaded image URL. Any
                // other rs closes the dialog and shows the failure message.
                if (response.optInt("rs") == 1) {
                    String imageUrl = response.optString("resultMessage");
                    saveAvatarUrl(imageUrl);
                } else {
                    ToastHelper.showToast(UploadAvatarActivity.this, "上传头像失败，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                ToastHelper.showToast(UploadAvatarActivity.this, "上传头像失败，请稍后重试");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UploadAvatarActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // initData must run before initViews because the preview needs avatarUri and avatarSize;
        // listeners are bound last, once the data they read is set.
        initData();
        initViews();
        bindListeners();
    }
}
