/*
 * Maps counts, levels and durations to each other and to the look of a level badge. Every function
 * is a pure threshold table apart from bindLevelView, which only changes the given TextView.
 */
package com.zenvetia.course.ui.video.fragvideo.utils

import android.widget.TextView
import com.zenvetia.course.R

/**
 * 等级相关的辅助函数
 */
object LevelViewHelper {
    /**
     * Caps at 999999 and maps null to 0; negative values pass through. Example: 1200000 becomes
     * 999999.
     */
    fun normalizeCount(count: Int?): Int = when {
        count == null -> 0
        count < 999999 -> count
        else -> 999999
    }

    /**
     * Levels of 9 or less, including zero and negatives, get the diamond icon and 10 to 99 get the
     * start icon. From 100 up the king background replaces the shared one, and the left drawable
     * is cleared.
     */
    fun bindLevelView(countView: TextView?, levelValue: Int) {
        when {
            levelValue <= 9 -> {
                countView?.setBackgroundResource(R.drawable.user_level_bg)
                countView?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.user_level_icon_diamond, 0, 0, 0
                )
            }
            levelValue in 10..99 -> {
                countView?.setBackgroundResource(R.drawable.user_level_bg)
                countView?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.user_level_icon_start, 0, 0, 0
                )
            }
            else -> {
                countView?.setBackgroundResource(R.drawable.icon_user_level_king)
                countView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Level 1 or less gives 30 and level 10 falls to the else branch for 900. Above 10 each level
     * adds 300, so 11 gives 1200 and 12 gives 1500.
     */
    fun levelToSeconds(level: Int): Int = when {
        level <= 1 -> 30
        level <= 2 -> 60
        level <= 3 -> 120
        level <= 4 -> 180
        level <= 5 -> 300
        level <= 6 -> 420
        level <= 7 -> 540
        level <= 8 -> 660
        level <= 9 -> 780
        level > 10 -> 900 + (level - 10) * 300
        else -> 900
    }

    /**
     * Durations under 20 s follow the fixed steps. From 20 s up to 465 s the level is 6 plus a
     * fifth of the duration, truncated: 20 gives 10, 100 gives 26 and 464.9 gives 98. Anything
     * larger, or NaN, which fails every comparison, gives 100.
     */
    fun durationToLevel(durationSeconds: Double): Int {
        val level = when {
            durationSeconds < 0.5 -> 0
            durationSeconds < 1 -> 1
            durationSeconds < 2 -> 2
            durationSeconds < 3 -> 3
            durationSeconds < 5 -> 4
            durationSeconds < 7 -> 5
            durationSeconds < 9 -> 6
            durationSeconds < 11 -> 7
            durationSeconds < 13 -> 8
            durationSeconds < 15 -> 9
            durationSeconds < 20 -> 10
            durationSeconds < 465 -> (6 + durationSeconds / 5).toInt()
            else -> 100
        }
        return level
    }
}
