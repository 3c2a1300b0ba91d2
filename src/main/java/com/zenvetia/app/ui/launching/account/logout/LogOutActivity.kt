/*
 * First step of account deletion: loads the reasons through LogOutVmodel and shows them in a list
 * whose taps toggle ids in selectedIds. Those ids are then passed to LogOutConfirmActivity. The
 * view model's logoutResult decides whether the list or the empty view is shown.
 */
package com.zenvetia.app.ui.launching.account.logout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.activity_unregister.*

/**
 * 注销账号第一步：选择注销原因
 */
class LogOutActivity : BaseActivity(), LogOutAdapter.ReasonSelectListener {

    private lateinit var viewModel: LogOutVmodel

    // Kept in step with each entity's select flag, since the adapter flips the flag and calls
    // onReasonToggled on the same tap.
    private val selectedIds: MutableList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_unregister)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(LogOutVmodel::class.java)
        bindEvents()
    }

    private fun setupReasonList() {
        rv_reason.layoutManager = LinearLayoutManager(this)
        rv_reason.adapter = LogOutAdapter(viewModel.reasons, this)
    }

    private fun bindEvents() {
        setActionBarTitle("账户注销")
        // A true result shows the list and builds a fresh adapter over viewModel.reasons; false
        // leaves only the no_data view visible.
        viewModel.logoutResult.observe(this) { result ->
            setEmptyState(!result)
            if (result) {
                setupReasonList()
            }
        }
        btn_un_register.setOnClickListener {
            val ids = selectedIds.toIntArray()
            // This screen finishes after starting the confirm page, so backing out of that page
            // does not return here.
            startActivity(LogOutConfirmActivity.createIntent(this, ids))
            finish()
        }
        viewModel.loadReasons()
    }

    private fun setEmptyState(empty: Boolean) {
        if (empty) {
            no_data.visibility = View.VISIBLE
            tv_title.visibility = View.GONE
            rv_reason.visibility = View.GONE
            btn_un_register.visibility = View.GONE
        } else {
            no_data.visibility = View.GONE
            tv_title.visibility = View.VISIBLE
            rv_reason.visibility = View.VISIBLE
            btn_un_register.visibility = View.VISIBLE
        }
    }

    /**
     * 选择注销原因的回调
     */
    override fun onReasonToggled(id: Int) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
        } else {
            selectedIds.add(id)
        }
        // The button is enabled only while at least one reason is selected; e.g. toggling id 3 on
        // and then off empties the list and disables it.
        btn_un_register.isEnabled = !selectedIds.isEmpty()
    }

}
