package com.zenvetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$bbs;
import com.alibaba.android.arouter.routes.ARouter$$Group$$course;
import com.alibaba.android.arouter.routes.ARouter$$Group$$home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The hand-kept route tables, as the Application hands them to ARouter: every routed screen in the
 * build opens by its path, and a path whose screen is not in the app goes to ARouter's lost-route
 * handling without opening anything.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void everyRouteOpensItsScreenAndUnknownPathsOpenNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, RouteMeta> routes = new HashMap<>();
        new ARouter$$Group$$app().loadInto(routes);
        new ARouter$$Group$$bbs().loadInto(routes);
        new ARouter$$Group$$course().loadInto(routes);
        new ARouter$$Group$$home().loadInto(routes);

        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            if (route.getValue().getType() != RouteType.ACTIVITY) {
                continue;
            }
            ARouter.getInstance().build(route.getKey()).navigation();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(route.getKey(), started);
            assertEquals(route.getKey(), route.getValue().getDestination().getName(),
                started.getComponent().getClassName());
        }

        assertNull(ARouter.getInstance().build("/mall/unknownscreen").navigation());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
