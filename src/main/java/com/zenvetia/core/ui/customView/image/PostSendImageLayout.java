/*
 * Manages the photos attached to a post and shows them as a grid of three columns with an add
 * button. chosenPhotos is the shared state: the gallery result in innerCallback and both
 * setPhotoList overloads add to it, and each item's delete button removes from it. Every change
 * ends in refreshViews, which rebuilds pathList for preview and re-adds all item views with the
 * add button last. onMeasure and onLayout depend on that child order. resolveImageLinks uploads
 * local photos on worker threads through ImageUploadTask, uploadImage and doUpload, keeps http
 * entries as they are, and reports links in grid order once every photo is accounted for.
 */
package com.zenvetia.core.ui.customView.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.zenvetia.core.BbsRouter;
import com.zenvetia.core.DrawableRes;
import com.zenvetia.core.StyleableRes;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.PostFileBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.ui.FrescoImageLoader;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ThemeHolder;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.image.compress.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * 帖子发送框，包含选择图片
 */

public class PostSendImageLayout extends ViewGroup {

    private final Context context;
    /**
     * 是否显示“Add photo”按钮
     */
    public static boolean showAddButton;
    //最大数
    public static int maxCount = 9;
    /**
     * The order of this list sets grid position, preview index and result index. Entries whose
     * path starts with "http" are remote, and the rest are local files.
     */
    private final List<PhotoInfo> chosenPhotos;
    /**
     * 每张子的宽和高
     */
    private int itemWidth, itemHeight;
    /**
     * gap is the 10dp space between cells, and sidePadding is the 15dp left edge where each row
     * starts.
     */
    private int gap, sidePadding;
    private ImageView addButton;
    private OnPicsChangeListener changeListener;
    //是否选择了查看原图
    private boolean selectOriginPic;

    public PostSendImageLayout(Context context) {
        this(context, null);
    }

    public PostSendImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostSendImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chosenPhotos = new ArrayList<>();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.SectionSendPostImageLayout);
        // Both fields are static, so the XML attributes of the most recently constructed layout
        // apply to every instance. Defaults are 9 and false.
        maxCount = typedArray.getInt(StyleableRes.SectionSendPostImageLayout_maxCount, 9);
        showAddButton = typedArray.getBoolean(StyleableRes.SectionSendPostImageLayout_showAddStart, false);
        typedArray.recycle();
        this.context = context;
        initSizes();
        createAddButton();

        // When showAddButton is false, the add button is attached later by refreshViews.
        if (showAddButton)
            addView(addButton);
    }

    /**
     * _index is captured when the item is built, and it matches the pathList built in the same
     * refresh.
     */
    private PostSendAddImageView createItemView(PhotoInfo photoInfo, int _index) {
        if (photoInfo == null) {
            return null;
        }
        // Deleting an item removes that PhotoInfo and rebuilds the grid.
        PostSendAddImageView itemView = buildItemView(photoInfo, (photoInfo1) -> removeItem(photoInfo1));
        itemView.setOnClickListener(v -> openPreview(_index, v));
        return itemView;
    }

    /**
     * 获得一个配图的item视图
     */
    private PostSendAddImageView buildItemView(PhotoInfo photoInfo, OnPhotoDeleteListener deleteListener) {
        PostSendAddImageView createImageView = new PostSendAddImageView(context);
        if (deleteListener != null) {
            createImageView.setOnPhotoDeleteListner(deleteListener);
        }
        // itemWidth becomes the item's fallback width and itemHeight its image size, so each item
        // measures itemWidth by itemHeight under AT_MOST. This call must come before setImageInfo,
        // which creates the image view.
        createImageView.setSizes(itemWidth, itemHeight, sidePadding);
        createImageView.setImageInfo(photoInfo);
        return createImageView;
    }

    private void refreshViews() {
        buildPathList();
        int size = chosenPhotos != null ? chosenPhotos.size() : 0;
        // Without a leading add button, an empty list hides the whole layout.
        if (!showAddButton) {
            setVisibility(size == 0 ? GONE : VISIBLE);
        }
        // After the rebuild, items sit at indices 0 to size-1 and the add button is the last
        // child. onLayout and onMeasure assume that order.
        removeAllViews();
        addView(addButton);
        if (size == 0) {
            return;
        }
        // addPos always equals index, so each item is inserted before the add button.
        for (int index = 0, addPos = 0; index < size; index++, addPos++) {
            addView(createItemView(chosenPhotos.get(index), index), addPos);
        }
        // Example: with maxCount 9, the ninth photo hides the add button.
        if (chosenPhotos.size() >= maxCount) {
            addButton.setVisibility(GONE);
        } else {
            addButton.setVisibility(VISIBLE);
        }
        // removeItem also calls onChange before calling this method, so a deletion notifies the
        // listener twice.
        if (changeListener != null) {
            changeListener.onChange();
        }
    }

    private void createAddButton() {
        addButton = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        addButton.setLayoutParams(layoutParams);
        addButton.setImageResource(DrawableRes.icon_send_post);
        addButton.setOnClickListener(view -> onAddClicked(view));
    }

    private void initSizes() {
        int[] size = DisplayUtils.getScreenSize(context);
        int top = (int) DisplayUtils.dipToPx(context, 5);
        gap = (int) DisplayUtils.dipToPx(context, 10);
        sidePadding = (int) DisplayUtils.dipToPx(context, 15);
        // Example: a 1080px screen at density 3 gives sidePadding 45 and gap 30, so each cell is
        // (1080 - 90 - 90) / 3 = 300px square.
        itemWidth = itemHeight = (size[0] - sidePadding * 2 - gap * 3) / 3;
    }

    private void removeItem(PhotoInfo photoInfo) {
        if (chosenPhotos != null) {
            // List.remove removes the first entry equal to photoInfo.
            chosenPhotos.remove(photoInfo);
        }
        if (changeListener != null) {
            changeListener.onChange();
        }
        refreshViews();
    }

    /**
     * Display URIs parallel to chosenPhotos, used by the preview. A new list replaces it on each
     * refresh.
     */
    private ArrayList<String> pathList = new ArrayList<>();

    private void openPreview(int _index, View view) {
        //点配图后打开原图
        BbsRouter.openImageGallery(context, pathList, _index);

    }

    private void onAddClicked(View view) {
        openGallery();
    }

    private void startUpload(String path, JsonArrayCallback callback, boolean isSelectOriginPic, boolean isHide) {
        doUpload(path, callback, isSelectOriginPic, isHide);
    }

    private void layoutAddButton(int left, int top) {
        if (addButton == null) {
            return;
        }
        // This makes the button visible again even if refreshViews hid it. onLayout calls it only
        // when fewer than maxCount items exist.
        addButton.setVisibility(VISIBLE);
        layoutView(addButton, left, top);
    }

    private void layoutView(View view, int left, int top) {
        if (view == null) {
            return;
        }
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        view.layout(left, top, left + viewWidth, top + viewHeight);
    }

    /**
     * 图片路径集合
     */
    private void buildPathList() {
        pathList = new ArrayList<>();
        if (chosenPhotos == null) {
            return;
        }
        for (int i = 0; i < chosenPhotos.size(); i++) {
            if (chosenPhotos.get(i).getPhotoPath().startsWith("http")) {
                pathList.add(chosenPhotos.get(i).getPhotoPath());
            } else {
                pathList.add("file://" + chosenPhotos.get(i).getPhotoPath());
            }
        }
    }

    private void doUpload(String path, JsonArrayCallback callback, boolean isSelectOriginPic, boolean isHide) {
        String imgPath = path;
        // Unless the original was requested, the compressed file's path is what gets uploaded.
        if (!isSelectOriginPic) {
            //非原图先压缩
            imgPath = new ImageCompressor(path).build().getFile().getPath();

        }
        PostFileBuilder postFileBuilder = Http.newPostBuilder();
        postFileBuilder.setUrl(ApiUrls.UPLOAD_IMAGE);
        // The file goes in multipart field "data" named "picture", and watermark is sent as "1"
        // when isHide is true, otherwise "0".
        postFileBuilder.addFile("data", "picture", new File(imgPath));
        postFileBuilder.addParam("watermark", isHide ? "1" : "0");
        com.zhy.http.okhttp.request.RequestCall build = postFileBuilder.build();
        // Connect, write and read timeouts are each 300 seconds.
        build.connTimeOut(300 * 1000L);
        build.writeTimeOut(300 * 1000L);
        build.readTimeOut(300 * 1000L);
        build.execute(callback);
    }

    /**
     * 获得选中的图片的路径
     */
    public List<PhotoInfo> getChosePhotoList() {
        // Returns the live list, so changes made by callers skip refreshViews and the listener.
        return chosenPhotos;
    }

    public int getImgCount() {
        return chosenPhotos == null ? 0 : chosenPhotos.size();
    }

    /**
     * 判断是否选中查看原图
     */
    public boolean isSelectOriginPic() {
        return selectOriginPic;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The last child is the add button. When it is the only child, it goes in the first cell.
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int baseLeft = sidePadding;
        int baseTop = 0;
        if (count == 1) {
            layoutAddButton(baseLeft, baseTop);
            return;
        }

        //addview的总数
        int size = count - 1;
        // Items are placed row by row, three per row. Example: index 0 sits at sidePadding, index
        // 1 at sidePadding + w + gap, index 2 one cell further, and index 3 wraps to the next row
        // at baseTop + h + gap.
        for (int index = 0; index < size; index++) {
            View child = getChildAt(index);
            //计算每个itemView位置
            int viewWidth = child.getMeasuredWidth();
            int viewHeight = child.getMeasuredHeight();
            int viewLeft = baseLeft;
            int viewTop = baseTop;
            int viewRight = viewLeft + viewWidth;
            int viewBottom = viewTop + viewHeight;
            child.layout(viewLeft, viewTop, viewRight, viewBottom);
            if (index % 3 != 2) {
                baseLeft += viewWidth + gap;
            } else {
                baseLeft = sidePadding;
                baseTop += viewHeight + gap;
            }
        }
        // After the loop, baseLeft and baseTop point to the next free cell. Example: with 4 items,
        // the add button lands in row 2, column 2.
        if (size < maxCount) {
            layoutAddButton(baseLeft, baseTop);
        } else {
            addButton.setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int count = getChildCount();

        // Rows cover the items plus the add button's cell while the list is not full. Example: 3
        // items gives count 4 and 3/3+1 = 2 rows, height 2h + gap. A full 9 gives 10 children and
        // 9/3 = 3 rows. An empty grid gives 1 row.
        if (heightSize == 0 || heightMode == MeasureSpec.AT_MOST) {
            int rowCount;
            if (chosenPhotos.size() == maxCount) {
                rowCount = (count - 1) / 3;
            } else {
                rowCount = (count - 1) / 3 + 1;
            }
            heightSize = itemHeight * rowCount +
                    (rowCount > 1 ? (gap * (rowCount - 1)) : 0);
        }
        // Width is whatever size the spec gives.
        setMeasuredDimension(widthSize, heightSize);
    }


    public void setOnPicsChangeListner(OnPicsChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * 设置预览图片
     */
    public void setPhotoList(String... mList) {
        // An empty array returns early. A null array counts as length 0 but still refreshes. Blank
        // paths are skipped, and the rest are appended to the existing photos.
        if (mList != null && mList.length < 1) {
            return;
        }
        int length = mList != null ? mList.length : 0;
        for (int i = 0; i < length; i++) {
            String photoPath = mList[i];
            if (!TextUtils.isEmpty(photoPath)) {
                PhotoInfo info = new PhotoInfo();
                info.setPhotoPath(photoPath);
                chosenPhotos.add(info);
            }
        }
        refreshViews();
    }

    /**
     * 选择图片
     */
    public void openGallery() {
        // The picker allows up to maxCount photos, pre-selects chosenPhotos and keeps the current
        // origin flag.
        cn.finalteam.galleryfinal.FunctionConfig.Builder builder = new cn.finalteam.galleryfinal.FunctionConfig.Builder();
        FrescoImageLoader imageLoader = new FrescoImageLoader(context);
        builder.setMutiSelectMaxSize(maxCount)
                .setEnableRotate(true)
                .setRotateReplaceSource(true)
                .setEnableCamera(true)
                .setSelected(chosenPhotos) //添加过滤集合
                .setSelectOriginPic(selectOriginPic)
                .setEnableOrigin(false);  //查看原图
        FunctionConfig functionConfig = builder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(context, imageLoader, ThemeHolder.getTheme())
                .setFunctionConfig(functionConfig)
                .setTakePhotoFolder(new File(Environment.getExternalStorageDirectory(), "/DCIM/GalleryFinal/"))
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .build();
        // A new CoreConfig is set up on every open, and the result comes back to innerCallback
        // under request code 1001.
        GalleryFinal.init(coreConfig);
        GalleryFinal.openGalleryMuti(1001, functionConfig, innerCallback);

    }

    private final GalleryFinal.OnHanlderResultCallback innerCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean isSelectOriginPic) {
            if (null != resultList) {
                //清除旧数据
                for (int i = chosenPhotos.size() - 1; i >= 0; i--) {
                    PhotoInfo photoInfo = chosenPhotos.get(i);
                    if (photoInfo != null) {
                        String imgPath = photoInfo.getPhotoPath();
                        if (imgPath != null && imgPath.startsWith("http")) {
                            continue;
                        }
                        chosenPhotos.remove(photoInfo);
                    }
                }
                // Remembered for the next openGallery and for resolveImageLinks.
                selectOriginPic = isSelectOriginPic;
                //添加新数据
                chosenPhotos.addAll(resultList);
                refreshViews();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastHelper.show(context, errorMsg);
        }
    };

    /**
     * 上传图片成功后的返回
     */
    public interface OnImageLinksListener {

        void onResult(ImageLinkEntity[] imageLinks);

        /**
         * 上传图片出错
         */
        void onError();
    }

    /**
     * 上传完成获取图片链接
     */
    public void resolveImageLinks(OnImageLinksListener listener, boolean isHide) {
        if (listener == null) {
            return;
        }
        int imgCount = getImgCount();
        if (imgCount < 1) {
            listener.onResult(null);
        }
        // imageLinks is indexed like chosenPhotos, so results keep grid order whatever order
        // uploads finish in. The one-element progress array gives every callback a shared counter.
        final ImageLinkEntity[] imageLinks = new ImageLinkEntity[imgCount];
        int tempIndex = 0;
        final int[] progress = {0};
        for (int i = 0; i < imgCount; i++) {
            tempIndex = i;
            String imgPath = chosenPhotos.get(tempIndex).getPhotoPath();
            // A null or non-http path is uploaded on its own new thread.
            if (imgPath == null || !imgPath.startsWith("http")) {
                final int finalTempIndex = tempIndex;
                JsonArrayCallback imgCallback = new JsonArrayCallback() {
                    @Override
                    public void onError(Call call, Exception exception, int id) {
                        super.onError(call, exception, id);
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onResponse(JSONArray jsonArray, int id) {
                        List<ImageLinkEntity> imageLinkEntities = ImageLinkEntity.parseJsonArray(jsonArray);
                        // Only the first parsed entry of the response is used.
                        imageLinks[finalTempIndex] = imageLinkEntities.get(0);
                        progress[0]++;
                        // Example: with 3 photos and one remote, the loop brings progress to 1,
                        // and the two uploads bring it to 3, which triggers onResult.
                        if (progress[0] == imgCount) {
                            listener.onResult(imageLinks);
                        }
                    }
                };
                //判断用户是否原图
                boolean isOriginPic = selectOriginPic;
                ImageUploadTask imgUploadTask = new ImageUploadTask(this, imgPath, imgCallback, isOriginPic, isHide);
                new Thread(imgUploadTask).start();
            } else {
                // For a remote photo, both the real and link URL are the path. It is counted at
                // once, so if every photo is remote, onResult fires inside this loop.
                ImageLinkEntity imageLinkEntity = new ImageLinkEntity();
                imageLinkEntity.setRealUrl(imgPath);
                imageLinkEntity.setLinkUrl(imgPath);
                imageLinks[tempIndex] = imageLinkEntity;
                progress[0]++;
                if (progress[0] == imgCount) {
                    listener.onResult(imageLinks);
                }
            }
        }
    }

    /**
     * 设置预览图片
     */
    public void setPhotoList(List<PhotoInfo> mList) {
        // Null entries and entries whose path is not an existing file are skipped. Kept photos are
        // appended, not replaced.
        if (CollectionUtils.isEmpty(mList)) {
            return;
        }
        for (PhotoInfo info : mList) {
            if (info == null) {
                continue;
            }
            if (!new File(info.getPhotoPath()).exists()) {
                continue;
            }
            chosenPhotos.add(info);
        }
        refreshViews();
    }

    /**
     * 上传图片
     *
     * @param isHide 是否隐私图片，此隐私非彼隐私，在这里的含义是是否加水印
     */
    public void uploadImage(String path, JsonArrayCallback callback, boolean isSelectOriginPic, boolean isHide) {
        // ImageUploadTask.run calls this on a worker thread, and doUpload does the compression and
        // request.
        startUpload(path, callback, isSelectOriginPic, isHide);
    }

    /**
     * 图片发生改变时的监听接口
     */
    public interface OnPicsChangeListener {

        void onChange();
    }
}
