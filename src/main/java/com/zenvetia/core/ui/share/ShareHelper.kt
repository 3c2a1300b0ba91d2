/*
 * Routes a share item to one share action chosen by its type bits, and exposes observable flags
 * for the UI. The text and WechatShare paths trim the title and content, share, then set completed
 * and report a numeric channel to shareCallback. When an item has image URLs, the WechatShare
 * paths first load them through BitmapBatchLoader and share from its listener. The short-URL path
 * raises shortUrlLoading around a gateway request. The short-chain path hands its result to
 * ClipboardCallback, which calls markCompleted back on this object.
 */
package com.zenvetia.core.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import com.zenvetia.core.BbsRouter
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.BitmapBatchLoader
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WechatShare
import okhttp3.Call
import org.json.JSONObject

class ShareHelper(private val context: Context) {
    /**
     * Set to true by markCompleted once a share action has been handed off; nothing in this class
     * sets it back to false.
     */
    val completed = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    /**
     * True while the short-URL request is in flight; both the error handler and the successful
     * response handler clear it.
     */
    val shortUrlLoading = ObservableBoolean(false)
    /**
     * Told which share path ran: 1 for text, 2 for session, 4 for timeline; nothing is reported
     * while it is null.
     */
    var shareCallback: ZenvetiaShareDialog.ShareClickListener? = null
        get() = field
        set(value) { field = value }

    fun shareItem(view: View, item: ZenvetiaShareAdapter.ShareItem) {
        // Bits are tested in a fixed order and only the first set bit runs, e.g. shareType 6 (bits
        // 2 and 4) goes to shareWithThumbnailAlt only; a type with none of the five bits does
        // nothing.
        when {
            (item.shareType and 1) > 0 -> shareText(item)
            (item.shareType and 2) > 0 -> shareWithThumbnailAlt(context, item)
            (item.shareType and 4) > 0 -> shareWithThumbnail(context, item)
            (item.shareType and 8) > 0 -> requestShortUrl(context, item)
            (item.shareType and 0x10) > 0 -> requestShortChain(context, item)
        }
    }

    private fun shareText(item: ZenvetiaShareAdapter.ShareItem) {
        var shareCategoryTitle = item.title
        var shareCategoryContent = item.content
        val shareCategoryType = item.flags
        val shareImage = if (CollectionUtils.isNotEmpty(item.imageUrls)) item.imageUrls[0] else ""
        val msgParam = item.msgParam?.toString() ?: ""
        // Title is cut to its first 40 characters and content to 60, e.g. a 45-character title
        // keeps characters 0 to 39.
        if (!TextUtils.isEmpty(shareCategoryTitle) && shareCategoryTitle.length > 40) {
            shareCategoryTitle = shareCategoryTitle.substring(0, 40)
        }
        if (!TextUtils.isEmpty(shareCategoryContent) && shareCategoryContent.length > 60) {
            shareCategoryContent = shareCategoryContent.substring(0, 60)
        }
        // The first image URL is passed on only when flags is 9 or 6; otherwise an empty string is
        // sent.
        val shareImageTemp = if (shareCategoryType == 9 || shareCategoryType == 6) shareImage else ""
        BbsRouter.shareToAddressBook(shareCategoryTitle, shareCategoryContent, msgParam, shareImageTemp, "", shareCategoryType)
        markCompleted()
        shareCallback?.onShare(1)
    }

    private fun shareWithThumbnail(context: Context, item: ZenvetiaShareAdapter.ShareItem) {
        var shareCategoryTitle = item.title
        var shareCategoryContent = item.content
        val weiXinUrl = item.url
        var shareImageBitmap: Bitmap?

        if (!TextUtils.isEmpty(shareCategoryTitle) && shareCategoryTitle.length > 32) {
            shareCategoryTitle = shareCategoryTitle.substring(0, 32)
        }
        if (!TextUtils.isEmpty(shareCategoryContent) && shareCategoryContent.length > 50) {
            shareCategoryContent = shareCategoryContent.substring(0, 50)
        }

        // With no image URLs the share goes out at once, without a thumbnail.
        if (CollectionUtils.isEmpty(item.imageUrls)) {
            shareImageBitmap = null
            WechatShare.shareWebpageToTimeline(context, shareCategoryTitle, shareCategoryContent, weiXinUrl, null)
            markCompleted()
            shareCallback?.onShare(4)
        } else {
            // Both listener outcomes still share, using the first loaded bitmap on success and no
            // thumbnail on error, so completion and onShare(4) happen once loading finishes.
            val loader = object : BitmapBatchLoader.BatchListener {
                override fun onError(bitmaps: Array<Bitmap?>) {
                    shareImageBitmap = null
                    WechatShare.shareWebpageToTimeline(context, shareCategoryTitle, shareCategoryContent, weiXinUrl, shareImageBitmap)
                    markCompleted()
                    shareCallback?.onShare(4)
                }

                override fun onSuccess(bitmaps: Array<Bitmap?>) {
                    shareImageBitmap = bitmaps[0]
                    WechatShare.shareWebpageToTimeline(context, shareCategoryTitle, shareCategoryContent, weiXinUrl, shareImageBitmap)
                    markCompleted()
                    shareCallback?.onShare(4)
                }
            }
            BitmapBatchLoader.loadBitmaps(context, item.imageUrls, loader)
        }
    }

    private fun shareWithImages(text: String, item: ZenvetiaShareAdapter.ShareItem) {
        // Without image URLs the text goes straight to onBitmapsLoaded with an empty array; with
        // URLs, success and error both forward whatever array the loader supplies.
        if (CollectionUtils.isEmpty(item.imageUrls)) {
            onBitmapsLoaded(text, arrayOf())
            return
        }
        val loader = object : BitmapBatchLoader.BatchListener {
            override fun onError(bitmaps: Array<Bitmap?>) = onBitmapsLoaded(text, bitmaps)

            override fun onSuccess(bitmaps: Array<Bitmap?>) = onBitmapsLoaded(text, bitmaps)
        }
        BitmapBatchLoader.loadBitmaps(context, item.imageUrls, loader)
    }

    // The loaded images are currently not used.
    private fun onBitmapsLoaded(text: String, bitmaps: Array<Bitmap?>) {
    }

    /**
     * Works like shareWithThumbnail, with the same 32/50 limits and thumbnail rules, but calls
     * shareWebpageToSession and reports 2 to shareCallback.
     */
    private fun shareWithThumbnailAlt(context: Context, item: ZenvetiaShareAdapter.ShareItem) {
        var shareCategoryTitle = item.title
        var shareCategoryContent = item.content
        val weiXinUrl = item.url
        var shareImageBitmap: Bitmap?
        if (!TextUtils.isEmpty(shareCategoryTitle) && shareCategoryTitle.length > 32) {
            shareCategoryTitle = shareCategoryTitle.substring(0, 32)
        }
        if (!TextUtils.isEmpty(shareCategoryContent) && shareCategoryContent.length > 50) {
            shareCategoryContent = shareCategoryContent.substring(0, 50)
        }
        if (CollectionUtils.isEmpty(item.imageUrls)) {
            shareImageBitmap = null
            WechatShare.shareWebpageToSession(context, shareCategoryTitle, shareCategoryContent, weiXinUrl, null)
            markCompleted()
            shareCallback?.onShare(2)
        } else {
            val loader = object : BitmapBatchLoader.BatchListener {
                override fun onError(bitmaps: Array<Bitmap?>) {
                    shareImageBitmap = null
                    WechatShare.shareWebpageToSession(context, shareCategoryTitle, shareCategoryContent, weiXinUrl, shareImageBitmap)
                    markCompleted()
                    shareCallback?.onShare(2)
                }

                override fun onSuccess(bitmaps: Array<Bitmap?>) {
                    shareImageBitmap = bitmaps[0]
                    WechatShare.shareWebpageToSession(context, shareCategoryTitle, shareCategoryContent, weiXinUrl, shareImageBitmap)
                    markCompleted()
                    shareCallback?.onShare(2)
                }
            }
            BitmapBatchLoader.loadBitmaps(context, item.imageUrls, loader)
        }
    }

    private fun requestShortUrl(context: Context, item: ZenvetiaShareAdapter.ShareItem) {
        var shareCategoryTitle = item.title
        val shareCategoryContent = item.content
        val shareCategoryUrl = item.url
        // An empty title falls back to the content, or to an empty string, before the 70-character
        // cut; e.g. an 80-character content with no title keeps its first 70 characters.
        if (TextUtils.isEmpty(shareCategoryTitle)) {
            shareCategoryTitle = if (!TextUtils.isEmpty(shareCategoryContent)) shareCategoryContent else ""
        }
        var shareContent = if (shareCategoryTitle.length > 70) {
            shareCategoryTitle.substring(0, 70)
        } else {
            shareCategoryTitle
        }
        // shortUrlLoading is cleared when the request completes.
        shortUrlLoading.set(true)
        val callback = object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, requestId: Int) {
                shortUrlLoading.set(false)
                ToastHelper.showShort(context, "获取短链接失败，请稍后再试")
            }

            override fun onResponse(`object`: JSONObject?, requestId: Int) {
                // A null body takes the error path, which clears shortUrlLoading and shows the
                // failure toast.
                if (`object` == null) {
                    onError(null, null, 0)
                } else {
                    shortUrlLoading.set(false)
                    // optString gives an empty string if shortUrl is missing; otherwise the text
                    // gains a space, the short URL and a trailing space, e.g. Title with abc
                    // becomes "Title abc ".
                    val shortUrl = `object`.optString("shortUrl")
                    shareContent += " $shortUrl "
                    shareWithImages(shareContent, item)
                }
            }
        }
        // The long URL is sent as an object parameter to /shortUrlApi/create on the current API
        // server.
        val builder = RequestFactory.createGatewayRequestBuilder()
        builder.withUrl(NetEnvironment.getApiServer() + "/shortUrlApi/create")
        builder.addObjectParam("longUrl", shareCategoryUrl)
        builder.addUnsafeHeader()
        builder.build().execute(callback)
    }

    private fun requestShortChain(context: Context, item: ZenvetiaShareAdapter.ShareItem) {
        // ClipboardCallback copies the returned short chain and calls markCompleted on this
        // helper, but only for a non-empty response.
        val callback = ClipboardCallback(context, this)
        val builder = Http.newGetBuilder()
        builder.setUrl("activity/mlink_upgrade/getShortChain")
        builder.addParams("longChain", item.url)
        builder.build().execute(callback)
    }

    /**
     * Public so that ClipboardCallback can flag completion after copying.
     */
    fun markCompleted() {
        completed.set(true)
    }
}
