package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "bbs", kept by hand in the form that ARouter's annotation processor writes (no
 * processor runs in this build). One entry per {@code @Route} class of the group that is in the build.
 *
 * <p>Still to join, each when its class comes into the build:
 * <ul>
 * <li>{@code /bbs/UploadAvatarActivity} &rarr; {@code com.zenvetia.app.ui.setting.UploadAvatarActivity}</li>
 * <li>{@code /bbs/personalsettingactivity} &rarr; {@code com.zenvetia.app.ui.setting.ProfileSettingActivity}</li>
 * </ul>
 */
public class ARouter$$Group$$bbs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
