// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): the recording downloader. The vendor's file servers are
// not on this machine, so a download reports onDLError at once and the list stays empty.
package com.gensee.download;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class VodDownLoader {
    public interface OnDownloadListener {
        void onDLPrepare(String id);

        void onDLStart(String id);

        void onDLPosition(String id, int percent);

        void onDLStop(String id);

        void onDLFinish(String id, String path);

        void onDLError(String id, int errCode);
    }

    private final OnDownloadListener listener;

    public VodDownLoader(OnDownloadListener listener) {
        this.listener = listener;
    }

    public void download(final String id) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onDLError(id, ErrorCode.ERR_DOWNLOAD_FAILED);
                }
            });
        }
    }

    public void stop(String id) {
    }

    public void delete(String id) {
    }

    public List<VodDownLoadEntity> getDownloadList() {
        return new ArrayList<>();
    }
}
