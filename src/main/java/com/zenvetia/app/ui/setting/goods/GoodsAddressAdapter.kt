/*
 * Lists either the cities of the entity's province (level 0) or all provinces (level 1) from
 * CityData. It marks the row whose id matches the entity's current cityId or provinceId, and
 * passes a tapped row's level, id and name to the OnSelectedListener set through setListener. Rows
 * are bound through a ViewHolder that looks up its three views once.
 */
package com.zenvetia.app.ui.setting.goods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.utils.CityData
import com.zenvetia.shangxue.youtu.R

class GoodsAddressAdapter(
    private val context: Context,
    var level: Int,
    var entity: GoodsAddressEntity,
) : RecyclerView.Adapter<GoodsAddressAdapter.ViewHolder>() {

    /**
     * Each entry holds the name (String) at index 0 and the id (Int) at index 1; it is initialised
     * only for level 0.
     */
    lateinit var cities: Array<Array<Any>>
    private var listener: OnSelectedListener? = null

    init {
        if (level == 0) {
            // Throws if CityData.cityMap has no entry for the entity's provinceId.
            cities = CityData.cityMap[entity.provinceId]!!
        }
    }

    private fun bindCityItem(holder: ViewHolder, position: Int) {
        val item = cities[position]
        val name = item[0] as String
        holder.getNameView().text = name
        val cityId = item[1] as Int
        if (cityId == entity.cityId) {
            holder.getMarkView().visibility = View.VISIBLE
        } else {
            holder.getMarkView().visibility = View.GONE
        }
        // Taps before setListener is called do nothing, because listener is still null.
        holder.getWholeLayout().setOnClickListener {
            listener?.onSelected(level, cityId, name)
        }
    }

    private fun bindProvinceItem(holder: ViewHolder, position: Int) {
        // provinceNames and provinceIds are read at the same position, so they must stay aligned;
        // a null id there throws.
        val name = CityData.provinceNames[position]
        holder.getNameView().text = name
        val provinceId: Int = CityData.provinceIds[position]!!
        if (provinceId == entity.provinceId) {
            holder.getMarkView().visibility = View.VISIBLE
        } else {
            holder.getMarkView().visibility = View.GONE
        }
        holder.getWholeLayout().setOnClickListener {
            listener?.onSelected(level, provinceId, name)
        }
    }

    /**
     * For example, level 0 with a province that maps to 3 cities yields 3 rows; any level other
     * than 0 or 1 yields none, and onBindViewHolder then binds nothing.
     */
    override fun getItemCount(): Int {
        var count = 0
        count = when (level) {
            0 -> CityData.cityMap[entity.provinceId]?.size ?: 0
            1 -> CityData.provinceNames.size
            else -> 0
        }
        return count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (level) {
            0 -> bindCityItem(holder, position)
            1 -> bindProvinceItem(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_goods_address, parent, false)
        return ViewHolder(view)
    }

    fun setListener(listener: OnSelectedListener) {
        this.listener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameView: TextView
        private val markView: ImageView

        private val wholeLayout: View

        init {
            nameView = itemView.findViewById(ViewIds.name)
            markView = itemView.findViewById(ViewIds.mark)
            wholeLayout = itemView.findViewById<LinearLayout>(ViewIds.whole_layout)
        }

        fun getMarkView(): ImageView {
            return markView
        }

        fun getNameView(): TextView {
            return nameView
        }


        fun getWholeLayout(): View {
            return wholeLayout
        }

    }

    interface OnSelectedListener {
        fun onSelected(level: Int, id: Int, name: String)
    }

}
