/*
 * Decides whether an image file contains a readable barcode. It reads only the image bounds first,
 * decodes a downscaled bitmap about 400 pixels tall, and runs ZXing's multi-format reader over it;
 * any successful decode counts as true.
 */
package com.zenvetia.core.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

public class QrCodeUtils {
    /**
     * 图片是否为二维码
     *
     * @param path 图片完整路径
     * @return 是否二维码
     */
    public static boolean isQrImage(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);

        options.inJustDecodeBounds = false;

        int imageHeight = options.outHeight;

        // Height divided by 400, truncated: a 1000-pixel-tall image gives 2, so it is decoded at
        // about half size; any image under 400 pixels gives 0, which is raised to 1.
        int sampleSize = (int) (imageHeight / 400f);

        if (sampleSize <= 0) {
            sampleSize = 1;
        }

        options.inSampleSize = sampleSize;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        MultiFormatReader multiFormatReader = new MultiFormatReader();

        // 解码的参数
        Hashtable hints = new Hashtable(2);
        Vector decodeFormats = new Vector<>();
        // The vector was just created empty, so this branch always runs and one-dimensional, QR
        // and Data Matrix formats are all accepted.
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(com.uuzuche.lib_zxing.decoding.DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(com.uuzuche.lib_zxing.decoding.DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(com.uuzuche.lib_zxing.decoding.DecodeFormatManager.DATA_MATRIX_FORMATS);
        }

        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        multiFormatReader.setHints(hints);

        Result rawResult = null;

        try {
            // When no code is found the reader throws, which is caught below and leaves rawResult
            // null.
            rawResult =
                multiFormatReader.decodeWithState(
                    new BinaryBitmap(new HybridBinarizer(new com.uuzuche.lib_zxing.camera.BitmapLuminanceSource(bitmap))));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is reset and the bitmap freed whether or not decoding succeeded.
            multiFormatReader.reset();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        return rawResult != null;
    }
}
