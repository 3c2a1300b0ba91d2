/*
 * Renders one bottom-bar tab by inflating `ButtonHomeBinding` and binding it to a
 * `HomeTabViewModel` built from the same `Builder`. The view watches two observable flags on the
 * view model: it plays a sound when asked and pops the notice divider into view when the notice
 * appears. The host calls `activate` and `deactivate` to toggle selection, and when a badge is
 * present these also shift the label.
 */
package com.zenvetia.core.ui.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.Observable
import com.zenvetia.core.SoundPlayer
import com.zenvetia.core.databinding.ButtonHomeBinding

/**
 * 底部控制栏按钮
 */
@SuppressLint("ViewConstructor")
class HomeTabButton(builder: Builder) : LinearLayout(builder.context!!) {

    var binding: ButtonHomeBinding
    private var tabListener: HomeTabHost?
    private var soundName: String
    var vModel: HomeTabViewModel

    /**
     * `vModel` is created after the binding so the observers are attached before `setViewModel`
     * hands the model to the layout.
     */
    init {
        clipChildren = false
        soundName = builder.soundName
        tabListener = builder.listener
        // Inflated with `attachToParent` false and then added explicitly as this layout's only
        // child.
        binding = ButtonHomeBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        vModel = HomeTabViewModel(builder)
        observeViewModel()
        binding.setViewModel(vModel)
    }

    private fun observeViewModel() {
        // Acts as a one-shot trigger. `ObservableBoolean` notifies only when its value changes, so
        // the flag is reset to false after playing; the next true then fires again. The reset
        // itself re-enters this callback, but `get()` is false, so nothing happens.
        vModel.getPlaySoundRequested().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (vModel.getPlaySoundRequested().get()) {
                    playSound()
                    vModel.getPlaySoundRequested().set(false)
                }
            }
        })
        // Only the change to visible animates; hiding the notice runs no animation.
        vModel.getNoticeVisible().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (vModel.getNoticeVisible().get()) {
                    scaleView(binding.divider)
                }
            }
        })
    }

    private fun scaleView(view: View) {
        // The divider grows from 0 to 1.2 and settles at 1.0, with both axes animated together
        // over 300 ms.
        val animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.0f, 1.2f, 1.0f)
        val animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.0f, 1.2f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 300
        animatorSet.start()
    }

    fun dpToPx(dp: Float): Int {
        val scale = this.resources.displayMetrics.density
        // Adds 0.5 and then truncates toward zero. At density 3.0, 20dp gives 60.5 and becomes 60,
        // while -20dp gives -59.5 and becomes -59.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Reads `hasUnread`, not `noticeVisible`.
     */
    fun hasNotice(): Boolean = vModel.getHasUnread().get()

    fun playSound() {
        SoundPlayer.instance.play(context, soundName, 0)
    }

    fun activate() {
        vModel.getSelected().set(true)
        // The label is moved only while the badge count is nonzero. The cast throws
        // `ClassCastException` unless `tvLabel`'s parent is a `RelativeLayout`.
        if (vModel.getBadgeCount().get() != 0) {
            binding.tvLabel.layoutParams.apply {
                val params = this as RelativeLayout.LayoutParams
                // A selected tab lifts the label 20dp up while keeping its 20dp left offset.
                params.setMargins(dpToPx(20f), dpToPx(-20f), 0, 0)
                binding.tvLabel.layoutParams = params
            }
        }
    }

    fun deactivate() {
        vModel.getSelected().set(false)
        if (vModel.getBadgeCount().get() != 0) {
            binding.tvLabel.layoutParams.apply {
                val params = this as RelativeLayout.LayoutParams
                // Restores the top margin to 0 and keeps the 20dp left offset set in `activate`.
                params.setMargins(dpToPx(20f), 0, 0, 0)
                binding.tvLabel.layoutParams = params
            }
        }
    }

    /**
     * context is nullable, but the HomeTabButton constructor applies !! to it, so a null context
     * throws.
     */
    class Builder(val context: Context?) {
        var title: String = ""
            private set
        var selectedRes: Int = 0
            private set
        var normalRes: Int = 0
            private set
        var drawable: TabAnimationDrawable? = null
            private set
        var listener: HomeTabHost? = null
            private set
        /**
         * No setter exists for `soundName`, so every built button plays this file.
         */
        var soundName: String = "touch.mp3"
            private set
        /**
         * With the default of -1, the view model never considers the tab selected, because the
         * host's index starts at 0.
         */
        var tabIndex: Int = -1
            private set

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setSelectedRes(selectedRes: Int): Builder {
            this.selectedRes = selectedRes
            return this
        }

        fun setNormalRes(normalRes: Int): Builder {
            this.normalRes = normalRes
            return this
        }

        fun setListener(listener: HomeTabHost?): Builder {
            this.listener = listener
            return this
        }

        fun setTabIndex(tabIndex: Int): Builder {
            this.tabIndex = tabIndex
            return this
        }

        fun build(): HomeTabButton {
            // The button's constructor reads `listener`, so it must be set before `build`;
            // `HomeTabViewModel` dereferences it.
            return HomeTabButton(this)
        }
    }
}
