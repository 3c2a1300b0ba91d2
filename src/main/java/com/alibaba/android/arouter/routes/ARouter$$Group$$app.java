/*
 * Fills ARouter's route table for group "app": each entry maps the path string that callers
 * navigate with to a RouteMeta naming the destination class, its route type, the lowercase form of
 * the path, the group and, for three screens, the names and type codes of the extras to inject.
 * ARouter$$Root$$app registers this class under "app", the first segment of every key here, so any
 * "/app/..." lookup loads all these entries together through loadInto. Every entry here is an
 * activity with priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.zenvetia.app.ui.contacts.ContactsInfoActivity;
import com.zenvetia.app.ui.contacts.ContactsListActivity;
import com.zenvetia.app.ui.greatcourse.GreatCourseActivity;
import com.zenvetia.app.ui.homepage.ZenvetiaProtocolActivity;
import com.zenvetia.app.ui.launching.FreeLoginActivity;
import com.zenvetia.app.ui.launching.LaunchingActivity;
import com.zenvetia.app.ui.launching.OneClickLoginActivity;
import com.zenvetia.app.ui.launching.ZenvetiaSignInActivity;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.school.TeacherQRCodeActivity;
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity;
import com.zenvetia.app.ui.setting.CardDetailActivity;
import com.zenvetia.app.ui.setting.MyWelfareActivity;
import com.zenvetia.app.ui.setting.TodaySignCardActivity;
import com.zenvetia.app.ui.setting.ZenvetiaAmountRecordActivity;
import com.zenvetia.app.ui.setting.ZenvetiaCoinActivity;
import com.zenvetia.app.ui.setting.ZenvetiaLevelActivity;
import com.zenvetia.app.ui.signin.SignCardActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;

import java.util.Map;

/**
 * Routes of group "app", kept by hand in the form that ARouter's annotation processor writes (no
 * processor runs in this build). One entry per {@code @Route} class of the group that is in the build.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Each entry is a plain Map.put, so entries are independent and their order does not matter; the
   * keys here are all distinct, and a key already present in atlas would be replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the meta carries the lowercase path; atlas is looked up
    // by key, and map lookup is case-sensitive, so navigation must use "/app/ContactsInfoActivity"
    // exactly. The double-brace HashMap is an anonymous subclass whose initializer declares the
    // single extra showResult under type code 0.
    atlas.put("/app/ContactsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ContactsInfoActivity.class, "/app/contactsinfoactivity", "app", new java.util.HashMap<String, Integer>(){{put("showResult", 0); }}, -1, -2147483648));
    atlas.put("/app/ContactsListActivity", RouteMeta.build(RouteType.ACTIVITY, ContactsListActivity.class, "/app/contactslistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LaunchingActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchingActivity.class, "/app/launchingactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OneClickLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneClickLoginActivity.class, "/app/oneclickloginactivity", "app", null, -1, -2147483648));
    // image here and QRUrl on the next line are declared with the same type code 8.
    atlas.put("/app/ScreenShotFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, ScreenShotFeedBackActivity.class, "/app/screenshotfeedbackactivity", "app", new java.util.HashMap<String, Integer>(){{put("image", 8); }}, -1, -2147483648));
    atlas.put("/app/TeacherQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherQRCodeActivity.class, "/app/teacherqrcodeactivity", "app", new java.util.HashMap<String, Integer>(){{put("QRUrl", 8); }}, -1, -2147483648));
    atlas.put("/app/ZenvetiaProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaProtocolActivity.class, "/app/zenvetiaprotocolactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ZenvetiaWebActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaWebActivity.class, "/app/zenvetiawebactivity", "app", null, -1, -2147483648));
    // From here on the keys are all lowercase, so each key and the path inside its meta are the
    // same string.
    atlas.put("/app/carddetailactivity", RouteMeta.build(RouteType.ACTIVITY, CardDetailActivity.class, "/app/carddetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/greatcourseactivity", RouteMeta.build(RouteType.ACTIVITY, GreatCourseActivity.class, "/app/greatcourseactivity", "app", null, -1, -2147483648));
    atlas.put("/app/freeloginactivity", RouteMeta.build(RouteType.ACTIVITY, FreeLoginActivity.class, "/app/freeloginactivity", "app", null, -1, -2147483648));
    atlas.put("/app/homeactivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/homeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mywelfareactivity", RouteMeta.build(RouteType.ACTIVITY, MyWelfareActivity.class, "/app/mywelfareactivity", "app", null, -1, -2147483648));
    atlas.put("/app/signcardactivity", RouteMeta.build(RouteType.ACTIVITY, SignCardActivity.class, "/app/signcardactivity", "app", null, -1, -2147483648));
    // Callers use the path, not the class name: this and the next three keys start with "sunland"
    // yet lead to Zenvetia classes, and renaming a class leaves its key as it is.
    atlas.put("/app/sunlandamountrecordactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaAmountRecordActivity.class, "/app/sunlandamountrecordactivity", "app", null, -1, -2147483648));
    atlas.put("/app/sunlandcoinactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaCoinActivity.class, "/app/sunlandcoinactivity", "app", null, -1, -2147483648));
    atlas.put("/app/sunlandlevelactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaLevelActivity.class, "/app/sunlandlevelactivity", "app", null, -1, -2147483648));
    atlas.put("/app/sunlandsigninactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaSignInActivity.class, "/app/sunlandsigninactivity", "app", null, -1, -2147483648));
    atlas.put("/app/todaysigncardactivity", RouteMeta.build(RouteType.ACTIVITY, TodaySignCardActivity.class, "/app/todaysigncardactivity", "app", null, -1, -2147483648));
  }
}
