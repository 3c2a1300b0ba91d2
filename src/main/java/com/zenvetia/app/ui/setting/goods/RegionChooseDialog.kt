/*
 * Bottom sheet for picking a province and then a city. It starts from a seed address: with both
 * ids non-zero it opens on that province's city list, otherwise on the province list. The adapter
 * reports picks through onSelected. A stage 1 pick stores the province and switches the list to
 * its cities, while any other stage writes the city onto the held address and passes it to the
 * listener. Tapping the province header returns to the province list.
 */
package com.zenvetia.app.ui.setting.goods

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.utils.CityData
import com.zenvetia.shangxue.youtu.R

/**
 * 选择地址对话框
 */

class RegionChooseDialog(entity: GoodsAddressEntity, context: Context) : Dialog(context, R.style.shareDialogTheme), GoodsAddressAdapter.OnSelectedListener {

    /**
     * Replaced by a fresh entity when a province is picked; a city pick writes into whichever
     * object is held, which can be the one passed to the constructor.
     */
    private var address: GoodsAddressEntity = entity
    private var listener: RegionListener? = null

    interface RegionListener {
        fun onRegionSelected(dialog: Dialog, entity: GoodsAddressEntity)
    }

    private fun bindData() {
        val cityId = address.cityId
        val provinceId = address.provinceId
        // Either id being 0 counts as no selection, so provinceId 12 with cityId 0 still starts at
        // the province list.
        if (cityId == 0 || provinceId == 0) {
            findViewById<TextView>(ViewIds.provinceName).text = "请选择省"
            findViewById<LinearLayout>(ViewIds.cityLayout).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.provinceName).text = address.provinceName
            findViewById<LinearLayout>(ViewIds.cityLayout).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.cityName).text = address.cityName
            findViewById<View>(ViewIds.provinceLine).visibility = View.GONE
        }
        // Level 1 goes with the province list and level 0 with a city list, the same values the
        // other handlers set.
        val level=if (cityId == 0 || provinceId == 0)1 else 0
        val adapter = GoodsAddressAdapter(context, level, address)
        adapter.setListener(this)
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
    }

    private fun setupWindow() {
        val window = window
        val params = window?.attributes
        // Anchored to the bottom at full width, with the height fitting the content.
        params?.gravity = Gravity.BOTTOM
        params?.width = ActionBar.LayoutParams.MATCH_PARENT
        params?.height = ActionBar.LayoutParams.WRAP_CONTENT
        if (window!=null&&params!=null)
        window.attributes = params
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(ViewIds.close).setOnClickListener {
            dismiss()
        }
        // Resets the adapter to an empty entity at level 1 without touching address; the next
        // province pick replaces address anyway.
        findViewById<LinearLayout>(ViewIds.provinceLayout).setOnClickListener {
            findViewById<View>(ViewIds.provinceLine).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.cityLayout).visibility = View.GONE
            findViewById<TextView>(ViewIds.provinceName).text = "请选择省"
            val entity = GoodsAddressEntity()
            val adapter = findViewById<RecyclerView>(ViewIds.recyclerView).adapter as GoodsAddressAdapter
            adapter.entity = entity
            adapter.level = 1
            adapter.notifyDataSetChanged()
            findViewById<RecyclerView>(ViewIds.recyclerView).scrollToPosition(0)
        }
    }

    /**
     * Stage 1 means a province was picked; every other stage is treated as a city pick.
     */
    override fun onSelected(stage: Int, id: Int, name: String) {
        if (stage == 1) {
            findViewById<TextView>(ViewIds.cityName).text = "请选择市"
            findViewById<LinearLayout>(ViewIds.cityLayout).visibility = View.VISIBLE
            findViewById<View>(ViewIds.provinceLine).visibility = View.GONE
            findViewById<TextView>(ViewIds.provinceName).text = name
            val entity = GoodsAddressEntity()
            entity.provinceName = name
            entity.provinceId = id
            val adapter = findViewById<RecyclerView>(ViewIds.recyclerView).adapter as GoodsAddressAdapter
            adapter.entity = entity
            adapter.level = 0
            // CityData.cities must hold an entry for every province id offered, or !! throws here.
            adapter.cities = CityData.cities[entity.provinceId]!!
            adapter.notifyDataSetChanged()
            findViewById<RecyclerView>(ViewIds.recyclerView).scrollToPosition(0)
            address = entity
        } else {
            val result =address
            result.cityName = name
            result.cityId = id
            // Without a listener, a city pick changes nothing visible and the dialog stays open,
            // because closing is left to the listener; the activity closes it with cancel.
            if (listener != null) {
                listener!!.onRegionSelected(this, result)
            }
        }
    }

    /**
     * Must be set before a city is picked for the result to leave the dialog.
     */
    fun setListener(listener: RegionListener) {
        this.listener = listener
    }

    /**
     * Window setup and binding look up views, so setContentView must come first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_goods_address_choose)
        setupWindow()
        bindData()
    }
}
