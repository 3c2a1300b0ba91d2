// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): the emoticon images, of which the stand-in has none.
package com.gensee.chat.gif;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpanResource {
    public static Map<String, Drawable> getBrowMap(Context context) {
        return new LinkedHashMap<>();
    }
}
