/*
 * Shows a paged list of marked records for one teaching unit, loaded through
 * ImportantRecordsViewModel, with pull-to-refresh and load-more. Each row can open an image
 * gallery, start course playback at a stored position, or take a short note. onCreate inflates the
 * binding, then setupViews registers every observer and listener, and only then does initData read
 * the extras and request the first page, so no result arrives unobserved. selectedPosition is
 * shared by the add-note click, the send button and the save observer, linking a saved note to its
 * row.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.PullHeaderView
import com.zenvetia.core.ui.gallery.ImageGalleryActivity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.launch.CourseLauncher
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.databinding.ActivityImportantRecordsDetailBinding
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity

class ImportantRecordsDetailAcitvity: BaseActivity() {

    companion object {

        /**
         * Writes the extras that initData reads back under the same keys; entity and subjectName
         * may be null.
         */
        fun start(ctx: Context?, entity: ImportantRecordsListEntity?, ordDetailId: Int, subjectId: Int, subjectName: String?) {
            // A null context ends the call silently, so ctx is non-null from here on.
            val intent = Intent(ctx ?: return, ImportantRecordsDetailAcitvity::class.java)
            intent.putExtra("data", entity)
            // 接收方按字符串读取
            intent.putExtra("ordDetailId", ordDetailId.toString())
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("subjectName", subjectName)
            ctx?.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityImportantRecordsDetailBinding
    private lateinit var adapter: ImportantRecordsDetailAdapter
    private var listEntity: ImportantRecordsListEntity? = null
    /**
     * Parsed with toInt() on every request; start always writes it from an Int, so it parses back,
     * and when the extra is missing null is passed instead.
     */
    private var ordDetailId: String? = null
    private var subjectId: Int = 0
    private var subjectName: String? = null
    /**
     * -1 means no row is chosen; the send button ignores any value outside the current item range.
     */
    private var selectedPosition: Int = -1
    /**
     * Kept so onDestroy can detach the same callback instance from the view model's observable.
     */
    private var networkErrorCallback: Observable.OnPropertyChangedCallback? = null
    private var isEmptyCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Created on first access, which happens in setupViews before any data is requested.
     */
    val viewModel: ImportantRecordsViewModel by lazy {
        ViewModelProvider(this).get(ImportantRecordsViewModel::class.java)
    }

    /**
     * Must run after setupViews: the refresh below can deliver results that only the observers
     * registered there handle.
     */
    private fun initData() {
        listEntity = intent.getParcelableExtra("data")
        ordDetailId = intent.getStringExtra("ordDetailId")
        subjectId = intent.getIntExtra("subjectId", 0)
        subjectName = intent.getStringExtra("subjectName")
        viewModel.refreshScreenshots(ordDetailId?.toInt(), listEntity?.teachUnitId)
    }

    private fun setupViews() {
        binding.smartRefresh.setRefreshHeader(PullHeaderView(this))
        adapter = ImportantRecordsDetailAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object: ImportantRecordsDetailAdapter.OnScreenshotClickListener {

            override fun onImageClick(position: Int) {
                // With no URLs collected yet, the click does nothing and reports no event.
                if (!viewModel.fileUrls.isNullOrEmpty()) {
                    val intent = ImageGalleryActivity.createUrlIntent(this@ImportantRecordsDetailAcitvity, viewModel.fileUrls, position)
                    intent?.let {
                        startActivity(it)
                    }
                    StatisticsReporter.trackEventWithIntId("click_screenshot_pic", "screenshot_list_page", listEntity?.teachUnitId ?: 0)
                }
            }

            // Here position is used as the playback seek time, not as a list index; null becomes
            // 0.
            override fun onPlayClick(position: Int?) {
                StatisticsReporter.trackEventWithIntId("click_play_breaking", "screenshot_list_page", listEntity?.teachUnitId ?: 0)
                val courseEntity = CourseEntity()
                // Numeric fields fall back to 0 when listEntity is null; the rest stay null.
                courseEntity.teacherId = listEntity?.teacherId ?: 0
                courseEntity.hasFragment = listEntity?.hasFragment ?: 0
                courseEntity.attendClassTime = listEntity?.attendClassTime
                courseEntity.teacherEmail = listEntity?.teacherEmail
                courseEntity.courseTeacherName = listEntity?.attendClassTeacher
                courseEntity.attendClassDate = listEntity?.attendClassDate
                courseEntity.homeWorkId = listEntity?.homeworkId

                courseEntity.preparePostUrl = listEntity?.preparePostUrl
                courseEntity.quizzesGroupId = listEntity?.quizzesGroupId
                courseEntity.replayState = listEntity?.replayState ?: 0
                courseEntity.playWebcastId = listEntity?.playWebcastId
                courseEntity.isTraining = listEntity?.isTraining
                courseEntity.courseLiveStatus = 4
                courseEntity.liveProvider = "melsanor"
                courseEntity.ordDetailId = ordDetailId
                courseEntity.subjectId = subjectId
                courseEntity.subjectName = subjectName
                courseEntity.courseId = listEntity?.teachUnitId
                courseEntity.courseName = listEntity?.teachUnitName
                courseEntity.isFormImportantRecords = true
                courseEntity.seekTime = position ?: 0
                // When isModeB() is false, only the statistics event is reported and nothing is
                // launched.
                if (CourseLauncher.isModeB()) {
                    CourseLauncher.launch(this@ImportantRecordsDetailAcitvity, courseEntity)
                }
            }

            override fun onAddNoteClick(position: Int?) {
                // A null position stores -1, so a later send is ignored until a real row is
                // chosen.
                selectedPosition = position ?: -1
                showKeyboard()
            }
        })

        //发送便签
        findViewById<Button>(CourseViewIds.btn_send).setOnClickListener {
            val notes = findViewById<EditText>(CourseViewIds.notes_edit_txt).text.trim().toString()
            // Empty trimmed text or an out-of-range row skips the save; with 3 items, positions 0
            // to 2 pass, while -1 and 3 fail.
            if (notes.isNotEmpty() && selectedPosition >= 0 && selectedPosition < (adapter.items?.size ?: 0)) {
                viewModel.updateTagNotes(adapter.items?.get(selectedPosition)?.id ?: 0, notes)
            }
        }

        //笔记成功
        viewModel.saveState.observe(this, Observer {
            // Reads the field before clearing it, so the clear must come after; it relies on
            // selectedPosition still naming the row that was sent.
            if (it) {
                adapter.items?.get(selectedPosition)?.notes = findViewById<EditText>(CourseViewIds.notes_edit_txt).text.toString()
                adapter.notifyItemChanged(selectedPosition)
                findViewById<EditText>(CourseViewIds.notes_edit_txt).text.clear()
                hideKeyboard()
            }
        })

        //截屏信息列表
        viewModel.tagLiveData.observe(this, Observer {
            // An empty page is ignored here; the empty state is shown through the isEmpty callback
            // instead.
            if (!it.isNullOrEmpty()) {
                // The first page replaces rows and the gallery URL list; later pages append to
                // both so gallery indexes keep matching row positions.
                if (viewModel.isFirstPage.get()) {
                    binding.noNet.visibility = View.GONE
                    binding.noData.root.visibility = View.GONE
                    binding.smartRefresh.visibility = View.VISIBLE
                    adapter.replaceItems(it)
                    viewModel.refreshScreenshotUrls(it)
                } else {
                    adapter.addItems(it)
                    viewModel.addScreenshotUrls(it)
                }
            }
        })

        //网络异常
        viewModel.isNetworkError.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Errors after the first page leave the current list visible.
                if (viewModel.isNetworkError.get() && viewModel.isFirstPage.get()) {
                    // Views are only touched on the UI thread, since the flag may be set from
                    // another thread.
                    runOnUiThread {
                        binding.noNet.visibility = View.VISIBLE
                        binding.noData.root.visibility = View.GONE
                        binding.smartRefresh.visibility = View.GONE
                        // Resetting the flag after showing the error view lets a later error
                        // register as a new change.
                        viewModel.isNetworkError.set(false)
                    }
                }
            }
        }.also { networkErrorCallback = it })

        //无数据
        viewModel.isEmpty.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Like the network case, only a first page with no data swaps in the empty view.
                if (viewModel.isEmpty.get() && viewModel.isFirstPage.get()) {
                    runOnUiThread {
                        binding.noNet.visibility = View.GONE
                        binding.noData.root.visibility = View.VISIBLE
                        binding.smartRefresh.visibility = View.GONE
                        // Cleared so the next empty result raises the flag again.
                        viewModel.isEmpty.set(false)
                    }
                }
            }
        }.also { isEmptyCallback = it })

        //关闭刷新
        viewModel.loadingState.observe(this, Observer<Boolean> {
            if (it) {
                // loadingState only ends a pull-to-refresh, so a true value while loading more
                // leaves that spinner running.
                if (binding.smartRefresh.state == RefreshState.Refreshing) {
                    binding.smartRefresh.finishRefresh()
                }
            }
        })

        //关闭加载更多
        viewModel.refreshState.observe(this, Observer<Boolean> {
            if (it) {
                // refreshState only ends a load-more, the counterpart of the check above.
                if (binding.smartRefresh.state == RefreshState.Loading) {
                    binding.smartRefresh.finishLoadMore()
                }
            }
        })

        binding.smartRefresh.setOnRefreshListener {
            // Pull-to-refresh requests the first page again with the same ids as initData.
            viewModel.refreshScreenshots(ordDetailId?.toInt(), listEntity?.teachUnitId)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Load-more asks the view model for the following page with the same ids.
            viewModel.loadMoreScreenshots(ordDetailId?.toInt(), listEntity?.teachUnitId)
        }

        //限制输入字数
        findViewById<EditText>(CourseViewIds.notes_edit_txt).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
        findViewById<EditText>(CourseViewIds.notes_edit_txt).addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // The length filter already caps input at 40, so num stays between 0 and 40; 12
                // typed characters show "12/40".
                val num = if ((p0?.length ?: 0) > 40) 40 else p0?.length ?: 0
                findViewById<TextView>(CourseViewIds.tv_limit).text = "$num/40"
                findViewById<TextView>(CourseViewIds.tv_limit).setTextColor(ContextCompat.getColor(this@ImportantRecordsDetailAcitvity, ColorRes.color_value_999999))
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    /**
     * Hides the note panel and then the soft keyboard for its edit field.
     */
    override fun hideKeyboard() {
        findViewById<View>(CourseViewIds.keyboard_edit).visibility = View.GONE
        DisplayUtils.hideSoftInput(this, findViewById<EditText>(CourseViewIds.notes_edit_txt))
    }

    /**
     * Shows the note panel and moves focus to its edit field before asking for the soft keyboard,
     * which needs a focused view.
     */
    fun showKeyboard() {
        findViewById<View>(CourseViewIds.keyboard_edit).visibility = View.VISIBLE
        val mInput = findViewById<EditText>(CourseViewIds.notes_edit_txt)
        mInput.isFocusable = true
        mInput.isFocusableInTouchMode = true
        mInput.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(findViewById<EditText>(CourseViewIds.notes_edit_txt), 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate, then views are wired before initData
        // starts loading.
        binding = com.zenvetia.course.databinding.ActivityImportantRecordsDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("课程截屏标记")
        setupViews()
        initData()
    }

    override fun onDestroy() {
        // Removes both callbacks so the view model's observables stop referring to this destroyed
        // activity.
        networkErrorCallback?.let { viewModel.isNetworkError.removeOnPropertyChangedCallback(it) }
        isEmptyCallback?.let { viewModel.isEmpty.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

}
