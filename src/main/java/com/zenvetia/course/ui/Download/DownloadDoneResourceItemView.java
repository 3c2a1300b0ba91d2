/*
 * Shows one finished download as a list row: it fills the row's title, size, file-type icon and
 * unopened-notice icon from a DownloadIndexEntity, and sends the row's taps, check changes and
 * long presses out. setEntity stores the entity and calls updateView, which can also write the
 * entity back through DownloadIndexDaoUtil. A tap on the main area opens the file and marks it
 * opened. The showCheckBox flag records the edit state, so each later bind keeps the check box
 * shown or hidden. The public setters post their work through runOnUiThread after casting the
 * context to Activity, so the row must be built with an Activity context.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

/**
 * The view is its own listener for check changes, for taps on the check-box and main layouts, and
 * for long presses on the main layout; initViews wires all of these.
 */
public class DownloadDoneResourceItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, View.OnLongClickListener {

    public View contentView;
    public CheckBoxInListView checkBox;
    public ImageView noticeIcon,picView;
    public TextView titleView,introView,sizeView;
    private MyHorizontalScrollView scrollView;
    private DownloadDoneResourceAdapter.OnDoneItemActionListener listener;
    /**
     * This is the edit-mode visibility flag. updateView reads it on every bind, so a row that is
     * bound again keeps the check box visible or gone.
     */
    private boolean showCheckBox = false;
    private LayoutInflater inflater;

    private DownloadIndexDaoUtil daoUtil;
    /**
     * The bound entity is null until setEntity is called. While it is null, updateView returns at
     * once and leaves the inflated layout as it is.
     */
    private DownloadIndexEntity entity;
    private RelativeLayout checkBoxLayout;
    private RelativeLayout mainLayout;
    private Context context;
    private ImageView introImage;

    public DownloadDoneResourceItemView(Context context) {
        this(context, null);
    }

    public DownloadDoneResourceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * updateView runs here while entity is still null, so it returns straight away; the real bind
     * happens on the first setEntity. The inflated layout becomes this view's only child.
     */
    public DownloadDoneResourceItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.daoUtil = new DownloadIndexDaoUtil(context);
        inflater = LayoutInflater.from(context);
        initViews();
        updateView();
        addView(contentView);
    }
    
    private void initViews(){
        // The layout is inflated with a null parent, so the layout params on the XML root are
        // dropped, and addView in the constructor gives it default ones.
        contentView = inflater.inflate(LayoutIds.item_download_done_resource, null);
        scrollView = (MyHorizontalScrollView) contentView.findViewById(CourseViewIds.item_download_done_resource_scrollview);
        checkBox = (CheckBoxInListView) contentView.findViewById(CourseViewIds.item_download_done_resource_checkbox);
        checkBox.setChecked(false);
        noticeIcon = (ImageView) contentView.findViewById(CourseViewIds.item_download_done_resource_iv_notice);
        picView = (ImageView) contentView.findViewById(CourseViewIds.item_download_done_resource_iv_pic);
        titleView = (TextView) contentView.findViewById(CourseViewIds.item_download_done_resource_tv_title);
        introView = (TextView) contentView.findViewById(CourseViewIds.item_download_done_resource_tv_introduction);
        sizeView = (TextView) contentView.findViewById(CourseViewIds.item_download_done_resource_tv_size);
        LinearLayout mainView = (LinearLayout) contentView.findViewById(CourseViewIds.item_download_done_resource_ll_main);
        checkBoxLayout = (RelativeLayout) contentView.findViewById(CourseViewIds.item_download_done_resource_rl_checkbox);
        mainLayout = (RelativeLayout) contentView.findViewById(CourseViewIds.item_download_done_resource_rl_main);
        introImage = (ImageView) contentView.findViewById(CourseViewIds.item_download_done_resource_tv_introduction_image);
        //设置该item长度
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        int []widthAndHeight = DisplayUtils.getScreenSize(context);
        // Element 0 of getScreenSize is used as the width, and it replaces the XML width of the
        // main layout.
        params.width = widthAndHeight[0];
        mainLayout.setLayoutParams(params);
        // A tap anywhere on the check-box area is passed to checkBox.performClick in onClick, so
        // the whole area toggles the box.
        checkBoxLayout.setOnClickListener(this);
        mainLayout.setOnClickListener(this);
        mainLayout.setOnLongClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }
    
    private void updateView(){
        if(entity == null){
            return;
        }
        if(showCheckBox){
            checkBox.setVisibility(View.VISIBLE);
        }else{
            checkBox.setVisibility(View.GONE);
        }
        // A null flag is stored as false and written back to the database. A true flag hides
        // the notice icon; false or null shows it.
        if(entity.getHasOpen() == null){
            entity.setHasOpen(false);
            daoUtil.addEntity(entity);
        }
        if(entity.getHasOpen()){
            noticeIcon.setVisibility(View.GONE);
        }else{
            noticeIcon.setVisibility(View.VISIBLE);
        }
        // A null or empty bundle name clears the title text.
        if(entity.getBundleName() != null && entity.getBundleName().length()>0){
            titleView.setText(entity.getBundleName());
        }else{
            titleView.setText("");
        }
        // The text introduction is always hidden, and a fixed finished-download image is shown in
        // its place.
        introView.setVisibility(View.GONE);
        introImage.setVisibility(View.VISIBLE);
        introImage.setImageDrawable(context.getResources().getDrawable(DrawableRes.courseware_batch_download_done));
        sizeView.setText(DisplayUtils.formatSize(entity.getSize()));
        // When the file name is null, the icon background is left as the previous bind set it.
        if(entity.getFileName() != null){
            picView.setBackgroundResource(getFileIconRes(entity.getFileName()));
        }
        //设置该item长度
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int []widthAndHeight = DisplayUtils.getScreenSize(context);
        // The scroll view is as wide as the screen and 96 dp high. For example, at a density of 3
        // the height is about 288 px.
        float padding = DisplayUtils.dip2px(context, 96);
        params.width = widthAndHeight[0];
        params.height = (int) padding;
        scrollView.setLayoutParams(params);
    }
    
    /**
     * Matching is by plain suffix and is case-sensitive, and any unmatched name falls back to the
     * PDF icon. For example, "slides.PPTX" gets the PDF icon, and "notes.docx" gets the Word icon.
     */
    private int getFileIconRes(String fileName){
        if(fileName == null){
            return DrawableRes.new_course_data_image_pdf;
        }
        if(fileName.endsWith("pdf")){
            return DrawableRes.new_course_data_image_pdf;
        }
        if(fileName.endsWith("ppt") || fileName.endsWith("pptx")){
            return DrawableRes.new_course_data_image_ppt;
        }
        if(fileName.endsWith("doc") || fileName.endsWith("docx")){
            return DrawableRes.new_course_data_image_word;
        }
        if(fileName.endsWith("xls") || fileName.endsWith("xlsx")){
            return DrawableRes.new_course_data_image_excel;
        }
        if(fileName.endsWith("zip")){
            return DrawableRes.new_course_data_image_zip;
        }
        if(fileName.endsWith("rar")){
            return DrawableRes.new_course_data_image_rar;
        }
        return DrawableRes.new_course_data_image_pdf;
    }
    
    /**
     * The body runs inside runOnUiThread, which needs context to be an Activity; on the main
     * thread it runs at once. It does nothing when the entity has no directory path.
     */
    private void openFile(final DownloadIndexEntity entity){
        if(context == null){
            return;
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                if (entity == null ||entity.getDir() == null || entity.getDir().length() < 1) {
                    return;
                }
                // The first open sets hasOpen and saves it. The notice icon is only hidden on the
                // next updateView, not here.
                if(!entity.getHasOpen()){
                    entity.setHasOpen(true);
                    daoUtil.updateEntity(entity);
                }
                // getOpenFileIntent may return null, and then nothing happens. If starting the
                // activity throws, for example because no app can handle the file, the error is
                // shown as a toast instead.
                Intent i = DisplayUtils.getOpenFileIntent(context, entity.getDir());
                if(i != null){
                    try {
                        context.startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String error = "cuowu :" + e.toString();
                        ToastHelper.showToast(context,"无对应可用应用");
                    }
                }

            }
        });
    }
    
    /**
     * The flag is set before the context check, so a later updateView still respects it even when
     * no UI post happens. The scroll goes back to 0,0 so the row is at its start position when the
     * box appears.
     */
    public void showCheckBox(){
        showCheckBox = true;
        if(context == null){
            return;
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                resetScroll();
                checkBox.setVisibility(View.VISIBLE); 
            }
        });
    }
    
    /**
     * Only visibility changes here; the check state and the presenter's selection stay as they
     * are.
     */
    public void hideCheckBox(){
        showCheckBox = false;
        if(context == null){
            return;
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                checkBox.setVisibility(View.GONE); 
            } 
        });
    }
    
    public void resetScroll(){
        scrollView.scrollTo(0, 0);
    }

    /**
     * Checking calls onItemOpen and unchecking calls onItemCheckChanged, and in the presenter
     * these add the entity to the selection and remove it. A setChecked call that changes the
     * state also arrives here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(listener == null){
            return;
        }
        if(isChecked){
            listener.onItemOpen(entity);
        }else{
            listener.onItemCheckChanged(entity);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the main area opens the file; a tap on the check-box area toggles the box,
        // which then comes back through onCheckedChanged.
        if(v.getId() == CourseViewIds.item_download_done_resource_rl_main){
            openFile(entity);
        }else if(v.getId() == CourseViewIds.item_download_done_resource_rl_checkbox){
            checkBox.performClick();
        }
    }

    /**
     * Returning true consumes the event, so the main layout's click does not also fire and open
     * the file.
     */
    @Override
    public boolean onLongClick(View v) {
        listener.onItemDelete(entity);
        return true;
    }
    
    /**
     * The call is posted to the UI thread, and a change of state reaches the listener through
     * onCheckedChanged.
     */
    public void setChecked(final boolean checked){
        if(context == null){
            return;
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                checkBox.setChecked(checked);
            }
        });
    }

    /**
     * This must run on the UI thread, because updateView changes views directly, unlike the
     * runOnUiThread wrappers.
     */
    public void setEntity(final DownloadIndexEntity entity) {
        this.entity = entity;
        updateView();
    }

    /**
     * This posts CheckBoxInListView's own setInitialChecked, not setChecked, to the UI thread.
     */
    public void setInitialChecked(final boolean checked){
        if(context == null){
            return;
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                checkBox.setInitialChecked(checked);
            }
        });
    }
    
    /**
     * This listener receives check changes and long presses, and the handlers return early when it
     * is null, except onLongClick.
     */
    public void setOnCheckStateChangeListner(DownloadDoneResourceAdapter.OnDoneItemActionListener listener) {
        this.listener = listener;
    }
    
    public void setOnDeleteFileListner(DownloadDoneResourceAdapter.OnDeleteFileListener listener){
        
    }
}
