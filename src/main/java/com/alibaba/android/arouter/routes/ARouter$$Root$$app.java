package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of the app, kept by hand in the form that ARouter's annotation processor writes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("bbs", ARouter$$Group$$bbs.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("home", ARouter$$Group$$home.class);
  }
}
