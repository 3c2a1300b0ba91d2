/*
 * Holds the request for creating a payment, and can be passed between components as a Parcelable
 * with the nested PayBizContent written inside it. createForPayType fills in the fields that
 * depend on the pay type. The order number and the amount are left for the caller to set.
 */
package com.zenvetia.core.utils.pay

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.WxConfig
import com.zenvetia.core.utils.NetworkUtils

/**
 * @property orderNumber 订单号
 * @property payMethodCode 支付方式
 * @property payAmountInput 支付金额
 * @property termType 类型【固定值mobileApp】
 * @property newLoanCouponCode 分期优惠券码
 * */
data class PayReqParam(
        var orderNumber: String? = null,
        var payMethodCode: String? = null,
        var payAmountInput: String? = null,
        var termType: String? = null,
        var payBizContent: PayBizContent? = null,
        var newLoanCouponCode: String? = null
) : IKeepEntity, Parcelable {
    /**
     * @property userIp 商户ip
     * @property appId 微信支付时使用的APPID
     * @property loanCode 分期产品编码
     * @property epayDivideCount 分期期数
     * @property callBackUrl 用户支付成功后回调地址    */
    data class PayBizContent(
            var userIp: String? = null,
            var appId: String? = "",
            val loanCode: String? = null,
            val epayDivideCount: Int? = null,
            val callBackUrl: String? = null
    ) : IKeepEntity, Parcelable {
        /**
         * Reads the fields in the same order that writeToParcel writes them. A null appId comes
         * back as an empty string.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString()?: "",
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(userIp)
                writeString(appId)
                writeString(loanCode)
                // writeValue is used here so that a null count survives the round trip, which
                // writeInt cannot do.
                writeValue(epayDivideCount)
                writeString(callBackUrl)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayBizContent> = object : Parcelable.Creator<PayBizContent> {
                override fun createFromParcel(source: Parcel): PayBizContent = PayBizContent(source)
                override fun newArray(size: Int): Array<PayBizContent?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The read order must stay in step with writeToParcel below, so adding a field means changing
     * both.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable<PayBizContent>(PayBizContent::class.java.classLoader),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderNumber)
            writeString(payMethodCode)
            writeString(payAmountInput)
            writeString(termType)
            // A null payBizContent is written as a null marker and is read back as null.
            writeParcelable(payBizContent, 0)
            writeString(newLoanCouponCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayReqParam> = object : Parcelable.Creator<PayReqParam> {
            override fun createFromParcel(source: Parcel): PayReqParam = PayReqParam(source)
            override fun newArray(size: Int): Array<PayReqParam?> = arrayOfNulls(size)
        }

        /**
         * For example, "FM_WEIXIN" gives termType "mobileApp" plus a PayBizContent holding the
         * device IP and WxConfig.appId. Any other type leaves payBizContent null.
         */
        fun createForPayType(context: Context?, payType: String): PayReqParam {
            return PayReqParam().apply {
                termType = "mobileApp"
                payMethodCode = payType
                if ("FM_WEIXIN" == payType) {
                    payBizContent = PayBizContent().apply {
                        // Without a context, userIp stays null while appId is still set.
                        if (context != null) {
                            userIp = NetworkUtils.getIpAddress(context)
                        }
                        appId = WxConfig.appId
                    }
                }
            }
        }
    }
}
