// Stand-in for Tencent's SuperPlayer kit (a source module of Tencent's demo over LiteAV, not on Maven
// Central): the player view, a plain black surface with a title line and the full-screen chat list.
// Its player needs a LiteAV licence, and the app sets none, so playWithModelNeedLicence refuses to
// play: the state stays END and the callback hears onError(PLAY_ERR_LICENCE_CHECK_FAIL).
package com.tencent.liteav.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike Tencent's view, which wraps a real video player, this one holds no player. Its pause,
 * resume and control-hiding calls have empty bodies, so callers get no effect from them.
 */
public class SuperPlayerView extends FrameLayout {
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayEnd();

        void onError(int code);

        void onSeek(int position);

        void onPlayProgress(long current, long duration);

        void onShowCacheListClick();

        void onDanmuToggle(boolean show);

        void onSendClick(String message);
    }

    private final TextView titleView;
    private final RecyclerView fullScreenChatRecyclerView;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.END;
    private boolean fullScreen;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullScreenChatRecyclerView = new RecyclerView(context);
        fullScreenChatRecyclerView.setVisibility(View.GONE);
        addView(fullScreenChatRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModelNeedLicence(SuperPlayerModel model) {
        playerState = SuperPlayerDef.PlayerState.END;
        if (model != null && model.title != null) {
            titleView.setText(model.title);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(SuperPlayerErrorCode.PLAY_ERR_LICENCE_CHECK_FAIL.getCode());
                }
            }
        });
    }

    /**
     * In this stub the value is always END, because every assignment to playerState sets END.
     * Tencent's view reports its player's current state, such as PLAYING or PAUSE.
     */
    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    /**
     * Both lifecycle hooks are empty here, whereas Tencent's view resumes and pauses its player in
     * them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void resetPlayer() {
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public void stopPlay() {
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public void startFullScreen() {
        if (!fullScreen) {
            fullScreen = true;
            fullScreenChatRecyclerView.setVisibility(View.VISIBLE);
            if (callback != null) {
                callback.onStartFullScreenPlay();
            }
        }
    }

    public void setPlayType(boolean live) {
    }

    public void updateTitle(String title) {
        titleView.setText(title);
    }

    public void keepTitleVisible() {
        titleView.setVisibility(View.VISIBLE);
    }

    public void endTitleVisible() {
        titleView.setVisibility(View.GONE);
    }

    public void hideBottomProgressbar(boolean hide) {
    }

    public void hideDanmuButton(boolean hide) {
    }

    public void hideFullMore(boolean hide) {
    }

    public void hideFullScreenSendButtonContainer(boolean hide) {
    }

    public RecyclerView getFullScreenChatRecyclerView() {
        return fullScreenChatRecyclerView;
    }
}
