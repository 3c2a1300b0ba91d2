/*
 * A header view for a VIP course page that inflates its own layout and adds it as its child.
 * updateScore stores the order id, subject id and subject name used later by the study report
 * button, and fills in the score and the hint. setHtmlClassEntry shows or hides a link to an
 * encrypted web report, and setData sets the bold package title. The report button does nothing
 * until updateScore has supplied non-zero order and subject ids.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.security.CryptoUtils;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.HeadviewVipCourseDetailBinding;

import java.util.Random;

public class VipCourseDetailHeaderView extends FrameLayout {
    private Context context;
    private HeadviewVipCourseDetailBinding binding;

    private String subjectName;
    private int subjectId;
    /**
     * Set by updateScore. While this or subjectId is still 0, the report click stays inactive.
     */
    private long orderDetailId;

    public VipCourseDetailHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public VipCourseDetailHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipCourseDetailHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the layout root's XML layout params are dropped; addView
        // then gives it this FrameLayout's default params.
        View rootView = inflater.inflate(LayoutIds.headview_vip_course_detail, null);
        binding = DataBindingUtil.bind(rootView);
        boldScoreText();
        setupReportClick();
        placeholder();
        addView(rootView);
    }

    private void boldScoreText() {
        binding.tvScoreGetVipCourseDetail.getPaint().setFakeBoldText(true);
    }

    private void placeholder() {

    }

    /**
     * Each value is encrypted separately with CryptoUtils.key. The token is the encrypted user id,
     * package id and timestamp joined by commas. Names are percent-encoded. Any exception is
     * printed and no page opens.
     */
    private void openWebReport(String packageId, String subjectName, String packageName, View v) {
        try {
            String rawUserId = AccountUtils.getUserIdOrVisitId(context);
            byte[] key = CryptoUtils.key;
            String userId = CryptoUtils.encrypt(rawUserId, key);
            String packageIdEncode = CryptoUtils.encrypt(packageId, key);
            String timestamp = CryptoUtils.encrypt(String.valueOf(System.currentTimeMillis() / 1000), key);
            String random = CryptoUtils.encrypt(String.valueOf(new Random().nextLong()), key);

            // The plain packageId is also sent as its own parameter, and type is always package.
            String classUrl = NetEnvironment.getGemSubjectUrl() + "sname=" + Uri.encode(subjectName) + "&pname=" + Uri.encode(packageName)
                    + "&packageId=" + packageId + "&token=" + userId + "," + packageIdEncode + "," + timestamp + "&r=" + random+
                    "&type=package";
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", classUrl)
                    .withBoolean("dontAppend",true)
                    .withString("title", "精品课")
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateScore(String status, String score, long orderDetailId, String subjectNames, int subjectIds) {
        subjectId = subjectIds;
        this.orderDetailId = orderDetailId;
        this.subjectName = subjectNames;
        // A score ending in .0 is shown as a whole number: "10.0" parses to 10.0f and prints as
        // 10. Other strings, such as "9.5", are shown as given. A null score throws here.
        if (score.endsWith(".0")) {
            //显示 10
            binding.tvScoreVipCourseDetail.setText("" + (int)Float.parseFloat(score));
        } else {
            binding.tvScoreVipCourseDetail.setText("" + score);
        }
        // status must parse as an integer, or NumberFormatException propagates. 0 selects the
        // encouragement hint and the bad background; any other number selects the praise hint and
        // the good background.
        if (Integer.valueOf(status) == 0) {
            // Drawable resource ids are embedded as img sources, and the ImageGetter below turns
            // them back into ids with parseInt.
            String hint = "<img src='" + DrawableRes.arraw_left + "'>建议你现在多出勤课程，多完成练习，开始提升吧!"
                    + "<img src='" + DrawableRes.arraw_right + "'>";
            binding.tvHintVipCourseDetail.setText(Html.fromHtml(hint, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Resources resources = context.getResources();
                    Drawable drawable = ResourcesCompat.getDrawable(resources, id, null);
                    // Bounds are set to the intrinsic size because an image span draws nothing
                    // without bounds.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null));
            binding.ivBacGoodVipCourseDetail.setImageResource(DrawableRes.iv_bac_bad_vip_course_detail);
        } else {
            String hint = "<img src='" + DrawableRes.arraw_left + "'>你的学习很出色，可查看"
                    + "<font color='#ff0000'>[学习报告]</font>，继续保持哦"
                    + "<img src='" + DrawableRes.arraw_right + "'>";
            binding.tvHintVipCourseDetail.setText(Html.fromHtml(hint, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Resources resources = context.getResources();
                    Drawable drawable = ResourcesCompat.getDrawable(resources, id, null);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null));

            binding.ivBacGoodVipCourseDetail.setImageResource(DrawableRes.iv_bac_good_vip_course_detail);
        }
    }

    private void setupReportClick() {
        binding.vStudyReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserActionLogger.logAction(context, "Click_result", "subject_details");
                // 跳转到学习报告界面
                if (orderDetailId != 0 && subjectId != 0) {
                    // Navigation happens only when both ids are non-zero. The long orderDetailId
                    // is narrowed to int for the ordDetailId extra.
                    ARouter.getInstance().build("/course/ReportDetailActivity")
                            .withInt("ordDetailId", (int) orderDetailId)
                            .withInt("subjectId", subjectId)
                            .withString("subjectName", subjectName)
                            .navigation();
                }

            }

        });

    }

    public void setHtmlClassEntry(int type, String packageId, String subjectName, String packageName) {
        // Type 1 shows the entry and binds its click to the given values; any other type hides it.
        // The lambda captures the arguments, so a later call replaces them.
        if (1 == type){
            binding.gotoHtmlClass.setVisibility(View.VISIBLE);
            binding.gotoHtmlClass.setOnClickListener((v)->openWebReport(packageId, subjectName, packageName, v));
        }else{
            binding.gotoHtmlClass.setVisibility(View.GONE);
        }
    }

    public void setData(String packageName) {
        //标题文字加粗
        binding.tvCoursePackageName.getPaint().setFakeBoldText(true);
        binding.tvCoursePackageName.setText(packageName);
    }
}
