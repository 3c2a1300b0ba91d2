// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): a CDN and its lines.
package com.talkfun.sdk.module;

import java.util.ArrayList;

public class CDNItem {
    private final ArrayList<NetItem> operators = new ArrayList<>();

    public ArrayList<NetItem> getOperators() {
        return operators;
    }
}
