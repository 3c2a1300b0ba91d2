// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): resolves a recording; on this machine every recording
// resolves to the stand-in's plain one.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;

import java.util.List;

public class VodSite {
    public interface OnVodListener {
        void onVodObject(String vodObjectId);

        void onVodErr(int errCode);

        void onVodDetail(VodObject vodObject);

        void onChatHistory(String vodObjectId, List<ChatMsg> chatMsgs, int pageIndex, boolean more);

        void onQaHistory(String vodObjectId, List<QAMsg> qaMsgs, int pageIndex, boolean more);
    }

    private static final String VOD_ID = "stand-in-recording";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodListener listener;

    public VodSite(Context context) {
    }

    public static void init(Context context, OnTaskRet ret) {
        if (ret != null) {
            ret.onTaskRet(true, 0, "init");
        }
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onVodObject(VOD_ID);
            }
        });
    }

    public void getVodDetail(String vodObjectId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onVodDetail(new VodObject());
            }
        });
    }
}
