package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.zenvetia.app.ui.contacts.ContactsInfoActivity;
import com.zenvetia.app.ui.contacts.ContactsListActivity;
import com.zenvetia.app.ui.homepage.ZenvetiaProtocolActivity;
import com.zenvetia.app.ui.school.TeacherQRCodeActivity;
import com.zenvetia.app.ui.setting.MyWelfareActivity;
import com.zenvetia.app.ui.setting.ZenvetiaLevelActivity;

import java.util.Map;

/**
 * Routes of group "app", kept by hand in the form that ARouter's annotation processor writes (no
 * processor runs in this build). One entry per {@code @Route} class of the group that is in the build.
 *
 * <p>Still to join, each when its class comes into the build:
 * <ul>
 * <li>{@code /app/LaunchingActivity} &rarr; {@code com.zenvetia.app.ui.launching.LaunchingActivity}</li>
 * <li>{@code /app/OneClickLoginActivity} &rarr; {@code com.zenvetia.app.ui.launching.OneClickLoginActivity}</li>
 * <li>{@code /app/ScreenShotFeedBackActivity} &rarr; {@code com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity}</li>
 * <li>{@code /app/ZenvetiaWebActivity} &rarr; {@code com.zenvetia.app.ui.web.ZenvetiaWebActivity}</li>
 * <li>{@code /app/carddetailactivity} &rarr; {@code com.zenvetia.app.ui.setting.CardDetailActivity}</li>
 * <li>{@code /app/freeloginactivity} &rarr; {@code com.zenvetia.app.ui.launching.FreeLoginActivity}</li>
 * <li>{@code /app/greatcourseactivity} &rarr; {@code com.zenvetia.app.ui.greatcourse.GreatCourseActivity}</li>
 * <li>{@code /app/homeactivity} &rarr; {@code com.zenvetia.app.ui.main.HomeActivity}</li>
 * <li>{@code /app/signcardactivity} &rarr; {@code com.zenvetia.app.ui.signin.SignCardActivity}</li>
 * <li>{@code /app/sunlandamountrecordactivity} &rarr; {@code com.zenvetia.app.ui.setting.ZenvetiaAmountRecordActivity}</li>
 * <li>{@code /app/sunlandcoinactivity} &rarr; {@code com.zenvetia.app.ui.setting.ZenvetiaCoinActivity}</li>
 * <li>{@code /app/sunlandsigninactivity} &rarr; {@code com.zenvetia.app.ui.launching.ZenvetiaSignInActivity}</li>
 * <li>{@code /app/todaysigncardactivity} &rarr; {@code com.zenvetia.app.ui.setting.TodaySignCardActivity}</li>
 * </ul>
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/ContactsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ContactsInfoActivity.class, "/app/contactsinfoactivity", "app", new java.util.HashMap<String, Integer>(){{put("showResult", 0); }}, -1, -2147483648));
    atlas.put("/app/ContactsListActivity", RouteMeta.build(RouteType.ACTIVITY, ContactsListActivity.class, "/app/contactslistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TeacherQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherQRCodeActivity.class, "/app/teacherqrcodeactivity", "app", new java.util.HashMap<String, Integer>(){{put("QRUrl", 8); }}, -1, -2147483648));
    atlas.put("/app/ZenvetiaProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaProtocolActivity.class, "/app/zenvetiaprotocolactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mywelfareactivity", RouteMeta.build(RouteType.ACTIVITY, MyWelfareActivity.class, "/app/mywelfareactivity", "app", null, -1, -2147483648));
    atlas.put("/app/sunlandlevelactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaLevelActivity.class, "/app/sunlandlevelactivity", "app", null, -1, -2147483648));
  }
}
