/*
 * Header row above the province list that shows the current province name. setResult sends a name
 * back as RESULT_OK and finishes the owning activity. The header is created with that activity as
 * its context and gets its text through setCurrentCityName.
 */
package com.zenvetia.course.ui.vip.examplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.HeaderviewExamplanLocationBinding;

public class ExamPlanLocationHeader extends FrameLayout implements View.OnClickListener
{
    private HeaderviewExamplanLocationBinding binding;
    private ExamPlanLocationActivity activity;
    private String currentCityName;

    public ExamPlanLocationHeader(@NonNull Context context) {
        this(context, null);
    }

    public ExamPlanLocationHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamPlanLocationHeader(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width and the height of its content, so it spans the list row.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The context must be an ExamPlanLocationActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (ExamPlanLocationActivity) context;
        // Inflated without a parent, then added as the only child at the end of the constructor.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.headerview_examplan_location, null);
        binding = DataBindingUtil.bind(inflate);
        initViews();
        clearLocationClick();
        initData();
        addView(inflate);
    }

    private void initViews() {
    }

    /**
     * 去除定位点击监听
     */
    private void clearLocationClick() {
        // Leaves the current-location label with no click listener.
        binding.tvCurrentLocation.setOnClickListener(null);
    }


    @Override
    public void onClick(View v) {
        // Reacts only to the current-location label's id.
        if (v.getId() == CourseViewIds.tv_current_location) {  // 当前的省份，直接返回(未点击有效，并非未使用)
            setResult(currentCityName);
        }
    }

    private  void initData(){

    }

    /**
     * 设置当前所在省份
     * @param currentCityName
     */
    public void setCurrentCityName(String currentCityName) {
        // Keeps the name for onClick as well as showing it in the label.
        this.currentCityName = currentCityName;
        binding.tvCurrentLocation.setText(currentCityName);
    }


    /**
     * 返回结果
     * @param cityName
     */
    public void setResult(String cityName){
        // The result carries only cityName and no cityId extra, unlike the result set by the
        // activity's dialog.
        Intent intent = new Intent();
        intent.putExtra("cityName", cityName);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
