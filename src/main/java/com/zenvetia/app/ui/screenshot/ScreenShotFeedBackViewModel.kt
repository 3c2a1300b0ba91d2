/*
 * Runs the screenshot feedback screen. loadFeedBackTypes fetches the selectable feedback
 * categories into the shared feedBackTypes list, and only then builds the RecyclerView adapter.
 * onItemClick, called by that adapter, records one selected type, flags it in the list and asks
 * the hosting activity to re-check its submit state. submitFeedBack posts the report with device
 * and account details and reports the outcome through the Callback given at construction.
 */
package com.zenvetia.app.ui.screenshot

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackBinding
import com.zenvetia.app.entity.FeedBackTypeEntity
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.JsonPostBuilder
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastHelper
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class ScreenShotFeedBackViewModel(
    private val context: Context,
    private val binding: ActivityScreenshotFeedbackBinding,
    private val listener: Callback,
) : ScreenShotFeedBackAdapter.OnItemClickListener {

    /**
     * The adapter receives this same list instance, so clearing and refilling it here changes what
     * the adapter shows once it is notified.
     */
    private val feedBackTypes: MutableList<FeedBackTypeEntity> = mutableListOf()
    /**
     * Null until the user taps a type; exposed through getSelectedType.
     */
    private var selectedType: FeedBackTypeEntity? = null
    /**
     * Assigned only in setupRecyclerView, so using it before a load result arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ScreenShotFeedBackAdapter

    /**
     * Builds the adapter over feedBackTypes with this view model as its click listener, and gives
     * each row a 12 dp bottom offset converted to pixels.
     */
    private fun setupRecyclerView() {
        adapter = ScreenShotFeedBackAdapter(context, feedBackTypes, this)
        binding.rvFeeType.adapter = adapter
        binding.rvFeeType.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                outRect.bottom = DisplayUtils.dp2px(context, 12F).toInt()
            }
        })
    }

    /**
     * Clicking the type that is already selected returns without redrawing.
     */
    override fun onItemClick(entity: FeedBackTypeEntity) {
        if (selectedType != null) {
            if (selectedType == entity) {
                return
            }
        }
        selectedType = entity
        selectedType?.isChoose = true
        // Clears the flag on every other item, so at most one row shows as chosen even if an
        // earlier selection was still flagged.
        for (item in feedBackTypes) {
            item.isChoose = item == selectedType
        }
        adapter.notifyDataSetChanged()
        // Only a ScreenShotFeedBackActivity host is told to re-evaluate submission; any other
        // Context just keeps the selection.
        if (context is ScreenShotFeedBackActivity) {
            context.refreshSubmitEnabled()
        }
    }

    /**
     * Returns the live list itself, so callers see the contents of later reloads.
     */
    fun getFeedBackTypes(): List<FeedBackTypeEntity> {
        return feedBackTypes
    }

    /**
     * Every callback path ends in setupRecyclerView. Every failure path (transport error, null
     * body, rs other than "1", missing resultMessage array, JSONException) replaces the list with
     * a single fallback entry of id 0 and isChoose false, so the picker still has one choice.
     */
    fun loadFeedBackTypes() {
        val builder: JsonPostBuilder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/as/assist/classificationNew")
        builder.putValue("appVersion", DisplayUtils.getAppVersion(context))
        builder.putValue("channelCode", "shangxue_app_android")
        builder.putIntParam("typeClassify", 100)
        builder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                feedBackTypes.clear()
                feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                setupRecyclerView()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) {
                    feedBackTypes.clear()
                    feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                    setupRecyclerView()
                    return
                }
                try {
                    // optString does not throw when rs is missing, so such a reply takes the
                    // fallback branch instead of the catch block.
                    val rs = response.optString("rs")
                    feedBackTypes.clear()
                    if (rs == "1") {
                        val feedBackTypesArray = response.optJSONArray("resultMessage")
                        if (feedBackTypesArray != null) {
                            // The array is serialised back to text and parsed by Gson through
                            // FeedBackTypeListToken into entities.
                            feedBackTypes.addAll(
                                JsonUtils.jsonToList(
                                    feedBackTypesArray.toString(), FeedBackTypeListToken()
                                )
                            )
                        } else {
                            feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                        }
                    } else {
                        feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                    }
                    setupRecyclerView()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    feedBackTypes.clear()
                    feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                    setupRecyclerView()
                }
            }
        })
    }

    fun getContext(): Context {
        return context
    }

    fun getListener(): Callback {
        return listener
    }

    fun getSelectedType(): FeedBackTypeEntity? {
        return selectedType
    }

    /**
     * typeId becomes feedbackType, and the image entities become a JSON array under imgs.
     * deviceType joins manufacturer and model with a space, so a MANUFACTURER of "M" and a MODEL
     * of "X1" give "M X1". Each callback path calls exactly one of onSubmitSuccess or
     * onSubmitFailed.
     */
    fun submitFeedBack(typeId: Int?, feedBackInfo: String?, imageEntities: Array<ImageLinkEntity?>?) {
        val builder: JsonPostBuilder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/as/feedbackNew/add")
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context))
        builder.putLong("uuid", AccountUtils.getDeviceUuid(context))
        builder.putValue("feedbackInfo", feedBackInfo)
        builder.putValue("sysType", "2")
        builder.putValue("feedbackType", typeId)
        builder.putIntParam("feedbackChannel", 100)
        builder.putValue("imgs", ImageLinkEntity.parseFeedBackArray2JsonArray(imageEntities))
        builder.putValue("deviceType", Build.MANUFACTURER + " " + Build.MODEL)
        builder.putValue("appVersion", DisplayUtils.getAppVersion(context))
        builder.putValue("locationInfo", AccountUtils.getCityName(context))
        builder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                listener.onSubmitFailed()
            }

            override fun onResponse(response: JSONObject, id: Int) {
                try {
                    val rs: String = response.optString("rs")
                    // Only rs "1" counts as success; any other value shows the reply's message as
                    // a toast before reporting failure.
                    if (rs == "1") {
                        listener.onSubmitSuccess()
                    } else {
                        val message = response.optString("message")
                        ToastHelper.showToast(getContext(), message)
                        listener.onSubmitFailed()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    listener.onSubmitFailed()
                }
            }
        })
    }

    interface Callback {

        fun onSubmitSuccess()

        fun onSubmitFailed()
    }
}
