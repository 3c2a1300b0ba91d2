/*
 * Fills one course package card from the parcelable "entity" argument, with optional "imageResId"
 * and "position" arguments. onCreateView inflates the card, loads the header image and wires the
 * click, and onViewCreated then fills the texts from the entity and its JSON package info parsed
 * with Gson. The frozen and expired flags (value 1) decide the flow. Frozen blocks navigation with
 * a dialog, shows the frozen icon and picks the description. Expired greys the header image and
 * also picks the description.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.CoursePackageListEntity.PackageInfoEntity;

@Deprecated
public class CoursePackageItemFragment extends Fragment {
    private Context context;
    private CoursePackageListEntity packageEntity;
    private TextView topTitleView, imageTitleView, imageTimeView;
    private ImageView frozenIcon;
    private SimpleDraweeView headerImage;
    private TextView descView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for resource lookup, the frozen dialog and action logging.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        // -1 means no header image. It stays -1 only when no argument bundle exists.
        int imageResId = -1;
        int position = 0;
        if (bundle != null) {
            packageEntity = bundle.getParcelable("entity");
            imageResId = bundle.getInt("imageResId");
            position = bundle.getInt("position");
        }
        // Without an entity there is nothing to show, so no view is returned.
        if (packageEntity == null) {
            return null;
        }
        View view = inflater.inflate(LayoutIds.course_package_item_fgt, container, false);
        TextView titleView = view.findViewById(CourseViewIds.course_package_item_fgt_title);
        descView = view.findViewById(CourseViewIds.course_package_item_fgt_desc);
        topTitleView = view.findViewById(CourseViewIds.course_package_item_fgt_topTitle);
        imageTitleView = view.findViewById(CourseViewIds.course_package_item_fgt_imageTitle);
        imageTimeView = view.findViewById(CourseViewIds.course_package_item_fgt_imageTime);
        frozenIcon = view.findViewById(CourseViewIds.course_package_item_fgt_frozen);
        headerImage = view.findViewById(CourseViewIds.course_package_item_fgt_headerImage);

        if (imageResId != -1) {
            Resources r = context.getResources();
            Uri uri = Uri.parse("android.resource://" + r.getResourcePackageName(imageResId)
                    + "/" + r.getResourceTypeName(imageResId) + "/" + r.getResourceEntryName(imageResId));
            headerImage.setImageURI(uri);
            //判断过期
            if (packageEntity.getIsExpired() == 1) {
                // Saturation 0 renders the image in greyscale. This runs only when a header image
                // was set.
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                headerImage.setColorFilter(new ColorMatrixColorFilter(cm));
            }
        }

        // A copy that the anonymous listener can capture, since position is reassigned above.
        int finalPosition = position;
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 套餐被冻结后不允许点击进入
                if (packageEntity.getIsFreezed() == 1) {
                    CommonDialog.CommonDialogBuilder builder =
                            new CommonDialog.CommonDialogBuilder(context);
                    builder.setTitle("课程已冻结");
                    builder.setContent("您的课程已冻结无法查看，如有问题请联系班主任");
                    builder.setNegativeText("我知道了");
                    builder.build().show();
                    return;
                }
                // The id is cast to int for logging, while navigation passes the full long.
                long orderDetailID = packageEntity.getOrderDetailId();
                UserActionLogger.logActionWithCode(context, "click_coursetype", "mystudypage",
                        (int) orderDetailID);
                ARouter.getInstance().build("/course/subject").withLong("orderDetailId", orderDetailID)
                        .withString("coursePackageName", packageEntity.getPackageName())
                        .withInt("isExpired", packageEntity.getIsExpired()).withInt("position", finalPosition)
                        .withParcelable("CoursePackageListEntity", packageEntity).navigation();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against a missing entity even though onCreateView already returned null in that
        // case.
        if (packageEntity == null) {
            return;
        }
        topTitleView.setText(packageEntity.getPackageName());
        imageTitleView.setText(packageEntity.getPackageName());
        // Fails to parse only on a null result; when parsing yields null, the names are set but
        // the frozen icon, time view and description keep their inflated state.
        PackageInfoEntity infoEntity = new Gson().fromJson(packageEntity.getPackageInfo(), PackageInfoEntity.class);
        if (infoEntity == null) {
            return;
        }
        // 套餐被冻结时显示冻结标识
        if (packageEntity.getIsFreezed() == 1) {
            frozenIcon.setVisibility(View.VISIBLE);
            imageTimeView.setVisibility(View.GONE);
        } else {
            frozenIcon.setVisibility(View.GONE);
            imageTimeView.setVisibility(View.VISIBLE);
        }
        showDescription(infoEntity);
    }

    /**
     * Priority is frozen, then expired, then exam plan, then the default text, so a frozen and
     * expired package shows only the frozen message. Any exception while building the text is
     * printed, and descView keeps its previous text.
     */
    private void showDescription(PackageInfoEntity infoEntity) {
        try {
            if (packageEntity.getIsFreezed() == 1) {
                descView.setText("本班型已冻结，若您对课程有任何疑问，请咨询班主任。");
            } else if (packageEntity.getIsExpired() == 1) {
                descView.setText("本班型已过服务期，课程已无法观看。我们新推出了【精品课】功能，您可以点击上方前往体验。\n\n若您对课程有任何疑问，请咨询班主任。");
            } else if (packageEntity.getHasExamPlan() == 1) {
                descView.setText("您需要" + infoEntity.getTotalTermCount() + "个学期来完成本班型的全部学习内容，并在学期末参加相应科目的考试并通过后才能获得学分。您当前所在学期为：第" + infoEntity.getCurrentTermNum() + "学期。在本学期中，" +
                        "您将学习" + infoEntity.getTotalSubjectCount() + "个科目，出勤" + infoEntity.getTotalTeachUnitCount() + "节课程，需参加" + infoEntity.getTotalExamCount() + "个科目的考试。\n\n若您对课程有任何疑问，请咨询班主任。");
            } else {
                descView.setText(String.format("您将学习%d个科目，出勤%d节课程，需参加考试并通过后才能获得学分。\n\n若您对课程有任何疑问，请咨询班主任。", infoEntity.getTotalSubjectCount(), infoEntity.getTotalTeachUnitCount()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
