/*
 * Loads four ARouter group classes into one map from path to RouteMeta and checks that map both
 * ways. The first test navigates every ACTIVITY route inside Robolectric's application and
 * compares the started Intent's class with the route's destination, then checks that an unknown
 * path starts nothing. The second test reads each compiled class under target/classes with ASM,
 * without loading it. It requires every class-level Route path to map back to that same class.
 */
package com.zenvetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The hand-kept route tables, as the Application hands them to ARouter: every routed screen in the
 * build opens by its path, and a path whose screen is not in the app goes to ARouter's lost-route
 * handling without opening anything; every class of the build that carries {@code @Route} is in the
 * tables under its path.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    private static Map<String, RouteMeta> tables() {
        Map<String, RouteMeta> routes = new HashMap<>();
        // Lookups below go by path alone, so all groups share one map.
        new ARouter$$Group$$app().loadInto(routes);
        new ARouter$$Group$$bbs().loadInto(routes);
        new ARouter$$Group$$course().loadInto(routes);
        new ARouter$$Group$$home().loadInto(routes);
        return routes;
    }

    @Test
    public void everyRouteOpensItsScreenAndUnknownPathsOpenNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, RouteMeta> routes = tables();

        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            // Only activity routes start an Intent that can be checked, so every other route type
            // is skipped.
            if (route.getValue().getType() != RouteType.ACTIVITY) {
                continue;
            }
            ARouter.getInstance().build(route.getKey()).navigation();
            // Robolectric records started activities instead of showing them, and
            // getNextStartedActivity removes the oldest record, so each turn consumes the Intent
            // of its own navigation.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(route.getKey(), started);
            assertEquals(route.getKey(), route.getValue().getDestination().getName(),
                started.getComponent().getClassName());
        }

        // No group has this path, so navigation returns null, and the next line checks that no
        // Intent was recorded either.
        assertNull(ARouter.getInstance().build("/mall/unknownscreen").navigation());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void everyRoutedClassOfTheBuildIsInTheTables() throws IOException {
        Map<String, RouteMeta> routes = tables();
        List<String> routed = new ArrayList<>();
        List<String> notInTables = new ArrayList<>();
        List<Path> classFiles;
        // try-with-resources closes the directory stream; the relative path assumes the module
        // directory is the working directory.
        try (Stream<Path> files = Files.walk(Paths.get("target/classes"))) {
            classFiles = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classFiles) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            String className = reader.getClassName().replace('/', '.');
            if (className.startsWith("com.alibaba.android.arouter.")) {
                continue; // ARouter's own services, which its jar routes
            }
            // SKIP_CODE leaves out method bodies, and visitAnnotation on a ClassVisitor sees
            // class-level annotations only.
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!"Lcom/alibaba/android/arouter/facade/annotation/Route;".equals(descriptor)) {
                        return null;
                    }
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            // Only the path attribute is compared; any other attribute of the
                            // annotation is ignored.
                            if (!"path".equals(name)) {
                                return;
                            }
                            routed.add(className);
                            RouteMeta meta = routes.get(value);
                            // An absent path and a path mapped to another class are both recorded,
                            // each as path -> class.
                            if (meta == null || !meta.getDestination().getName().equals(className)) {
                                notInTables.add(value + " -> " + className);
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        // A walk that finds few routed classes, such as one over an empty target/classes, would
        // let the empty-list check below pass with nothing checked.
        assertTrue("routed classes found in target/classes", routed.size() > 60);
        // Comparing against an empty list shows every mismatch at once on failure.
        assertEquals(new ArrayList<String>(), notInTables);
    }
}
