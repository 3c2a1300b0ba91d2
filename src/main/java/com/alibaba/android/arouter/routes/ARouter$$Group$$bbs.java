package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.zenvetia.app.ui.setting.ProfileSettingActivity;
import com.zenvetia.app.ui.setting.UploadAvatarActivity;
import com.zenvetia.course.ui.vip.examplan.ExamPlanLocationActivity;

import java.util.Map;

/**
 * Routes of group "bbs", kept by hand in the form that ARouter's annotation processor writes (no
 * processor runs in this build). One entry per {@code @Route} class of the group that is in the build.
 */
public class ARouter$$Group$$bbs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bbs/UploadAvatarActivity", RouteMeta.build(RouteType.ACTIVITY, UploadAvatarActivity.class, "/bbs/uploadavataractivity", "bbs", null, -1, -2147483648));
    atlas.put("/bbs/chooseLocation", RouteMeta.build(RouteType.ACTIVITY, ExamPlanLocationActivity.class, "/bbs/chooselocation", "bbs", null, -1, -2147483648));
    atlas.put("/bbs/personalsettingactivity", RouteMeta.build(RouteType.ACTIVITY, ProfileSettingActivity.class, "/bbs/personalsettingactivity", "bbs", null, -1, -2147483648));
  }
}
