/*
 * Bottom dialog showing the user's avatar, name, total study time, gold count and level. onCreate
 * sets the theme and onCreateView inflates the layout. onStart makes the window transparent, full
 * width and anchored at the bottom. onViewCreated reads totalTime and totalGold from the arguments
 * before it fills the views. View lookups go through a per-id cache, which onDestroyView empties.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.utils.LevelViewHelper

/**
 * 用户信息弹窗
 *
 * */
class UserInfoDialog : DialogFragment() {

    /** 总学习时长 */
    private var totalTime = 0.0

    /** 总金币 */
    private var totalGold = 0.0


    // 视图缓存
    private val viewCache = mutableMapOf<Int, View>()

    companion object {

        @JvmStatic
        private fun onCloseClicked(dialog: UserInfoDialog, view: View) {
            dialog.dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, CourseStyles.videoGiftTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.dialog_user_info, container, false)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // 设置弹窗背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val params = window?.attributes
        params?.dimAmount = 0f//背景部分变暗的程度，设置在0~1之间
        //设置底部弹出
        params?.gravity = Gravity.BOTTOM
        //设置dialog的宽高
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //将属性设置给窗体
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        bindUserInfo()
    }

    private fun loadArguments() {
        // If the arguments bundle is missing, or a key is missing, the value falls back to 0.0.
        totalTime = arguments?.getDouble("totalTime", 0.0) ?: 0.0
        totalGold = arguments?.getDouble("totalGold", 0.0) ?: 0.0
    }

    private fun bindUserInfo() {
        // 头像
        val uid = AccountUtils.getUserIdOrVisitId(context)
        val iconUrl = AccountUtils.buildUserUrl(uid)
        // Each lookup is asserted with !!, so the inflated layout must contain every one of these
        // ids or binding throws.
        val sdvUserIcon = findCachedView<SimpleDraweeView>(CourseViewIds.user_icon)!!
        sdvUserIcon.setImageURI(iconUrl)
        // 用户名
        val tvUserName = findCachedView<TextView>(CourseViewIds.user_name)!!
        val userName = AccountUtils.getUserName(activity)
        tvUserName.text = userName ?: ""
        // 总时长
        val tvUserTotalTime = findCachedView<TextView>(CourseViewIds.user_total_time)!!
        val resources = resources
        // The integer part of totalTime is multiplied by 60 before normalizeCount. For example,
        // 2.7 becomes 2 and then 120.
        tvUserTotalTime.text = resources.getString(
            CourseResourceIds.user_info_learn_total_time,
            LevelViewHelper.normalizeCount(totalTime.toInt() * 60)
        )
        // 总金币
        val tvUserTotalGold = findCachedView<TextView>(CourseViewIds.user_total_gold)!!
        // totalGold is truncated before formatting, so 15.9 is shown as the result for 15.
        tvUserTotalGold.text = LevelViewHelper.normalizeCount(totalGold.toInt()).toString()
        // 等级
        val level = LevelViewHelper.durationToLevel(totalTime)
        val tvLevel = findCachedView<TextView>(CourseViewIds.user_level)!!
        LevelViewHelper.bindLevelView(tvLevel, level)
        // 等级类型
        if (level >= 100) {
            // 最高级别
            tvLevel.text = ""
            // This branch runs for level 100 and above. The level text is cleared and the
            // highest-level tip replaces the next-level target. The level itself comes from the
            // raw double totalTime, not from the truncated value.
            val tvNextLevel = findCachedView<TextView>(CourseViewIds.user_next_level_total_time)!!
            tvNextLevel.text = resources.getString(
                CourseResourceIds.user_highest_level_tip
            )
        } else {
            // 一般级别
            tvLevel.text = level.toString()
            val tvNextLevel = findCachedView<TextView>(CourseViewIds.user_next_level_total_time)!!
            // The target is the value for the next level, so for level 5 it is levelToSeconds(6).
            tvNextLevel.text = resources.getString(
                CourseResourceIds.user_next_level_total_time,
                LevelViewHelper.levelToSeconds(level + 1)
            )
        }
        // 点击事件
        findCachedView<ImageView>(CourseViewIds.close)!!.setOnClickListener {
            onCloseClicked(
                this,
                it
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied once the view is destroyed, so a recreated view never gets views
        // from the old hierarchy.
        clearViewCache()
    }

    /** 清除视图缓存 */
    private fun clearViewCache() {
        viewCache.clear()
    }

    /** 查找缓存视图 */
    private fun <T : View> Fragment.findCachedView(@IdRes id: Int): T? {
        // Only successful lookups are cached, and a miss is tried again on the next call. The cast
        // is unchecked, so asking for a cached id with a different type fails where the result is
        // used.
        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView as T
        } else {
            // Returns null while the fragment has no view.
            val foundView: T? = view?.findViewById(id)
            if (foundView != null) {
                viewCache[id] = foundView
            }
            return foundView
        }
    }


}
