/*
 * Holds the observable state that the tab button layout binds to. The state is seeded from the
 * `Builder`, and the initial selection comes from asking the host for its current index.
 * `badgeText` is derived from `badgeCount` by a callback. `onClick` routes selection through the
 * host and sets `playSoundRequested`, which the button consumes and resets.
 */
package com.zenvetia.core.ui.home

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenvetia.core.utils.AccountUtils

class HomeTabViewModel(builder: HomeTabButton.Builder) {
    private var context = builder.context
    private var tabController = builder.listener
    private var tabIndex = builder.tabIndex
    private val title = ObservableField<String>("")
    private val selected = ObservableBoolean(false)
    private val selectedRes = ObservableInt(0)
    private val normalRes = ObservableInt(0)
    private val noticeVisible = ObservableBoolean(false)
    private val badgeCount = ObservableInt(0)
    private val badgeText = ObservableField<String>("0")
    private val clicked = ObservableBoolean(false)
    private val hasUnread = ObservableBoolean(false)
    private val playSoundRequested = ObservableBoolean(false)

    fun getBadgeCount(): ObservableInt {
        return badgeCount
    }

    fun getBadgeText(): ObservableField<String> {
        return badgeText
    }

    fun getSelected(): ObservableBoolean {
        return selected
    }

    fun getSelectedRes(): ObservableInt {
        return selectedRes
    }

    fun getNormalRes(): ObservableInt {
        return normalRes
    }

    fun getNoticeVisible(): ObservableBoolean {
        return noticeVisible
    }

    fun getTitle(): ObservableField<String> {
        return title
    }

    fun getPlaySoundRequested(): ObservableBoolean {
        return playSoundRequested
    }

    fun getHasUnread(): ObservableBoolean{
        return hasUnread
    }

    init {
        title.set(builder.title)
        selectedRes.set(builder.selectedRes)
        normalRes.set(builder.normalRes)
        // Throws if the builder's `listener` is null. The host must already answer
        // `getSelectedIndex` while it is still constructing its tabs.
        selected.set(tabController!!.getSelectedIndex() == tabIndex)
        badgeCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Example: 150 shows "99+" and 5 shows "5". The text changes only when the count
                // changes, so it starts as "0".
                badgeText.set(if (badgeCount.get() > 99) "99+" else "${badgeCount.get()}")
            }
        })
    }

    fun onClick() {
        tabController?.let {
            // While any tab on the host has an unread notice, clicks on every tab are ignored.
            if (it.hasNotice()) {
                return
            }
            it.selectIndex(tabIndex)
            // These steps run even when `selectIndex` refused the change, for example for a
            // reselected tab or a logged-out user.
            clicked.set(true)
            playSoundRequested.set(AccountUtils.isTabVoiceEnabled(context))
        }
    }
}
