// Stand-in for GalleryFinal (cn.finalteam:galleryfinal, not on Maven Central): the app's storage
// directory (external files when mounted, else internal files).
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

public class StorageDirectoryUtils {
    private final Context context;

    private StorageDirectoryUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static StorageDirectoryUtils getInstance(Context context) {
        return new StorageDirectoryUtils(context);
    }

    public String getStorageDirectory() {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
