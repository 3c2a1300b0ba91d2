// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): resolves a room from its init parameters; on this
// machine every room resolves to the stand-in room's token.
package com.gensee.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.InitParam;

public class RtComp {
    public interface Callback {
        void onInited(String token);

        void onErr(int errCode);
    }

    private final Callback callback;

    public RtComp(Context context, Callback callback) {
        this.callback = callback;
    }

    public void initWithGensee(InitParam param) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInited("stand-in-room");
            }
        });
    }
}
