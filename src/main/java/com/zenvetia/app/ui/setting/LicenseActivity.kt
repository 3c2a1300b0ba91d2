/*
 * Shows one licence image chosen by an int extra. createIntent stores the type under
 * KEY_LICENSE_TYPE, onCreate reads it back, and showLicenseImage sets the matching action bar
 * title and loads the matching remote image into the SimpleDraweeView.
 */
package com.zenvetia.app.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.shangxue.youtu.R

class LicenseActivity : BaseActivity() {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Defaults to -1 when the extra is missing; only 0, 1 and 2 have a case, so any other value
     * leaves the title and image unset.
     */
    private var licenseType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_lisence)
        super.onCreate(savedInstanceState)
        readLicenseType()
        showLicenseImage()
    }

    private fun readLicenseType() {
        licenseType = intent.getIntExtra(KEY_LICENSE_TYPE, -1)
    }

    private fun showLicenseImage() {
        when (licenseType) {
            0 -> {
                setActionBarTitle(getString(R.string.usercenter_business_license))
                // The cast throws if the lookup returns null or a view of another type.
                val sdLicense = findCachedView(ViewIds.sd_license) as SimpleDraweeView
                sdLicense.setImageURI("https://sfs-public.files.example/user_center/business_license.png")
            }

            1 -> {
                setActionBarTitle(getString(R.string.usercenter_net_license))
                val sdLicense = findCachedView(ViewIds.sd_license) as SimpleDraweeView
                sdLicense.setImageURI("http://static.company.example/user_center/wenhuaxukezheng/wenhuaxukezheng.png")
            }

            2 -> {
                setActionBarTitle(getString(R.string.usercenter_vaule_add_license))
                val sdLicense = findCachedView(ViewIds.sd_license) as SimpleDraweeView
                sdLicense.setImageURI("http://www.company.example/img/ICP.jpg")
            }
        }
    }

    // Looks up a view by id and caches it for later lookups.
    private fun findCachedView(viewId: Int): View? {
        // Only non-null results are cached, so an id missing from the layout is looked up again on
        // each call.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    companion object {
        private const val KEY_LICENSE_TYPE = "licenseType"

        /**
         * Writes the extra under the same key that readLicenseType reads.
         */
        fun createIntent(context: Context, licenseType: Int): Intent {
            val intent = Intent()
            intent.putExtra(KEY_LICENSE_TYPE, licenseType)
            intent.setClass(context, LicenseActivity::class.java)
            return intent
        }
    }
}
