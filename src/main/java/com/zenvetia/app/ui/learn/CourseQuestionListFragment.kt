/*
 * Shows question-bank entries for the subject and order selected in the host activity's shared
 * HomeViewModel, along with favorite and wrong-question counts. A fragment-scoped
 * CourseQuestionListViewModel loads the data, and its LiveData results fill the adapter, the count
 * labels and the empty views. A load runs when the binding is created, on resume unless the
 * subject id is exactly 0, and on every change to the shared selected subject. That last trigger
 * uses a property callback registered in observeViewModel and removed in onDestroyView. Tapping an
 * entry routes to the chapter screen, and tapping the favorite or wrong tiles opens a filtered
 * bottom sheet.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.databinding.FragmentCourseQuestionListLayoutBinding
import com.zenvetia.app.ui.main.ExerciseBottomSheetDialog
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.app.ui.main.QuestFilterType
import com.zenvetia.core.base.BaseBindFragment
import com.zenvetia.core.bean.ExerciseTypeEnum
import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.core.param.QuestionBankNavigationParam
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.expand.setVisible
import com.zenvetia.shangxue.youtu.R

class CourseQuestionListFragment : BaseBindFragment<FragmentCourseQuestionListLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_course_question_list_layout

    /**
     * Activity-scoped model shared with HomeActivity, which holds the selected order and subject
     * that every request and navigation here reads.
     */
    private var viewModel: HomeViewModel? = null

    /**
     * Kept so onDestroyView can unregister this exact instance; otherwise it would stay attached
     * to the activity-scoped observable after this view is gone.
     */
    private var subjectCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null

    private val courseQuestionAdapter by lazy { CourseQuestionListAdapter(arrayListOf()) }
    private val semesterExamAdapter by lazy { SemesterExamAdapter(arrayListOf()) }

    /**
     * Scoped to this fragment, so its LiveData outlives view recreation while the fragment
     * instance lives.
     */
    private val questionListViewModel: CourseQuestionListViewModel by lazy {
        ViewModelProvider(this)[CourseQuestionListViewModel::class.java]
    }

    override fun onBindingCreated() {
        // The host must be HomeActivity, or this cast throws ClassCastException.
        viewModel = (requireActivity() as HomeActivity).viewModel
        binding.viewModel = viewModel
        binding.fragment = this

        setupRecyclerView()
        observeViewModel()
        bindListeners()
        loadQuestionBankNavigation()
    }

    override fun onResume() {
        super.onResume()
        // 页面可见时按需显示引导
        showEmptyStateIfNeeded()

        val subjectId = viewModel?.selectedSubject?.get()?.subjectId
        // Skips the reload only when the id is exactly 0L. For example, id 5 reloads, a missing
        // subject (null) reloads, and id 0 does not.
        if (subjectId == null || subjectId != 0L) {
            loadQuestionBankNavigation()
        }
    }

    private fun showEmptyStateIfNeeded() {
        // Guides are shown only while the account flag for the home learn guide mask is set.
        if (!AccountUtils.isHomeLearnGuideMask(requireActivity())) return

        val orders = viewModel?.orders
        // True only when both the model and its orders are non-null and the orders are empty, so a
        // null orders list still lets the guides show.
        val isEmptyOrders = viewModel != null && orders != null && orders.isEmpty()

        if (!isEmptyOrders) {
            EasyGuideHelper.showGuides(binding.listContainer) {}
        }
    }

    private fun setupRecyclerView() {
        binding.contentBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = courseQuestionAdapter
        }
        binding.contentBinding.dataEmptyLayout.apply {

            setNoNetworkTips(getString(R.string.chapter_empty_tips))
            setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
            setButtonVisible(false)
            setBackground(Color.WHITE)

        }
    }

    private fun observeViewModel() {
        // 观察题目列表
        questionListViewModel.exerciseList.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            // Replaces the adapter's data with the emitted list; a null emission leaves the
            // current rows in place.
            courseQuestionAdapter.setNewInstance(list as MutableList<QuestionBankNavigationBean>)
        }

        // 观察收藏数量
        questionListViewModel.favoriteQuestion.observe(viewLifecycleOwner) { bean ->
            updateFavoriteCount(bean ?: return@observe)
        }

        // 观察错题数量
        questionListViewModel.wrongQuestion.observe(viewLifecycleOwner) { bean ->
            updateWrongCount(bean ?: return@observe)
        }

        //观察空状态
        questionListViewModel.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            updateEmptyViews(isEmpty)
        }

        // Registered on each view creation. Every subject change saves the new id (0 when no
        // subject is selected) and reloads the list.
        viewModel?.selectedSubject?.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val subjectId = viewModel?.selectedSubject?.get()?.subjectId ?: 0L
                AccountUtils.setHomeLearnLastSubjectId(requireContext(), subjectId)
                loadQuestionBankNavigation()
            }
        }.also { subjectCallback = it })
        // 观察 EmptyViewState
        viewModel?.ordersEmpty?.observe(viewLifecycleOwner) { isEmpty ->
            updateEmptyViewsState(isEmpty)
        }


    }

    /**
     * An empty result hides both the list and the favorite/wrong panel, not just the list.
     */
    private fun updateEmptyViews(isEmpty: Boolean){
        binding.contentBinding.dataEmptyLayout.setVisible(isEmpty)
        binding.contentBinding.recyclerView.setVisible(!isEmpty)
        binding.contentBinding.favWrongLayout.setVisible(!isEmpty)
        binding.contentBinding.recyclerView.setVisible(!isEmpty)
    }

    private fun updateEmptyViewsState(isEmpty: Boolean) {
        binding.contentBinding.dataEmptyLayout.setVisible(isEmpty)
        binding.contentBinding.recyclerView.setVisible(!isEmpty)
        binding.contentBinding.favWrongLayout.setVisible(!isEmpty)
        binding.contentBinding.recyclerView.setVisible(!isEmpty)
    }


    private fun updateFavoriteCount(bean: QuestionBankNavigationBean) {
        binding.contentBinding.totalFavPracticeCount.text = bean.questionFavoriteCount.toString()
    }

    private fun updateWrongCount(bean: QuestionBankNavigationBean) {
        binding.contentBinding.totalWrongPracticeCount.text = bean.questionWrongCount.toString()
    }

    /**
     * Safe-call plus toString on a null subject id yields the text "null", while a missing
     * province id is passed as null itself.
     */
    fun loadQuestionBankNavigation() {
        questionListViewModel.loadQuestionBankList(
            QuestionBankNavigationParam(
                provinceId = viewModel?.selectedOrder?.get()?.provinceId?.toString(),
                subjectId = viewModel?.selectedSubject?.get()?.subjectId.toString(),
            )
        )
    }

    private fun bindListeners() {
        courseQuestionAdapter.setOnItemClickListener { _, _, position ->
            val data = courseQuestionAdapter.data[position]
            // Only the real-exam and chapter-exercise types navigate: real exam opens tab 1 and
            // chapter exercise opens tab 0. Any other type is ignored.
            if (data is QuestionBankNavigationBean) {
                when (data.exerciseType) {
                    ExerciseTypeEnum.REAL_EXAM.type -> {
                        navigateToChapter(data.title ?: "", 1, viewModel?.selectedOrder?.get()?.provinceId)
                    }
                    ExerciseTypeEnum.CHAPTER_EXERCISE.type -> {
                        navigateToChapter(data.title ?: "", 0, viewModel?.selectedOrder?.get()?.provinceId)
                    }
                }
            }
        }

        binding.contentBinding.wrongQuestionBgImage.setOnClickListener { view ->
            if (questionListViewModel.wrongQuestion.value?.questionWrongCount != 0) {
                ExerciseBottomSheetDialog(requireContext(), QuestFilterType.WRONG,
                    viewModel?.selectedOrder?.get()?.provinceId?.toInt() ?: 0,
                    viewModel?.selectedSubject?.get()?.subjectId?.toInt() ?: 0).apply {
                    setContentView(R.layout.dialog_exercise_bottom_sheet_layout)
                    show()
                }
            } else{
                ToastHelper.show(context, "无错题")
            }

        }

        binding.contentBinding.favQuestionBgImage.setOnClickListener { view ->
            if (questionListViewModel.favoriteQuestion.value?.questionFavoriteCount != 0) {
                ExerciseBottomSheetDialog(requireContext(), QuestFilterType.FAV,
                    viewModel?.selectedOrder?.get()?.provinceId?.toInt() ?: 0,
                    viewModel?.selectedSubject?.get()?.subjectId?.toInt() ?: 0).apply {
                    setContentView(R.layout.dialog_exercise_bottom_sheet_layout)
                    show()
                }
            } else{
                ToastHelper.show(context, "无收藏")
            }

        }

        // Setting the subject fires the property callback above, which saves the id and reloads
        // the list.
        semesterExamAdapter.setOnItemClickListener { _, _, position ->
            viewModel?.selectedSubject?.set(semesterExamAdapter.data[position])
        }
    }

    private fun navigateToChapter(subjectName: String, tabIndex: Int, provinceId: Long?) {
        // The subject id comes from the shared model, but the display name and tab come from the
        // tapped entry; the province falls back to 0.
        ARouter.getInstance().build("/course/ChapterActivity")
            .withString("ordDetailId", viewModel?.selectedOrder?.get()?.ordSerialNo)
            .withInt("subjectId", viewModel?.selectedSubject?.get()?.subjectId?.toInt() ?: 0)
            .withString("subjectName", subjectName)
            .withInt("tabIndex", tabIndex)
            .withLong("provinceId", provinceId ?: 0L)
            .navigation()
    }

    override fun onDestroyView() {
        // Unregistering before super ensures that a later subject change cannot reach a fragment
        // whose view has been destroyed.
        subjectCallback?.let { viewModel?.selectedSubject?.removeOnPropertyChangedCallback(it) }
        subjectCallback = null
        super.onDestroyView()
        clearViews()
    }

    /**
     * Only emptied here, in clearViews, which runs after the view is destroyed.
     */
    val cachedViews = mutableMapOf<Int, View>()

    override fun clearViews() {
        cachedViews.clear()
    }

}
