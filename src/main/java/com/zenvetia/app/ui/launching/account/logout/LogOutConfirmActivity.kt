/*
 * Second step of account deletion: reads the selected reason ids from the intent, asks for
 * confirmation in a dialog and submits the ids through LogOutVmodel. The view model's loadingState
 * and errorMessage drive the result panel. The stored success flag decides whether leaving the
 * page logs the user out or just closes it.
 */
package com.zenvetia.app.ui.launching.account.logout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.activity_log_out_confirm.*

/**
 * 注销详情页面,注销结果页面
 */
class LogOutConfirmActivity : BaseActivity() {

    private lateinit var viewModel: LogOutVmodel

    // Set by showResult and read by onBackPressed, so it stays false until a result arrives.
    private var success = false

    private var selectedIds: IntArray = IntArray(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_log_out_confirm)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(LogOutVmodel::class.java)
        loadSelectedIds()
        bindEvents()
    }

    private fun loadSelectedIds() {
        // Uses the same optionIds key that createIntent writes; a missing extra becomes an empty
        // array, which is still submitted as is.
        selectedIds = intent?.getIntArrayExtra("optionIds")?:IntArray(0)
    }

    private fun bindEvents() {
        setActionBarTitle("账户注销")
        btn_log_out_confirm.setOnClickListener {
            // Opens the dialog only when DisplayUtils.isClickAllowed() returns true.
            if (DisplayUtils.isClickAllowed()) {
                showLogOutDialog()
            }
        }
        viewModel.loadingState.observe(this) { state ->
            showResult(state)
        }
        viewModel.errorMessage.observe(this) { msg ->
            tv_log_out_detail.text = msg ?: getString(R.string.tv_fail_reason)
        }
        btn_confirm.setOnClickListener { onBeforeFinish() }
    }

    /**
     * 显示注销结果
     */
    private fun showResult(success: Boolean) {
        this.success = success
        if (success) {
            iv_log_out.setImageResource(R.drawable.icon_log_out_success)
            tv_log_out_title.text = getString(R.string.tv_log_out_success)
            tv_log_out_detail.text = ""
        } else {
            iv_log_out.setImageResource(R.drawable.icon_log_out_fail)
            tv_log_out_title.text = getString(R.string.tv_log_out_fail)
            tv_log_out_detail.text = getString(R.string.tv_log_out_fail_reason)
        }
        ll_result.visibility = View.VISIBLE
    }

    /**
     * 确认注销？
     */
    fun showLogOutDialog() {
        val dialogBuilder = CommonDialog.CommonDialogBuilder(this)
        dialogBuilder.setContent("注销后课程订单将被清空，无法恢复，确认要注销？")
        dialogBuilder.setPositiveText("确定")
        dialogBuilder.setNegativeText("取消")
        dialogBuilder.setPositiveListener {
            // Only the positive button submits; the outcome arrives later through the loadingState
            // observer.
            viewModel.submitOptions(selectedIds)
        }
        dialogBuilder.build().show()
    }

    override fun onBeforeFinish() {
        super.onBeforeFinish()
        // Routes the confirm button through the same success check as the system back key.
        onBackPressed()
    }

    override fun onBackPressed() {
        if (success) {
            // After a successful deletion, leaving goes through AccountUtils.logoutWithRedirect
            // instead of finish.
            AccountUtils.logoutWithRedirect(applicationContext)
        } else {
            // LogOutActivity already finished itself, so this closes the deletion flow rather than
            // returning to the reason list.
            finish()
        }
    }

    companion object ConfirmIntentFactory {

        fun createIntent(context: Context, selectReasonIds: IntArray): Intent {
            return Intent().apply {
                putExtras(bundleOf("optionIds" to selectReasonIds))
                setClass(context, LogOutConfirmActivity::class.java)
            }
        }
    }
}
