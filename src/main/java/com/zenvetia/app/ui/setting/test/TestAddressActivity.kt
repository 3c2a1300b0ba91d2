/*
 * Debug screen that lets the user pick one host per service from six lists taken from
 * NetEnvironment, then switch the app to those hosts. initData fills each list through a
 * StringListAdapter, checks the row that matches the host currently in use, and stores that row's
 * index in the matching *Selected field. Item clicks update the same indices. The save button
 * opens a confirmation dialog that lists the chosen hosts. Confirming writes all six hosts back,
 * sets the environment to DEBUG, logs the account out and closes the screen.
 */
package com.zenvetia.app.ui.setting.test

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zenvetia.app.ViewIds
import com.zenvetia.core.net.BuildType
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.ui.customView.NonScrollableListView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.shangxue.youtu.R
import java.util.Locale

class TestAddressActivity : AppCompatActivity() {

    /**
     * Host choices shown in the six lists. These lateinit arrays are assigned only in initData, so
     * they must be filled before any handler or the dialog reads them.
     */
    private lateinit var ucenterHosts: Array<String>
    private lateinit var communityHosts: Array<String>
    private lateinit var imHosts: Array<String>
    private lateinit var tikuHosts: Array<String>
    private lateinit var mobileHosts: Array<String>
    private lateinit var orderResultHosts: Array<String>

    /**
     * Index of the chosen row in the matching hosts array. It stays 0 when the current host is not
     * in the list, so saving applies the first entry even though no row was checked.
     */
    private var ucenterSelected = 0
    private var communitySelected = 0
    private var imSelected = 0
    private var tikuSelected = 0
    private var orderSelected = 0
    private var mobileSelected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_address)
        initViews()
    }

    private fun initViews() {
        initListener()
        initData()
    }

    private fun initListener() {
        findViewById<ImageView>(ViewIds.toolbar_iv_back).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(ViewIds.toolbar_tv_save).setOnClickListener { onSaveClick(it) }
    }

    /**
     * Must run before any click handler or the dialog, since it is the only place where the host
     * arrays are assigned.
     */
    private fun initData() {
        // Each array is paired with a NetEnvironment source as written: ucenter from appUrls,
        // community from liveUrls, im from examUrls, tiku from tikuUrls, orderResult from hostUrls
        // and mobile from courseUrls.
        ucenterHosts = NetEnvironment.appUrls
        communityHosts = NetEnvironment.liveUrls
        imHosts = NetEnvironment.examUrls
        tikuHosts = NetEnvironment.tikuUrls
        orderResultHosts = NetEnvironment.hostUrls
        mobileHosts = NetEnvironment.courseUrls

        val ucenterAdapter = StringListAdapter(ucenterHosts)
        val communityAdapter = StringListAdapter(communityHosts)
        val imAdapter = StringListAdapter(imHosts)
        val tikuAdapter = StringListAdapter(tikuHosts)
        val oderResultAdapter = StringListAdapter(orderResultHosts)
        val mobileAdapter = StringListAdapter(mobileHosts)

        findViewById<NonScrollableListView>(ViewIds.lv_address_uCenter).apply {
            adapter = ucenterAdapter
            this.setOnItemClickListener { parent, view, position, id ->
                onUcenterItemSelected(parent, view, position, id)
            }
        }

        findViewById<NonScrollableListView>(ViewIds.lv_address_community).apply {
            adapter = communityAdapter
            this.setOnItemClickListener { parent, view, position, id ->
                onCommunityItemSelected(parent, view, position, id)
            }
        }

        findViewById<NonScrollableListView>(ViewIds.lv_address_IM).apply {
            adapter = imAdapter
            this.setOnItemClickListener { parent, view, position, id ->
                onImItemSelected(parent, view, position, id)
            }
        }

        findViewById<NonScrollableListView>(ViewIds.lv_address_tiku).apply {
            adapter = tikuAdapter
            this.setOnItemClickListener{ parent, view, position, id ->
                onTikuItemSelected(parent, view, position, id)
            }
        }

        findViewById<NonScrollableListView>(ViewIds.lv_address_order_result).apply {
            adapter = oderResultAdapter
            this.setOnItemClickListener { parent, view, position, id ->
                onOrderItemSelected(parent, view, position, id)
            }
        }

        findViewById<NonScrollableListView>(ViewIds.lv_address_mobile).apply {
            adapter = mobileAdapter
            this.setOnItemClickListener { parent, view, position, id ->
                onMobileItemSelected(parent, view, position, id)
            }
        }

        // In single choice mode, setItemChecked marks one row per list, and a click moves the
        // checked mark to the clicked row.
        findViewById<NonScrollableListView>(ViewIds.lv_address_uCenter).choiceMode = AbsListView.CHOICE_MODE_SINGLE
        findViewById<NonScrollableListView>(ViewIds.lv_address_community).choiceMode = AbsListView.CHOICE_MODE_SINGLE
        findViewById<NonScrollableListView>(ViewIds.lv_address_IM).choiceMode = AbsListView.CHOICE_MODE_SINGLE
        findViewById<NonScrollableListView>(ViewIds.lv_address_tiku).choiceMode = AbsListView.CHOICE_MODE_SINGLE
        findViewById<NonScrollableListView>(ViewIds.lv_address_order_result).choiceMode = AbsListView.CHOICE_MODE_SINGLE
        findViewById<NonScrollableListView>(ViewIds.lv_address_mobile).choiceMode = AbsListView.CHOICE_MODE_SINGLE

        // Finds the first row exactly equal to the host in use, checks it and stores its index.
        // For example, if getAppHost returns the third entry, row 2 is checked and ucenterSelected
        // becomes 2. With no match, nothing is checked and the index stays 0.
        for (host in ucenterHosts.indices) {
            if (ucenterHosts[host] == NetEnvironment.getAppHost()) {
                findViewById<NonScrollableListView>(ViewIds.lv_address_uCenter).setItemChecked(host, true)
                ucenterSelected = host
                break
            }
        }
        for (host in communityHosts.indices) {
            if (communityHosts[host] == NetEnvironment.getLiveHost()) {
                findViewById<NonScrollableListView>(ViewIds.lv_address_community).setItemChecked(host, true)
                communitySelected = host
                break
            }
        }
        for (host in imHosts.indices) {
            // The IM list is compared with getPayHost. This matches applyEnvironment, which writes
            // the IM choice back through setPayHost.
            if (imHosts[host] == NetEnvironment.getPayHost()) {
                findViewById<NonScrollableListView>(ViewIds.lv_address_IM).setItemChecked(host, true)
                imSelected = host
                break
            }
        }
        for (host in tikuHosts.indices) {
            if (tikuHosts[host] == NetEnvironment.getTikuHost()) {
                findViewById<NonScrollableListView>(ViewIds.lv_address_tiku).setItemChecked(host, true)
                tikuSelected = host
                break
            }
        }
        for (host in orderResultHosts.indices) {
            if (orderResultHosts[host] == NetEnvironment.getMainHost()) {
                findViewById<NonScrollableListView>(ViewIds.lv_address_order_result).setItemChecked(host, true)
                orderSelected = host
                break
            }
        }
        for (host in mobileHosts.indices) {
            if (mobileHosts[host] == NetEnvironment.getCourseHost()) {
                findViewById<NonScrollableListView>(ViewIds.lv_address_mobile).setItemChecked(host, true)
                mobileSelected = host
                break
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        showSwitchDialog()
    }

    private fun onUcenterItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // setSelection only scrolls to the row; the checked mark comes from single choice mode.
        // The stored index is the value that save applies.
        findViewById<NonScrollableListView>(ViewIds.lv_address_uCenter).setSelection(position)
        ucenterSelected = position
    }

    private fun onCommunityItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        findViewById<NonScrollableListView>(ViewIds.lv_address_community).setSelection(position)
        communitySelected = position
    }

    private fun onImItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        findViewById<NonScrollableListView>(ViewIds.lv_address_IM).setSelection(position)
        imSelected = position
    }

    private fun onTikuItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        findViewById<NonScrollableListView>(ViewIds.lv_address_tiku).setSelection(position)
        tikuSelected = position
    }

    private fun onOrderItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        findViewById<NonScrollableListView>(ViewIds.lv_address_order_result).setSelection(position)
        orderSelected = position
    }

    private fun onMobileItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        findViewById<NonScrollableListView>(ViewIds.lv_address_mobile).setSelection(position)
        mobileSelected = position
    }

    /**
     * Writes each stored index back through the setter paired with its list in initData. It then
     * sets the build type to DEBUG and logs the account out with a redirect, after all hosts have
     * changed.
     */
    private fun applyEnvironment() {
        NetEnvironment.setAppHost(ucenterHosts[ucenterSelected])
        NetEnvironment.setLiveHost(communityHosts[communitySelected])
        NetEnvironment.setPayHost(imHosts[imSelected])
        NetEnvironment.setTikuHost(tikuHosts[tikuSelected])
        NetEnvironment.setMainHost(orderResultHosts[orderSelected])
        NetEnvironment.setCourseHost(mobileHosts[mobileSelected])
        NetEnvironment.setEnvType(BuildType.DEBUG)
        AccountUtils.logoutWithRedirect(applicationContext)
    }

    /**
     * Declining leaves every host unchanged; the AlertDialog dismisses itself when the button is
     * pressed.
     */
    private fun onCancelSwitch(di: DialogInterface, i: Int) {}

    /**
     * The hosts are applied and the account logged out before the toast is shown and the screen
     * finishes.
     */
    private fun onSwitchConfirmed(di: DialogInterface, i: Int) {
        applyEnvironment()
        ToastHelper.showToast(this@TestAddressActivity, "测试环境已切换")
        finish()
    }

    private fun showSwitchDialog() {
        // Hosts are lowercased with the default locale only for display in the message. The values
        // applied on confirm keep their original case.
        val ucenterSelectHost = ucenterHosts[ucenterSelected].lowercase(Locale.getDefault())
        val communityselectHost = communityHosts[communitySelected].lowercase(Locale.getDefault())
        val tikuSelectHost = tikuHosts[tikuSelected].lowercase(Locale.getDefault())
        val imSelectHost = imHosts[imSelected].lowercase(Locale.getDefault())
        val mobileSelectHost = mobileHosts[mobileSelected].lowercase(Locale.getDefault())
        val orderSelectHost = orderResultHosts[orderSelected].lowercase(Locale.getDefault())

        // The message shows one labelled line per service, in this order: ucenter, community,
        // tiku, IM, mobile, order result.
        val message = "确定切换到以下环境吗?"+
                "\n\n"+"个人中心测试环境："+ucenterSelectHost+
                "\n"+"社区测试环境："+communityselectHost+
                "\n"+"题库测试环境："+tikuSelectHost+
                "\n"+"IM测试环境："+imSelectHost+
                "\n"+"学术中心mobile测试环境："+mobileSelectHost+
                "\n"+"订单h5结果测试环境："+orderSelectHost
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setNegativeButton("不切换") { di, i -> onCancelSwitch(di, i) }
            .setPositiveButton("切换") { di, i -> onSwitchConfirmed(di, i) }
        val dialog : AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Adapter over a fixed string array. Item ids are the positions, and every row is inflated
     * fresh without reusing convertView.
     */
    private inner class StringListAdapter (val items : Array<String>) : BaseAdapter() {

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Passing attachToRoot false lets the list attach the returned row itself.
            val inflatedView = layoutInflater.inflate(R.layout.item_test_listview_address, parent,false)
            inflatedView.findViewById<TextView>(R.id.tv_server_address).text = items[position]
            return inflatedView
        }

    }


}
