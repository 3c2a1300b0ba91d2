/*
 * Downloads courseware images to disk on one background thread, so prefetches from cacheImage and
 * whole-class batches from batchCacheToDisk run one at a time in submission order. Both go through
 * save, which skips a file already present and otherwise writes a .part file and renames it, so a
 * file under its final name is complete. Batch results reach the listener through a main-thread
 * post, while clearOfflineCache runs on the caller's thread.
 */
package com.melsanor.melsanor_live_sdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Page;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps courseware page images on disk: ahead of time for the page being shown, and all pages of a
 * class for offline play.
 */
public class SimpleImageLoader {
    private static final SimpleImageLoader INSTANCE = new SimpleImageLoader();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * A long batch delays every cacheImage queued behind it; with one thread, no two saves write
     * the same .part file at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Listener {
        void onBatchCacheCompleted(long liveId, int pptSize);

        void onBatchCacheFailed(long liveId, Exception exception);
    }

    public static SimpleImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the page's image into the app's cache (live pages under ppt/live, replay pages under
     * ppt/vod) unless it is there already.
     */
    public void cacheImage(Page page, Context context, boolean isLive) {
        // page itself must be non-null; a null context or an empty URL is dropped silently.
        if (context == null || TextUtils.isEmpty(page.getsUrl())) {
            return;
        }
        final File dir = new File(context.getCacheDir(), isLive ? "ppt/live" : "ppt/vod");
        final String url = page.getsUrl();
        executor.execute(() -> {
            try {
                save(url, dir);
            } catch (IOException e) {
                // A prefetch failure is only logged; no caller hears of it.
                LogUtil.e(e);
            }
        });
    }

    /**
     * Fetches every image into dir; the listener hears on the main thread once all are there, or of
     * the first failure.
     */
    public void batchCacheToDisk(final long liveId, final Set<String> urls, final String dir, final Listener listener) {
        executor.execute(() -> {
            int count = 0;
            // The batch stops at the first failure and keeps files already saved: with five URLs
            // and the third failing, two files stay and the listener gets onBatchCacheFailed and
            // no completion.
            try {
                // A null set completes with a size of 0.
                if (urls != null) {
                    for (String url : urls) {
                        save(url, new File(dir));
                        count++;
                    }
                }
                final int size = count;
                // Images already on disk count too, so on success size equals the number of URLs.
                handler.post(() -> listener.onBatchCacheCompleted(liveId, size));
            } catch (final IOException e) {
                handler.post(() -> listener.onBatchCacheFailed(liveId, e));
            }
        });
    }

    /**
     * Deletes the class's images; true when none is left.
     */
    public boolean clearOfflineCache(long liveId, String dir) {
        File folder = new File(dir);
        // Only files directly in dir are deleted; a missing dir gives null and the call returns
        // true.
        File[] files = folder.listFiles();
        boolean deleted = true;
        if (files != null) {
            for (File file : files) {
                deleted &= file.delete();
            }
        }
        return deleted && (!folder.exists() || folder.delete());
    }

    private void save(String url, File dir) throws IOException {
        // The name is the MD5 of the URL plus its extension, the same scheme the video downloads
        // use.
        File target = new File(dir, ZenvetiaLiveUtil.getVideoFileNameByUrl(url));
        if (target.exists()) {
            return;
        }
        dir.mkdirs();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            File tmp = new File(dir, target.getName() + ".part");
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // The partial file is removed so a failed image leaves nothing behind.
                tmp.delete();
                throw e;
            }
            // The target name appears only after the whole body is written.
            if (!tmp.renameTo(target)) {
                tmp.delete();
                throw new IOException("Cannot move " + tmp + " to " + target);
            }
        }
    }
}
