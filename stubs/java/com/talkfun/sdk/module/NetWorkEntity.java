// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): the CDNs a playback can switch between.
package com.talkfun.sdk.module;

import java.util.ArrayList;

public class NetWorkEntity {
    private final ArrayList<CDNItem> cdnItems = new ArrayList<>();

    public ArrayList<CDNItem> getCdnItems() {
        return cdnItems;
    }
}
