/*
 * Shows one tab of the in-progress download list, chosen by the "position" argument, backed by a
 * ViewModel shared across the host activity. onViewCreated runs its steps in order: the tab index
 * is read and the ViewModel is fetched before any observer is registered, because the observers
 * filter on tabIndex. Five LiveData streams each feed the list only when their index matches this
 * tab, and a refresh flag asks the ViewModel to reload this tab. Item taps go straight to the
 * ViewModel; a like or dislike is sent through the ViewModel, and once its callback runs the row
 * is redrawn, the record saved and two events posted.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.event.EventConstants
import com.zenvetia.core.event.EventHelper
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class MyDownloadingFragment : Fragment(),
    MyDownloadingItemAdapter.OnItemVideoClickListener,
    MyDownloadingItemAdapter.OnItemPdfClickListener,
    MyDownloadingItemAdapter.OnItemLikeListener {

    private lateinit var viewModel: MyDownloadingViewModel
    /**
     * Created with the fragment, not the view, so it survives view recreation; setupRecyclerView
     * reattaches it and its listeners each time.
     */
    private val adapter = MyDownloadingItemAdapter()
    /**
     * Values 0 to 4 pick which of the five LiveData streams this fragment displays; it stays 0
     * when no argument is given.
     */
    private var tabIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.layout_my_downling, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the observers are registered, or they would filter on the default index
        // 0.
        readTabPosition()
        initViewModel()
        initView()
        initListeners()
        observeViewModel()
        observeRefreshFlag()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        setupRecyclerView()
    }

    private fun initViewModel() {
        // Scoped to the activity, so every tab fragment shares one instance and each shows only
        // the stream for its own index.
        viewModel = ViewModelProviders.of(requireActivity()).get(MyDownloadingViewModel::class.java)
    }

    private fun readTabPosition(){
        arguments?.apply {
            tabIndex = getInt("position",0)
        }
    }

    private fun observeRefreshFlag() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed; a
        // false flag is ignored.
        viewModel.getLoadedLive().observe(viewLifecycleOwner, Observer { refreshFlag ->
            if(refreshFlag){
                viewModel.loadTab(tabIndex)
            }
        })
    }

    private fun observeViewModel() {
        viewModel.apply {
            getMixedItemsLive().observe(viewLifecycleOwner, Observer {
                if(tabIndex == 0){
                    showDownloadList(it)
                }
            })
            getVodItemsLive().observe(viewLifecycleOwner, Observer {
                if(tabIndex == 1){
                    showDownloadList(it)
                }
            })
            getAudioItemsLive().observe(viewLifecycleOwner, Observer {
                if(tabIndex == 2){
                    showDownloadList(it)
                }
            })
            getAttachmentItemsLive().observe(viewLifecycleOwner, Observer {
                if(tabIndex == 3){
                    showDownloadList(it)
                }
            })
            getBundleItemsLive().observe(viewLifecycleOwner, Observer {
                if(tabIndex == 4){
                    showDownloadList(it)
                }
            })
        }
    }

    private fun showDownloadList(list:java.util.ArrayList<com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity>?) {
        // A null or empty list shows the empty view and clears the adapter's rows.
        if(list!=null && list.size!=0){
            requireView().findViewById<RelativeLayout>(CourseViewIds.rl_download_empty_view_ing).visibility =
                View.GONE
            adapter.setItems(list)
        }else{
            requireView().findViewById<RelativeLayout>(CourseViewIds.rl_download_empty_view_ing).visibility =
                View.VISIBLE
            adapter.setItems(java.util.ArrayList<DownloadingVideoAndPdfEntity>())
        }
    }

    private fun setupRecyclerView() {
        // requireView works here only because initView is called from onViewCreated, after the
        // layout exists.
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_downloading_course).layoutManager =
            LinearLayoutManager(context)
        // This fragment serves as both the video and the PDF click listener.
        adapter.setItemClickListeners(this, this)
        adapter.setLikeListener(this)
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_downloading_course).adapter = adapter
    }

    private fun initListeners() {

    }

    override fun onItemVideoClick(entity: VodDownLoadMyEntity) {
        viewModel.onVodClick(entity)
    }

    override fun onItemPdfClick(entity: DownloadCoursewareEntity) {
        viewModel.onCoursewareClick(entity)
    }

    override fun onLikeChanged(
        group: RadioGroup,
        checkedId: Int,
        entity: DownloadingVideoAndPdfEntity,
        position: Int,
        itemAdapter: MyDownloadingItemAdapter
    ) {
        // Any checked id other than the like button is handled as a dislike.
        if (checkedId == CourseViewIds.rb_course_status_like) {
            // likeType, the toast and the follow-up steps change only inside this callback, so
            // nothing local changes unless the ViewModel invokes it.
            viewModel.attachmentOpDot(entity, CoursewareOptionTypeEnum.LIKE.type) {
                entity.likeType = CoursewareOptionTypeEnum.LIKE.type
                ToastUtils.showShort("已点赞")
                onOptionApplied(entity,position,itemAdapter)
            }
        } else {
            viewModel.attachmentOpDot(entity, CoursewareOptionTypeEnum.DISS.type) {
                entity.likeType = CoursewareOptionTypeEnum.DISS.type
                ToastUtils.showShort("已点踩")
                onOptionApplied(entity,position,itemAdapter)
            }
        }
    }

    fun onOptionApplied(entity:DownloadingVideoAndPdfEntity,position: Int,itemAdapter: MyDownloadingItemAdapter){
        // A non-null payload lets the adapter rebind just the changed parts of the row when it
        // handles payloads; otherwise the row is rebound in full.
        itemAdapter.notifyItemChanged(position, "")
        saveCoursewareEntity(entity)
        // Posted after the row update and the save, so subscribers elsewhere see the stored
        // likeType when they react.
        EventBus.getDefault().post(EventConstants())
        EventBus.getDefault().post(EventHelper())
    }

    private fun saveCoursewareEntity(entity: DownloadingVideoAndPdfEntity) {
        // The display entity is converted to the stored courseware type before being written
        // through the ViewModel's DAO helper, which keeps the new likeType across reloads.
        val entityV1: com.zenvetia.core.greendao.dao.DownloadCoursewareEntity = entity.convertDownloadCoursewareEntity()
        viewModel.getCoursewareDaoUtil().addEntityV1(entityV1)
    }
}
