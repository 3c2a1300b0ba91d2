package com.zenvetia.core.utils.image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenvetia.core.utils.AppEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture before upload: scaled down to at most {@link #MAX_SIDE} pixels a side, then
 * saved as JPEG at the given quality, lowered step by step until the file fits maxSize. The copy
 * goes to the app's cache folder; a picture that cannot be read or written is left as it is.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1920;

    private final File source;
    private long maxSize = 500 * 1024;
    private int quality = 80;
    private File result;

    public ImageCompressor(String path) {
        this(new File(path));
    }

    public ImageCompressor(File file) {
        this.source = file;
    }

    public ImageCompressor setMaxSize(long bytes) {
        this.maxSize = bytes;
        return this;
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    /** Compresses (once) and returns this compressor, whose file is then the copy. */
    public ImageCompressor compress() {
        if (result == null) {
            result = compressImage();
        }
        return this;
    }

    public ImageCompressor build() {
        return compress();
    }

    public ImageCompressor prepare() {
        return compress();
    }

    /** The compressed copy (or the source when it could not be compressed). */
    public File getFile() {
        return compress().result;
    }

    public File compressToFile() {
        return getFile();
    }

    private File compressImage() {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, (int) ((long) bitmap.getWidth() * MAX_SIDE / side)),
                    Math.max(1, (int) ((long) bitmap.getHeight() * MAX_SIDE / side)), true);
        }
        File out;
        int q = quality;
        try {
            out = File.createTempFile("compressed_", ".jpg", AppEnvironment.getInstance().getApplication().getCacheDir());
            do {
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, q, stream);
                }
                q -= 10;
            } while (out.length() > maxSize && q > 10);
        } catch (IOException e) {
            return source;
        }
        return out;
    }
}
