/*
 * Runs one live lesson through the talk-fun SDK singleton, drawing into the whiteboard and video
 * containers taken from the lesson entity. A private ready flag turns true only after setSource
 * gets a non-empty token and starts the SDK. onDestroy releases the SDK and clears the flag. While
 * the flag is false, the lifecycle calls, line switching and view swapping skip the SDK. Chat
 * messages are converted and passed on through the base class, while seeking, volume and playback
 * URLs do nothing for a live room.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.talkfun.sdk.HtSdk;
import com.talkfun.sdk.event.HtDispatchChatMessageListener;
import com.talkfun.sdk.event.OnGetNetworkChoicesCallback;
import com.talkfun.sdk.event.OnSetNetworkCallback;
import com.talkfun.sdk.module.CDNItem;
import com.talkfun.sdk.module.ChatEntity;
import com.talkfun.sdk.module.NetItem;
import com.talkfun.sdk.module.NetWorkEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.course.entity.NewVideoEntity;

import java.util.ArrayList;

/**
 * 欢拓直播：the talk-fun live room of a lesson (TalkfunPlaybackPresenter is its replay). The room
 * token comes through setSource; chat messages of the room go to the listeners.
 */
public class TalkfunLivePresenter extends LiveVideoPresenter implements HtDispatchChatMessageListener {
    private final HtSdk sdk;
    private final ViewGroup pptView;
    private final ViewGroup videoView;
    /**
     * True from a successful setSource until onDestroy.
     */
    private boolean ready;

    /**
     * Shared by every line switch in setSpeed; it only reports the outcome as a toast.
     */
    private final OnSetNetworkCallback networkCallback = new OnSetNetworkCallback() {
        @Override
        public void onSwitchError(String msg) {
            showToast("切换失败");
        }

        @Override
        public void onSwitchSuccess() {
            showToast("切换成功");
        }
    };

    public TalkfunLivePresenter(Context context, NewVideoEntity videoEntity) {
        super(context, videoEntity);
        sdk = HtSdk.getInstance();
        // Both casts assume the entity holds ViewGroups; anything else throws ClassCastException
        // here.
        pptView = (ViewGroup) this.videoEntity.getPptView();
        videoView = (ViewGroup) this.videoEntity.getVideoView();
    }

    /** Joins the live room with the access token. */
    @Override
    public void setSource(String token, String tag) {
        // A null or empty token stops here and leaves ready false, so later calls stay no-ops.
        if (TextUtils.isEmpty(token)) {
            showToast("获取课程失败");
            return;
        }
        videoEntity.setToken(token);
        sdk.init(pptView, videoView, token, false);
        sdk.setHtDispatchChatMessageListener(this);
        // Set after init and listener registration so that the onResume call below reaches the
        // SDK.
        ready = true;
        notifyLiveStart();
        onResume();
    }

    @Override
    public void receiveChatMessage(ChatEntity chatEntity) {
        // Messages the converter returns as null are dropped without notifying listeners.
        GenseeChatEntity entity = convertTalkFunChat(chatEntity);
        if (entity != null) {
            notifyChatMessage(entity);
        }
    }

    @Override
    public void play() {
        // Play and reset both just resume the SDK, which does nothing before setSource.
        onResume();
    }

    @Override
    public void reset() {
        onResume();
    }

    /** A live class cannot seek. */
    @Override
    public void seekTo(int position) {
    }

    /** Switches the line: the operator of the first CDN at the given index, or the first one. */
    @Override
    public void setSpeed(final int index) {
        // Before setSource there is no SDK session to query, so the request is skipped silently.
        if (!ready) return;
        sdk.getNetworkList(new OnGetNetworkChoicesCallback() {
            @Override
            public void onGetChoicesError(String msg) {
                showToast("切换失败");
            }

            @Override
            public void onGetChoicesSuccess(NetWorkEntity netWorkEntity) {
                ArrayList<CDNItem> cdnItems = netWorkEntity.getCdnItems();
                if (cdnItems == null || cdnItems.isEmpty()) return;
                // Only the operators of the first CDN are offered; any other CDNs are ignored.
                ArrayList<NetItem> netItems = cdnItems.get(0).getOperators();
                if (netItems == null || netItems.isEmpty()) return;
                int line = index < netItems.size() ? index : 0;
                sdk.setNetwork(line, netItems.get(line), networkCallback);
            }
        });
    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public void showControls() {
        notifyControlsVisible(true);
    }

    @Override
    public void hideControls() {
        notifyControlsVisible(false);
    }

    @Override
    public void attachViews(ViewGroup playerSurfaceContent, ViewGroup pptSurfaceContent) {
        if (ready) {
            // The container arguments are not used; the SDK swaps the video and the whiteboard
            // itself.
            sdk.exchangeVideoAndWhiteboard();
        }
    }

    @Override
    public void setPlaybackUrls(String playbackVideoPath, String playbackPptPath) {
    }

    @Override
    public void onResume() {
        if (ready) sdk.onResume();
    }

    @Override
    public void onPause() {
        if (ready) sdk.onPause();
    }

    @Override
    public void onStop() {
        if (ready) sdk.onStop();
    }

    @Override
    public void onDestroy() {
        if (ready) {
            // Cleared after release, so a repeated onDestroy skips the release but still notifies.
            sdk.release();
            ready = false;
        }
        notifyDestroy();
    }

    /** 直播无需实现 */
    @Override
    public void showEvaluation(FragmentManager fragmentManager) {
    }
}
