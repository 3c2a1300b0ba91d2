/*
 * Builds and shows a share sheet anchored to the bottom of the screen. A Builder collects the
 * title, content, page URL, image list, message parameters and a bitmask of channels, and build()
 * passes it to the dialog. The dialog's onCreate turns each set bit into a ShareItem, shows the
 * items in a grid and closes itself if no bit is set. A ShareHelper created for each dialog is
 * bound to the layout and given the click listener. Its observable fields close the sheet on
 * completion and toggle a separate loading spinner.
 */
package com.zenvetia.core.ui.share

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.DrawableRes
import com.zenvetia.core.RStyle
import com.zenvetia.core.ViewIds
import com.zenvetia.core.databinding.DialogZenvetiaShareBinding
import com.zenvetia.core.ui.customView.CommonLoadingDialog
import org.json.JSONObject

class ZenvetiaShareDialog(private val builder: Builder, theme: Int = RStyle.shareDialogTheme)
    : Dialog(builder.context, theme) {

    lateinit var binding: DialogZenvetiaShareBinding
    private lateinit var adapter: ZenvetiaShareAdapter
    var viewModel: ShareHelper? = null
        private set
    private var loadingDialog:CommonLoadingDialog? = null

    /**
     * Does nothing once the share dialog is no longer showing. The spinner is only created lazily
     * in showLoading, so it may still be null here.
     */
    private fun dismissLoading() {
        if (!isShowing) return
        loadingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    /**
     * buildShareItems fills this list in onCreate, and the adapter is then given this same
     * ArrayList as its items.
     */
    private val shareItems = ArrayList<ZenvetiaShareAdapter.ShareItem>()

    /**
     * Tests the bits from low to high: 1, 2, 4, 8 and then 0x10. The grid order therefore follows
     * the bit order, whatever order the with* calls were made in, and shareType equals the bit
     * value. Example: channels 22 (16+4+2) gives three items, with shareType 2, 4 and 16. Every
     * item refers to the builder's own imageUrls list, not to a copy.
     */
    private fun buildShareItems() {
        var mask = builder.channels
        if (mask and 1 > 0) {//私聊群
            var item = ZenvetiaShareAdapter.ShareItem()
            item.iconRes = DrawableRes.icon_msg
            item.label = "私聊和群"
            item.shareType = 1
            item.title = builder.title
            item.content = builder.content
            item.flags = builder.flags
            item.imageUrls = builder.imageUrls
            item.msgParam = builder.msgParam
            item.url = builder.webPage
            shareItems.add(item)
        }
        if (mask and 2 > 0) {//微信好友
            var item = ZenvetiaShareAdapter.ShareItem()
            item.iconRes = DrawableRes.icon_wechat
            item.label = "微信"
            item.shareType = 2
            item.title = builder.title
            item.content = builder.content
            item.flags = builder.flags
            item.imageUrls = builder.imageUrls
            item.msgParam = builder.msgParam
            item.url = builder.webPage
            shareItems.add(item)
        }
        if (mask and 4 > 0) {//朋友圈
            var item = ZenvetiaShareAdapter.ShareItem()
            item.iconRes = DrawableRes.icon_timeline
            item.label = "朋友圈"
            item.shareType = 4
            item.title = builder.title
            item.content = builder.content
            item.flags = builder.flags
            item.imageUrls = builder.imageUrls
            item.msgParam = builder.msgParam
            item.url = builder.webPage
            shareItems.add(item)
        }
        if (mask and 8 > 0) {//微博
            var item = ZenvetiaShareAdapter.ShareItem()
            item.iconRes = DrawableRes.icon_weibo
            item.label = "微博"
            item.shareType = 8
            item.title = builder.title
            item.content = builder.content
            item.flags = builder.flags
            item.imageUrls = builder.imageUrls
            item.msgParam = builder.msgParam
            item.url = builder.webPage
            shareItems.add(item)
        }
        if (mask and 0x10 > 0) {//复制链接
            var item = ZenvetiaShareAdapter.ShareItem()
            item.iconRes = DrawableRes.icon_copy
            item.label = "复制链接"
            item.shareType = 16
            item.title = builder.title
            item.content = builder.content
            item.flags = builder.flags
            item.imageUrls = builder.imageUrls
            item.msgParam = builder.msgParam
            item.url = builder.webPage
            shareItems.add(item)
        }
    }

    /**
     * Does nothing once the share dialog is no longer showing. It creates the spinner on first use
     * and never calls show on it twice.
     */
    private fun showLoading() {
        if (!isShowing) return

        if (loadingDialog == null) loadingDialog = CommonLoadingDialog(context)
        if (loadingDialog?.isShowing == true) return
        loadingDialog?.show()
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        binding = DialogZenvetiaShareBinding.inflate(layoutInflater)
        // viewModel is created only here, so it reads as null until the dialog's first onCreate
        // has run.
        viewModel = ShareHelper(builder.context)
        binding.setViewModel(viewModel)
        viewModel?.shareCallback = builder.clickListener
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // Anchors the sheet to the bottom and stretches it to full width. The attributes object is
        // assigned back, because window changes take effect through that setter.
        val params = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = params
        }
        // viewModel was just assigned, so the non-null assertion holds here. The same helper
        // becomes every row's share listener.
        adapter = ZenvetiaShareAdapter(context, viewModel!!)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
        findViewById<Button>(ViewIds.btnCancel).setOnClickListener { this.dismiss() }

        // This runs after the adapter is attached. An empty channel mask closes the dialog at once
        // and skips the grid setup and the observers.
        buildShareItems()
        if (shareItems.isEmpty()) {
            dismiss()
            return
        }

        viewModel!!.loading.set(shareItems.size == 4)
        //显示内容
        val column = if (shareItems.size <= 4) shareItems.size else 3
        val mgr = GridLayoutManager(context, column)
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = mgr
        adapter.items = shareItems
        adapter.notifyDataSetChanged()

        // Closes the sheet whenever completed turns true. A change back to false is ignored.
        viewModel!!.completed.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender:Observable?, propertyId:Int) {
                if (viewModel!!.completed.get()) this@ZenvetiaShareDialog.dismiss()
            }
        })
        // Shows the spinner while shortUrlLoading is true and hides it when the flag turns false.
        viewModel!!.shortUrlLoading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender:Observable?, propertyId:Int) {
                if (viewModel!!.shortUrlLoading.get())
                    showLoading()
                else
                    dismissLoading()
            }
        })
    }

    /**
     * Title, content, page URL and images are exposed through getters over private fields. Flags,
     * msgParam, clickListener and channels have private setters, so only the builder's own methods
     * change them.
     */
    class Builder(val context:Context) {
        private var _title: String = ""
        private var _content: String = ""
        private var _webPage: String = ""
        /**
         * setImageUrls stores the caller's list itself. Every ShareItem later shares it, so
         * changes the caller makes to that list show up in all items.
         */
        private var _imageUrls: ArrayList<String> = ArrayList()
        var flags: Int = 0
            private set
        var msgParam: JSONObject? = null
            private set

        val title: String get() = _title
        val content: String get() = _content
        val webPage: String get() = _webPage
        val imageUrls: ArrayList<String> get() = _imageUrls

        var clickListener: ShareClickListener? = null
            private set

        /**
         * Bitmask of the chosen channels. It starts at 0 in init, each with* method adds one bit,
         * and setParams replaces the whole mask.
         */
        var channels: Int
            private set

        fun setContent(s: String?): Builder {
            // A null value becomes an empty string, whereas setTitle and setWebPage accept only
            // non-null strings.
            _content = if (s == null) "" else s
            return this
        }

        fun setImageUrls(iconUrl: ArrayList<String>): Builder {
            _imageUrls = iconUrl
            return this
        }

        fun setOnShareClick(onShareClick: ShareClickListener): Builder {
            clickListener = onShareClick
            return this
        }

        /**
         * Overwrites channels rather than merging with it. Example: withWeibo() followed by
         * setParams(3, …) leaves 3, while setParams(3, …) followed by withWeibo() gives 11.
         */
        fun setParams(channels: Int, msgParam: JSONObject, flags: Int): Builder {
            this.channels = channels
            this.msgParam = msgParam
            this.flags = flags
            return this
        }

        fun setTitle(title: String): Builder {
            _title = title
            return this
        }

        fun setWebPage(webPage: String): Builder {
            _webPage = webPage
            return this
        }

        fun withCopyLink(): Builder {
            // The bit check stops a repeated call from adding 0x10 twice. Without it, 0x10 + 0x10
            // would carry into 0x20 and clear the copy-link bit.
            if (channels and 0x10 == 0)
                channels += 0x10
            return this
        }

        /**
         * Like setParams, this replaces msgParam and flags, but it only adds bit 1 to the mask and
         * keeps the bits already set.
         */
        fun withPrivateChat(msgParam: JSONObject, flags: Int): Builder {
            if (channels and 1 == 0)
                channels += 1
            this.msgParam = msgParam
            this.flags = flags
            return this
        }

        fun withTimeline(): Builder {
            if (channels and 4 == 0)
                channels += 4
            return this
        }

        fun withWechat(): Builder {
            if (channels and 2 == 0)
                channels += 2
            return this
        }

        fun withWeibo(): Builder {
            if (channels and 8 == 0)
                channels += 8
            return this
        }

        init {
            channels = 0
        }

        /**
         * Only constructs the dialog. The items and the helper are created in onCreate, which runs
         * on the first show().
         */
        fun build(): ZenvetiaShareDialog {
            return ZenvetiaShareDialog(this)
        }
    }


    /**
     * Callers implement this, and it is handed to the ShareHelper as shareCallback. Nothing shown
     * here calls onShare directly.
     */
    interface ShareClickListener {
        fun onShare(channel: Int)
    }
}
