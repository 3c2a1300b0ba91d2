/*
 * Shows a pull-to-refresh, load-more list of records for one order detail and subject, both read
 * from the intent, and opens a detail screen when a row is tapped. onCreate first builds the views
 * and wires up the ViewModel, then reads the intent and asks for the first page. Pages arrive
 * through LiveData and go to ImportantRecordsAdapter. The ViewModel's isFirstPage flag decides
 * whether a page replaces the list or extends it. Two observable flags switch the screen to a
 * no-network or no-data view, and the refresh and loading LiveData close the matching SmartRefresh
 * animation.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.PullHeaderView
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.databinding.ActivityImportantRecordsBinding
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity

class ImportantRecordsAcitvity : BaseActivity() {
    /**
     * Obtained from ViewModelProvider, so the same instance survives configuration changes while
     * the activity object is recreated; that is why onDestroy removes the property callbacks.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ImportantRecordsViewModel::class.java)
    }

    /**
     * Set only in initData from the intent extras, defaulting to 0 when the extra is missing; the
     * public getters let the row click listener read it.
     */
    private var _ordDetailId: Int = 0
    val ordDetailId get() = _ordDetailId

    private var _subjectId: Int = 0
    val subjectId get() = _subjectId

    /**
     * Null when the extra is absent; it is passed to the detail screen as an empty string in that
     * case.
     */
    private var _subjectName: String? = null
    val subjectName get() = _subjectName

    private lateinit var binding: ActivityImportantRecordsBinding
    private lateinit var adapter: ImportantRecordsAdapter

    /**
     * Kept so onDestroy can unregister these exact callback objects, because plain Observable
     * callbacks are not lifecycle-aware the way the LiveData observers are.
     */
    private var networkErrorCallback: Observable.OnPropertyChangedCallback? = null
    private var isEmptyCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityImportantRecordsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        setActionBarTitle("\u8bfe\u7a0b\u622a\u5c4f\u6807\u8bb0")

        // initView runs before initData so that observers and property callbacks are registered
        // before refreshCards can set isNetworkError or isEmpty; a property callback does not
        // replay a value set before it was added.
        initView()
        initData()
    }

    override fun onDestroy() {
        // The callbacks reference this activity, and the ViewModel can outlive it across a
        // configuration change, so they are removed before destruction.
        networkErrorCallback?.let { viewModel.isNetworkError.removeOnPropertyChangedCallback(it) }
        isEmptyCallback?.let { viewModel.isEmpty.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

    private fun initData() {

        _ordDetailId = intent.getIntExtra("ordDetailId", 0)
        _subjectId = intent.getIntExtra("subjectId", 0)
        _subjectName  = intent.getStringExtra("subjectName")

        // This first load is not started by a pull gesture, so SmartRefresh is not in the
        // Refreshing state and handleRefreshState leaves it alone.
        viewModel.refreshCards(ordDetailId, subjectId)
    }

    private fun initView() {
        binding.smartRefresh.setRefreshHeader(PullHeaderView(this@ImportantRecordsAcitvity))

        adapter = ImportantRecordsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this@ImportantRecordsAcitvity)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ImportantRecordsAdapter.OnItemClickListener {
            override fun onItemClick(entity: ImportantRecordsListEntity?) {
                // A null entity is ignored: no navigation happens and no event is reported.
                entity?.apply {
                    ImportantRecordsDetailAcitvity.start(
                        this@ImportantRecordsAcitvity,
                        this,
                        this@ImportantRecordsAcitvity.ordDetailId,
                        this@ImportantRecordsAcitvity.subjectId,
                        this@ImportantRecordsAcitvity.subjectName ?: ""
                    )
                    // Reports the tapped unit, using 0 when teachUnitId is null.
                    StatisticsReporter.trackEventWithIntId(
                        "click_sign_course",
                        "screenshot_list_page",
                        entity.teachUnitId ?: 0
                    )
                }
            }
        })

        viewModel.teachUnitLiveData.observe(this, Observer { onListChanged(it) })

        viewModel.isNetworkError.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 先判断"没有网络来的"还是"没有数据来的", 再判断这是第一页的数据
                if (viewModel.isNetworkError.get() && viewModel.isFirstPage.get()) {
                    // A property callback runs on whichever thread called set, so the view change
                    // is posted to the UI thread.
                    runOnUiThread { showNoNet() }
                }
            }

        }.also { networkErrorCallback = it })
        viewModel.isEmpty.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 先判断"没有网络来的"还是"没有数据来的", 再判断这是第一页的数据
                if (viewModel.isEmpty.get() && viewModel.isFirstPage.get()) {
                    runOnUiThread { showNoData() }
                }
            }

        }.also { isEmptyCallback = it })
        viewModel.refreshState.observe(this, Observer { handleRefreshState(it) })
        viewModel.loadingState.observe(this, Observer { handleLoadState(it) })

        binding.smartRefresh.setOnRefreshListener { onRefresh(it) }
        binding.smartRefresh.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onListChanged(list: List<ImportantRecordsListEntity>?) {
        if (!list.isNullOrEmpty()) {
            // When isFirstPage is set, the list is a first page: it replaces the items and brings
            // the list back from an empty state. Otherwise it is appended as the next page. A null
            // or empty list changes nothing.
            if (viewModel.isFirstPage.get()) {
                // 第一页
                binding.noNet.visibility = View.GONE
                binding.noData.root.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE

                adapter.replaceItems(list)
            } else {
                // 加载更多
                adapter.addItems(list)
            }
        }
    }

    private fun handleRefreshState(loaded: Boolean) {
        if (loaded) {
            // Finishes only while the layout is really showing a pull refresh; a false value, or a
            // load not started by a pull (such as the one from initData), changes nothing.
            if (binding.smartRefresh.state == RefreshState.Refreshing) {
                binding.smartRefresh.finishRefresh()
            }
        }
    }

    private fun handleLoadState(loaded: Boolean) {
        if (loaded) {
            // Same guard as in handleRefreshState, applied to the load-more footer.
            if (binding.smartRefresh.state == RefreshState.Loading) {
                binding.smartRefresh.finishLoadMore()
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull asks for the first page again with the same ids read from the intent.
        viewModel.refreshCards(ordDetailId, subjectId)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMoreCards(ordDetailId, subjectId)
    }

    private fun showNoNet() {
        binding.noNet.visibility = View.VISIBLE
        binding.noData.root.visibility = View.GONE
        binding.smartRefresh.visibility = View.GONE

        // Resets the flag so that a later failure is again seen as a change from false to true and
        // reaches this callback; the notification caused by this reset finds the flag false and
        // does nothing.
        viewModel.isNetworkError.set(false)
    }

    private fun showNoData() {
        binding.noNet.visibility = View.GONE
        binding.noData.root.visibility = View.VISIBLE
        binding.smartRefresh.visibility = View.GONE

        // Reset for the same reason as in showNoNet.
        viewModel.isEmpty.set(false)
    }
}
