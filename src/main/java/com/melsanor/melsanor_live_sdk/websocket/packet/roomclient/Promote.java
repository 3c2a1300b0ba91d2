/*
 * Read-only promotion event with an operate flag, the sequence in the class where it applies, and
 * the promoted items under data.
 */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

import java.util.List;

/**
 * A course promoted in class (operate 0: shown), at a sequence of the class, with its items.
 */
public class Promote {
    private int operate;
    /**
     * Class sequence at which this promotion applies, the same kind of position used by the
     * in-class quiz event.
     */
    private long lSequence;
    /**
     * Left null when the payload sets nothing, so callers must check before iterating.
     */
    private List<DataBean> data;

    public int getOperate() {
        return operate;
    }

    public long getLSequence() {
        return lSequence;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String pictureUrl;
        private String locateUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getLocateUrl() {
            return locateUrl;
        }
    }
}
