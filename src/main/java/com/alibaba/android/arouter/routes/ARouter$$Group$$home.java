package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.zenvetia.app.ui.setting.CouponsDetailActivity;

import java.util.Map;

/**
 * Routes of group "home", kept by hand in the form that ARouter's annotation processor writes (no
 * processor runs in this build). One entry per {@code @Route} class of the group that is in the build.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/coupondetail", RouteMeta.build(RouteType.ACTIVITY, CouponsDetailActivity.class, "/home/coupondetail", "home", new java.util.HashMap<String, Integer>(){{put("coupon", 11); }}, -1, -2147483648));
  }
}
