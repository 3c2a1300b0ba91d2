/*
 * Edits one delivery address. onCreate wires the views, then creates the presenter and calls load.
 * The presenter answers through the AddressView methods: showAddress fills the form, keeps the
 * province and city ids in those views' tags, attaches the save and region-picker clicks and marks
 * the form as loaded. The region picker reports back through onRegionSelected, which rewrites the
 * same text and tags. Saving validates the fields and hands the presenter a new entity built from
 * them and from the tags, while deleting passes the stored addressId after a confirmation dialog.
 */
package com.zenvetia.app.ui.setting.goods

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.shangxue.youtu.R

/**
 * 我的收货地址页
 */
class MyGoodsAddressActivity : BaseActivity(), AddressView, View.OnClickListener,
        RegionChooseDialog.RegionListener {

    private lateinit var presenter: AddressPresenter
    /**
     * Set only by showAddress; until then, back exits without the discard prompt.
     */
    private var loaded = false
    /**
     * Id of the shown address; showAddress disables the delete button when it is 0.
     */
    private var addressId: Int = 0


    //校验输入，不合法时提示原因
    private fun validateInput(): Boolean {
        // The emptiness checks run first, in the order name, phone, province, city, detail
        // address, so only the first empty field is reported; the length checks come after.
        val name = findViewById<EditText>(ViewIds.name).text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(this, "收货人姓名不能为空")
            return false
        }
        val phone = findViewById<EditText>(ViewIds.phone).text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast(this, "手机号不能为空")
            return false
        }
        // Province and city are checked by their displayed text, not by the id tags that
        // saveAddress reads.
        if (TextUtils.isEmpty(findViewById<TextView>(ViewIds.province).text)) {
            ToastHelper.showToast(this, "省份不能为空")
            return false
        }
        if (TextUtils.isEmpty(findViewById<TextView>(ViewIds.city).text)) {
            ToastHelper.showToast(this, "市不能为空")
            return false
        }
        val address = findViewById<EditText>(ViewIds.address).text.toString().trim()
        if (TextUtils.isEmpty(address)) {
            ToastHelper.showToast(this, "详细地址不能为空")
            return false
        }

        // Lengths count the trimmed text: "张" has length 1 and fails, while "张三" passes.
        if (name.length < 2 || name.length > 20) {
            ToastHelper.showToast(this, "名字在2-20个字符之间")
            return false
        }
        // Only the length is checked here, so any 11 characters pass.
        if (phone.length != 11) {
            ToastHelper.showToast(this, "无效的手机号")
            return false
        }
        // Both bounds are inclusive, so 5 and 50 characters are accepted.
        if (address.length < 5 || address.length > 50) {
            ToastHelper.showToast(this, "详细地址字数在5-50字之间")
            return false
        }
        return true
    }

    private fun initPresenter() {
        // The presenter gets the application context and this activity as its view; the result of
        // load comes back through the AddressView methods.
        presenter = GoodsAddressPresenter(applicationContext, this)
        presenter.load()
    }

    private fun initViews() {
        // The header's right text becomes the save button, but its click listener is attached only
        // in showAddress, so nothing saves before an address is shown.
        val btnSave = actionBarView.findViewById<TextView>(R.id.headerRightText)
        btnSave?.setTextColor(resources.getColor(R.color.color_value_ce0000))
        btnSave?.text = "保存"
        btnSave?.visibility = View.VISIBLE
        setActionBarTitle("编辑地址")
        DensityUtils.setupEditText(findViewById<EditText>(ViewIds.name))
        DensityUtils.setupEditText(findViewById<EditText>(ViewIds.address))
        //公共返回按钮
        actionBarView.findViewById<View>(R.id.actionbarButtonBack)?.setOnClickListener {
            onBackPressed()
        }
        // Clears the name; the watcher below shows this button only while the name is non-empty.
        findViewById<ImageButton>(ViewIds.delete).setOnClickListener {
            findViewById<EditText>(ViewIds.name).setText("")
        }
        findViewById<EditText>(ViewIds.name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                if (length > 0) {
                    findViewById<ImageButton>(ViewIds.delete).visibility = View.VISIBLE
                } else {
                    findViewById<ImageButton>(ViewIds.delete).visibility = View.GONE
                }
            }
        })
        // The dialog's negative button carries the delete label and triggers the delete, while the
        // positive button is labelled cancel and has no listener here.
        findViewById<Button>(ViewIds.btn_delete_area).setOnClickListener {
            val builder = CommonDialog.CommonDialogBuilder(this)
            builder.setContent("确定要删除该地址吗？")
            builder.setPositiveText("取消")
            builder.setNegativeText("删除")
            builder.setNegativeTextColor(R.color.color_value_ff7767)
            builder.setNegativeListener {
                presenter.delete(addressId)
            }
            builder.build().show()
        }
    }

    /**
     * Builds the entity only after validateInput passes; the casts read the Int tags that
     * showAddress or onRegionSelected set before the save button gets its listener.
     */
    private fun saveAddress() {
        if (validateInput()) {
            val entity = GoodsAddressEntity()
            entity.consignee = findViewById<EditText>(ViewIds.name).text.toString().trim()

            entity.mobile = findViewById<EditText>(ViewIds.phone).text.toString().trim()

            entity.provinceId = findViewById<TextView>(ViewIds.province).tag as Int
            entity.cityId = findViewById<TextView>(ViewIds.city).tag as Int
            entity.address = findViewById<EditText>(ViewIds.address).text.toString().trim()
            presenter.save(entity)
        }
    }

    override fun showDeleteError() {
        ToastHelper.showToast(this, "删除失败")
    }

    /**
     * Swaps the error view for the form, then fills it; an empty consignee or mobile falls back to
     * the account's user name or phone number.
     */
    override fun showAddress(result: GoodsAddressEntity) {
        findViewById<ZenvetiaNoNetworkLayout>(ViewIds.errorView).visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.normalView).visibility = View.VISIBLE
        addressId = result.id
        // An id of 0 leaves nothing to delete, so the button is disabled.
        findViewById<Button>(ViewIds.btn_delete_area).isEnabled = addressId != 0
        val name: String?
        val go_name = result.consignee
        if (TextUtils.isEmpty(go_name)) {
            name = AccountUtils.getUserName(this)
        } else {
            name = go_name
        }

        findViewById<EditText>(ViewIds.name).setText(name)
        val phone: String
        val go_phone = result.mobile
        if (TextUtils.isEmpty(go_phone)) {
            phone = AccountUtils.getPhoneNum(this)
        } else {
            phone = go_phone
        }
        findViewById<EditText>(ViewIds.phone).setText(phone)
        // The tags are set even when the names are empty, so that saveAddress and onClick can cast
        // them; a missing province name leaves its hint in place.
        findViewById<TextView>(ViewIds.province).tag = result.provinceId
        val province = result.provinceName
        if (!TextUtils.isEmpty(province)) {
            findViewById<TextView>(ViewIds.province).text = province
            findViewById<TextView>(ViewIds.province).hint = ""
        }
        findViewById<TextView>(ViewIds.city).tag = result.cityId
        val city = result.cityName
        if (!TextUtils.isEmpty(city)) {
            findViewById<TextView>(ViewIds.city).text = city
        }
        val address = result.address
        if (!TextUtils.isEmpty(address)) {
            findViewById<EditText>(ViewIds.address).setText(address)
        }
        // Save and the region-picker views get their listeners only here, once the form holds
        // loaded data.
        val btnSave = actionBarView.findViewById<TextView>(R.id.headerRightText)
        btnSave?.setOnClickListener(this)

        findViewById<TextView>(ViewIds.province).setOnClickListener(this)
        findViewById<TextView>(ViewIds.city).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.choose_city).setOnClickListener(this)

        // From now on, back asks before discarding edits.
        loaded = true
    }

    /**
     * Falls back to the network_unavailable string when the exception or its message is null or
     * empty.
     */
    override fun showError(e: Exception?) {
        val message = e?.message
        ToastHelper.showToast(this, if (TextUtils.isEmpty(message)) getString(R.string.network_unavailable) else message)
    }

    /**
     * Closes the picker, then copies the chosen names and ids into the same views and tags that
     * saveAddress and the next picker opening read.
     */
    override fun onRegionSelected(dialog: Dialog, entity: GoodsAddressEntity) {
        dialog.cancel()
        findViewById<TextView>(ViewIds.province).text = entity.provinceName
        findViewById<TextView>(ViewIds.province).tag = entity.provinceId
        findViewById<TextView>(ViewIds.province).hint = ""
        findViewById<TextView>(ViewIds.city).text = entity.cityName
        findViewById<TextView>(ViewIds.city).tag = entity.cityId
    }

    /**
     * Hides the form; the error view's refresh repeats presenter.load, and a later showAddress
     * swaps the views back.
     */
    override fun showNetworkError() {
        findViewById<LinearLayout>(ViewIds.normalView).visibility = View.GONE
        findViewById<ZenvetiaNoNetworkLayout>(ViewIds.errorView).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(ViewIds.errorView).setOnRefreshListener { presenter.load() }
    }

    override fun close() {
        finish()
    }

    override fun showResultAndClose(result: String) {
        ToastHelper.showToast(this, result)
        finish()
    }


    /**
     * Before loading finishes there are no edits to lose, so back exits at once; afterwards only
     * the positive button, labelled return, finishes, and the other button has no listener.
     */
    override fun onBackPressed() {
        if (!loaded) {
            finish()
        } else {
            val builder = CommonDialog.CommonDialogBuilder(this)
            builder.setContent("确定放弃本次编辑结果？")
            builder.setPositiveText("返回")
            builder.setNegativeText("继续编辑")
            builder.setPositiveListener { finish() }
            builder.build().show()
        }
    }

    /**
     * The layout is set before super.onCreate, and initViews runs before initPresenter, so the
     * header and listeners exist before load can report back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_goods_address)
        super.onCreate(savedInstanceState)
        initViews()
        initPresenter()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            // Seeds the picker with the current ids from the tags and the names from the text, so
            // it opens on the city list when both ids are non-zero.
            R.id.choose_city, R.id.province, R.id.city -> {
                //弹出
                val address = GoodsAddressEntity()
                address.cityId = findViewById<TextView>(ViewIds.city).tag as Int
                address.provinceId = findViewById<TextView>(ViewIds.province).tag as Int
                address.provinceName = findViewById<TextView>(ViewIds.province).text.toString().trim()
                address.cityName = findViewById<TextView>(ViewIds.city).text.toString().trim()
                RegionChooseDialog(address, this).apply {
                    setListener(this@MyGoodsAddressActivity)
                }.show()
            }

            // Saving always goes through validation first.
            R.id.headerRightText -> saveAddress()

            else -> {
            }
        }
    }
}
