/*
 * View model for one course card on the home screen, read by data binding. The constructor picks a
 * red, blue or purple drawable set and report text colour from the card's position, and caches the
 * pixel sizes used for margins. setJson fills the observable fields from one server JSON object.
 * getMarginLeft gives a fixed 10dp left margin, or a centring margin when isOnly is set, and the
 * static binding adapter applies it. intentStudyResult sends the loaded fields to the study report
 * screen, so setJson should run before the card is clicked.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import org.json.JSONObject;

public class HomeCourseItemCardViewModel implements IViewModel {
    private Context context;
    private Resources resource;
    /**
     * Pixel values computed once in the constructor and used only by getMarginLeft: screen width,
     * 10dp and the 325dp card width.
     */
    private int screenWidth = 0;
    private int dimen10 = 0;
    private int dimen325 = 0;

    public ObservableField<Drawable> back = new ObservableField<>();
    public ObservableField<Drawable> examBack = new ObservableField<>();
    public ObservableField<Drawable> progressBack = new ObservableField<>();

    public ObservableInt reportTextColor = new ObservableInt(); // 学习报告文字颜色

    public ObservableBoolean isExpired = new ObservableBoolean(false);
    public ObservableBoolean isFreezed  = new ObservableBoolean(false);
    public ObservableInt orderDetailId = new ObservableInt(); // 订单详情ID
    public ObservableField<String> packageName = new ObservableField<>(); // 套餐名
    public ObservableInt packageId = new ObservableInt();
    public ObservableInt attendLessonTime = new ObservableInt(); // 套餐上课时长
    public ObservableInt attendTeachUnitCount = new ObservableInt(); // 套餐学习课程数
    public ObservableInt teachUnitCount = new ObservableInt(); // 全部课程数
    public ObservableInt daysLeftForExam = new ObservableInt(); // 考试剩余天数，缺省为-1
    public ObservableInt doQuestionCount = new ObservableInt(); // 已做题数
    public ObservableBoolean isOnly = new ObservableBoolean(false); //是否是唯一一个item

    public HomeCourseItemCardViewModel(Context context, int position) {
        this.context = context;
        screenWidth = DensityUtils.getScreenSize(context)[0];
        dimen10 = (int) DensityUtils.dipToPx(context, 10);
        dimen325 = (int) DensityUtils.dipToPx(context, 325);

        resource = context.getResources();


        // Colours cycle every three positions: position 4 gives 4 % 3 = 1, blue; position 5 gives
        // 2, which falls to the purple default. A negative position also gives a negative
        // remainder, for example -1, and lands in the default.
        switch (position % 3) {
            case (0) : {
                back.set(getDraw(context, R.drawable.item_homevip_course_background_red));
                examBack.set(getDraw(context, R.drawable.item_homevip_course_lable_exam_red));
                progressBack.set(getDraw(context, R.drawable.item_homevip_course_lable_progress_red));
                reportTextColor.set(Color.parseColor("#E86A63"));
                break;
            }
            case (1) : {
                back.set(getDraw(context, R.drawable.item_homevip_course_background_blue));
                examBack.set(getDraw(context, R.drawable.item_homevip_course_lable_exam_blue));
                progressBack.set(getDraw(context, R.drawable.item_homevip_course_lable_progress_blue));
                reportTextColor.set(Color.parseColor("#7098EB"));
                break;
            }
            default : {
                back.set(getDraw(context, R.drawable.item_homevip_course_background_purple));
                examBack.set(getDraw(context, R.drawable.item_homevip_course_lable_exam_purple));
                progressBack.set(getDraw(context, R.drawable.item_homevip_course_lable_progress_purple));
                reportTextColor.set(Color.parseColor("#C87CE5"));
                break;
            }
        }
    }

    /**
     * Loads with a null theme, so theme attributes inside the drawable are not resolved. The
     * parameter shadows the context field.
     */
    private Drawable getDraw(Context context, int id) {
        return ResourcesCompat.getDrawable(context.getResources(), id, null);
    }

    /**
     * Static, so it applies to every view in a binding layout whose android:layout_marginLeft gets
     * an int expression. The cast needs the view's layout params to be MarginLayoutParams. The
     * other three margins are kept, and setLayoutParams is called again so the new margin is laid
     * out.
     */
    @BindingAdapter("android:layout_marginLeft")
    public static void setLeftMargin(View view, int leftMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * When isOnly is set, the card is centred by splitting the leftover width. For example, a
     * 1080px screen at density 3 makes 325dp equal 975px, giving (1080 - 975) / 2 = 52px after
     * integer division. Each call returns a new ObservableInt built from the current isOnly value.
     */
    public ObservableInt getMarginLeft() {
        if(!isOnly.get()) {
            return new ObservableInt(dimen10);
        }else {
            return new ObservableInt((screenWidth - dimen325) / 2);
        }
    }

    public void intentStudyResult() {
        // Route extras come from the fields filled by setJson. If setJson never ran, they are 0
        // and packageName is null.
        ARouter.getInstance().build("/course/StudyReportActivity")
                .withInt("ordDetailId", orderDetailId.get())
                .withInt("packageAttendClassTime", attendLessonTime.get())
                .withInt("packageDoneQuestionNum", doQuestionCount.get())
                .withString("coursePackageName", packageName.get())
                .navigation();
        // The click is logged after navigation is requested.
        UserActionLogger.logAction(context, "Click_study_result", "studypage");
    }

    /**
     * A null json leaves every field unchanged. A missing int key reads as 0, so each flag is true
     * only when its key is exactly 1.
     */
    public void setJson(JSONObject json) {
        if (json == null)
            return;
        isExpired.set(json.optInt("isExpired") == 1);
        isFreezed.set(json.optInt("isFreezed") == 1);
        orderDetailId.set(json.optInt("orderDetailId"));
        packageName.set(json.optString("packageName"));
        packageId.set(json.optInt("packageId"));
        JSONObject pack = json.optJSONObject("payHomePagePackageInfoDTO");
        // Without the nested package object, the five package counters keep their previous values.
        // On a fresh instance that means daysLeftForExam stays 0. The -1 default applies only when
        // the object exists but lacks that key.
        if (pack == null)
            return;
        attendLessonTime.set(pack.optInt("attendLessonTime"));
        attendTeachUnitCount.set(pack.optInt("attendTeachUnitCount"));
        teachUnitCount.set(pack.optInt("teachUnitCount"));
        daysLeftForExam.set(pack.optInt("daysLeftForExam", -1));
        doQuestionCount.set(pack.optInt("doQuestionCount"));
    }
}
