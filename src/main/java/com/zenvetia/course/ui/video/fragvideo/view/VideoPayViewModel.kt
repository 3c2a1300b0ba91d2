/*
 * Runs a course purchase from the video page through two flows, a deposit flow and a full-order
 * flow. In the deposit flow, queryDepositDetail reads the deposit state from the server and,
 * depending on the code and state, reports the course as already paid, reuses an unpaid deposit
 * number, or calls createDeposit. createDeposit passes the new deposit number to requestCheckout,
 * which loads the payment methods into paymentData and orderNumberData. In the order flow,
 * queryOrderDetail either creates an order through createOrder or looks up an existing one,
 * opening the pay screen through ARouter when the order is unpaid. Results reach the UI through
 * failedEvent on errors and paidEvent when no new payment is started.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zenvetia.core.SingleLiveData
import com.zenvetia.core.bean.PayBankEntity
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.ApiRequest
import com.zenvetia.core.net.api.JsonObjectCallback
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespJavaBeanError
import com.zenvetia.core.netretrofit.service.ZenvetiaApiRetrofit
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WeChatUtils
import com.zenvetia.course.ui.video.fragvideo.entity.CreateDepositEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CreateOrderEntity
import com.zenvetia.course.ui.video.fragvideo.entity.QueryDepositEntity
import com.zenvetia.course.ui.video.fragvideo.entity.QueryOrderEntity
import com.zenvetia.course.ui.video.newVideo.JointOrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call

class VideoPayViewModel(application: Application) : AndroidViewModel(application) {

  val _messageData = MutableLiveData<String>()
  val messageData: LiveData<String> get() = _messageData

  /**
   * Set to true when the server reports the deposit as paid, processing, used, refunding,
   * refund-failed or occupied, or returns code 20200.
   */
  private val _paidEvent = SingleLiveData<Boolean>()
  val paidEvent: SingleLiveData<Boolean> get() = _paidEvent

  /**
   * Filled from the order number in the checkout response.
   */
  val _orderNumberData = MutableLiveData<String>()
  val orderNumberData: LiveData<String> get() = _orderNumberData

  private val _failedEvent = SingleLiveData<Boolean>()
  val failedEvent: SingleLiveData<Boolean> get() = _failedEvent

  /**
   * Holds the checkout result from requestCheckout.
   */
  val _paymentData = SingleLiveData<PaymentEntity>()
  val paymentData: LiveData<PaymentEntity> get() = _paymentData

  /**
   * Writes the user and channel fields into the caller's req itself. Gson's addProperty replaces
   * an existing key, so passing the same object again, as queryDepositDetail does, just overwrites
   * these values.
   */
  fun createDeposit(req: JsonObject) {
    req.addProperty("userId", AccountUtils.getUserIdOrVisitId(getApplication()))
    req.addProperty("channelId", 3) // App端定金渠道固定传3
    req.addProperty("channelCode", "shangxue_app_android") // 渠道code如shangxue_app_android
    req.addProperty("phone", AccountUtils.getPhoneNum(getApplication()))
    // The request runs on Dispatchers.IO, and the result is handled back in viewModelScope, which
    // uses the main dispatcher, so the LiveData values are set directly.
    viewModelScope.launch {
      val res = withContext(Dispatchers.IO) {
        try {
          ZenvetiaApiRetrofit.createService(JointOrderApi::class.java).createDeposit(req)
        } catch (e: Exception) {
          // A thrown exception becomes an error response, so it takes the non-success branch and
          // raises failedEvent instead of ending the coroutine.
          RespJavaBeanError<CreateDepositEntity>("网络请求异常")
        }
      }
      if (res.isSuccess) {
        // A missing deposit number becomes an empty string and is still sent to the checkout call.
        val depositNo = res.value?.depositNo ?: ""
        requestCheckout(depositNo)
      } else {
        _failedEvent.value = true
      }
    }
  }

  /**
   * Returns the order number whenever the response holds one, even when isSuccess is false.
   * Navigation to the pay screen happens only on success, and any exception gives null.
   */
  suspend fun createOrder(context: Context, req: JsonObject): String? {
    return withContext(Dispatchers.IO) {
      try {
        val createOrderResult =
          ZenvetiaApiRetrofit.createService(JointOrderApi::class.java).createOrder(req) as RespDataJavaBean
        if (createOrderResult.isSuccess) {
          ARouter.getInstance().build("/mall/AppPayActivity")
            .withString("orderId", (createOrderResult.value as CreateOrderEntity?)?.orderNumber)
            .withBoolean("isFromVideoPage", true)
            .navigation(context)
        }
        (createOrderResult.value as CreateOrderEntity?)?.orderNumber
      } catch (e: Exception) {
        RespJavaBeanError<CreateOrderEntity>("网络请求异常")
        null
      }
    }
  }

  //对后端的定金接口返回的payMethodCode的处理
  fun isPayMethodSupported(list: List<PayBankEntity>?, method: String?): Boolean {
    // A null or empty list counts as unsupported, and the scan is skipped.
    if (list == null || list.isEmpty()) {
      return false
    }
    for (item in list) {
      // Kotlin == on String? lets a null method match an entry whose code is also null.
      if (item.payMethodCode == method) {
        "支持 ：$method"
        return true
      }
    }
    "不支持 ：$method"
    return false
  }


  //检测微信或支付宝是否安装
  fun isPayMethodInstalled(mContext: Context, payMethodCode: String?): Boolean {
    // Any other code, including null, is treated as installed.
    return if (payMethodCode == "FM_WEIXIN") {
      WeChatUtils.isWeChatInstalled(mContext)
    } else if (payMethodCode == "FM_ALIPAY") {
      AppUtils.isPackageInstalled(mContext, "com.eg.android.AlipayGphone")
    } else true
  }

  fun isWeChatOrAlipayInstalled(mContext: Context): Boolean {
    if (isPayMethodInstalled(mContext, "FM_WEIXIN")) {
      return true//微信安装了  下面那个方法不会调用
    }
    return isPayMethodInstalled(mContext, "FM_ALIPAY")//微信没有安装 就看看支付宝是否安装了
  }


  //返回支付方式列表
  fun requestCheckout(orderId: String) {
    // Both callers pass a deposit number here, and it is sent as the orderNumber form field.
    val postFormBuilder = RequestFactory.createPostFormBuilder()
    postFormBuilder.setUrl("${NetEnvironment.getApiServer()}/tradeApi/trade/loadCheckout")
    postFormBuilder.addValueParam("orderNumber", orderId)
    postFormBuilder.addValueParam("termType", "mobileApp")
    postFormBuilder.addValueParam("extraInfo", "APP_LOAN")
    postFormBuilder.withChannelAppId()
    postFormBuilder.setBodyType(ApiRequest.BodyType.CommonType)
    postFormBuilder.markUnsafe()
    postFormBuilder.build()
      .execute(object : JsonObjectCallback<PaymentEntity>() {
        override fun onError(call: Call, e: Exception, id: Int) {
          super.onError(call, e, id)
          // A transport failure raises failedEvent, the same signal used for failed deposit
          // creation.
          _failedEvent.value = true
        }

        // Only the string code "1" counts as success, not a numeric 200.
        override fun isSuccessCode(code: String?): Boolean {
          return TextUtils.equals(code, "1")
        }

        // A null entity leaves both LiveData values unchanged and raises no failure event.
        override fun onResponse(entity: PaymentEntity?, id: Int) {
          entity?.let {
            _paymentData.value = it
            _orderNumberData.value = entity.orderNumber
          }
        }
      })
  }

  /**
   * The deposit query is built from userId, classId and liveId only. req is used only when a new
   * deposit has to be created.
   */
  fun queryDepositDetail(classId: String?, liveId: String?, req: JsonObject) {
    viewModelScope.launch {
      val rpyRequest = JsonObject()
      rpyRequest.addProperty("userId", AccountUtils.getUserIdOrVisitId(getApplication()))
      rpyRequest.addProperty("classId", classId)
      rpyRequest.addProperty("liveId", liveId)
      val value = withContext(Dispatchers.IO) {
        try {
          ZenvetiaApiRetrofit.createService(JointOrderApi::class.java).queryDeposit(rpyRequest)
        } catch (e: Exception) {
          RespJavaBeanError<QueryDepositEntity>("网络请求异常")
        }
      }
      // A value that is not a RespDataJavaBean sets no LiveData, so the UI gets neither event.
      when (value) {
        is RespDataJavaBean -> {
          when (value.code) {
            //1.code = 200 定金存在，根据depositState处理
            200 -> {
              //定金状态存在-> 校验
              val depositStatue = value.value?.depositState
              "订金状态: ${value.value?.depositState}"
              // A state not listed below, or null, emits nothing. REFUNDED and CANCELED start a
              // new deposit, UNPAID reloads checkout for the existing deposit, and every other
              // listed state counts as paid.
              when (depositStatue) {
                //UNPAID待支付，重新根据depositNo调收银台获取支付方式列表
                "UNPAID" -> requestCheckout(value.value?.depositNo ?: "")
                //处理中
                "PROCESSING" -> _paidEvent.value = true
                //已支付
                "PAID" -> {
                  _paidEvent.value = true
                  ToastHelper.showToast(getApplication(), "同学已经购买了，不要重复购买哦")
                }
                //已使用
                "USED" -> _paidEvent.value = true
                //已退款
                "REFUNDED" -> createDeposit(req)
                //已取消
                "CANCELED" -> createDeposit(req)
                //退款中
                "REFUNDING" -> _paidEvent.value = true
                //退款失败
                "REFUND_FAILED" -> _paidEvent.value = true
                //占用
                "OCCUPIED" -> _paidEvent.value = true
              }
            }
            //2.code = 20200 已购买
            20200 -> {
              // Handled the same way as the PAID deposit state: paidEvent plus the repeat-purchase
              // toast.
              _paidEvent.value = true
              ToastHelper.showToast(getApplication(), "同学已经购买了，不要重复购买哦")
            }
            //3.code = 20300 进入订金创建流程
            20300 -> createDeposit(req)
            else -> {
              // Any other code, such as 404 or 500, is reported as a failure.
              _failedEvent.value = true
            }
          }
        }
      }
    }
  }

  /**
   * Returns the new order number only in the create branch. The lookup branch always returns null,
   * even when it finds an order or opens the pay screen.
   */
  suspend fun queryOrderDetail(context: Context, orderNo: String?, req: JsonObject): String? {
    return withContext(Dispatchers.IO) {
      req.addProperty("userId", AccountUtils.getUserIdOrVisitId(getApplication()))
      // Unlike createDeposit, no channelCode is added here.
      req.addProperty("channelId", 3) // App端定金渠道固定传3
      req.addProperty("phone", AccountUtils.getPhoneNum(getApplication()))
      // A null or empty orderNo means there is no existing order, so a new one is created.
      // createOrder also opens the pay screen on success.
      if (orderNo.isNullOrEmpty()) {
        val orderNumber = createOrder(context, req)
        "创建订单接口 返回orderNo = $orderNumber"
        "查询接口返回orderNo = $orderNo"
        orderNumber
      } else {
        val queryOrderRequest = JsonObject()
        queryOrderRequest.addProperty("orderNo", orderNo)
        "查询到订单号：$orderNo"
        // This block already runs on Dispatchers.IO, so switching to IO again does not change the
        // thread.
        val queryOrderResult = withContext(Dispatchers.IO) {
          try {
            ZenvetiaApiRetrofit.createService(JointOrderApi::class.java).queryOrder(queryOrderRequest)
          } catch (e: Exception) {
            RespJavaBeanError<QueryOrderEntity>("网络请求异常")
          }
        }
        if (queryOrderResult.isSuccess) {
          "订单状态: ${queryOrderResult.value?.orderStatus}"
          // PAID shows a toast and UNPAID opens the pay screen with the queried orderNo. The
          // listed terminal states, any other state and null do nothing.
          when (queryOrderResult.value?.orderStatus) {
            "PAID" -> {
              ToastHelper.showToast(getApplication(), "同学已经购买了，不要重复购买哦")
            }
            "UNPAID" -> {
              ARouter.getInstance().build("/mall/AppPayActivity")
                .withString("orderId", queryOrderResult.value?.orderNo)
                .withBoolean("isFromVideoPage", true)
                .navigation(context)
            }
            "REVOKED", "PROCESSING", "STUCHANGED", " FREEZED", "PRODCHANGED", "REPEALED", " EXPIRED", "CANCELED" -> {

            }
          }
        }
        "查询接口返回orderNo = $orderNo"
        null
      }
    }
  }
}
