/*
 * Shows the chat list over landscape video, inside a RelativeLayout whose inflated binding
 * supplies a ListView and a send button. bindViewModel stores an observable chat list and a view
 * model, then attaches callbacks. Any change to the list rebuilds the adapter's data, and changes
 * to the view model's danmakuSpeed and danmakuCount set the list's alpha and how many lines are
 * visible. The callbacks are removed on detach and added again on attach, and the current state is
 * pushed again at that point so the view catches up on anything that changed while it was
 * detached. Each time alpha or line values are applied, they are also saved through AccountUtils.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.zenvetia.core.greendao.entity.GenseeChatEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.LayoutLandVideoChatBinding
import com.zenvetia.course.ui.video.newVideo.GenseeChatAdapter

class LandVideoChatLayout constructor(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {


    /**
     * Height of one chat row in pixels, converted from 28dp. It is used with itemGap to size the
     * visible area from a line count.
     */
    private val itemHeight: Int

    /**
     * Vertical gap between rows in pixels, converted from 8dp.
     */
    private val itemGap: Int


    /** 适配器 */
    private var chatAdapter: GenseeChatAdapter? = null

    /** 视图绑定 */
    private val binding: LayoutLandVideoChatBinding

    /**
     * State from the last bindViewModel call. onAttachedToWindow uses it to register the callbacks
     * again and refresh the view.
     */
    private var boundChatList: ObservableArrayList<GenseeChatEntity?>? = null
    private var boundViewModel: FragmentVideoViewModel? = null
    private var boundUseRichText = false
    /**
     * The callbacks are built in bindViewModel and kept here because removing a callback needs the
     * same instance that was added.
     */
    private var chatListCallback: ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity?>>? = null
    private var speedCallback: Observable.OnPropertyChangedCallback? = null
    private var countCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Prevents the callbacks from being added twice or removed when they were never added. Only
     * registerCallbacks and unregisterCallbacks change it.
     */
    private var registered = false

    private fun registerCallbacks() {
        if (registered) return
        chatListCallback?.let { boundChatList?.addOnListChangedCallback(it) }
        speedCallback?.let { boundViewModel?.danmakuSpeed?.addOnPropertyChangedCallback(it) }
        countCallback?.let { boundViewModel?.danmakuCount?.addOnPropertyChangedCallback(it) }
        registered = true
    }

    private fun unregisterCallbacks() {
        if (!registered) return
        chatListCallback?.let { boundChatList?.removeOnListChangedCallback(it) }
        speedCallback?.let { boundViewModel?.danmakuSpeed?.removeOnPropertyChangedCallback(it) }
        countCallback?.let { boundViewModel?.danmakuCount?.removeOnPropertyChangedCallback(it) }
        registered = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing can be restored until bindViewModel has run at least once.
        val viewModel = boundViewModel ?: return
        // If bindViewModel registered the callbacks while the view was detached, they are already
        // current and the refresh below is skipped.
        if (registered) return
        registerCallbacks()
        updateChatList(boundChatList, boundUseRichText)
        setChatAlpha(viewModel.danmakuSpeed.get())
        setLines(viewModel.danmakuCount.get())
    }

    /**
     * Clears registered, which lets the next onAttachedToWindow register the callbacks and refresh
     * again.
     */
    override fun onDetachedFromWindow() {
        unregisterCallbacks()
        super.onDetachedFromWindow()
    }

    init {
        val inflate = LayoutInflater.from(context)
        binding = LayoutLandVideoChatBinding.inflate(inflate, this, true)
        itemHeight = DensityUtils.dpToPx(context, 28.0f).toInt();
        itemGap = DensityUtils.dpToPx(context, 8.0f).toInt();
    }

    private fun setChatAlpha(alpha: Float) {
        // The alpha is applied in a post, so it runs on the UI thread's queue. The value is saved
        // through AccountUtils right away.
        binding.chatList.post {
            setChatListAlpha(this, alpha)
        }
        AccountUtils.setVideoChatAlpha(context, alpha)
    }

    private fun setLines(lines: Int) {
        // This is posted because updateChatMargin reads the layout's height, and getHeight returns
        // 0 until the view has been laid out.
        binding.chatList.post {
            updateChatMargin(this, lines)
        }
        AccountUtils.setVideoChatLines(context, lines)
    }


    /**
     * Does nothing until updateChatList has created the adapter.
     */
    fun addChatEntity(entity: GenseeChatEntity) {
        chatAdapter?.chatList?.add(entity)
        chatAdapter?.notifyDataSetChanged()

    }


    companion object {
        /** 透明度 */
        private fun setChatListAlpha(layout: LandVideoChatLayout, alpha: Float) {
            layout.binding.chatList.alpha = alpha
        }


        /** 设置行数 */
        private fun updateChatMargin(layout: LandVideoChatLayout, lines: Int) {
            val params =
                layout.binding.chatList.layoutParams as RelativeLayout.LayoutParams
            // Leaves room for exactly `lines` rows plus the gaps between them at the bottom. For
            // example, with lines = 3 the margin is height - 3*itemHeight - 2*itemGap, which is
            // the layout height minus 100dp in pixels.
            params.topMargin =
                layout.height - layout.itemHeight * lines - layout.itemGap * (lines - 1)
            // The new topMargin only takes effect after requestLayout.
            layout.binding.chatList.requestLayout()
            layout.binding.chatList.invalidate()
        }
    }


    fun hideSendButton() {
        binding.activityOnVideoChatSendBtn.visibility = GONE
    }


    fun bindViewModel(
        viewModel: FragmentVideoViewModel,
        chatList: ObservableArrayList<GenseeChatEntity?>,
        useRichText: Boolean
    ) {
        // Removes the callbacks from any earlier list and view model before the fields are
        // replaced, so the old sources no longer drive this view.
        unregisterCallbacks()
        boundChatList = chatList
        boundViewModel = viewModel
        boundUseRichText = useRichText
        updateChatList(chatList, useRichText)
        // Every kind of list change, whatever its range, triggers a full updateChatList. The cast
        // expects the sender to be the bound ObservableArrayList.
        chatListCallback = object : ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity?>>() {
            override fun onChanged(entityList: ObservableList<GenseeChatEntity?>) {
                updateChatList(entityList as ObservableArrayList<GenseeChatEntity?>, useRichText)

            }

            override fun onItemRangeChanged(
                entityList: ObservableList<GenseeChatEntity?>,
                positionStart: Int,
                itemCount: Int
            ) {
                updateChatList(
                    entityList as ObservableArrayList<GenseeChatEntity?>,
                    useRichText
                )
            }

            override fun onItemRangeInserted(
                entityList: ObservableList<GenseeChatEntity?>,
                positionStart: Int,
                itemCount: Int
            ) {
                updateChatList(
                    entityList as ObservableArrayList<GenseeChatEntity?>,
                    useRichText
                )
            }

            override fun onItemRangeMoved(
                entityList: ObservableList<GenseeChatEntity?>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                updateChatList(
                    entityList as ObservableArrayList<GenseeChatEntity?>,
                    useRichText
                )
            }

            override fun onItemRangeRemoved(
                entityList: ObservableList<GenseeChatEntity?>,
                positionStart: Int,
                itemCount: Int
            ) {
                updateChatList(
                    entityList as ObservableArrayList<GenseeChatEntity?>,
                    useRichText
                )
            }
        }
        // The current values are applied once here, because the callbacks below only fire on later
        // changes.
        setChatAlpha(viewModel.danmakuSpeed.get())
        setLines(viewModel.danmakuCount.get())
        speedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setChatAlpha(
                    (sender as ObservableFloat).get()
                )
            }
        }
        countCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setLines(
                    (sender as ObservableInt).get()
                )
            }
        }
        // Registers even when the view is not attached yet. In that case onAttachedToWindow sees
        // registered and skips its own refresh.
        registerCallbacks()
    }

    val listView: ListView
        get() = binding.chatList

    val sendButton: ImageView
        get() = binding.activityOnVideoChatSendBtn


    fun refreshChatAdapter() {
        // Throws if it is called before updateChatList has created the adapter.
        chatAdapter!!.notifyDataSetChanged()
    }


    fun updateChatList(
        chatList: ArrayList<GenseeChatEntity?>?,
        useRichText: Boolean
    ) {
        // The adapter is created only once, with the useRichText value from the first call. Later
        // calls keep that first adapter, whatever value they pass.
        if (chatAdapter == null) {
            chatAdapter = GenseeChatAdapter(context, useRichText)
            binding.chatList.adapter = chatAdapter
        }
        // A null list leaves the adapter's current data in place and only refreshes it.
        chatList?.let { chatAdapter!!.chatList = it as ArrayList<GenseeChatEntity> }
        refreshChatAdapter()
    }


}
