/*
 * Links a TabLayout to a ViewPager2 with custom tab views, and for scale tabs animates each tab's
 * visible text between the config's selected and unselected sizes. attachScaleTabs registers the
 * selection listener, then builds the mediator, whose callback creates and binds views through the
 * adapter. The listener acts only on tabs whose custom view is a FixedWidthTextTabView. It keeps
 * one running animator per text view in a map it shares with the end listeners.
 */
package com.zenvetia.core.utils.expand

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvetia.core.ViewIds

private val defaultScale = TextScaleConfig(dpToPx(18), dpToPx(16))

private fun TabLayout.attachScaleListener(scale: TextScaleConfig) {
    val view: View = this
    val keyId = ViewIds.tag_tabLayout_scale_ext
    // If a listener is already stored under this tag key, the TabLayout is already set up, so
    // repeated calls add no second listener.
    if (getTag(keyId) != null) {
        return
    }
    val animators = HashMap<TextView, ValueAnimator>()
    if (!ViewCompat.isAttachedToWindow(this)) {
        for (entry in animators.entries) {
            entry.value.cancel()
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                for (entry in animators.entries) {
                    entry.value.cancel()
                }
            }
        })
    }
    val stl = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val fw = tab.customView as? FixedWidthTextTabView
            if (fw != null) {
                val fontSizePx = scale.onSelectTextSize
                // Equal sizes leave nothing to animate.
                if (fontSizePx == scale.onUnSelectTextSize) {
                    return
                }
                animateTextSize(fw.dynamicSizeTextView, fontSizePx, true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val fw = tab.customView as? FixedWidthTextTabView
            if (fw != null) {
                val normalFontSizePx = scale.onSelectTextSize
                val fontSizePx = scale.onUnSelectTextSize
                if (normalFontSizePx == fontSizePx) {
                    return
                }
                animateTextSize(fw.dynamicSizeTextView, fontSizePx, false)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        private fun animateTextSize(textView: ScaleTexViewTabView, toSizePx: Int, isNormalToSelected: Boolean) {
            // Cancelling first ends the previous animation. Its end listener sets that animation's
            // target size and drops it from the map, so the new animator starts from that size and
            // is stored only after the old entry is gone.
            cancelAnimation(animators, textView)
            // Example: with sizes of 49 and 44px, unselecting a fully selected tab runs from 49
            // down to 44 over 50 ms.
            val animator = ValueAnimator.ofInt(textView.textSize.toInt(), toSizePx)
            animator.duration = 50
            animator.addUpdateListener { anim ->
                val animatedValue = anim.animatedValue as? Int
                if (animatedValue != null) {
                    textView.setTextSizePx(animatedValue)
                }
            }
            animator.addListener(ScaleAnimStartListener(textView))
            animator.addListener(ScaleAnimEndListener(textView, toSizePx, scale, isNormalToSelected, animators))
            animators[textView] = animator
            animator.start()
        }
    }
    addOnTabSelectedListener(stl)
    // Storing the listener as the tag is what the guard above checks.
    setTag(keyId, stl)
}

private fun cancelAnimation(animators: HashMap<TextView, ValueAnimator>, textView: TextView) {
    animators[textView]?.cancel()
}

fun TabLayout.createMediator(
    vp: ViewPager2,
    onInit: (TabLayout.Tab, Int) -> Unit
): TabLayoutMediator {
    return TabLayoutMediator(this, vp) { tab, position -> onInit(tab, position) }
}

fun <T : View> TabLayout.attachTabViews(
    vp: ViewPager2,
    config: TabViewAdapter<T>
): TabLayoutMediator {
    // Each tab gets a fresh view from the adapter, which is set as its custom view before bindView
    // fills it.
    return createMediator(vp) { tab, position ->
        val view = config.createView(tab.view.context)
        tab.customView = view
        config.bindView(view, position)
    }
}

/**
 * The scale listener goes on the TabLayout itself; the returned mediator creates and binds tab
 * views only once the caller calls attach().
 */
fun TabLayout.attachScaleTabs(vp: ViewPager2, config: BaseScaleTabAdapter): TabLayoutMediator {
    attachScaleListener(config.scale)
    return attachTabViews(vp, config)
}
