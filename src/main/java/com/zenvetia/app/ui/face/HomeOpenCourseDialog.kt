/*
 * Shows a notice dialog for one order and asks the user to confirm it before going on to ID card
 * verification. When the view is created, the dialog binds itself to the layout and fetches the
 * TERM_BEGINS notice for the order, putting its title and content into two observable fields.
 * Tapping the title sends a confirmation for the same order and notice type. A true result opens
 * VerifyIDCardActivity for the order and closes the dialog, and any other result shows an error
 * toast. The confirming flag keeps a second request from going out while one is still open.
 */
package com.zenvetia.app.ui.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import com.zenvetia.app.databinding.DialogHomeOpenCourseBinding
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.TypedResultCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.launch.CourseLauncher
import com.zenvetia.shangxue.youtu.R
import okhttp3.Call
import org.json.JSONObject

class HomeOpenCourseDialog : DialogFragment() {
    /**
     * Set in onCreateView, so reading it before then throws because it is lateinit.
     */
    private lateinit var binding: DialogHomeOpenCourseBinding
    /**
     * Always set in onCreate, and it becomes an empty string when the "orderNo" argument is
     * missing; that empty value is still sent with both requests.
     */
    private lateinit var orderNo: String
    /**
     * Starts empty and is filled by loadNotice; the layout reaches it through the binding variable
     * set in onViewCreated.
     */
    val titleField = ObservableField<String>("")
    val contentField = ObservableField<String>("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
        orderNo = arguments?.getString("orderNo") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHomeOpenCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only users on the white list may dismiss the dialog themselves
        isCancelable = DisplayUtils.isCancelAllowed(context) && CourseLauncher.getLiveWhiteList().contains(AccountUtils.getUserId(context))
        // Tapping the title is what starts the confirmation.
        binding.titleTv.setOnClickListener {
            confirmNotice()
        }
        // Hands this dialog to the layout before loadNotice runs, so the observable fields are
        // already bound when the response fills them.
        binding.openCourseDialog = this
        loadNotice()
        // In debug builds only, a visible button closes the dialog without confirming the notice.
        if (AppContextHolder.getInstance().isDebug) {
            binding.confirmBtn.visibility = View.VISIBLE
            binding.confirmBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Guards against sending the confirm request twice
    private var confirming = false;
    /**
     * Posts the confirmation for this order with notice type TERM_BEGINS. The flag is set before
     * the request goes out and is cleared only in onAfter, so any tap made while the request is
     * open returns at once.
     */
    private fun confirmNotice() {
        if (confirming) {
            return
        }
        confirming = true
        // Because of BooleanTypeToken, the result is handed over as a Boolean.
        val callback: TypedResultCallback<Boolean?> = object : TypedResultCallback<Boolean?>(BooleanTypeToken()) {
            override fun onResponse(result: Boolean?, id: Int) {
                // Only an explicit true moves on. False or null goes through onError, so the user
                // sees the same failure toast as for a network error.
                if (result == true) {
                    // Starts ID verification for the same order first, and then closes the dialog.
                    startActivity(VerifyIDCardActivity.createIntentWithOrder(requireContext(), orderNo))
                    dismiss()
                } else {
                    onError(null, null, 0)
                }
            }

            override fun onError(call: Call?, exception: Exception?, id: Int) {
                super.onError(call, exception, id)
                ToastHelper.showToast(context, "接口调用失败，请稍后再试")
            }

            // Clears the guard so a later tap can send the request again.
            override fun onAfter(id: Int) {
                confirming = false
            }
        }

        // Builds the request from the API server base plus the path, the user id, the order, the
        // notice type and the fixed channel values; loadNotice sends the same parameters.
        val builder = RequestFactory.createGatewayRequestBuilder()
        builder.addUnsafeHeader()
        builder.withUrl(NetEnvironment.getApiServer() + "/joint/app/api/orderVerify/confirmNotice")
        builder.addUserId("userId")
        builder.addObjectParam("orderNo", orderNo)
        builder.addObjectParam("noticeType", "TERM_BEGINS")
        builder.addObjectParam("channelCode", "example_app_android")
        builder.addObjectParam("channelAppId", "example_app_android")

        builder.build().execute(callback)
    }

    /**
     * Fetches the notice for the same order and type. optString turns a missing "noticeContent" or
     * "title" key into an empty string, so the fields never become null from that step.
     */
    private fun loadNotice() {

        val callback = object : TypedResultCallback<JSONObject?>(JsonObjectTypeToken()) {
            override fun onResponse(result: JSONObject?, id: Int) {
                // A null result is passed to the callback's own onError; this callback does not
                // override onError, so no toast is shown.
                if (result == null) {
                    onError(null, null, 0)

                } else {
                    contentField.set(result.optString("noticeContent"))
                    titleField.set(result.optString("title"))
                }
            }
        }
        val builder = RequestFactory.createGatewayRequestBuilder()
        builder.addUnsafeHeader()
        builder.withUrl(NetEnvironment.getApiServer() + "/joint/app/api/orderVerify/getNotice")
        builder.addUserId("userId")
        builder.addObjectParam("orderNo", orderNo)
        builder.addObjectParam("noticeType", "TERM_BEGINS")
        builder.addObjectParam("channelCode", "example_app_android")
        builder.addObjectParam("channelAppId", "example_app_android")

        builder.build().execute(callback)
    }


}
