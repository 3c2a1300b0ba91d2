/*
 * Chooses directories for cache and general files. External storage is preferred when both storage
 * permissions are granted, with a fallback to the app's internal directories. A single shared
 * instance keeps the Context it was first created with, using the application from
 * AppContextHolder when that Context is null.
 */
package com.zenvetia.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import java.io.File;

import permissions.dispatcher.PermissionUtils;

@SuppressLint("StaticFieldLeak")
public class StorageUtils {

    /**
     * Created lazily by the first getInstance call; later calls ignore their context argument.
     */
    private static StorageUtils instance;
    private Context context = null;

    private StorageUtils(Context context) {
        this.context = context;
        if (this.context == null) {
            this.context = AppContextHolder.getInstance().getApplication();
        }
    }

    public static StorageUtils getInstance(Context context) {
        if (instance == null) {
            instance = new StorageUtils(context);
        }
        return instance;
    }

    /**
     * 是否有读写磁盘的权限
     */
    @SuppressLint("InlinedApi")
    public boolean hasStoragePermission() {
        // True only if both the write and read external storage permissions are held.
        boolean b = PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String log = "读写权限是否打开：" + b;
        return b;
    }

    /**
     * 判断sd卡是否存在，关系到写一些文件内容
     */
    public boolean isExternalRootExists() {
        File root = Environment.getExternalStorageDirectory();
        boolean b = root.exists();
        String log = "sd卡是否存在 isRootDirExists：" + b;
        return b;
    }

    /**
     * 判断sd卡是否存在，关系到写一些文件内容
     */
    public boolean isSdCardMounted() {
        boolean b = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        String log = "sd卡是否存在 isSdCardExists：" + b;
        return b;
    }


    /**
     * 获取缓存路径
     */
    public File getCacheDirectory() {
        if (hasStoragePermission()) {
            if (context == null) {
                return null;
            }
            // getExternalCacheDir can return null when shared storage is unavailable, so callers
            // must handle null on this path too.
            return context.getExternalCacheDir();
        } else {
            if (context == null) {
                return null;
            }
            return context.getCacheDir();
        }
    }


    /**
     * 获取文件路径：大部分保存，配置等文件 都用到这个
     */
    public File getFilesDirectory() {
        //读写权限，sd卡是否挂载
        if (hasStoragePermission() && isExternalRootExists() && isSdCardMounted()) {
            // Requires permission, an existing root and a mounted state; if any check fails, the
            // internal files directory is used.
            return Environment.getExternalStorageDirectory();
        } else {
            if (context == null) {
                return null;
            }
            return context.getFilesDir();
        }
    }

    /**
     * 获取到根地址
     */
    public String getFilesDirAbsolutePath() {
        // Throws NullPointerException when getFilesDirectory returns null, which happens only if
        // context is null.
        return getFilesDirectory().getAbsolutePath();
    }

    /**
     * 获取根路径
     */
    public String getFilesDirPath() {
        // Same null precondition as getFilesDirAbsolutePath, but returns the path as stored rather
        // than resolved to absolute.
        return getFilesDirectory().getPath();
    }
}
