/*
 * Bottom-anchored dialog that lists gifts in a grid and tracks a local coin balance. create packs
 * the gift-mode flag and the balance into arguments, and onCreateView reads them back.
 * onActivityCreated then sizes the window, builds the grid, shows the balance and wires the close
 * button and the show-gifts switch, in that order. Each send the adapter approves goes through
 * canSendGift, which deducts the price locally. When the activity's view model reports a failed
 * send, the balance is reloaded from it; the gift list and courseId also come from
 * FragmentVideoLandActivity.
 */
package com.zenvetia.course.ui.video.fragvideo.gift

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.customView.switchbutton.SwitchButton
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.R
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity

/**
 * @description:   礼物弹窗
 */
class VideoGiftDialog : DialogFragment(), VideoGiftAdapter.OnGiftSendListener {

    companion object Factory {

        private const val KEY_POINT = "isPoint"
        private const val KEY_COIN = "goldCoin"
        /**
         * Display cap; the stored balance may be larger.
         */
        private const val MAX_GOLD_COIN = 999999

        /**
         * isPoint selects which tip string is shown under the balance.
         */
        fun create(isPoint: Boolean, goldCoin: Double): VideoGiftDialog {
            val dialogFragment = VideoGiftDialog()

            val bundle = bundleOf(
                    KEY_POINT to isPoint,
                    KEY_COIN to goldCoin
            )
            dialogFragment.arguments = bundle

            return dialogFragment
        }
    }

    private var isPoint: Boolean = false
    private var goldCoin: Int = 0
    private var isPortrait = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.videoGiftTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.dialog_video_gift, container, false)
        // Arguments must be read here because onActivityCreated displays goldCoin.
        readArguments()

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupWindow()
        initRecyclerView()
        refreshGoldCoinViews()
        // Registered last: initRecyclerView checks the switch beforehand, so that initial state
        // does not call onGiftSwitchChanged or log an event.
        bindListeners()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)
        // The grid's span count depends on the orientation captured in initRecyclerView, so a
        // rotation closes the dialog instead of rebuilding it.
        if (isPortrait != (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)) {

            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canSendGift(entity: GiftMessageEntity): Boolean {

        // Called by the adapter for every tap under the combo limit; only a true result lets the
        // gift reach GiftOverlayManager.
        return deductGold(entity.price)
    }

    private fun initRecyclerView() {

        isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Four columns in portrait, eight in landscape.
        val spanCount = if (isPortrait) 4 else 8
        requireView().findViewById<RecyclerView>(
                com.zenvetia.course.R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            // loadGifts is null when the host is another activity or no gift list is loaded yet,
            // and the adapter then shows no items.
            adapter = VideoGiftAdapter(requireContext(), loadGifts(), this@VideoGiftDialog)
        }

        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        fragmentVideoLandActivity?.videoViewModel?.giftSentLiveData?.observe(this, Observer {
            onGoldCoinChanged(it)
        })

        requireView().findViewById<SwitchButton>(R.id.switch_gift).isChecked = true
    }

    private fun onGoldCoinChanged(success: Boolean?) {

        // Only a false result matters: it discards local deductions by reloading the balance from
        // goldAmountLiveData, falling back to 0 when none is available; true and null keep the
        // local balance.
        if (isAdded && success == false) {

            goldCoin = fragmentVideoLandActivity?.videoViewModel?.goldAmountLiveData?.value?.toInt() ?: 0
            view?.findViewById<TextView>(R.id.tv_gold_coin)?.text = getDisplayGoldCoin().toString()
        }
    }

    private fun bindListeners() {

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseClicked()
        }

        requireView().findViewById<SwitchButton>(R.id.switch_gift).setOnCheckedChangeListener { _, isOpen ->
            onGiftSwitchChanged(isOpen)
        }
    }

    private fun onCloseClicked() {

        StatisticsReporter.trackEventWithIntId("click_gift_close", "gift_page", courseId)
        dismissAllowingStateLoss()
    }

    private fun onGiftSwitchChanged(isOpen: Boolean) {

        // Turning the switch off also clears queued and shown gifts in the overlay.
        GiftOverlayManager.setShowEnabled(isOpen)
        val event = if (isOpen) {
            "gift_show_open"
        } else {
            "gift_show_close"
        }
        StatisticsReporter.trackEventWithIntId(event, "gift_page", courseId)
    }

    private fun deductGold(price: Int): Boolean {

        // Example: a balance of 50 and a price of 80 give -30, so the send is refused with a
        // toast; a price of 30 leaves 20 and updates the label.
        if (goldCoin - price < 0) {

            ToastHelper.showToastRes(requireContext(), com.zenvetia.course.R.string.video_gift_send_fail)
            return false
        }

        goldCoin -= price

        requireView().findViewById<TextView>(R.id.tv_gold_coin).text = getDisplayGoldCoin().toString()
        return true
    }

    private fun readArguments() {

        isPoint = arguments?.getBoolean(KEY_POINT, false) ?: false
        // The balance is kept as an Int, so a fractional amount is truncated; for example, 12.7
        // becomes 12.
        goldCoin = (arguments?.getDouble(KEY_COIN, 0.0) ?: 0.0).toInt()
    }

    private fun loadGifts() = (requireActivity() as? FragmentVideoLandActivity)?.videoViewModel?.giftLiveData?.value

    private fun getDisplayGoldCoin(): Int {

        // Example: a balance of 1250000 is displayed as 999999.
        return if (goldCoin <= MAX_GOLD_COIN) {
            goldCoin
        } else {
            MAX_GOLD_COIN
        }
    }

    private fun refreshGoldCoinViews() {

        requireView().findViewById<TextView>(R.id.tv_gold_coin).text = getDisplayGoldCoin().toString()
        requireView().findViewById<TextView>(R.id.tv_gold_coin_tips).text = if (isPoint) {
            getString(com.zenvetia.course.R.string.video_gift_dialog_point_tips)
        } else {
            getString(com.zenvetia.course.R.string.video_gift_dialog_live_tips)
        }
    }

    private fun setupWindow() {

        // Without a dialog window there is nothing to position, so the method returns.
        val window = dialog?.window ?: return
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes applies the new width and height to the window.
        window.attributes = layoutParams
    }

    private val fragmentVideoLandActivity: FragmentVideoLandActivity?
        get() = activity as? FragmentVideoLandActivity

    private val courseId: Int
        get() = (activity as FragmentVideoLandActivity).courseEntity.courseId.toInt()
}
