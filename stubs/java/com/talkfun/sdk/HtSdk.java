// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): the playback player.
// Its video and whiteboard are plain surfaces; after init it reports initSuccess and status 2
// (playing), its clock runs while playing (at the set speed, from any seek), and at the end of the
// plain playback (PlaybackInfo's duration) it reports status 3 (ended).
package com.talkfun.sdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.talkfun.sdk.event.ErrorEvent;
import com.talkfun.sdk.event.HtDispatchChatMessageListener;
import com.talkfun.sdk.event.HtDispatchNoticeListener;
import com.talkfun.sdk.event.HtDispatchRollAnnounceListener;
import com.talkfun.sdk.event.OnGetNetworkChoicesCallback;
import com.talkfun.sdk.event.OnSetNetworkCallback;
import com.talkfun.sdk.event.OnVideoChangeListener;
import com.talkfun.sdk.event.OnVideoStatusChangeListener;
import com.talkfun.sdk.event.PlaybackListener;
import com.talkfun.sdk.module.AlbumItemEntity;
import com.talkfun.sdk.module.NetItem;
import com.talkfun.sdk.module.NetWorkEntity;
import com.talkfun.sdk.module.PlaybackInfo;

public class HtSdk {
    private static final int STATUS_PLAYING = 2;
    private static final int STATUS_ENDED = 3;
    private static final HtSdk INSTANCE = new HtSdk();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackListener playbackListener;
    private OnVideoStatusChangeListener statusListener;
    private ViewGroup pptContainer;
    private ViewGroup videoContainer;
    private View videoSurface;
    private View pptSurface;
    private float speed = 1f;
    private long baseMillis;
    private long startedAt = -1;
    private boolean ended;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (startedAt < 0) {
                return;
            }
            if (getVideoCurrentTime() >= PlaybackInfo.PLAYBACK_SECONDS && !ended) {
                ended = true;
                pause();
                status(STATUS_ENDED, "ended");
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    public static HtSdk getInstance() {
        return INSTANCE;
    }

    public void init(ViewGroup pptView, ViewGroup videoView, String token, boolean isPlayback) {
        release();
        pptContainer = pptView;
        videoContainer = videoView;
        pptSurface = surface(pptView, Color.WHITE);
        videoSurface = surface(videoView, Color.BLACK);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playbackListener != null) {
                    playbackListener.initSuccess();
                }
                baseMillis = 0;
                ended = false;
                resume();
                status(STATUS_PLAYING, "playing");
            }
        });
    }

    private static View surface(ViewGroup parent, int color) {
        if (parent == null) {
            return null;
        }
        View view = new View(parent.getContext());
        view.setBackgroundColor(color);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void status(int state, String msg) {
        if (statusListener != null) {
            statusListener.onVideoStatusChange(state, msg);
        }
    }

    private void pause() {
        if (startedAt >= 0) {
            baseMillis += (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
            startedAt = -1;
        }
        handler.removeCallbacks(tick);
    }

    private void resume() {
        if (startedAt < 0 && !ended) {
            startedAt = SystemClock.elapsedRealtime();
            handler.postDelayed(tick, 1000);
        }
    }

    public void setIsPlayOffline(String vodId, boolean offline) {
    }

    public void setPlaybackListener(PlaybackListener listener) {
        playbackListener = listener;
    }

    public void setHtDispatchChatMessageListener(HtDispatchChatMessageListener listener) {
    }

    public void setHtDispatchNoticeListener(HtDispatchNoticeListener listener) {
    }

    public void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener listener) {
    }

    public void setOnVideoChangeListener(OnVideoChangeListener listener) {
    }

    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnErrorListener(ErrorEvent.OnErrorListener listener) {
    }

    /** Seconds played. */
    public long getVideoCurrentTime() {
        long millis = baseMillis + (startedAt < 0 ? 0 : (long) ((SystemClock.elapsedRealtime() - startedAt) * speed));
        return Math.min(millis / 1000, PlaybackInfo.PLAYBACK_SECONDS);
    }

    public void playbackPauseVideo() {
        pause();
    }

    public void playbackResumeVideo() {
        resume();
    }

    public void playbackSeekTo(int seconds) {
        boolean playing = startedAt >= 0;
        pause();
        baseMillis = Math.max(0, Math.min(seconds, PlaybackInfo.PLAYBACK_SECONDS)) * 1000L;
        ended = false;
        if (playing) {
            resume();
        }
    }

    public void setPlaybackPlaySpeed(float speed) {
        boolean playing = startedAt >= 0;
        pause();
        this.speed = speed;
        if (playing) {
            resume();
        }
    }

    public void showVideo() {
        if (videoSurface != null) videoSurface.setVisibility(View.VISIBLE);
    }

    public void hideVideo() {
        if (videoSurface != null) videoSurface.setVisibility(View.GONE);
    }

    /** Swaps the two plain surfaces between their containers. */
    public void exchangeVideoAndWhiteboard() {
        if (pptContainer == null || videoContainer == null || pptSurface == null || videoSurface == null) {
            return;
        }
        pptContainer.removeView(pptSurface);
        videoContainer.removeView(videoSurface);
        ViewGroup oldPpt = pptContainer;
        pptContainer = videoContainer;
        videoContainer = oldPpt;
        pptContainer.addView(pptSurface);
        videoContainer.addView(videoSurface);
    }

    /** The plain playback has no CDN lines to choose from. */
    public void getNetworkList(final OnGetNetworkChoicesCallback callback) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onGetChoicesSuccess(new NetWorkEntity());
                }
            });
        }
    }

    public void setNetwork(int index, NetItem item, OnSetNetworkCallback callback) {
        if (callback != null) {
            callback.onSwitchSuccess();
        }
    }

    public void playAlbum(AlbumItemEntity item) {
        playbackSeekTo(0);
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
    }

    public void onStop() {
        pause();
    }

    public void release() {
        pause();
        baseMillis = 0;
        if (pptContainer != null && pptSurface != null) pptContainer.removeView(pptSurface);
        if (videoContainer != null && videoSurface != null) videoContainer.removeView(videoSurface);
        pptSurface = null;
        videoSurface = null;
        playbackListener = null;
        statusListener = null;
    }
}
