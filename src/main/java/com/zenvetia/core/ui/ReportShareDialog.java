/*
 * Full-screen dialog that shows a report screenshot and lets the user share it to WeChat chat or
 * timeline, save it to the gallery, or close. setShareImage must be called after the dialog is
 * created, because it writes into the binding built in onCreate. The bitmap it stores is what the
 * share and save actions use. Every button logs a user action and then cancels the dialog.
 */
package com.zenvetia.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenvetia.core.StringResources;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.databinding.DialogReportShareBinding;
import com.zenvetia.core.utils.StorageUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.WechatShare;
import com.zenvetia.core.utils.AccountUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ReportShareDialog extends Dialog implements View.OnClickListener {

  private Context context;
  /**
   * Null until onCreate inflates it; bindClickListeners and setShareImage throw if called before
   * that.
   */
  private DialogReportShareBinding binding;

  private Bitmap bitmap;

  public ReportShareDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.context = context;

  }

  /**
   * Fills the screen, and outside taps do not dismiss it.
   */
  private void setupWindow() {
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);

    setCanceledOnTouchOutside(false);
  }

  /**
   * Writes the bitmap as a JPEG into a named folder under the app's files directory, adds it to
   * MediaStore, then broadcasts a media scan for the file. Returns false if writing or inserting
   * throws. The file name is formatted with the current time in milliseconds.
   */
  private boolean saveToAlbum() {
    File folder = new File(StorageUtils.getInstance(context).getFilesDirectory(),
        context.getResources().getString(StringResources.core_zenvetia));
    if (!folder.exists()) {
      // Only the last directory level is created; if its parent is missing, opening the stream
      // below fails and false is returned.
      folder.mkdir();
    }
    String imageFileName = context.getString(StringResources.core_school_report, System.currentTimeMillis());
    File imageFile = new File(folder, imageFileName);
    try (FileOutputStream fos = new FileOutputStream(imageFile)) {
      // Quality 100 is the maximum JPEG quality; a null bitmap throws here and is caught as a
      // failed save.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }

    try {
      // Adds the saved image to the system gallery; only FileNotFoundException is caught here.
      MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageFileName, null);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return false;
    }

    Uri uri = Uri.fromFile(imageFile);
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    return true;
  }

  public void bindClickListeners() {
    binding.closeImage.setOnClickListener(this);
    binding.wechatLayout.setOnClickListener(this);
    binding.wxTimelineLayout.setOnClickListener(this);
    binding.saveLayout.setOnClickListener(this);
  }

  public void setShareImage(Bitmap bitmap) {
    this.bitmap = bitmap;
    binding.screenshot.setImageBitmap(bitmap);
  }

  @Override
  public void onClick(View view) {
    final int viewId = view.getId();
    if (viewId == ViewIds.dialog_share_ll_wechat) {
      UserActionLogger.logActionInternal(context, "share_wechat", "scoresharepage", AccountUtils.getUserIdOrVisitId(context));
      WechatShare.shareImageToSession(this.context, this.bitmap);
    } else if (viewId == ViewIds.dialog_share_ll_wxtimeline) {
      UserActionLogger.logActionInternal(context, "share_pyq", "scoresharepage", AccountUtils.getUserIdOrVisitId(context));
      WechatShare.shareImageToTimeline(this.context, this.bitmap);
    } else if (viewId == ViewIds.dialog_share_ll_save) {
      UserActionLogger.logActionInternal(context, "share_bendi", "scoresharepage", AccountUtils.getUserIdOrVisitId(context));
      boolean ret = saveToAlbum();
      if (ret) {
        ToastHelper.showToast(this.context, StringResources.core_save_sucess);
      } else {
        ToastHelper.showToast(this.context, StringResources.core_save_faile);
      }
    } else if (viewId == ViewIds.dialog_share_iv_close) {
      UserActionLogger.logActionInternal(context, "share_close", "scoresharepage", AccountUtils.getUserIdOrVisitId(context));
    }

    // Runs for every clicked view, including unmatched ids, so any button closes the dialog.
    cancel();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DialogReportShareBinding.inflate(LayoutInflater.from(context));

    setContentView(binding.getRoot());
    setupWindow();
    bindClickListeners();
  }
}
