/*
 * Asks for contacts permission, loads the phone's address book through ContactsViewModel, uploads
 * it, and then moves on to ContactsListActivity. The load button goes through
 * ContactsInfoActivityPermissionsDispatcher, and uploadContacts calls loadContacts. The resulting
 * addressBooks observer either uploads the entries or, when there are none, skips ahead if
 * showResult is true. The upload outcome arrives on syncStatus. Coming back from the app settings
 * screen repeats the permission check.
 */
package com.zenvetia.app.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.IntentUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.shangxue.youtu.R

@Route(path = "/app/ContactsInfoActivity")
class ContactsInfoActivity : BaseActivity() {

    private lateinit var viewmodel: ContactsViewModel

    /**
     * Filled from the "showResult" intent extra by the ARouter Autowired helper; false when the
     * extra is absent.
     */
    @JvmField
    @Autowired
    var showResult: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_contacts_info)
        super.onCreate(savedInstanceState)

        // The view model is scoped to this activity, so the observers below watch the same
        // instance that loadContacts and uploadAddressBook act on.
        viewmodel = ViewModelProviders.of(this).get(ContactsViewModel::class.java)

        this.findViewById<Button>(ViewIds.contacts_info_load).setOnClickListener {
            requestContactsPermission()
        }
        findViewById<TextView>(ViewIds.contacts_skip).setOnClickListener {
            exitActivity()
        }

        // When the address book is null or empty and showResult is not true, the user stays on
        // this screen with no message. When showResult is true, the screen is replaced by the
        // list.
        viewmodel.addressBooks.observe(this, Observer { addressBook ->
            if (addressBook.isNullOrEmpty()) {
                if (showResult == true){
                    startActivity(Intent(this , ContactsListActivity::class.java))
                    finish()
                }
            } else {
                viewmodel.uploadAddressBook(addressBook)
            }
        })

        // SUCCESS replaces this screen with the list. FAIL and NODATA only show a toast and leave
        // the screen open, so the user can load again or skip.
        viewmodel.syncStatus.observe(this, Observer { status ->
            when (status) {
                ContactsViewModel.SyncStatus.SUCCESS -> {
                    startActivity(Intent(this , ContactsListActivity::class.java))
                    finish()
                }
                ContactsViewModel.SyncStatus.FAIL -> {
                    ToastHelper.showToast(this , R.string.uc_phone_contacts_upload_fail)
                }
                ContactsViewModel.SyncStatus.NODATA -> {
                    ToastHelper.showToast(this , R.string.uc_phone_contacts_no_data)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code passed when showPermissionDialog opens app settings. Returning
        // from there re-runs the permission check whatever resultCode is.
        if (requestCode == 10) {
            requestContactsPermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the grant result to the dispatcher for the request started in
        // requestContactsPermission.
        ContactsInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    fun requestContactsPermission() {
        ContactsInfoActivityPermissionsDispatcher.uploadContactsWithPermissionCheck(this)
    }

    fun uploadContacts(){
        viewmodel.loadContacts()
    }

    fun showPermissionRationale(request: permissions.dispatcher.PermissionRequest) {
        val dialog = CommonDialog.CommonDialogBuilder(this)
        dialog.setTitle(R.string.uc_phone_contacts_title)
        dialog.setContent(R.string.uc_phone_contacts_content)
        dialog.setGravity(Gravity.START)
        dialog.setNegativeText(R.string.txt_confirm)
        // proceed() on the PermissionRequest continues the pending permission request once the
        // rationale dialog is confirmed.
        dialog.setNegativeListener({ request.proceed() })
        dialog.build()
                .show()
    }

    fun showPermissionDialog() {
        val dialog = CommonDialog.CommonDialogBuilder(this)
        dialog.setTitle(R.string.uc_phone_contacts_title)
        dialog.setContent(R.string.uc_phone_contacts_content_desc)
        dialog.setGravity(Gravity.START)
        dialog.setNegativeText(R.string.txt_confirm)
        // Here the negative button opens app settings with request code 10, and the positive
        // button closes this screen.
        dialog.setNegativeListener({
            startActivityForResult(IntentUtils.createAppSettingsIntent(this), 10)
        })
        dialog.setPositiveText(R.string.txt_cancel)
        dialog.setPositiveListener({ exitActivity() })
        dialog.build()
                .show()
    }

    fun retryPermission() {
        requestContactsPermission()
    }

    private fun exitActivity() {
        finish()
    }
}
