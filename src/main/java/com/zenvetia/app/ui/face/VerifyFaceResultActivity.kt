/*
 * Shows the outcome of a face check, read from Intent extras, and sends the user on for the same
 * order. The observable fields reach the layout through the binding's activity variable.
 * navigateNext is the only way off the screen, because back presses are ignored.
 */
package com.zenvetia.app.ui.face

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenvetia.app.databinding.ActivityVerifyResultBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.shangxue.youtu.R

class VerifyFaceResultActivity : BaseActivity() {
    private lateinit var binding: ActivityVerifyResultBinding

    val success = ObservableBoolean(false)
    val reason = ObservableField<String>("")
    val desc = ObservableField<String>("")

    private var orderNo = ""

    /**
     * A failed check restarts at ID card entry for the same order. Success goes on with orderNo.
     * This screen always finishes, so it is never returned to.
     */
    fun navigateNext() {
        if (!success.get()) {
            startActivity(VerifyIDCardActivity.createIntentWithOrder(this, orderNo))
        } else {
            startActivity(AdmissionsRequirementsActivity.createIntent(this, orderNo))
        }
        finish()
    }

    /**
     * Does nothing, so the back button cannot leave this screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun onCreate(bundle: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_result)
        super.onCreate(bundle)

        binding.activity = this
        // A missing success extra counts as failure. A missing reason or desc leaves that field
        // null.
        success.set(intent.getBooleanExtra("success", false))
        reason.set(intent.getStringExtra("reason"))
        desc.set(intent.getStringExtra("desc"))
        // Throws if the caller left out orderNo, since navigateNext needs it on both routes.
        orderNo = intent.getStringExtra("orderNo")!!
        intent.getBooleanExtra("sdkLoginSuccess", true)

    }
}
