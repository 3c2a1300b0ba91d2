/*
 * Lists course packages through BaseRecyclerAdapter's count, create and bind hooks, all of which
 * read the packages list given at construction. Tapping a row passes that package's name, order
 * detail id, exam-plan flag and position to the optional listener. selectedId is compared with
 * orderDetailId to hide the red dot on the current package.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.shangxue.youtu.R

class PackageWindowAdapter(private val mContext: Context, private val listener: OnPackageSelectedListener?,
    private val packages: List<CoursePackageEntityNew>?, private val selectedId: Int) : BaseRecyclerAdapter<PackageWindowAdapter.MyHolder?>() {

    override fun getDataCount(): Int {
        // A null list counts as empty, so no rows are built.
        return if (packages == null) 0 else packages.size
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.package_item_widow, parent, false)
        return MyHolder(view)
    }

    override fun bindDataItem(holder: MyHolder?, position: Int) {
        holder?.bind(packages?.get(position), position)
    }

    inner class MyHolder(item: View) : RecyclerView.ViewHolder(item) {
        fun bind(cpen: CoursePackageEntityNew?, position: Int) {
            // A null entry leaves its row as it was last bound.
            if (cpen == null) {
                return
            }
            // The divider is hidden for the first row only.
            itemView.findViewById<View>(R.id.line).visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            // The red dot shows only when isRed is non-zero and the package is not the selected
            // one. For example, isRed 1 with orderDetailId equal to selectedId stays hidden.
            itemView.findViewById<View>(R.id.iv_red_point_home_learn)
                .visibility = if ((cpen.isRed == 0 || cpen.orderDetailId == selectedId)) View.INVISIBLE else View.VISIBLE
            val tvItemName = itemView.findViewById<TextView>(R.id.tv_item_name)
            tvItemName.text = cpen.name?:""
            // With a null listener the tap does nothing. The position sent is the one captured at
            // bind time.
            itemView.setOnClickListener { v: View? ->
                listener?.onPackageSelected(cpen.name, cpen.orderDetailId, cpen.hasExamPlan, position)
            }
        }

    }

    interface OnPackageSelectedListener {
        fun onPackageSelected(packageName: String?, orderDetailId: Int, hasExamPlan: Int, pos: Int)
    }
}
