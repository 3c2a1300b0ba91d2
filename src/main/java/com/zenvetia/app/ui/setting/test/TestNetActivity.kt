/*
 * Network test screen whose one button fires seven request pairs. Each pair sends a comparable
 * request first through the in-house Http or RequestFactory builder, then through a Retrofit
 * service built from TestApi. The builder requests run with execute(null). Every Retrofit call is
 * enqueued with the single shared NetCallback, which discards both responses and failures. Several
 * pairs do not send identical parameters, as noted at each method.
 */
package com.zenvetia.app.ui.setting.test

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import com.google.gson.JsonObject
import com.zenvetia.app.ViewIds
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.ApiRequest
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.netretrofit.service.CommunityRetrofit
import com.zenvetia.core.netretrofit.service.LearnerCenterRetrofit
import com.zenvetia.core.netretrofit.service.ZenvetiaApiRetrofit
import com.zenvetia.core.netretrofit.util.MimeTypeUtil
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Callback
import java.io.File

class TestNetActivity : BaseActivity() {

    /**
     * One callback instance serves every enqueued call. It holds no state, so concurrent responses
     * cannot interfere through it.
     */
    private val responseCallback: Callback<RespJsonObj> = NetCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_test_net)
        super.onCreate(savedInstanceState)
        findViewById<Button>(ViewIds.test_net_btn).setOnClickListener { onNetTestClick(it) }
    }

    // Each test sends the same request through the legacy HTTP client and through Retrofit.
    private fun onNetTestClick(v: View) {
        // The call order only fixes when each request starts; the Retrofit calls complete
        // asynchronously in any order.
        postCategoryList()
        postTabShowInfo()
        postAppIconInfo()
        postMajorList()
        postAlbumParent()
        postProblemBack()
        uploadPicture()
    }

    private fun postAlbumParent() {
        // The builder side also sends origin=req and device info, and the Retrofit body carries
        // neither. The Retrofit call carries a version_info common_params header instead.
        val builder = Http.newParamBuilder()
        builder.setUrl(ApiUrls.URL_ALBUM_DETAIL_PARENT)
        builder.putValue("userId", AccountUtils.getUserId(this))
        builder.putIntParam("albumParentId", 200)
        builder.addParam("origin", "req")
        builder.setDeviceInfo(this)
        builder.build().execute(null)

        val req = JsonObject().apply {
            addProperty("userId", AccountUtils.getUserId(this@TestNetActivity))
            addProperty("albumParentId", 200)
        }
        CommunityRetrofit.createService(TestApi::class.java)
            .albumDetailParent(req)
            .enqueue(responseCallback)
    }

    private fun postMajorList() {
        // Both sides send categoryId 298 and locationId 4. The builder posts them as multipart
        // form data with origin=req, while Retrofit posts a Gson JsonObject body.
        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrlWithPath(NetEnvironment.getZenvetiaApi(), "/bit16/ko/sunland/app/knowLedgeBaseMajorList")
        builder.setIntParam("categoryId", 298)
        builder.setIntParam("locationId", 4)
        builder.addParam("origin", "req")
        builder.withChannelAppId()
        builder.setBodyType(ApiRequest.BodyType.MultipartFormType)
        builder.buildDataRequest().execute(null)

        val req = JsonObject().apply {
            addProperty("categoryId", 298)
            addProperty("locationId", 4)
        }
        ZenvetiaApiRetrofit.createService(TestApi::class.java)
            .knowledgeBaseMajorList(req)
            .enqueue(responseCallback)
    }

    private fun postCategoryList() {
        // There are no parameters beyond the channel app id. The builder adds it with
        // withChannelAppId, and the Retrofit method asks for it through its common_params header.
        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrl(NetEnvironment.getZenvetiaApi() + "/bit16/ko/sunland/app/knowLedgeBaseCategoryList")
        builder.withChannelAppId()
        builder.buildDataRequest().execute(null)

        ZenvetiaApiRetrofit.createService(TestApi::class.java)
            .knowledgeBaseCategoryList()
            .enqueue(responseCallback)
    }

    private fun uploadPicture() {
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "001.jpg")
        // Without 001.jpg in the app's external Pictures directory, neither upload is attempted.
        // If getExternalFilesDir returns null, File treats the name as a relative path.
        if (!file.exists()) {
            return
        }
        var builder = Http.newPostBuilder()
        builder.setUnsafe()
        builder.setUrl(ApiUrls.URL_UPLOAD_PICTURE)
        builder.addFile("data", "001.jpg", file)
        builder.build().apply {
            // Three five-minute values (5 * 60 * 1000 = 300000 ms) are set before execute(null).
            connTimeOut(5 * 60 * 1000L)
            writeTimeOut(5 * 60 * 1000L)
            readTimeOut(5 * 60 * 1000L)
            execute(null)
        }

        // If MimeTypeUtil's string cannot be parsed, toMediaTypeOrNull yields null and the part is
        // sent without a Content-Type. The Retrofit call also gets none of the five-minute
        // timeouts, only those of the CommunityRetrofit client.
        val reqFile = RequestBody.create(MimeTypeUtil.getMimeType("001.jpg").toMediaTypeOrNull(), file)
        // Uses the same form field name, data, and the same file name as the builder's addFile, so
        // both uploads present matching parts.
        val body = MultipartBody.Part.createFormData("data", "001.jpg", reqFile)
        CommunityRetrofit.createService(TestApi::class.java)
            .uploadPicture(body)
            .enqueue(responseCallback)
    }

    private fun postProblemBack() {
        // The Retrofit body below omits devices, osVersion, appVersion and origin; only the
        // builder sends them.
        val builder = Http.newParamBuilder()
        builder.setUnsafe()
        builder.setUrl("mobile_uc/problem_back/problemBack.action")
        builder.putValue("userId", AccountUtils.getUserId(this))
        builder.putValue("businessType", "3")
        builder.putIntParam("businessId", -30)
        builder.putValue("devices", Build.MANUFACTURER + " " + Build.MODEL)
        // For example, SDK_INT 33 gives osVersion android-33, and devices joins manufacturer and
        // model with a space.
        builder.putValue("osVersion", "android-" + Build.VERSION.SDK_INT)
        builder.putValue("appVersion", DisplayUtils.getAppVersionName(this))
        builder.putValue("describe", "for test")
        builder.putValue("problemCategory", "")
        builder.putValue("fileName", "")
        builder.putValue("fileUrl", "")
        builder.putValue("fileNames", "")
        builder.putValue("isAutoUpload", "1")
        builder.addParam("origin", "req")
        builder.build().execute(null)

        val req = JsonObject().apply {
            addProperty("userId", AccountUtils.getUserId(this@TestNetActivity))
            addProperty("businessType", "3")
            addProperty("businessId", -30)
            addProperty("describe", "for test")
            addProperty("problemCategory", "")
            addProperty("fileName", "")
            addProperty("fileUrl", "")
            addProperty("fileNames", "")
            addProperty("isAutoUpload", "1")
        }
        LearnerCenterRetrofit.createService(TestApi::class.java)
            .problemBack(req)
            .enqueue(responseCallback)
    }

    private fun postAppIconInfo() {
        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrlWithPath(NetEnvironment.getZenvetiaApi(), "/EhrResume/resume/queryAppIconInfo")
        builder.addValueParam("stuId", AccountUtils.getUserId(this))
        builder.withChannelAppId()
        builder.setBodyType(ApiRequest.BodyType.CommonType)
        builder.markUnsafe()
        builder.build().execute(null)

        ZenvetiaApiRetrofit.createService(TestApi::class.java)
            .queryAppIconInfo(AccountUtils.getUserId(this).toString())
            .enqueue(responseCallback)
    }

    private fun postTabShowInfo() {
        // Four Retrofit variants follow the builder request, all posting stuId to the same path
        // with different body types. The builder additionally sends origin=true as a text body.
        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrl(NetEnvironment.getZenvetiaApi() + "/operationSv/app/tabShowInfo")
        builder.setIntParam("stuId", AccountUtils.getUserId(this))
        builder.withChannelAppId()
        builder.addParam("origin", "true")
        builder.markUnsafe()
        builder.setBodyType(ApiRequest.BodyType.TextBodyType)
        builder.build().execute(null)

        var req = JSONObject().apply {
            // JSONObject.put with an Int stores a number, so stuId is numeric here as in the other
            // variants. What actually goes on the wire depends on how the service's converter
            // writes a JSONObject.
            put("stuId", AccountUtils.getUserId(this@TestNetActivity))
        }
        ZenvetiaApiRetrofit.createService(TestApi::class.java)
            .tabShowInfoByJson(req)
            .enqueue(responseCallback)

        var r = JsonObject().apply {
            addProperty("stuId", AccountUtils.getUserId(this@TestNetActivity))
        }
        ZenvetiaApiRetrofit.createService(TestApi::class.java)
            .tabShowInfoByGson(r)
            .enqueue(responseCallback)

        ZenvetiaApiRetrofit.createService(TestApi::class.java)
            .tabShowInfoByReq(TestReq(AccountUtils.getUserId(this@TestNetActivity)))
            .enqueue(responseCallback)

        ZenvetiaApiRetrofit.createService(TestApi::class.java)
            .tabShowInfoByMap(HashMap<String, Any>().apply {
                put("stuId", AccountUtils.getUserId(this@TestNetActivity))
            })
            .enqueue(responseCallback)
    }

    /**
     * Its single property name matches the stuId key that the other tabShowInfo variants send.
     */
    data class TestReq(val stuId: Int)
}
