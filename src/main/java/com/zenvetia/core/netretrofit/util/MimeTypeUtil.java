package com.zenvetia.core.netretrofit.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * The content type of an upload from its file name.
 */
public class MimeTypeUtil {

    /** The MIME type for the file's extension, "application/octet-stream" when unknown. */
    public static String getMimeType(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String mime = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.US));
        return mime == null ? "application/octet-stream" : mime;
    }
}
