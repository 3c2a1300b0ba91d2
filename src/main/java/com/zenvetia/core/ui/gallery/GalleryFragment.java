/*
 * Shows one gallery image in a zoomable Fresco photo view, loaded from a URL or from a bitmap that
 * is first written to a temporary PNG and shown through a file URI. Three fields steer loading:
 * showOriginal, cached and loadFailed. They choose between the display URI (possibly a reduced
 * copy) and the original URI, and decide whether the view-original or retry button shows. A
 * long-press opens GalleryDialog, and its save path does one of three things: saves the in-memory
 * bitmap, fetches the original through the pipeline, or reloads the original with a postprocessor
 * that saves it. From Android Q saving goes through MediaStore; below that the bitmap is copied,
 * storage permission is requested through GalleryPermissions, and saveToFile writes it. onAttach
 * must run before onCreate, onCreate fills the URIs from the arguments, and onCreateView builds
 * the views and starts the first load.
 */
package com.zenvetia.core.ui.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvetia.core.DrawableRes;
import com.zenvetia.core.StringResources;
import com.zenvetia.core.databinding.FragmentGalleryBinding;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.IntentUtils;
import com.zenvetia.core.utils.OptionsConstants;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.StorageUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

/**
 * 显示图库中每一张图片的Fragment
 */
public class GalleryFragment extends Fragment implements View.OnLongClickListener, me.relex.photodraweeview.ImageLoadFailureProvider {
    private FragmentGalleryBinding binding;
    private View root;

    /**
     * Kept for buildHierarchy, which sizes the progress drawable from this container's measured
     * width and height.
     */
    private ViewGroup container;

    /**
     * Built once on the first load and only reset after that, so it is not set on the view again.
     */
    private com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy;
    /**
     * Builder reused across loads; it is created lazily and each load changes its URI or request
     * before a new controller is built.
     */
    private PipelineDraweeControllerBuilder controller;

    /**
     * Set in onAttach only when the context is an Activity; used for finishing on tap, toasts and
     * the media-scan broadcast.
     */
    private Activity activity;
    private int postId;

    private String imageUrl; // 图片URL,如果有bitmap则为bitmap对应的存储路径

    // 原始图地址(显示增加下载按钮)
    private Uri originalUri;

    // 显示图地址(可缓存后显示)
    private Uri displayUri;

    // 本地图片
    private Bitmap bitmap;

    /**
     * Set by saveToGallery on the pre-Q path and read by saveToFile once the permission flow
     * finishes.
     */
    private Bitmap savedBitmap = null; // android 9.0以下临时存放bitmap

    /**
     * Replaced with a new dialog on every long-press.
     */
    private GalleryDialog dialog;

    /**
     * 是否显示原图
     * <li>null: 未指定, 如果图片超过阈值自动显示缩略图</li>
     * <li>true: 无论图片多大,都显示原图</li>
     * <li>false: 无论图片多大,都显示缩略图</li>
     */
    private Boolean showOriginal = null;

    /**
     * 原始图地址是否缓存过
     */
    private boolean cached = false;

    /**
     * 当前图片是否显示失败
     */
    private boolean loadFailed = false;

    /**
     * 是否大图
     */
    private static boolean isLargeImage(Uri uri) {
        // Reads the size query parameter as bytes: size=2097152 gives true, and exactly 1048576
        // gives false. A non-numeric value makes Long.parseLong throw out of this method.
        if (uri == null)
            return false;
        String sizeStr = uri.getQueryParameter("size");
        if (TextUtils.isEmpty(sizeStr))
            return false;
        // 图片大于1M判断为大图
        long size = Long.parseLong(sizeStr);
        return size > 1024 * 1024;
    }

    /**
     * 将bitmap存到文件
     * @return 存储路径
     */
    private String saveBitmapToFile(Bitmap bitmap) {
        // Writes the bitmap as PNG into the temp folder under the app files directory, named by
        // the current milliseconds. It returns the absolute path, or null for a null bitmap or any
        // IOException, in which case onCreate falls back to the url argument.
        if (bitmap == null)
            return null;

        String dir = StorageUtils.getInstance(getContext()).getFilesDirAbsolutePath() + OptionsConstants.INSTANCE.getTempDirPath();
        File imageFolderFile = new File(dir);
        if (!imageFolderFile.exists()) {
            // mkdir creates only the last folder; if the parent is missing, the write below fails
            // and null is returned.
            imageFolderFile.mkdir();
        }

        File imageFile = new File(dir + "/" + System.currentTimeMillis() + ".png");

        // The whole PNG is encoded into memory first and then written in one call;
        // try-with-resources closes the file even when writing fails.
        try (RandomAccessFile accessFile = new RandomAccessFile(imageFile, "rw")) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            accessFile.write(baos.toByteArray());
        } catch (IOException e) {
            return null;
        }

        return imageFile.getAbsolutePath();
    }

    private void showSaveFailed() {
        // The activity is copied to a final local so the posted runnable uses the same reference
        // that passed the null check.
        final Activity hostActivity = activity;
        if (hostActivity == null) {
            return;
        }
        // This is reached from Fresco callbacks that may run off the main thread, so the toast is
        // posted to the UI thread.
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(hostActivity, StringResources.core_save_faile, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void downloadAndSave() {
        // Fetches and decodes the original image for saving without changing what the view shows.
        com.facebook.imagepipeline.request.ImageRequestBuilder builder = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(originalUri);
        builder.setProgressiveRenderingEnabled(true);

        com.facebook.imagepipeline.request.ImageRequest request = builder.build();
        // CallerThreadExecutor runs the subscriber on whatever thread delivers the result, which
        // is why the failure and success paths hop to the UI thread themselves.
        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(request, activity).subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A null bitmap falls back to reloading the original with the save postprocessor,
                // so the save happens on that display load instead.
                if (bitmap == null) {
                    Log.e("duoduo", "保存图片失败啦,无法下载图片");
                    loadImage(originalUri, true);
                } else {
                    // Fresco releases this bitmap once the callback returns, so it is used
                    // synchronously here; the pre-Q path copies it first.
                    saveToGallery(bitmap);
                }
            }

            @Override
            public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {
                showSaveFailed();
            }
        }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }

    @SuppressWarnings("deprecation")
    private PipelineDraweeControllerBuilder buildController() {
        PipelineDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
        // 传入控件当前的controller
        builder.setOldController(binding.photoView.getController());
        builder.setTapToRetryEnabled(true);
        builder.setAutoPlayAnimations(true);

        // 图片加载监听
        builder.setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                // Sets the flag isImageLoadFailure() reports and shows the retry button.
                loadFailed = true;
                updateErrorState(true);
            }

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                if (imageInfo == null) {
                    return;
                }
                // Passes the decoded size to the photo view so its zoom bounds match the image.
                binding.photoView.update(imageInfo.getWidth(), imageInfo.getHeight());

                // The first image shown from a URL, with no choice made and no cached original,
                // turns on the view-original button with its size. Setting showOriginal to false
                // stops this block from running again.
                if (bitmap == null && showOriginal == null && !cached) {
                    showOriginal = false;
                    binding.downButton.setVisibility(View.VISIBLE);
                    showOriginalSize(originalUri);
                }
            }
        });

        return builder;
    }

    @SuppressWarnings("deprecation")
    private com.facebook.drawee.generic.GenericDraweeHierarchy buildHierarchy() {
        com.facebook.drawee.generic.GenericDraweeHierarchyBuilder hierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(getResources());
        // 进度条
        hierarchy.setProgressBarImage(new CircleProgressDrawable(getContext(), container.getMeasuredWidth(), container.getMeasuredHeight()));

        // 加载成功后图片的缩放方式
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);

        // 加载失败, 显示错误画面
        hierarchy.setRetryImage(ResourcesCompat.getDrawable(getResources(), DrawableRes.fragment_gallery_drawable_error, null));
        // Retry and failure use the same error drawable; which one shows depends on whether
        // tap-to-retry is still allowed.
        hierarchy.setFailureImage(ResourcesCompat.getDrawable(getResources(), DrawableRes.fragment_gallery_drawable_error, null));
        return hierarchy.build();
    }

    /**
     * 获取图片 ?size= 之后的大小
     */
    private String getSizeText(Uri uri) {
        // Returns the formatted size query parameter, or null when the URI or the parameter is
        // missing; size=1536 becomes "2K".
        if (uri == null) {
            return null;
        }
        String sizeStr = uri.getQueryParameter("size");
        if (TextUtils.isEmpty(sizeStr)) {
            return null;
        }

        return formatFileSize(Long.parseLong(sizeStr));
    }

    /**
     * 判断图片是否已缓存
     */
    private boolean isCached(Uri uri) {
        if (uri == null) {
            return false;
        }
        // The disk-cache check is synchronous and runs on the caller's thread, here the main
        // thread from initViews.
        return com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().isInBitmapMemoryCache(uri) || com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().isInDiskCacheSync(uri);
    }

    /**
     * 判断图片地址中的宽高比是否不为1
     */
    private boolean hasCustomRatio(String imageUrl) {
        // A ratio of exactly 1 (within 0.00001) gives false. A missing, unreadable or unparsable
        // ratio becomes 0, which gives true, and ratio=1.5 also gives true.
        if (TextUtils.isEmpty(imageUrl)) {
            return false;
        }

        Uri uri = Uri.parse(imageUrl);

        String ratioStr = "";
        try {
            // Non-hierarchical URIs make getQueryParameter throw; that is ignored and ratioStr
            // stays empty.
            ratioStr = uri.getQueryParameter("ratio");
        } catch (UnsupportedOperationException e) { /* ignore */ }

        float ratio = 0f;
        try {
            ratio = Float.parseFloat(TextUtils.isEmpty(ratioStr) ? "0" : ratioStr);
        } catch (NumberFormatException e) { /* ignore */ }

        return Math.abs(ratio - 1) < 0.00001 ? false : true;
    }

    /**
     * 初始化控件
     */
    private void initViews(LayoutInflater inflater, ViewGroup container) {
        // Must run after onCreate has set the URIs, because the cached check and the first
        // refreshDisplay read them.
        this.container = container;
        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        // 图片加载失败
        binding.photoView.setIsImageLoadFailure(this);
        // 点击退出
        binding.photoView.setOnPhotoTapListener(new me.relex.photodraweeview.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                activity.finish();
            }
        });

        // cached has to be known before refreshDisplay, because a cached original wins over every
        // other branch there.
        cached = isCached(originalUri);
        // When no reduced display URL was chosen, both URIs are equal and the original is already
        // what shows, so the button is never offered.
        if (originalUri != null && originalUri.equals(displayUri)) {
            showOriginal = true;
        }
        refreshDisplay();

        binding.downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the button resets zoom, loads the original without saving, hides the
                // button and records that the original is shown.
                UserActionLogger.logActionWithCode(activity, "view_originalpicture", AccountUtils.getPageKey(activity), postId);
                binding.photoView.setScale(1.0f);
                loadImage(originalUri, false);
                binding.downButton.setVisibility(View.GONE);
                showOriginal = true;
                trackViewOriginal();
            }
        });
        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads according to the current showOriginal and cached state rather than
                // repeating the failed URI.
                binding.photoView.setScale(1.0f);
                refreshDisplay();
            }
        });
    }

    private void trackSave() {
        int defaultId = PreferenceKeys.defaultId;
    }

    private void trackViewOriginal() {
        int defaultId = PreferenceKeys.defaultId;
    }

    /**
     * 通过图片bitmap创建实例
     */
    static GalleryFragment newInstanceFromBitmap(Bitmap bitmap) {
        // onCreate reads the bitmap back under the "bitmap" key; no postId is stored, so onCreate
        // reads 0 for it.
        GalleryFragment fragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bitmap", bitmap);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 通过图片URL创建实例
     */
    static GalleryFragment newInstanceFromUrl(String url, int postId) {
        // onCreate reads these keys back into imageUrl and postId.
        GalleryFragment fragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("postId", postId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 通知系统扫描保存的图片
     */
    private void notifySaved(final Uri uri) {
        // Does nothing if the fragment was never attached to an activity.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The scan broadcast lets the media index pick up the new file; the toast and
                // hiding the button run on the UI thread because callers may be on pipeline
                // threads.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                ToastHelper.showToast(activity, StringResources.core_img_alreday_save);
                binding.downButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 保存图片到相册
     */
    private void saveToGallery(Bitmap bitmap) {
        // From Q on, the image is inserted through MediaStore straight away. The title is the
        // current milliseconds, and a null return shows the save-failed toast. With no context
        // nothing is saved and no message is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (getContext() != null) {
                String path = MediaStore.Images.Media
                        .insertImage(getContext().getContentResolver(), bitmap, System.currentTimeMillis() + "", "");
                if (path == null) {
                    showSaveFailed();
                } else {
                    notifySaved(Uri.parse(path));
                }
            }
        } else {
            // Below Q, an immutable ARGB_8888 copy is kept because the caller's bitmap may be
            // released after this returns; the file is written later, after the permission
            // request.
            savedBitmap = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
            requestSave();
        }
    }

    /**
     * Runs when GalleryDialog's save button is clicked.
     */
    private void saveImage() {
        // 图片在内存中, 则直接保存内存中的bitmap
        if (bitmap != null) {
            saveToGallery(bitmap);
        } else if ((showOriginal != null && showOriginal) || cached) {
            // 已显示原图或原图已缓存时直接下载保存
            downloadAndSave();
        } else {
            // 本地无原文件, 网络文件未下载时, 先下载
            showOriginal = true;
            // The original is neither shown nor cached, so it is loaded into the view with the
            // save postprocessor attached. The save happens once it decodes, and showOriginal
            // keeps the view on the original.
            loadImage(originalUri, true);
        }
        trackSave();
    }

    private void showOriginalSize(Uri uri) {
        // Labels the button with the original's size when known: size=2097152 gives "2.0M" inside
        // the label, and without a size a plain label is used.
        String sizeText = getSizeText(uri);

        if (TextUtils.isEmpty(sizeText)) {
            binding.downButton.setText(StringResources.core_view_original_img);
        } else {
            binding.downButton.setText(getString(StringResources.core_view_original_img1, sizeText));

        }
    }

    private void refreshDisplay() {
        // Branch order matters: a cached original is shown even when showOriginal is false, and
        // then the button stays hidden.
        if (cached) {
            // 已缓存的情况下显示原文件
            binding.downButton.setVisibility(View.GONE);
            loadDisplayImage(originalUri);

        } else if (showOriginal == null) {
            // 未指定是否显示原图 则显示缩略图
            binding.downButton.setVisibility(View.GONE);
            loadDisplayImage(displayUri);

        } else if (showOriginal) {
            // 如果要显示原图
            binding.downButton.setVisibility(View.GONE);
            loadDisplayImage(originalUri);

        } else {
            // 用户未选择显示原图, 则显示缩略图
            binding.downButton.setVisibility(View.VISIBLE);
            showOriginalSize(originalUri);
            loadDisplayImage(displayUri);
        }
    }

    /**
     * Replaces the request that setUri put on the builder with one for originalUri that carries a
     * save postprocessor.
     */
    private void bindSaveCallback(PipelineDraweeControllerBuilder controller) {
        // 图片保存监听
        com.facebook.imagepipeline.request.BasePostprocessor saveCallback = new com.facebook.imagepipeline.request.BasePostprocessor() {
            @Override
            public void process(@Nullable Bitmap bitmap) {
                saveToGallery(bitmap);
            }
        };
        com.facebook.imagepipeline.request.ImageRequestBuilder requestBuilder = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(originalUri);
        requestBuilder.setPostprocessor(saveCallback);
        // A later loadImage call replaces this request through setUri, so the postprocessor
        // applies only to this load.
        controller.setImageRequest(requestBuilder.build());
    }

    /**
     * 加载显示图片
     */
    private void loadDisplayImage(Uri uri){
        loadImage(uri, false);
    }

    /**
     * 格式化文件大小
     */
    private static String formatFileSize(long size) {
        // Worked values: 0 gives "0B", 512 gives "512.0B", and 1536 gives "2K" because "#" rounds
        // half to even. 1572864 gives "1.5M" and 3221225472 gives "3.0GB".
        DecimalFormat iDF = new DecimalFormat("#");
        DecimalFormat fDF = new DecimalFormat("#.0");

        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return fDF.format(size) + "B";
        } else if (size < 1048576) {
            return iDF.format(size / 1024.00) + "K";
        } else if (size < 1073741824) {
            return fDF.format(size / 1048576.00) + "M";
        } else {
            return fDF.format(size / 1073741824.00) + "GB";
        }
    }

    /**
     * 加载图片
     *
     * @param doubleReference 是否在加载后保存图片
     */
    private void loadImage(Uri url, boolean doubleReference) {
        // A null URI returns at once, leaving the current image and all flags as they are.
        if (url == null) {
            return;
        }
        Log.e("duoduo", url.toString());

        // The failure flag and retry button are cleared before each attempt; the controller
        // listener sets them again if this load fails.
        loadFailed = false;
        binding.retryButton.setVisibility(View.GONE);

        if (controller == null) {
            controller = buildController();
        }
        // 设置要加载的图片地址
        controller.setUri(url);

        // When set, the request for originalUri with the save postprocessor replaces the URI just
        // set, so the view loads the original and saves it.
        if (doubleReference) {
            bindSaveCallback(controller);
        }

        if (hierarchy == null) {
            hierarchy = buildHierarchy();
            binding.photoView.setHierarchy(hierarchy);
        } else {
            // Reset clears the previous progress or failure image before the new controller takes
            // over.
            hierarchy.reset();
        }
        binding.photoView.setController(controller.build());
        // The long-press save menu is wired here, so it only works once some image load has
        // started.
        binding.photoView.setOnLongClickListener(this);
    }

    /**
     * 根据图片是否加载失败更新重试和查看原图按钮
     */
    private void updateErrorState(boolean isError) {
        // An error shows retry and hides the view-original button.
        if (isError) {
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.downButton.setVisibility(View.GONE);
        } else {
            binding.retryButton.setVisibility(View.GONE);
            if (!showOriginal && !cached) {
                binding.downButton.setVisibility(View.VISIBLE);
                showOriginalSize(originalUri);
            } else {
                binding.downButton.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public boolean isImageLoadFailure() {
        // The photo view reads this through the interface it received in initViews.
        return loadFailed;
    }

    /**
     * Called on the pre-Q save path and again after returning from app settings. Does nothing when
     * the fragment has no activity.
     */
    public void requestSave() {
        Activity hostActivity = getActivity();
        if (hostActivity == null) {
            return;
        }

        final GalleryFragment fragment = this;
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment == null) {
                    return;
                }
                // Hands the storage-permission request to GalleryPermissions on the UI thread.
                GalleryPermissions.requestStoragePermissions(fragment);
            }
        });
    }

    void showPermissionGuide() {
        String tip = null;
        String message = null;
        // Title and message are set only when the permissions are missing and no rationale should
        // be shown; otherwise the dialog opens with both null.
        if (!permissions.dispatcher.PermissionUtils.hasSelfPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                && !permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            tip = "请允许获取手机存储权限";
            message = getString(StringResources.permission_store_guide);
        }
        CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder(getContext());
        commonDialogBuilder.setTitle(tip);
        commonDialogBuilder.setContent(message);
        commonDialogBuilder.setGravity(Gravity.START);
        commonDialogBuilder.setPositiveText("确定");
        commonDialogBuilder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = IntentUtils.INSTANCE.createAppSettingsIntent(getContext());
                // Request code 1001 is matched in onActivityResult, which asks for the save again.
                startActivityForResult(intent, 1001);
            }
        });
        commonDialogBuilder.setNegativeText("取消");
        commonDialogBuilder.build().show();
    }

    /**
     * Runs after the pre-Q path has filled savedBitmap.
     */
    void saveToFile() {
        // A recycled bitmap is skipped. Otherwise it is written as JPEG into an external-storage
        // folder named by the core_zenvetia string, and any write error shows the save-failed
        // toast.
        if (savedBitmap.isRecycled()) {
            return;
        }
        File rootDir = new File(Environment.getExternalStorageDirectory(), getString(StringResources.core_zenvetia));
        if (!rootDir.exists()) {
            rootDir.mkdir();
        }
        // The file is named by the current milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(rootDir, fileName);
        try {
            FileOutputStream fosImage = new FileOutputStream(imageFile);
            try {
                savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fosImage);
                fosImage.flush();
            } finally {
                // The stream is closed in finally even if compress or flush throws; notifySaved
                // runs only after a clean close.
                fosImage.close();
            }
            notifySaved(Uri.fromFile(imageFile));

        } catch (FileNotFoundException e) {
            Toast.makeText(getContext(), StringResources.core_save_faile, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(getContext(), StringResources.core_save_faile, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; returning from app settings simply starts the save request again.
        if (requestCode == 1001) {
            requestSave();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments come from one of the two factory methods; the bitmap factory stores no postId,
        // so it reads 0 here.
        postId = args.getInt("postId");
        bitmap = args.getParcelable("bitmap");
        if (bitmap != null) {
            // On success imageUrl becomes the temp file path; on failure it stays null and the url
            // argument is tried instead.
            imageUrl = saveBitmapToFile(bitmap);
        }
        if (imageUrl == null) {
            imageUrl = args.getString("url");
        }
        // URL case: original and display start out equal. Example: ...?size=2097152&ratio=1.5
        // swaps in the reduced display URL, while ratio=1 keeps them equal and initViews then
        // shows the original.
        if (!TextUtils.isEmpty(imageUrl) && bitmap == null) {
            // 原始图地址(显示增加下载按钮)
            originalUri = Uri.parse(imageUrl);

            // 显示图地址(已缓存的显示这张图片)
            displayUri = Uri.parse(imageUrl);

            if (isLargeImage(originalUri) && hasCustomRatio(imageUrl)) {
                displayUri = Uri.parse(DensityUtils.getDisplayUrl(imageUrl));
            }
        } else if (imageUrl != null){
            // Bitmap case: both URIs point to the saved temp file, so it is shown and saved as the
            // original. If both the save and the URL are missing, both URIs stay null.
            displayUri = originalUri = new Uri.Builder().scheme("file").path(imageUrl).build();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViews(inflater, container);
        return root;
    }

    @Override
    public boolean onLongClick(View v) {
        // A new dialog is built on every long-press, and its save button calls saveImage.
        dialog = new GalleryDialog();
        dialog.setSaveListener(new GalleryDialog.OnSaveListener() {
            @Override
            public void onClick() {
                saveImage();
            }
        });
        if (isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(dialog, "");
            // commitAllowingStateLoss lets the dialog open even after the host has saved its
            // state, at the cost of the dialog not being restored.
            transaction.commitAllowingStateLoss();
        }
        // The long-press is consumed even when the fragment is not added and no dialog opens.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to GalleryPermissions.
        GalleryPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    void showPermissionRationale(final permissions.dispatcher.PermissionRequest request) {
        String tip = null;
        String message = null;
        // Title and message are filled only when Android says a rationale should be shown;
        // otherwise the dialog opens with both null.
        if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            tip = "请允许获取手机存储权限";
            message = getString(StringResources.permission_store_content);
        }
        CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder(getContext());
        commonDialogBuilder.setTitle(tip);
        commonDialogBuilder.setContent(message);
        commonDialogBuilder.setGravity(Gravity.START);
        commonDialogBuilder.setPositiveText("确定");
        commonDialogBuilder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming continues the pending permission request; the cancel button has no
                // listener here.
                request.proceed();
            }
        });
        commonDialogBuilder.setNegativeText("取消");
        commonDialogBuilder.build().show();
    }
}
