/*
 * Hosts the ID card entry form, whose layout binds straight to VerifyIDCardViewModel; that model
 * loads and checks the data for one order. Callers start this screen through the companion
 * builders, one with an order number and one without it. Back presses are ignored, so the screen
 * is left only through the model's submit.
 */
package com.zenvetia.app.ui.face

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.app.databinding.ActivityVerifyIdcardBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.shangxue.youtu.R

/**
 * Builds the view model through a factory that passes this activity and the "orderNo" extra. A
 * missing extra becomes an empty string. A model kept across a configuration change is handed the
 * new activity.
 */
class VerifyIDCardActivity : BaseActivity() {
    private lateinit var viewModel: VerifyIDCardViewModel
    private lateinit var binding: ActivityVerifyIdcardBinding

    private fun initViewModel() {
        val orderNo = intent.getStringExtra("orderNo")
        // The factory runs only when no model exists for this activity yet. After a configuration
        // change, the provider returns the old model instead.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return VerifyIDCardViewModel(
                    this@VerifyIDCardActivity, orderNo ?: ""
                ) as T
            }
        }).get(VerifyIDCardViewModel::class.java)
        // Needed because a kept model still holds the destroyed activity, which submit would cast
        // and finish.
        viewModel.context = this
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun onCreate(bundle: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_idcard)
        super.onCreate(bundle)

        initViewModel()
        binding.viewModel = viewModel
    }

    companion object {
        fun createIntentWithOrder(context: Context, orderNo: String): Intent {
            val intent = Intent()
            intent.setClass(context, VerifyIDCardActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            return intent
        }

        /**
         * Without the extra, the model gets an empty orderNo and still sends it to the server.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, VerifyIDCardActivity::class.java)
            return intent
        }
    }
}
