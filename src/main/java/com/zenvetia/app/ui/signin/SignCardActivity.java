/*
 * Shows a sign-in card and poster, and lets the user download or share them as one merged image.
 * onDownload and onForward both capture the poster and card layouts and combine them, poster first
 * and card second. The download path stores the result in cardBitmap and starts a storage
 * permission request through SignPermissions. The share path keeps the result in shareBitmap for
 * the share dialog's callbacks. saveImageToGallery writes cardBitmap as a JPEG, registers it with
 * MediaStore and broadcasts a media scan. The two storage dialogs and the settings round trip with
 * request code 1001 lead back into savePoster.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.databinding.ActivitySignCardBinding;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.ShareDialog;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.IntentUtils;
import com.zenvetia.core.utils.StorageUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ViewCaptureUtils;
import com.zenvetia.core.utils.WechatShare;
import com.zenvetia.shangxue.youtu.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

@Route(path = "/app/signcardactivity")
public class SignCardActivity extends BaseActivity implements SignCallback {

    /**
     * This is the image that saveImageToGallery writes. Within this class it is set only by
     * setCardBitmapAndSave, and it stays null until a download is requested.
     */
    public Bitmap cardBitmap = null;
    private ActivitySignCardBinding binding;
    private SignCardViewModel viewModel;
    /**
     * Replaced on each onForward and read later by the share callbacks. A target picked in the
     * dialog therefore sends the image captured when the dialog opened.
     */
    private Bitmap shareBitmap;
    /**
     * Assigned in onCreate to this activity, so the anonymous listeners below can log actions and
     * share with it.
     */
    private Context context;

    private Bitmap getCardBitmap() {

        return ViewCaptureUtils.captureView(binding.cardLayout);
    }

    /**
     * Looks up the DATA column of the first row for the given content URI and closes the cursor
     * before returning. A null cursor skips the lookup entirely.
     */
    private String getRealPathFromUri(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String result = cursor.getString(column_index);
            cursor.close();
            return result;
        }
        return "";
    }

    private Bitmap mergeBitmaps(Bitmap top, Bitmap bottom) {
        return ViewCaptureUtils.combineBitmaps(SignCardActivity.this, top, bottom);
    }

    private Bitmap getPosterBitmap() {
        return ViewCaptureUtils.captureView(binding.posterLayout);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 comes only from the app-settings screen opened in showStoragePermissionDialog.
        // On return the permission request is repeated whatever resultCode says, because the user
        // may have granted storage there.
        switch (requestCode) {
            case 1001:
                savePoster();
                break;
        }
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_card);
        } catch (Exception ex) {
        }
        // The view model gets the binding, and the binding gets both the view model and this
        // activity, so layout expressions can reach either one.
        viewModel = new SignCardViewModel(this, binding);
        binding.setViewModel(viewModel);
        binding.setActivity(this);
    }

    /**
     * 通知系统扫描该文件，使其出现在相册中
     *
     * @param photo 已保存的图片文件
     */
    private void scanMediaFile(File photo,Context context) {
        // ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the media scanner to index that file
        // so gallery apps list it.
        Intent mediaScanIntent = new Intent();
        mediaScanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public void onDownload(View view) {
        UserActionLogger.logAction(this, "Click_download", "Signin_Page");
        // This local variable shadows the shareBitmap field, so a download leaves the image held
        // for sharing unchanged.
        Bitmap shareBitmap = mergeBitmaps(getPosterBitmap(), getCardBitmap());
        setCardBitmapAndSave(this, shareBitmap);
    }

    public void onForward(View view) {
        UserActionLogger.logAction(this, "Click_Share", "Signin_Page");
        shareBitmap = mergeBitmaps(getPosterBitmap(), getCardBitmap());
        ShareDialog shareDialog = new ShareDialog(this, R.style.shareDialogTheme, new ShareDialog.GroupShareListener() {
            @Override
            public void onGroupClick() {
                UserActionLogger.logAction(context, "Click_Class", "Signin_Page");
                String title = "每日签到赢青禾元";
                // continueSignDay is read when the group option is tapped, not when the dialog
                // opens.
                String content = "我已连续学习" + viewModel.continueSignDay.get() + "天，快来试试吧。";
                AppRouter.openAddrBook(title, content);
            }
        }, new ShareDialog.ShareListener() {
            @Override
            public void onWechatShare(String title, String content, String newUrl, Bitmap bitmap) {
                UserActionLogger.logAction(context, "Click_WeChatFriends", "Signin_Page");
                // The bitmap argument of the callback is not used here. The image sent is
                // shareBitmap, captured in onForward, and the timeline callback below does the
                // same.
                WechatShare.shareImageToSession(context, shareBitmap);
            }

            @Override
            public void onTimelineShare(String title, String content, String newUrl, Bitmap bitmap) {
                UserActionLogger.logAction(context, "Click_WeChatMoments", "Signin_Page");
                WechatShare.shareImageToTimeline(context, shareBitmap);
            }

            @Override
            public void onCancel() {

            }
        }, null, 3);
        shareDialog.setCancelable(true);
        shareDialog.show();
        shareDialog.setTipText("私聊和群");
    }

    @Override
    public void onSignConfirmed() {
        viewModel.getReSignInInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results and this activity are handed to SignPermissions, which decides the
        // next step.
        SignPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 向用户申请存储权限
     */
    public void savePoster() {
        // Nothing is written here. This only starts the storage permission request, and its
        // outcome returns through onRequestPermissionsResult.
        SignPermissions.requestStoragePermission(this);
    }

    /**
     * Title and content stay null unless the check on the two storage permissions passes. The
     * positive button (确定) calls request.proceed(); no negative listener is set.
     */
    void showPermissionRationale(permissions.dispatcher.PermissionRequest request) {
        String title = null;
        String content = null;
        if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            content = getString(R.string.permission_store_content);
            title = "请允许获取手机存储权限";
        }

        final permissions.dispatcher.PermissionRequest requestFinal = request;
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setGravity(Gravity.START);
        builder.setPositiveText("确定");
        builder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PermissionRequest.proceed continues the permission request that the rationale
                // dialog paused.
                requestFinal.proceed();
            }
        });
        builder.setNegativeText("取消");
        builder.build().show();
    }

    void showStoragePermissionDialog() {
        String content = null;
        String title = null;
        // The guide text is filled only when both checks on the storage permissions are false. The
        // positive listener opens app settings with code 1001, which leads back to savePoster
        // through onActivityResult.
        if (!permissions.dispatcher.PermissionUtils.hasSelfPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE") && !permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            content = getString(R.string.permission_store_guide);
            title = "请允许获取手机存储权限";
        }
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setGravity(Gravity.START);
        builder.setPositiveText("确定");
        builder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = IntentUtils.INSTANCE.createAppSettingsIntent(SignCardActivity.this);
                startActivityForResult(intent, 1001);
            }
        });
        builder.setNegativeText("取消");
        builder.build().show();
    }

    /**
     * 生成签到卡图片保存用
     */
    public void setCardBitmapAndSave(Context context, Bitmap mBitmap){
        // The bitmap is stored before the permission request starts, so a save that runs after the
        // grant writes this image.
        cardBitmap = mBitmap;
        savePoster();
    }

    /**
     * 保存图片到手机相册
     */
    void saveImageToGallery() {
        // 首先保存图片
        File appDir = new File(StorageUtils.getInstance(this).getFilesDirectory(), getString(R.string.core_zenvetia));
        // mkdir creates only this last folder, which is named by a string resource, so the files
        // directory from StorageUtils must already exist for the write to succeed.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the current time in milliseconds followed by .jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even when compress or flush throws, and the exception then reaches the outer
                // catch.
                cardBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // 其次把文件插入到系统图库
            insertImageToMediaStore(this, file, fileName);
        } catch (Exception e) {
            // Any failure, including a null cardBitmap or an error while inserting into
            // MediaStore, shows the warning toast and returns before the success toast.
            e.printStackTrace();
            ToastHelper.showAnimToast(this, R.raw.json_warning, "图片保存失败");
            return;
        }
        ToastHelper.showAnimToast(SignCardActivity.this, R.raw.json_complete, "图片已保存手机相册");
    }

    public void insertImageToMediaStore(Context context, File file, String fileName) throws FileNotFoundException {
        // insertImage copies the file into the media store and returns the new entry's content URI
        // as a string, or null if the insert did not happen. It throws FileNotFoundException when
        // the path cannot be opened.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        // With a null URL no scan is requested, but the JPEG in the app folder stays and
        // saveImageToGallery still shows the success toast.
        if (url == null) return;
        // The content URI is mapped back to the path the media store holds, and that copy is the
        // one passed to the scanner.
        File photo = new File(getRealPathFromUri(Uri.parse(url), context));
        scanMediaFile(photo, context);
    }

    /**
     * applyLightTheme and applyDarkTheme set the same views to opposite states, so either one can
     * follow the other. Both rely on binding having been set in onCreate.
     */
    public void applyLightTheme() {
        binding.darkBackground.setVisibility(View.GONE);
        binding.lightBackground.setVisibility(View.VISIBLE);
        binding.backIcon.setImageResource(R.drawable.back_black);
        binding.titleText.setTextColor(this.getResources().getColor(R.color.color_value_323232));
        binding.decorationImage.setVisibility(View.GONE);
        binding.decorationShadow.setVisibility(View.GONE);
        binding.titleBar.setBackgroundColor(this.getResources().getColor(R.color.color_value_t0_ffffff));
    }

    public void applyDarkTheme() {
        binding.lightBackground.setVisibility(View.GONE);
        binding.darkBackground.setVisibility(View.VISIBLE);
        binding.backIcon.setImageResource(R.drawable.back_white);
        binding.titleText.setTextColor(this.getResources().getColor(R.color.color_value_ffffff));
        binding.decorationImage.setVisibility(View.VISIBLE);
        binding.decorationShadow.setVisibility(View.VISIBLE);
        binding.titleBar.setBackgroundColor(this.getResources().getColor(R.color.transparent));
    }
}
