package com.zenvetia.app;

import com.facebook.soloader.SoLoader;

/**
 * What Robolectric starts in place of the manifest's {@link ZenvetiaApp} (its "Test" + name
 * convention). The host gives the app no native library directory, where Fresco's SoLoader looks
 * first; SoLoader's test mode takes its place. The rest is the app's own start.
 */
public class TestZenvetiaApp extends ZenvetiaApp {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
