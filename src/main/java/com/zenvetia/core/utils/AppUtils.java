/*
 * Static helpers for views, resources and packages. scrollToPosition scrolls a RecyclerView to a
 * position, and ClickDebouncer briefly blocks repeat clicks on a view. Other methods read the
 * app's label and version name, and fetch colors, color state lists and drawables through the
 * overload suited to the running API level. The rest read a recent task's id and check whether a
 * package is installed. The methods are independent; several of the version checks go through
 * isApiLevelAtLeast.
 */
package com.zenvetia.core.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AppUtils {

    /**
     * Safe scroll recyclerView to position.
     *
     * @param recyclerView The scrollable view.
     * @param position     The target position.
     * @param direction    1-vertically; otherwise-horizontally
     * @param offset       The offset to target view.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position, int direction, int offset) {
        // The visible range comes from the layout positions of the first and last attached
        // children.
        int firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstVisibleItem) {
            // 第一个可见位置不在view当前显示区域后，说明在上方，使用smoothScrollToPosition
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            // 第一个可见位置在view当前显示区域后并且最后一个可见位置不在view当前显示区域后，
            // 说明目标位置在屏幕显示区域内，获取对应childView，计算相对于当前位置的y轴距离，用smoothScrollBy
            int moveItem = position - firstVisibleItem;
            // moveItem is the child index of the target, e.g. a first visible position of 10 and a
            // target of 13 give child 3; an index outside the attached children returns without
            // scrolling.
            if (moveItem < 0 || moveItem >= recyclerView.getChildCount()) {
                return;
            }
            if (direction == 1) {
                // Scrolling by the child's top plus offset moves it to the leading edge shifted by
                // offset: top 300 and offset 20 scroll 320px, leaving the child's top at -20.
                int top = recyclerView.getChildAt(moveItem).getTop() + offset;
                recyclerView.smoothScrollBy(0, top);
            } else {
                // The same calculation is done on the x axis for any direction other than 1.
                int left = recyclerView.getChildAt(moveItem).getLeft() + offset;
                recyclerView.smoothScrollBy(left, 0);
            }
        } else {
            // 最后一个可见位置在view当前显示区域内，
            // 说明在view显示区域下方，用smoothScrollToPosition
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public static class ClickDebouncer {

        /**
         * Makes the view unclickable for 500 ms. A view that is already unclickable is left alone
         * and gets no re-enable scheduled, so repeated taps within the window do not stack timers.
         */
        public static void disableClickTemporarily(final View v) {
            if (!v.isClickable()) {
                return;
            }
            v.setClickable(false);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setClickable(true);
                }
            }, 500);
        }
    }

    /**
     * Returns null instead of throwing when the label cannot be read.
     */
    public static String getAppName(@NonNull Context context) {
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Returns null on lookup failure or when no package info comes back.
     */
    public static String getVersionName(@NonNull Context context) {
        try {
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                return pi.versionName;
            }
        } catch (Exception ignore) {
        }
        return null;
    }


    /**
     * 安全性获取：getColor
     */
    public static int getColor(@NonNull Context context, @ColorRes int id) {
        // API 23 and up use the theme-aware overload with no theme; older releases fall back to
        // the single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColor(id, null);
        }
        return context.getResources().getColor(id);
    }

    /**
     * Same as the three-argument getColorStateList with no theme.
     */
    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int id) {
        return getColorStateList(context, id, null);
    }

    /**
     * 安全性获取：ColorStateList
     */
    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int id,
                                                    @Nullable Resources.Theme theme) {
        // The theme is honoured only on API 23 and up and ignored below that.
        if (isApiLevelAtLeast(Build.VERSION_CODES.M)) {
            return context.getResources().getColorStateList(id, theme);
        }
        return context.getResources().getColorStateList(id);
    }

    /**
     * 安全性获取：Drawable
     *
     * @param context  context
     * @param drawable drawable
     * @return drawable
     */
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawable) {
        // Same as the three-argument getDrawable with no theme.
        return getDrawable(context, drawable, null);
    }

    /**
     * 安全性获取：Drawable
     *
     * @param context  context
     * @param drawable drawable
     * @param theme    theme
     * @return drawable
     */
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawable,
                                        @Nullable Resources.Theme theme) {
        // On API 21 and up the theme is passed through; below that it is ignored.
        if (isApiLevelAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            return context.getResources().getDrawable(drawable, theme);
        }

        return context.getResources().getDrawable(drawable);
    }


    /**
     * 安全获取 RecentTaskInfo 的taskId
     */
    @SuppressLint("NewApi")
    public static int getTaskId(ActivityManager.RecentTaskInfo info) {
        // A null info yields 0, as does any exception while reading the field.
        if (info == null) {
            return 0;
        }
        try {
            // API 29 and up read taskId; older levels read persistentId.
            return isApiLevelAtLeast(Build.VERSION_CODES.Q) ? info.taskId : info.persistentId;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 判断当前手机是否有安装指定的软件
     *
     * @param context     context
     * @param packageName 应用包名
     * @return 是否安装了指定应用
     */
    public static boolean isPackageInstalled(@NonNull Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            // Linear scan over every installed package fetched with flags 0, comparing names
            // exactly; a null or empty name has already returned false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares against the running SDK level, e.g. true on API 30 for a request of 29.
     */
    public static boolean isApiLevelAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
