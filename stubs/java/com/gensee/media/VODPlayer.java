// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): the recording player. Its video is the plain surface of
// the GSVideoView; play reports onInit with the plain recording's length and onVideoStart, then
// onPosition (milliseconds) every second while playing, at the set speed, until the end.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.gensee.entity.DocInfo;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.ArrayList;
import java.util.List;

public class VODPlayer {
    public interface OnVodPlayListener {
        void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docInfos);

        void onPlayStop();

        void onPlayPause();

        void onPlayResume();

        void onPosition(int position);

        void onSeek(int position);

        void onVideoSize(int position, int width, int height);

        void onPageSize(int position, int width, int height);

        void onAudioLevel(int level);

        void onCaching(boolean isCaching);

        void onChat(List<ChatMsg> chatMsgs);

        void onDocInfo(List<DocInfo> docInfos);

        void onError(int errCode);

        void onVideoStart();

        void onChatCensor(String type, String id);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodPlayListener listener;
    private float speed = 1f;
    private long baseMillis;
    private long startedAt = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener == null || startedAt < 0) {
                return;
            }
            listener.onPosition(position());
            if (position() < VodObject.PLAYBACK_MILLIS) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private int position() {
        long millis = baseMillis + (startedAt < 0 ? 0 : (long) ((SystemClock.elapsedRealtime() - startedAt) * speed));
        return (int) Math.min(millis, VodObject.PLAYBACK_MILLIS);
    }

    public void setGSVideoView(GSVideoView videoView) {
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
    }

    public void play(String vodId, OnVodPlayListener listener, String password, boolean isDownload) {
        stop();
        this.listener = listener;
        baseMillis = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (VODPlayer.this.listener == null) {
                    return;
                }
                VODPlayer.this.listener.onInit(0, true, VodObject.PLAYBACK_MILLIS, new ArrayList<DocInfo>());
                VODPlayer.this.listener.onVideoStart();
                start();
            }
        });
    }

    private void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
            handler.postDelayed(tick, 1000);
        }
    }

    private void hold() {
        if (startedAt >= 0) {
            baseMillis = position();
            startedAt = -1;
        }
        handler.removeCallbacks(tick);
    }

    public void pause() {
        hold();
        if (listener != null) listener.onPlayPause();
    }

    public void resume() {
        start();
        if (listener != null) listener.onPlayResume();
    }

    public void seekTo(int position) {
        boolean playing = startedAt >= 0;
        hold();
        baseMillis = Math.max(0, Math.min(position, VodObject.PLAYBACK_MILLIS));
        if (playing) start();
        if (listener != null) listener.onSeek((int) baseMillis);
    }

    public void setSpeed(PlaySpeed playSpeed, OnTaskRet ret) {
        boolean playing = startedAt >= 0;
        hold();
        speed = playSpeed.factor;
        if (playing) start();
        if (ret != null) ret.onTaskRet(true, 0, "speed");
    }

    public void stop() {
        hold();
        if (listener != null) {
            OnVodPlayListener l = listener;
            listener = null;
            l.onPlayStop();
        }
    }

    public void release() {
        hold();
        listener = null;
    }
}
