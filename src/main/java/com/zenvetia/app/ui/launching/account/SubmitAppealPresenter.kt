/*
 * Uploads two identity images for an account appeal, then submits the appeal using the returned
 * links. uploadImages shows the host activity's loading dialog and posts both files. On a usable
 * response it chains straight into submitAppeal, which hides the dialog when the second request
 * ends. Each earlier failure path hides the dialog itself. Results go to an optional
 * AppealCallback taken from the activity.
 */
package com.zenvetia.app.ui.launching.account

import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback

import java.io.File

import okhttp3.Call

import org.json.JSONArray
import org.json.JSONObject

class SubmitAppealPresenter (
    private val act: SubmitAppealActivity
)  {

    /**
     * Stays null unless the activity implements AppealCallback; every call on it uses ?., so in
     * that case results are dropped while the dialog is still hidden.
     */
    private var callback: AppealCallback? = null

    interface AppealCallback {
        fun onUploadFailed()
        fun onSubmitFailed()
        fun onSubmitSuccess()
    }

    init {
        if (act is AppealCallback){
            this.callback = act
        }
    }

    fun uploadImages(mobile: String?, positiveFile: File?, negativeFile: File?) {
        act.showLoadingDialog()
        val builder = Http.newPostBuilder()
        builder.setUnsafe()
        builder.setUrl(ApiUrls.uploadImage)
        // The positive file is added before the negative one, and the response handler reads the
        // first returned link as the front image and the second as the back.
        builder.addFile("data", "picture", positiveFile)
        builder.addFile("data", "picture", negativeFile)
        val fileUploadCall = builder.build()
        // Each of the three timeouts is 5 * 60 * 1000 = 300000 ms, five minutes.
        fileUploadCall.connTimeOut(5 * 60 * 1000L)
        fileUploadCall.writeTimeOut(5 * 60 * 1000L)
        fileUploadCall.readTimeOut(5 * 60 * 1000L)
        fileUploadCall.execute(object : JsonArrayCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                act.hideLoadingDialog()
                callback?.onUploadFailed()
            }

            override fun onResponse(response: JSONArray?, id: Int) {
                if (response == null) {
                    act.hideLoadingDialog()
                    callback?.onUploadFailed()
                    return
                }
                val imageList = ImageLinkEntity.parseJsonArray(response);
                // A null list or any count other than two counts as an upload failure; both
                // entries must also carry a non-null linkUrl.
                if (imageList == null || imageList.size != 2) {
                    act.hideLoadingDialog()
                    callback?.onUploadFailed()
                    return
                }
                val urlforeground = imageList[0]?.linkUrl
                val urlback = imageList[1]?.linkUrl
                if (urlforeground == null || urlback == null) {
                    act.hideLoadingDialog()
                    callback?.onUploadFailed()
                    return
                }
                // The loading dialog is left showing here; submitAppeal hides it once the appeal
                // request finishes.
                submitAppeal(mobile, urlforeground, urlback)
            }

        })
    }

    /**
     * Can be called on its own, but then no loading dialog is shown, while it still calls
     * hideLoadingDialog on completion.
     */
    fun submitAppeal(oldMobile: String?, userImageUrl0: String?, userImageUrl1: String?) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl("safetyAuth/submitAppeal")
        paramBuilder.putValue("oldMobile", oldMobile)
        paramBuilder.putValue("userImageUrl0", userImageUrl0)
        paramBuilder.putValue("userImageUrl1", userImageUrl1)
        val paramCall = paramBuilder.build()
        paramCall.execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                act.hideLoadingDialog()
                callback?.onSubmitFailed()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                act.hideLoadingDialog()
                if (response == null) {
                    callback?.onSubmitFailed()
                    return
                }

                // optInt returns 0 when rs is missing or not numeric, so only an explicit rs of 1
                // counts as success.
                if (response.optInt("rs") == 1) {
                    callback?.onSubmitSuccess()
                } else {
                    callback?.onSubmitFailed()
                }
            }

        })
    }


}
