/*
 * Side-panel dialog that slides in at the right edge, 375dp wide and full height, and lists
 * knowledge points for the current video. onCreate sets the layout, then in order sizes the
 * window, chooses between the list and the empty view, wires the back button and restores the row
 * highlighted earlier. The seek listener is the dialog's context when that context implements
 * KnowledgeSeekListener. Otherwise it is null, and taps only move the highlight.
 */
package com.zenvetia.course.ui.video.newVideo.knowledge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.KnowledgeLisEntity

class KnowledgeListDialog(context: Context, @StyleRes themeResId: Int, private var items: List<KnowledgeLisEntity>?, private var mode: Int, private var selectedPosition: Int) : Dialog(context, themeResId) {
    private var adapter: KnowledgeListAdapter? = null
    private var listener: KnowledgeSeekListener? = null

    init {
        listener = context as? KnowledgeSeekListener
    }

    /**
     * Must run after setContentView, since it finds the RecyclerView by ID. Each call builds a new
     * adapter, which starts with no row highlighted.
     */
    fun setupList() {
        findViewById<RecyclerView>(CourseViewIds.rv_knowledge_list).layoutManager = LinearLayoutManager(context)
        adapter = KnowledgeListAdapter(context, items, listener)
        findViewById<RecyclerView>(CourseViewIds.rv_knowledge_list).adapter = adapter
    }

    private fun onCloseClick(v: View?) {
        cancel()
    }

    private fun showEmpty() {
        findViewById<RecyclerView>(CourseViewIds.rv_knowledge_list).visibility = View.GONE
        findViewById<RelativeLayout>(CourseViewIds.rl_empty).visibility = View.VISIBLE
    }

    private fun showContent() {
        findViewById<RecyclerView>(CourseViewIds.rv_knowledge_list).visibility = View.VISIBLE
        findViewById<RelativeLayout>(CourseViewIds.rl_empty).visibility = View.GONE
    }

    /**
     * Only modes 1 and 3 can show the list. Any other mode, or a null or empty list, shows the
     * empty view and leaves adapter null.
     */
    fun updateContentState() {
        // 仅在模式 1 或 3 下显示列表
        if (mode == 1 || mode == 3) {
            // 如果课程数据为空，不显示知识地图
            if (CollectionUtils.isEmpty(items)) {
                showEmpty()
            } else {
                showContent()
                setupList()
            }
        } else {
            showEmpty()
        }
    }

    /** 绑定事件监听  */
    fun bindListeners() {
        findViewById<ImageView>(CourseViewIds.iv_back).setOnClickListener { view: View -> onCloseClick(view) }
    }

    /** 配置窗口，宽度、动画、位置等  */
    fun configureWindow() {
        // If there is no window, nothing is configured. The width is converted from dp, so its
        // pixel size follows the screen density.
        val w: Window? = window
        val lp: WindowManager.LayoutParams? = w?.getAttributes()
        w?.setWindowAnimations(CourseStyles.rightInRightOut)
        w?.setGravity(Gravity.END)
        if (lp != null) {
            lp.width = DisplayUtils.dpToPx(context, 375f).toInt()
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            w?.setAttributes(lp)
        }
    }

    /**
     * Does nothing until setupList has created an adapter, so in the empty state the call is
     * ignored.
     */
    fun setSelectedPosition(index: Int) {
        if (adapter == null) return
        adapter!!.setSelectedPosition(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_knowledge_list)
        configureWindow()
        // Has to run before setSelectedPosition, because the adapter that takes the highlight is
        // created inside it.
        updateContentState()
        bindListeners()
        // 高亮显示前面点击的item
        setSelectedPosition(selectedPosition)
    }
}
