/*
 * Sets the backend setting and confirms it is stored in shared preferences. It then calls, by
 * reflection, every public static no-argument String getter whose name starts with get and is not
 * in NOT_HOSTS. Each URL must start with the base, then /h/, then the getter's name without get.
 * Last it clears the setting with an empty string and checks that the hosts and apiServer have
 * left the base.
 */
package com.zenvetia.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvetia.core.utils.AppEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Every host getter answers from the stand-in backend setting while it is set, and from the real
 * host lists once it is turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class NetEnvironmentTest {

    /** String getters that are not hosts: keys, paths and the test screens' host picks. */
    private static final Set<String> NOT_HOSTS = new HashSet<>(Arrays.asList(
            "getAppId", "getAppKey", "getSecretKey", "getSaltKey", "getEncryptKey", "getCommunityPath",
            "getOcrPath", "getStandInBackend", "getAppHost", "getLiveHost", "getPayHost", "getTikuHost",
            "getMainHost", "getCourseHost", "getAcademicHost"));

    @Before
    public void setUp() {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void everyHostComesFromTheStandInSettingUntilItIsTurnedOff() throws Exception {
        String base = "http://127.0.0.1:4321";
        NetEnvironment.setStandInBackend(base);
        // The setting is kept in the net_environment preferences under stand_in_backend.
        assertEquals(base, RuntimeEnvironment.getApplication()
                .getSharedPreferences("net_environment", Context.MODE_PRIVATE).getString("stand_in_backend", null));

        int hosts = 0;
        // getMethods returns public methods only, so non-public getters are never checked.
        for (Method getter : NetEnvironment.class.getMethods()) {
            if (!Modifier.isStatic(getter.getModifiers()) || getter.getReturnType() != String.class
                    || getter.getParameterCount() != 0 || !getter.getName().startsWith("get")
                    || NOT_HOSTS.contains(getter.getName())) {
                continue;
            }
            // getCourseSiteUrl becomes courseSiteUrl, the segment expected after /h/.
            String key = Character.toLowerCase(getter.getName().charAt(3)) + getter.getName().substring(4);
            String url = (String) getter.invoke(null);
            // startsWith, not equals, so a getter may add a path after its key.
            assertTrue(getter.getName() + " gave " + url, url.startsWith(base + "/h/" + key));
            hosts++;
        }
        // Fails if the filter skipped almost everything, since then the loop would have checked
        // next to nothing.
        assertTrue(hosts > 30);
        assertEquals(base + "/h/appBaseUrl/", NetEnvironment.getAppBaseUrl());
        // apiServer is a field, not a getter, yet it must follow the setting as well.
        assertEquals(base + "/h/apiServer", NetEnvironment.apiServer);
        assertEquals(base + "/h/appBaseUrl/appServer/login/sendSMS", NetworkUtil.buildUrl("appServer/login/sendSMS"));

        // An empty string turns the setting off, after which getStandInBackend gives null.
        NetEnvironment.setStandInBackend("");
        assertNull(NetEnvironment.getStandInBackend());
        assertFalse(NetEnvironment.getCourseSiteUrl().startsWith(base));
        assertTrue(NetEnvironment.getAppBaseUrl().startsWith(NetEnvironment.getAppHost()));
        assertFalse(NetEnvironment.apiServer.startsWith(base));
    }
}
