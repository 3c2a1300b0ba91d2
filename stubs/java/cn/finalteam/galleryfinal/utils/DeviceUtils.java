// Stand-in for GalleryFinal's tools (cn.finalteam:galleryfinal, not on Maven Central): copies text
// to the clipboard.
package cn.finalteam.galleryfinal.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class DeviceUtils {
    public static void copyToClipBoard(Context context, String content) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, content));
        }
    }
}
