// Stand-in for GalleryFinal (cn.finalteam:galleryfinal, not on Maven Central): photos are picked (or,
// with the camera enabled, taken) through the system's own intents, copied into the app's storage
// and handed back as paths after the preselected ones; a crop cuts the photo to a centred square when the config asks for one.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean selectOriginPic);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /** Opens the system picker (and camera, when enabled) for up to the config's maximum of photos. */
    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        FragmentActivity activity = coreConfig == null ? null : findActivity(coreConfig.context);
        if (activity == null) {
            fail(requestCode, "相册未初始化", callback);
            return;
        }
        PickFragment fragment = new PickFragment();
        fragment.requestCode = requestCode;
        fragment.config = config;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "gallery_final_pick").commitAllowingStateLoss();
    }

    /** Edits nothing: the photo at photoPath is handed back as it is. */
    public static void openEdit(int requestCode, String photoPath, OnHanlderResultCallback callback) {
        succeed(requestCode, photoPath, false, callback);
    }

    /** Crops the photo at photoPath to a centred square when the config asks for one, into a new file. */
    public static void openCrop(int requestCode, FunctionConfig config, String photoPath, OnHanlderResultCallback callback) {
        // Unlike GalleryFinal, which opens its crop screen so the user can choose the area, no
        // screen opens here. A square config takes the largest centred square, so a 1200×800 photo
        // gives the 800×800 square from x=200. Any other config only saves the photo again as JPEG
        // at quality 90.
        Bitmap source = photoPath == null ? null : BitmapFactory.decodeFile(photoPath);
        if (source == null) {
            fail(requestCode, "无法读取照片", callback);
            return;
        }
        Bitmap result = source;
        if (config != null && config.cropSquare) {
            int side = Math.min(source.getWidth(), source.getHeight());
            result = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        }
        File out = newPhotoFile("crop_");
        try (OutputStream os = new FileOutputStream(out)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            fail(requestCode, "照片保存失败", callback);
            return;
        }
        succeed(requestCode, out.getAbsolutePath(), false, callback);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Picked photos are copied into this folder (takePhotoFolder, else a folder in the cache)
     * rather than returned at their media-store paths as GalleryFinal does.
     */
    private static File newPhotoFile(String prefix) {
        File dir = coreConfig != null && coreConfig.takePhotoFolder != null ? coreConfig.takePhotoFolder
                : new File(coreConfig.context.getCacheDir(), "gallery_final");
        if (!dir.exists() && !dir.mkdirs()) {
            dir = coreConfig.context.getCacheDir();
        }
        return new File(dir, prefix + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + ".jpg");
    }

    private static void succeed(final int requestCode, String path, final boolean selectOriginPic, final OnHanlderResultCallback callback) {
        PhotoInfo info = new PhotoInfo();
        info.setPhotoPath(path);
        final List<PhotoInfo> list = new ArrayList<>();
        list.add(info);
        deliver(requestCode, list, selectOriginPic, callback);
    }

    private static void deliver(final int requestCode, final List<PhotoInfo> list, final boolean selectOriginPic, final OnHanlderResultCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderSuccess(requestCode, list, selectOriginPic);
            }
        });
    }

    private static void fail(final int requestCode, final String message, final OnHanlderResultCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderFailure(requestCode, message);
            }
        });
    }

    /** Starts the system picker from the activity and copies what comes back. */
    public static class PickFragment extends Fragment {
        private static final int PICK = 4001;
        int requestCode;
        FunctionConfig config;
        OnHanlderResultCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config != null && config.maxSize > 1);
            Intent intent = Intent.createChooser(pick, null);
            if (config != null && config.enableCamera) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            }
            startActivityForResult(intent, PICK);
        }

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            super.onActivityResult(code, resultCode, data);
            if (code != PICK) {
                return;
            }
            remove();
            if (resultCode != Activity.RESULT_OK || data == null) {
                fail(requestCode, "未选择照片", callback);
                return;
            }
            List<PhotoInfo> photos = new ArrayList<>();
            // The system picker does not stop at the maximum, unlike GalleryFinal's own screen, so
            // extra picks are cut off only after they come back.
            int max = config == null ? 1 : Math.max(1, config.maxSize);
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && photos.size() < max; i++) {
                    addCopy(clip.getItemAt(i).getUri(), photos);
                }
            } else if (data.getData() != null) {
                addCopy(data.getData(), photos);
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                File out = newPhotoFile("camera_");
                try (OutputStream os = new FileOutputStream(out)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, os);
                    addPath(out.getAbsolutePath(), photos);
                } catch (IOException ignored) {
                }
            }
            if (photos.isEmpty()) {
                fail(requestCode, "无法读取照片", callback);
            } else {
                // The whole selection goes back: the preselected photos on this device, then the new picks up to the limit.
                List<PhotoInfo> selection = new ArrayList<>();
                // Preselected photos with an http path are left out, and the rest count against
                // the limit: with max 3 and two local preselected photos, only the first new pick
                // is kept.
                for (PhotoInfo kept : config == null ? new ArrayList<PhotoInfo>() : config.selected) {
                    if (!String.valueOf(kept.getPhotoPath()).startsWith("http")) selection.add(kept);
                }
                for (int i = 0; i < photos.size() && selection.size() < max; i++) {
                    selection.add(photos.get(i));
                }
                deliver(requestCode, selection, config != null && config.selectOriginPic, callback);
            }
        }

        private void addCopy(Uri uri, List<PhotoInfo> photos) {
            if (uri == null) {
                return;
            }
            File out = newPhotoFile("pick_");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    return;
                }
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
                addPath(out.getAbsolutePath(), photos);
            } catch (IOException ignored) {
            }
        }

        private static void addPath(String path, List<PhotoInfo> photos) {
            PhotoInfo info = new PhotoInfo();
            info.setPhotoId(photos.size());
            info.setPhotoPath(path);
            photos.add(info);
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
