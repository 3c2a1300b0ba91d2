/*
 * Shows a list of provinces grouped by letter, with a header for the current province and a letter
 * sidebar that jumps the list to a letter group, and returns the picked province to the caller.
 * onCreate reads the current name and id from the intent, builds the adapter and header, wires the
 * sidebar, and only then fills the adapter from a built-in JSON list. A click on a province whose
 * id equals the current id only shows a toast. Any other id opens a dialog whose last
 * negative-button listener sets a RESULT_OK intent with the name and id and finishes.
 */
package com.zenvetia.course.ui.vip.examplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.CityInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityExamplanLocationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through
 * newIntent.
 */
@Route(path = "/bbs/chooseLocation")
public class ExamPlanLocationActivity extends BaseActivity implements ExamPlanLocationAdapter.OnCityClickListener
{
    private ActivityExamplanLocationBinding binding;

    private ExamPlanLocationAdapter adapter;

    private ExamPlanLocationHeader header;

    /**
     * Starts as an empty list so the adapter built in initRecyclerView never holds null before
     * loadCityList replaces it.
     */
    private List<CityInfoEntity.DatasBean> cityList = new ArrayList<>();

    private String currentCityName;

    /**
     * Stays 0 when the caller passes no id. No id in the built-in list is 0, so in that case every
     * click goes to the confirmation dialog.
     */
    private int currentCityId ;

    /**
     * 加载全部城市信息
     */
    private void loadCityList() {
        // Each group carries its letter in alifName and its provinces in addressList. The letters
        // are the same fifteen the sidebar draws, so each sidebar letter finds a group. This must
        // run after initRecyclerView, because it calls adapter.setCities.
        String json = "{\"datas\":[{\"alifName\":\"A\",\"addressList\":[{\"id\":10,\"name\":\"安徽省\"},{\"id\":24,\"name\":\"澳门特别行政区\"}]},{\"alifName\":\"B\",\"addressList\":[{\"id\":4,\"name\":\"北京市\"}]},{\"alifName\":\"C\",\"addressList\":[{\"id\":30,\"name\":\"重庆市\"}]},{\"alifName\":\"F\",\"addressList\":[{\"id\":26,\"name\":\"福建省\"}]},{\"alifName\":\"G\",\"addressList\":[{\"id\":13,\"name\":\"广东省\"},{\"id\":14,\"name\":\"广西壮族自治区\"},{\"id\":25,\"name\":\"甘肃省\"},{\"id\":28,\"name\":\"贵州省\"}]},{\"alifName\":\"H\",\"addressList\":[{\"id\":18,\"name\":\"河北省\"},{\"id\":19,\"name\":\"河南省\"},{\"id\":21,\"name\":\"海南省\"},{\"id\":22,\"name\":\"湖北省\"},{\"id\":23,\"name\":\"湖南省\"},{\"id\":34,\"name\":\"黑龙江省\"}]},{\"alifName\":\"J\",\"addressList\":[{\"id\":6,\"name\":\"吉林省\"},{\"id\":16,\"name\":\"江苏省\"},{\"id\":17,\"name\":\"江西省\"}]},{\"alifName\":\"L\",\"addressList\":[{\"id\":29,\"name\":\"辽宁省\"}]},{\"alifName\":\"N\",\"addressList\":[{\"id\":3,\"name\":\"内蒙古自治区\"},{\"id\":9,\"name\":\"宁夏回族自治区\"}]},{\"alifName\":\"Q\",\"addressList\":[{\"id\":32,\"name\":\"青海省\"}]},{\"alifName\":\"S\",\"addressList\":[{\"id\":1,\"name\":\"上海市\"},{\"id\":7,\"name\":\"四川省\"},{\"id\":11,\"name\":\"山东省\"},{\"id\":12,\"name\":\"山西省\"},{\"id\":31,\"name\":\"陕西省\"}]},{\"alifName\":\"T\",\"addressList\":[{\"id\":8,\"name\":\"天津市\"},{\"id\":5,\"name\":\"台湾省\"}]},{\"alifName\":\"X\",\"addressList\":[{\"id\":15,\"name\":\"新疆维吾尔自治区\"},{\"id\":27,\"name\":\"西藏自治区\"},{\"id\":33,\"name\":\"香港特别行政区\"}]},{\"alifName\":\"Y\",\"addressList\":[{\"id\":2,\"name\":\"云南省\"}]},{\"alifName\":\"Z\",\"addressList\":[{\"id\":20,\"name\":\"浙江省\"}]}]}";
        CityInfoEntity cityInfoEntity = new Gson().fromJson(json, CityInfoEntity.class);
        // The parsed list replaces the field and goes to the adapter, which keeps this reference;
        // the sidebar later reads it back through getCities.
        cityList = cityInfoEntity.getDatas();
        adapter.setCities(cityList);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The adapter is created with the still-empty list, and loadCityList supplies the real
        // data afterwards.
        adapter = new ExamPlanLocationAdapter(this, cityList);
        adapter.setOnCityClickListener(this);
        header = new ExamPlanLocationHeader(this);
        // Relies on readIntentExtras having run first; otherwise the header would show null.
        header.setCurrentCityName(this.currentCityName);
        // The header takes list position 0, which is why the sidebar scroll adds 1 to every group
        // offset.
        adapter.addHeader(header);
        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocation.setAdapter(adapter);
    }


    /**
     * The extra keys must match the ones readIntentExtras reads back.
     */
    public static Intent newIntent(Context context, String currentCityName, int currentCityId){
        Intent intent = new Intent();
        intent.setClass(context, ExamPlanLocationActivity.class);
        intent.putExtra("currentCityName", currentCityName);
        intent.putExtra("currentCityId", currentCityId);
        return intent;
    }

    private void readIntentExtras(){
        currentCityName = getIntent().getStringExtra("currentCityName");
        currentCityId = getIntent().getIntExtra("currentCityId", 0);
    }

    /**
     * 设置快速索引View
     */
    private void setupQuickIndex() {
        binding.quickIndexView.setOnIndexChangeListener(new ExamPlanQuickIndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChanged(String letter) {
                // Walks the groups in order and adds each skipped group's size as one letter row
                // plus its provinces, until it reaches the group whose letter equals the touched
                // one. Example: touching C skips A (1+2=3) and B (1+1=2), so distance is 5 and the
                // list scrolls to position 6.
                List<CityInfoEntity.DatasBean> cities = adapter.getCities();
                if (cities != null && cities.size() > 0) {
                    int distance = 0;
                    for (int i = 0; i < cities.size(); i++) {
                        CityInfoEntity.DatasBean cityItem = cities.get(i);
                        if (cityItem.getAlifName().equals(letter)) {
                            // The cast holds because initRecyclerView installed a
                            // LinearLayoutManager.
                            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvLocation.getLayoutManager();
                            // An offset of 0 places the letter row at the very top of the visible
                            // list.
                            layoutManager.scrollToPositionWithOffset(distance + 1 , 0);  // 先加头部的距离1
                            break;
                        } else {
                            distance += cityItem.getAddressList().size() + 1;
                        }
                    }
                }

            }
        });
    }
    @Override
    protected void onActionBarInflated(View inflated) {
        ImageView backImg = (ImageView) inflated.findViewById(CourseViewIds.actionbarButtonBack);
        backImg.setImageResource(DrawableRes.back_black);
        TextView titleText = (TextView) inflated.findViewById(CourseViewIds.actionbarTitle);
        titleText.setText("选择省份");
    }

    /**
     * Logs every click first. When the id equals the current one, only a toast appears and no
     * result is set. Otherwise a dialog is built that ignores touches outside it. Callers read the
     * chosen province from the result keys cityName and cityId.
     */
    @Override
    public void onCityClick(final String cityName, final int cityId) {
        UserActionLogger.logAction(this, "Click_province", "choose_area");
        if(currentCityId == cityId){
            ToastHelper.show(this, "已选择报考省份与之前一致，不用变更");
        } else {
            final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.setTitle("请确认将报考省份更改为");
            builder.setContent("变更报考省份后，本期学期已排课会全部删除，重新选择，且本次变更后，本学期将不能再次变更。" +
                " 请确定是否需要变更。");
            builder.setPositiveText("取消");
            builder.setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserActionLogger.logAction(ExamPlanLocationActivity.this, "cancel_change", "confirm_area_popup");
                }
            });
            builder.setNegativeText("确认");
            builder.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserActionLogger.logAction(ExamPlanLocationActivity.this, "confirm_change", "confirm_area_popup");
                }
            });
            builder.setCanceledOnTouchOutside(false);
            // This listener logs the confirmation, puts the chosen name and id into the result
            // intent, and closes the activity, ending the flow.
            builder.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserActionLogger.logAction(ExamPlanLocationActivity.this, "confirm_change", "confirm_area_popup");
                    Intent intent = new Intent();
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("cityId", cityId);
                    setResult(RESULT_OK, intent);
                    ExamPlanLocationActivity.this.finish();
                }
            });
            CommonDialog dialog = builder.build();
            dialog.show();
            dialog.setExtraText(cityName);
        }
    }

    /**
     * The order matters: extras are read before the header is built, and the adapter exists before
     * the sidebar callback and loadCityList use it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_examplan_location);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initRecyclerView();
        setupQuickIndex();
        loadCityList();
    }


    @Override
    protected void initBackButton() {
        super.initBackButton();
        // Logs the back-button setup after the base class has done its own.
        UserActionLogger.logAction(this,"click_fanhui","diyu_free");
    }

}
