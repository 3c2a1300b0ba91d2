/*
 * Fragment version of the chapter point grid, fed by its host: chapters come through addChapters
 * and the click callback through setPresenter. supplier and teacherUnitId are read from the
 * arguments in onAttach. onViewCreated computes tile spacing and shows the loading or no-data
 * state. Each onResume calls refreshContent, which builds the adapter and shows the list or the
 * no-data panel. The decoration flag is reset along with the view, so a recreated RecyclerView
 * gets its spacing again.
 */
package com.zenvetia.course.ui.video.newVideo.anchor

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.talkfun.sdk.module.ChapterEntity

/**
 * 视频章节点位列表页
 */
class PointVideoPositioningFragment : BaseFragment() {
    private var adapter: PointVideoPositionAdapter? = null
    private var supplier: Int = 1 // 默认supplier为1
    private var teacherUnitId: Long = 0
    private var decorationAdded = false


    private var presenter: PointVideoPresenter? = null
    /**
     * The adapter holds this same list, so chapters added after the adapter exists appear only
     * once the adapter is notified, for example by setSelectedPosition.
     */
    private var chapters = ArrayList<ChapterEntity>()

    private var itemSpacing = 0


    private fun setListVisible(visible: Boolean) {
        (view?.findViewById<RecyclerView>(R.id.fragment_point_video_recyclerview))?.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }

    }

    private fun setLoadingVisible(visible: Boolean) {
        (view?.findViewById<RelativeLayout>(R.id.fragment_point_video_loading_layout))?.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun setNoDataVisible(visible: Boolean) {
        (view?.findViewById<RelativeLayout>(R.id.fragment_point_video_noData_layout))?.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun refreshContent() {
        // Without a presenter nothing is built and the loading panel shown in initItemSpacing
        // stays visible, so setPresenter must be called before the fragment resumes.
        if (context == null || !isAdded || presenter == null) {
            return
        }
        if (adapter == null) {
            // presenter is non-null here because of the check above; the adapter is built once and
            // outlives view recreation.
            adapter = PointVideoPositionAdapter(requireContext(), chapters, presenter!!, teacherUnitId)
        }

        setLoadingVisible(false)
        if (!CollectionUtils.isEmpty(chapters)) {
            setListVisible(true)
            setupRecyclerView()
            setNoDataVisible(false)
        } else {
            setNoDataVisible(true)
        }
    }

    private fun setupRecyclerView() {


        (view?.findViewById<RecyclerView>(R.id.fragment_point_video_recyclerview))?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = this@PointVideoPositioningFragment.adapter
        }

        if (!decorationAdded) {
            decorationAdded = true
            (view?.findViewById<RecyclerView>(R.id.fragment_point_video_recyclerview))?.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.set(itemSpacing, 0, itemSpacing, 0)
                }
            })
        }
    }

    private fun initItemSpacing() {
        // The width in portrait, or the height in landscape, minus 320dp in pixels, is split into
        // four because each of the two columns gets itemSpacing on both sides. For example, 1080
        // pixels with 320dp at 960 pixels gives (1080 - 960) / 4 = 30.
        val screenState = resources.configuration.orientation
        val itemSpaceDp = if (screenState == Configuration.ORIENTATION_PORTRAIT) {
            val screenWidth = DisplayUtils.getScreenWidth(activity)
            screenWidth - DisplayUtils.dpToPx(requireContext(), 320F)
        } else {
            val screenHeight = DisplayUtils.getScreenHeight(activity)
            screenHeight - DisplayUtils.dpToPx(requireContext(), 320F)
        }
        itemSpacing = (itemSpaceDp / 4).toInt()

        setLoadingVisible(true)
        // A supplier other than 1 swaps the loading panel for the no-data panel.
        if (supplier != 1) {
            setNoDataVisible(true)
            setLoadingVisible(false)
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        adapter?.setSelectedPosition(selectedPosition)
    }

    fun addChapters(dataList: List<ChapterEntity>) {
        chapters.addAll(dataList)
    }

    fun setPresenter(presenter: PointVideoPresenter) {
        this.presenter = presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 读取Fragment所需的参数
        val args = requireArguments()
        // requireArguments throws when the fragment has no arguments; missing keys fall back to
        // supplier 1 and unit id 0.
        supplier = args.getInt("supplier", 1) // 默认为1
        teacherUnitId = args.getLong("teacherUnitId", 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_point_video_position, container, false)
    }

    override fun onResume() {
        super.onResume()
        refreshContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initItemSpacing()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view has a fresh RecyclerView without the spacing decoration, so the flag must
        // allow adding it again.
        decorationAdded = false
    }
}
