/*
 * Decodes image files into bitmaps whose longer side is bounded, then re-encodes them as JPEG at
 * falling quality until they fit a size budget; it also converts bitmaps to JPEG bytes. decodeFile
 * goes through decodeSampled, which reads the image bounds and resizes through decodeScaled and
 * calculateSampleSize. The result is then passed to compressToLimit with a 100 KB budget.
 */
package com.zenvetia.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class BitmapUtils {
    /**
     * Target length in pixels for the longer side, applied only when both sides exceed it.
     */
    private static int maxSize = 1080;

    /**
     * Bitmap => byte[]
     * 不压缩
     *
     * @return 数组
     */
    public static byte[] toJpegBytes(Bitmap in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null bitmap yields an empty array rather than null.
        if (in != null) {
            //100表示不压缩
            in.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return out.toByteArray();
    }


    /**
     * 按质量压缩
     *
     * @param maxKbSize 最大的Size
     */
    private static Bitmap compressToLimit(Bitmap bitmap, int maxKbSize) {
        if (bitmap == null) {
            return null;
        }
        int mini = 30;
        boolean isCompressed = false;
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        String log1 = "质量压缩前大小:" + baos.size();

        // Integer division means the loop continues only from 101 KB (103424 bytes) upward;
        // quality drops by 10 per pass from 90 down to 20, because the test sees the value before
        // it is reduced.
        while (baos.toByteArray().length / 1024 > maxKbSize && options >= mini) {  //循环判断如果压缩后图片是否大于maxKbSize ,大于继续压缩
            options -= 10;
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            System.out.println("质量压缩到原来的" + options + "%时大小为：" +
                    baos.toByteArray().length + "byte");
            isCompressed = true;
        }
        String log2 = "质量压缩后大小:" + baos.size();

        // When the bitmap was re-encoded, the input is recycled and a new bitmap decoded from the
        // JPEG bytes is returned, so callers must not reuse the input; otherwise the input itself
        // comes back.
        if (isCompressed) {
            //将Bitmap => byte[] => Bitmap
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            Bitmap bmp = BitmapFactory.decodeStream(isBm, null, null);
            recycleBitmap(bitmap);
            return bmp;
        } else {
            return bitmap;
        }
    }

    private static Bitmap decodeScaled(String absPath, BitmapFactory.Options options, int maxWidth, int maxHeight) {
        // Bounds from the first decode pass drive the sample size; inJustDecodeBounds is then
        // cleared so the second pass allocates pixels.
        options.inSampleSize = calculateSampleSize(maxWidth, maxHeight, options);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            // An OutOfMemoryError is caught and leads to a null result.
            bitmap = BitmapFactory.decodeFile(absPath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        if (bitmap == null) {
            return null;
        }
        // The sampled bitmap is stretched to exactly maxWidth by maxHeight.
        return Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
    }

    public static Bitmap decodeFile(File file) {
        if (file == null) {
            return null;
        }
        return decodeSampled(file.getAbsolutePath());
    }

    private static Bitmap decodeSampled(String absPath) {
        Bitmap result = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置成了true,不占用内存，只把图片长宽读取出来
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absPath, options);

        int w = options.outWidth;
        int h = options.outHeight;
        int max = maxSize;
        // Only when both sides exceed 1080 is the image resized. 4000x3000 gives a 1080x810
        // target: it is sampled by 4 to 1000x750 and then scaled to 1080x810. 2000x800 is decoded
        // at full size with default options.
        if (w > max && h > max) {
            if (w > h) {
                int r = max * h / w;
                result = decodeScaled(absPath, options, max, r);
            } else {
                int r = max * w / h;
                result = decodeScaled(absPath, options, r, max);
            }
        } else {
            result = BitmapFactory.decodeFile(absPath);
        }

        result = compressToLimit(result, 100);// 获得指定大小的Bitmap
        return result;
    }

    private static int calculateSampleSize(int maxWidth, int maxHeight, BitmapFactory.Options options) {
        final int w = options.outWidth;
        final int h = options.outHeight;
        if (w <= maxWidth && h <= maxHeight) {
            return 1;
        }
        // Each ratio is rounded to the nearest integer and the smaller one is used, e.g. 4000/1080
        // rounds to 4.
        final int r = Math.round((float) w / maxWidth);
        final int c = Math.round((float) h / maxHeight);
        return Math.min(r, c);
    }

    private static void recycleBitmap(Bitmap bitmap) {
        // Skips null and already-recycled bitmaps.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

}
