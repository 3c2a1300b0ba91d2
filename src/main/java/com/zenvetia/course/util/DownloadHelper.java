package com.zenvetia.course.util;

import com.gensee.download.VodDownLoadEntity;

import java.util.List;

/** Looks up a download of the gensee downloader's list by its download id. */
public class DownloadHelper {

    /** The entry whose download id equals {@code downloadId}, or null. */
    public VodDownLoadEntity findDownloadEntity(String downloadId, List<VodDownLoadEntity> downloads) {
        if (downloadId == null || downloads == null) {
            return null;
        }
        for (VodDownLoadEntity entity : downloads) {
            if (entity != null && downloadId.equals(entity.getDownLoadId())) {
                return entity;
            }
        }
        return null;
    }
}
