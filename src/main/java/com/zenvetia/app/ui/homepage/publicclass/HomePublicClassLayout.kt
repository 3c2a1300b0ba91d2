/*
 * Builds the home-page public-class section as a header view that wraps a horizontal grid list.
 * The init block binds the view model to the layout, installs spacing rules keyed on the item
 * count, and registers callbacks on the view model's visible and loading flags before calling
 * loadList. When a load succeeds, the loading callback picks a one- or two-row grid, points the
 * adapter at the view model's class list and refreshes it.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.LayoutHomePublicClassBinding
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.utils.DisplayUtils

/**
 * 首页公开课
 */
class HomePublicClassLayout(context: Context) : HeaderViewImpl(context) {

    /**
     * Inflated without a parent and attached to this header with addView in init.
     */
    var binding: LayoutHomePublicClassBinding = LayoutHomePublicClassBinding.inflate(LayoutInflater.from(context))
    var viewModel = PublicClassViewModel(context)
    var adapter: HomePublicClassAdapter? = null

    init {

        binding.setPresenter(viewModel)
        addView(binding.root)
        adapter = HomePublicClassAdapter(context, viewModel)


        binding.recyclerView.apply {

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Spacing depends on how many items the adapter holds, not only on the
                    // position; a count of 1 matches no branch and gets no offsets.
                    when (val itemCount = parent.adapter!!.itemCount) {
                        2 -> {
                            val screenWidth = DisplayUtils.getScreenWidth(context)
                            // Example: if dp2px turns 152 dp into 456 px on a 1080 px screen,
                            // twice that is 912, so each item gets a left offset of (1080 - 912) /
                            // 3 = 56 px; narrower screens fall back to 20 dp.
                            if (screenWidth > DisplayUtils.dp2px(context, 152f).toInt() * 2) {
                                //屏幕宽度大于152x2，item left margin = 1/3 x 余宽
                                outRect.left =
                                    (screenWidth - DisplayUtils.dp2px(context, 152f).toInt() * 2) / 3
                            } else {
                                outRect.left = DisplayUtils.dp2px(context, 20f).toInt()
                            }
                        }
                        3 -> {
                            // Only the first item gets a leading 10 dp, while every item gets 15
                            // dp on its right.
                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.left = DisplayUtils.dp2px(context, 10f).toInt()
                            }
                            outRect.right = DisplayUtils.dp2px(context, 15f).toInt()
                        }
                        4 -> {
                            // Four items sit in a two-row grid, so the bottom offset separates the
                            // rows while the left offset follows the same screen-width rule as two
                            // items.
                            outRect.bottom = DisplayUtils.dp2px(context, 4f).toInt()
                            val screenWidth = DisplayUtils.getScreenWidth(context)
                            if (screenWidth > DisplayUtils.dp2px(context, 152f).toInt() * 2) {
                                //屏幕宽度大于152x2
                                outRect.left =
                                    (screenWidth - DisplayUtils.dp2px(context, 152f).toInt() * 2) / 3
                            } else {
                                outRect.left = DisplayUtils.dp2px(context, 20f).toInt()
                            }
                        }
                        else -> {
                            if (itemCount > 4) {
                                outRect.right = DisplayUtils.dp2px(context, 6f).toInt()
                                outRect.bottom = DisplayUtils.dp2px(context, 4f).toInt()

                                // In the two-row horizontal grid, positions 0 and 1 fill the first
                                // column, so both get the 8 dp start margin.
                                if (parent.getChildAdapterPosition(view) == 0) {
                                    outRect.left = DisplayUtils.dp2px(context, 8f).toInt()
                                }
                                if (parent.getChildAdapterPosition(view) == 1) {
                                    outRect.left = DisplayUtils.dp2px(context, 8f).toInt()
                                }
                            }
                        }
                    }
                }
            })


            viewModel.visible.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Mirrors the view model's visible flag onto the section root.
                    if (!viewModel.visible.get()) {
                        binding.rootLayout.visibility = View.GONE
                    } else {
                        binding.rootLayout.visibility = View.VISIBLE
                    }
                }
            })


            adapter = this@HomePublicClassLayout.adapter

        }

        viewModel.loading.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 列表不超过3个时横向显示一行，否则两行
                binding.recyclerView.layoutManager = if (viewModel.classList.size <= 3) {
                    // Rebuilt on each callback so the row count follows the newest list size: 3
                    // classes give one row, 4 give two.
                    GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
                } else {
                    GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                }
                binding.rootLayout.visibility = View.VISIBLE
                // The adapter now holds the view model's own list instance, so later changes to
                // classList show up after the next notify.
                adapter?.showList = viewModel.classList

                binding.recyclerView.adapter?.notifyDataSetChanged()
                // ObservableBoolean only notifies on a change, so dropping back to false lets the
                // next successful load's set(true) fire this callback again.
                viewModel.loading.set(false)
                // Binds the whole parsed list bean so the section's own bindings reflect the last
                // response.
                binding.setPublicClass(viewModel.listBean.get())
            }
        })


        // Called last, after both callbacks are registered, so a response cannot raise loading
        // before anyone listens.
        viewModel.loadList()
    }


}
