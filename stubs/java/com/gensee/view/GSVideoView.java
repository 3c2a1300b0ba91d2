// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): the video view, a plain black surface that
// frames would be drawn on.
package com.gensee.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {
    public GSVideoView(Context context) {
        this(context, null);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void onReceiveFrame(byte[] data, int checkSum, int width) {
        invalidate();
    }
}
