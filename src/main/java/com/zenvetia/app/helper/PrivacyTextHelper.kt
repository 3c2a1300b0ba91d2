/*
 * Builds the consent line "已同意《service》和《privacy》" as one spannable and sets it on a text view.
 * Each bracketed title is a clickable span that opens a web page whose title is the same string
 * resource shown in the brackets. Both titles get the main color, and the joining "和" gets a fixed
 * grey.
 */
package com.zenvetia.app.helper

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvetia.app.ui.launching.PrivacyAgreementDialog
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.utils.RichText
import com.zenvetia.shangxue.youtu.R

object PrivacyTextHelper {
    fun applyAgreementText(context: Context, view: TextView?) {
        // Without LinkMovementMethod the clickable spans receive no taps.
        view?.movementMethod = LinkMovementMethod.getInstance()
        // A highlight color of 0 is fully transparent, so a tapped link shows no colored
        // background.
        view?.highlightColor = 0
        val spannable: SpannableStringBuilder = RichText
            .of("已同意")
            .let { builder ->
                builder.append("《${context.getString(R.string.usercenter_serice)}》")
                    .clickable(
                        PrivacyAgreementDialog.LinkSpan {
                            // Runs only when the service title is tapped, building a new web view
                            // request each time.
                            val builder = WebViewBuilder()
                            builder.setTitle(context.getString(R.string.usercenter_serice))
                            builder.setUrl("http://app.course-portal.example/f/service.html")
                            builder.navigate()
                        })
                    .foregroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_value_main))
            }
            .append("和")
            .foregroundColor(Color.parseColor("#586074"))
            .let {
                it.append("《${context.getString(R.string.usercenter_self)}》")
                    .clickable(PrivacyAgreementDialog.LinkSpan {
                        val builder = WebViewBuilder()
                        builder.setTitle(context.getString(R.string.usercenter_self))
                        builder.setUrl("http://app.course-portal.example/f/privacy.html")
                        builder.navigate()
                    })
                    .foregroundColor(ContextCompat.getColor(context, R.color.color_value_main))
            }

            .build()
        // With a null view the spannable is still built but then thrown away.
        view?.text = spannable
    }
}
