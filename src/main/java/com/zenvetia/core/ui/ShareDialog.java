/*
 * Bottom dialog for sharing a title, text, link and optional image to WeChat chat, WeChat
 * timeline, a group or a BBS target. Callers set content, image URI and relId before show().
 * onCreate then lays out the rows for shareMode and starts loading the image. The compressed
 * bitmap goes to ShareListener when a WeChat button is tapped. The listeners do the actual
 * sharing; the dialog reports the share to the server only in mode 0 and dismisses itself after
 * any of its five bound buttons.
 */
package com.zenvetia.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenvetia.core.ViewIds;
import com.zenvetia.core.databinding.DialogShareBinding;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.StringDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ImageHelper;
import com.zenvetia.core.utils.ToastHelper;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import okhttp3.Call;

public class ShareDialog extends Dialog implements View.OnClickListener {

  private Context context;
  private DialogShareBinding binding;

  private String imageUri;
  /**
   * Set asynchronously by onImageLoaded. It stays null if no image URI was given or loading has
   * not finished, and listeners then receive null.
   */
  private Bitmap bitmap;
  private String title;
  private String content;
  private String link;

  private ShareListener shareListener;
  private GroupShareListener groupShareListener;
  private BbsShareListener bbsShareListener;

  /**
   * Id sent with the share report; 0 disables reporting.
   */
  private int relId;

  /**
   * Selects which rows updateContentView shows and whether WeChat shares are reported.
   */
  private int shareMode = 0;

  public ShareDialog(Context context, int themeResId, GroupShareListener groupShareListener, ShareListener shareListener, BbsShareListener bbsShareListener, int shareMode) {
    super(context, themeResId);
    this.context = context;
    this.shareMode = shareMode;
    this.shareListener = shareListener;
    this.groupShareListener = groupShareListener;
    this.bbsShareListener = bbsShareListener;
  }

  private void dismissDialog() {
    cancel();
  }

  /**
   * Posts userId, relId and device info to the share URL. A non-empty response body is shown as a
   * toast, and errors are ignored. Skipped when relId is 0.
   */
  private void reportShare() {
    if (relId == 0 || context == null) {
      return;
    }
    JsonPostBuilder shareBuilder = Http.newParamBuilder();
    shareBuilder.setUrl(ApiUrls.shareUrl);
    shareBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
    shareBuilder.putIntParam("relId", relId);
    shareBuilder.setDeviceInfo(context);
    shareBuilder.build().execute(new StringDespCallback() {
      @Override
      public void onResponse(String object, int id) {
        if (object != null && object.length() > 0) {
          ToastHelper.showToast(context, object);
        }
      }

      @Override
      public void onError(Call call, Exception e, int id) {
      }
    });
  }

  /**
   * Fetches a decoded bitmap through Fresco's pipeline, with callbacks run on the calling thread;
   * on failure it falls back to loadLocalImage with the same URI.
   */
  private void loadRemoteImage(final Uri uri) {
    if (context == null) {
      return;
    }

    ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
    builder.setProgressiveRenderingEnabled(true);
    com.facebook.imagepipeline.request.ImageRequest request = builder.build();

    com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(request, context).subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {

      @Override
      public void onFailureImpl(com.facebook.datasource.DataSource closeableReferenceDataSource) {
        loadLocalImage(uri);
      }

      @Override
      public void onNewResultImpl(Bitmap bitmap) {
        onImageLoaded(bitmap);
      }
    }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
  }

  /**
   * Requires context to be an Activity, since the cast below throws otherwise. On the UI thread it
   * shows the URI in the icon view and separately fetches the decoded bitmap; if that fetch fails,
   * the whole dialog is dismissed.
   */
  private void loadLocalImage(final Uri uri) {
    if (context == null) {
      return;
    }

    ((Activity) context).runOnUiThread(new Runnable() {
      @Override
      public void run() {
        com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequest.fromUri(uri);
        com.facebook.drawee.controller.AbstractDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
        builder.setImageRequest(request);
        // Passing the icon's current controller lets the builder reuse it instead of always
        // creating a new one.
        builder.setOldController(binding.icon.getController());

        AbstractDraweeController controller = ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) builder).build();
        binding.icon.setController(controller);

        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(request, this).subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {

          @Override
          protected void onFailureImpl(com.facebook.datasource.DataSource c) {
            // A failed fetch here has no further fallback, so the dialog closes.
            dismissDialog();
          }

          @Override
          protected void onNewResultImpl(Bitmap bitmap) {
            onImageLoaded(bitmap);
          }

        }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
      }
    });
  }

  /**
   * Anchors the dialog to the bottom and stretches it to full width; the height stays as the
   * layout defines it.
   */
  private void setupWindow() {
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    window.setGravity(Gravity.BOTTOM);
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);
  }

  private void onImageLoaded(Bitmap originBmp) {
    // Keeps only the compressed copy; the original decoded bitmap is not stored.
    bitmap = DisplayUtils.compressBitmap(originBmp, 32768);
  }

  /**
   * Shows the group, WeChat and timeline rows for modes 0, 1, 3 and 4, and the BBS row only in
   * mode 4. Mode 2 and unknown modes keep the visibility set in the layout. It then chooses how to
   * load imageUri.
   */
  public void updateContentView() {

    switch (shareMode) {
      case 0:
      case 1:
        binding.groupLayout.setVisibility(View.VISIBLE);
        binding.wechatLayout.setVisibility(View.VISIBLE);
        binding.wxtimelineLayout.setVisibility(View.VISIBLE);
        binding.bbsLayout.setVisibility(View.GONE);

        break;

      case 2:
        break;

      case 3:
        binding.groupLayout.setVisibility(View.VISIBLE);
        binding.wechatLayout.setVisibility(View.VISIBLE);
        binding.wxtimelineLayout.setVisibility(View.VISIBLE);
        binding.bbsLayout.setVisibility(View.GONE);

        break;

      case 4:
        binding.groupLayout.setVisibility(View.VISIBLE);
        binding.wechatLayout.setVisibility(View.VISIBLE);
        binding.wxtimelineLayout.setVisibility(View.VISIBLE);
        binding.bbsLayout.setVisibility(View.VISIBLE);
        break;
      default:
    }

    // A null or empty URI means no image, so bitmap is reset to null.
    if (imageUri != null && imageUri.length() >= 1) {
      Uri uri = Uri.parse(imageUri);
      if (uri == null) {
        bitmap = null;
        return;
      }

      // When ImageHelper.isCached is true, the pipeline fetch is tried first; otherwise loading
      // goes straight to loadLocalImage.
      if (ImageHelper.isCached(uri)) {
        loadRemoteImage(uri);
      } else {
        loadLocalImage(uri);
      }
    } else {
      bitmap = null;
    }
  }

  public void bindClickListeners() {
    binding.cancelText.setOnClickListener(this);
    binding.wechatIv.setOnClickListener(this);
    binding.wxtimelineIv.setOnClickListener(this);
    binding.groupIv.setOnClickListener(this);
    binding.bbsLayout.setOnClickListener(this);
  }

  /*
   * 设置分享内容
   */
  public void setShareContent(String title, String content, String link) {
    this.title = title;
    this.content = content;
    this.link = link;
  }

  /*
   * 设置分享图片，在show()之前调用
   */
  public void setImageUri(String imageUri) {
    this.imageUri = imageUri;
  }

  /*
   * 设置分享统计的关联id，为0时不上报
   */
  public void setRelId(int relId) {
    this.relId = relId;
  }

  /**
   * Must be called after onCreate, since binding is null before then.
   */
  public void setTipText(String text) {
    binding.groupText.setText(text);
  }

  @Override
  public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == ViewIds.dialog_share_tv_cancel) {
      if (shareListener != null) {
        shareListener.onCancel();
      }
      dismissDialog();
    } else if (viewId == ViewIds.dialog_share_iv_wechat) {
      if (shareListener != null) {
        shareListener.onWechatShare(title, content, link, bitmap);
        // Only mode 0 reports a share, and only when a ShareListener exists to perform it.
        if (this.shareMode == 0) {
          reportShare();
        }
      }
      dismissDialog();
    } else if (viewId == ViewIds.dialog_share_iv_wxtimeline) {
      if (shareListener != null) {
        shareListener.onTimelineShare(title, content, link, bitmap);
        if (this.shareMode == 0) {
          reportShare();
        }
      }
      dismissDialog();
    } else if (viewId == ViewIds.dialog_share_iv_group) {
      if (groupShareListener != null) {
        groupShareListener.onGroupClick();
      }
      dismissDialog();
    } else if (viewId == ViewIds.dialog_share_ll_bbs) {
      if (bbsShareListener != null) {
        bbsShareListener.onBbsClick();
      }
      dismissDialog();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DialogShareBinding.inflate(LayoutInflater.from(context));

    setContentView(binding.getRoot());
    setupWindow();
    // Image loading starts here, so a setImageUri call made after the dialog is created has no
    // effect until updateContentView runs again.
    updateContentView();
    bindClickListeners();
  }

  /**
   * Receives the WeChat share requests, with the current content and a bitmap that may be null,
   * and the cancel tap.
   */
  public interface ShareListener {

    void onWechatShare(String title, String content, String link, Bitmap bitmap);

    void onTimelineShare(String title, String content, String link, Bitmap bitmap);

    void onCancel();
  }

  public interface GroupShareListener {

    void onGroupClick();

  }

  public interface BbsShareListener {

    void onBbsClick();
  }
}
