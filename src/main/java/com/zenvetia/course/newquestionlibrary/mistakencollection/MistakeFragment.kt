/*
 * Shows one type of mistake or favorite entries in a list, fetched through a MistakeDataSource and
 * rendered by MistakeTitleContentAdapter. A load starts only when the fragment is resumed, visible
 * to the user and has a view, and only if neither the list nor the empty view is already showing.
 * The data source answers through showSubjects, showEmptyView or showError; each one dismisses the
 * loading dialog, and the last two switch between the list, no-data and no-network panes. While
 * visible, the fragment is registered with ItemEventDispatcher, so row taps reach onItemAction and
 * onItemClick.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.ui.customView.CommonLoadingDialog
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity
import com.zenvetia.course.newquestionlibrary.mistakencollection.observer.ItemEventDispatcher
import com.zenvetia.course.newquestionlibrary.mistakencollection.observer.ItemEventListener

class MistakeFragment : BaseFragment(), MistakeListView, ItemEventListener {
    /**
     * Created in onCreateView; until then every load call is skipped by the safe call.
     */
    private var presenter: MistakeDataSource? = null
    private var adapter: MistakeTitleContentAdapter? = null
    /**
     * Set from the "type" argument in readArguments, or an empty string when it is absent. It is
     * lateinit, so reading it before onViewCreated throws.
     */
    private lateinit var type: String
    /**
     * Zero selects current-term loading and shows the title bar; any other value loads all terms
     * for that id and hides the title bar.
     */
    private var ordDetailId: Int = 0
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * tryLoadData needs this and resumed both true; this one mirrors setUserVisibleHint.
     */
    private var visibleToUser: Boolean = false
    private var resumed: Boolean = false


    /**
     * Used as the retry from the no-network layout. showContent runs first because it dismisses
     * any dialog that is showing, and would otherwise close the one shown next. Unlike fetchData,
     * it still requests data when the dialog is null.
     */
    private fun loadData(fragment: MistakeFragment) {
        fragment.showContent()
        fragment.loadingDialog?.show()
        if (fragment.ordDetailId != 0) {
            fragment.presenter?.loadAllTermSubjects(fragment.type, fragment.ordDetailId)
        } else {
            fragment.presenter?.loadCurrentTermSubjects(fragment.type)
        }
    }

    /**
     * Passes the current type on and logs the click only for the mistake and favorite types.
     */
    private fun openAllMistakes(fragment: MistakeFragment, view: android.view.View) {
        val intent = Intent(fragment.getViewContext(), AllMistakeNCollectionActivity::class.java)
        intent.putExtra("type", fragment.type)
        fragment.startActivity(intent)
        if (fragment.type == HomeMistakeNCollectionActivity.mistakeType) {
            UserActionLogger.logAction(fragment.getViewContext(), "click_mistakes_allsubject", "mistakes_favorite_page")
        } else if (fragment.type == HomeMistakeNCollectionActivity.favoriteType) {
            UserActionLogger.logAction(fragment.getViewContext(), "click_favorite_allsubject", "mistakes_favorite_page")
        }
    }

    private fun tryLoadData() {
        if (visibleToUser && resumed && view != null) {
            // Load only when nothing is shown yet: no items and no empty view
            val shouldLoad = !((adapter != null && adapter!!.itemCount > 0) || requireView().findViewById<RelativeLayout>(CourseViewIds.mistake_no_data).visibility == android.view.View.VISIBLE)
            // Example: after showError, the no-data pane is gone and the adapter is empty, so
            // shouldLoad is true and returning to the page retries the load.
            if (shouldLoad) {
                showContent()
                fetchData()
            }
        }
    }

    /**
     * Registers only when the visibility hint and the argument are both true, so the call from
     * onPause always unregisters.
     */
    private fun updateCollectorVisibility(visible: Boolean) {
        if (userVisibleHint && visible) {
            ItemEventDispatcher.addListener(this)
        } else {
            ItemEventDispatcher.removeListener(this)
        }
    }

    /**
     * getInt already gives 0 for a missing key; the elvis covers a missing arguments bundle.
     */
    private fun readArguments() {
        type = arguments?.getString("type") ?: ""
        ordDetailId = arguments?.getInt("ordDetailId") ?: 0
    }

    /**
     * Needs the adapter and ordDetailId from onViewCreated. If no context was available there, the
     * recycler gets a null adapter.
     */
    private fun initViews() {
        loadingDialog = CommonLoadingDialog(activity)
        val noNetworkLayout = requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.mistake_no_network)
        noNetworkLayout.setOnRefreshListener  {  loadData(this@MistakeFragment) }

        requireView().findViewById<RecyclerView>(CourseViewIds.mistake_recycler)
            .layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(CourseViewIds.mistake_recycler)
            .adapter = adapter
        requireView().findViewById<RelativeLayout>(CourseViewIds.title_bar)
            .visibility = if (ordDetailId != 0) android.view.View.GONE else android.view.View.VISIBLE

        requireView().findViewById<TextView>(CourseViewIds.all_txt).setOnClickListener  { openAllMistakes(this@MistakeFragment, it) }
    }

    /**
     * Does nothing while loadingDialog is null, which is before initViews. The dialog stays up
     * until one of the show methods dismisses it.
     */
    fun fetchData() {
        loadingDialog?.let {
            it.show()
            if (ordDetailId != 0) {
                presenter?.loadAllTermSubjects(type, ordDetailId)
            } else {
                presenter?.loadCurrentTermSubjects(type)
            }
        }
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun showClassifyByTeam(data: List<MistakeClassifyByTeam>) {

    }

    /**
     * Only the adapter is touched, so only the activity is checked. The whole list is replaced and
     * redrawn, and the panes stay as showContent left them.
     */
    override fun showSubjects(data: List<MistakeCourseUIInterface>) {
        if (activity == null) return

        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        adapter?.setData(data)
        adapter?.notifyDataSetChanged()
    }

    /**
     * requireView throws once the view is destroyed, and a response can arrive after that. Showing
     * the no-data pane also keeps tryLoadData from fetching again.
     */
    override fun showEmptyView() {
        if (activity == null || view == null) return

        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }


        requireView().findViewById<RelativeLayout>(CourseViewIds.mistake_no_data).visibility = android.view.View.VISIBLE
        requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.mistake_no_network).visibility = android.view.View.GONE
        requireView().findViewById<RecyclerView>(CourseViewIds.mistake_recycler).visibility = android.view.View.GONE
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        val view = inflater.inflate(LayoutIds.fragment_mistackncollection, container, false)
        presenter = MistakeListPresenter(this)
        return view;
    }

    override fun onPause() {
        super.onPause()
        updateCollectorVisibility(false)
    }

    /**
     * Registration here depends only on the visibility hint; the load follows once resumed is set.
     */
    override fun onResume() {
        super.onResume()
        updateCollectorVisibility(true)
        resumed = true
        tryLoadData()
    }

    /**
     * Order matters: the adapter needs type from readArguments, and initViews needs the adapter.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        context?.let {
            adapter = MistakeTitleContentAdapter(it, type)
        }
        initViews()
    }

    /**
     * This can run before the view exists; tryLoadData then returns on the view check and the load
     * waits for onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser
        tryLoadData()

        if (isVisibleToUser) {
            ItemEventDispatcher.addListener(this)
        } else {
            ItemEventDispatcher.removeListener(this)
        }
    }

    /**
     * The dialog gets the fragment's own id when it is nonzero; otherwise it gets the group's id
     * when outerData is a team group, and otherwise 0. Example: a fragment id of 0 and a team
     * group with ordDetailId 57 give 57.
     */
    override fun onItemAction(itemView: View, innerData: CurrentTermItemEntity, outerData: MistakeCourseUIInterface) {

        val context = getViewContext() ?: return

        var ordDetailId = this.ordDetailId
        if (ordDetailId == 0 && outerData is MistakeClassifyByTeam) {
            ordDetailId = outerData.ordDetailId ?: 0
        }

        PracticeModeDialog(context, innerData.subjectId, type, ordDetailId).show()

        // The page label follows the fragment's own id, not the derived one.
        if (this.ordDetailId != 0) {
            if (type == HomeMistakeNCollectionActivity.mistakeType) {
                UserActionLogger.logActionWithCode(context, "click_mistakes_practice", "mistakes_allsubject_page", innerData.subjectId)
            } else if (type == HomeMistakeNCollectionActivity.favoriteType) {
                UserActionLogger.logActionWithCode(context, "click_favorite_practice", "favorite_allsubject_page", innerData.subjectId)
            }
        } else {
            if (type == HomeMistakeNCollectionActivity.mistakeType) {
                UserActionLogger.logActionWithCode(context, "click_mistakes_practice", "mistakes_favorite_page", innerData.subjectId)
            } else if (type == HomeMistakeNCollectionActivity.favoriteType) {
                UserActionLogger.logActionWithCode(context, "click_favorite_practice", "mistakes_favorite_page", innerData.subjectId)
            }
        }
    }

    /**
     * Uses the same id rule as onItemAction, but in current-term mode outerData must be a
     * MistakeClassifyByTeam, because the cast throws for any other type.
     */
    override fun onItemClick(itemView: View, innerData: CurrentTermItemEntity, outerData: MistakeCourseUIInterface) {
        val context = getViewContext() ?: return

        var ordDetailId = this.ordDetailId
        if (ordDetailId == 0) {
            ordDetailId = (outerData as MistakeClassifyByTeam).ordDetailId ?: 0
        }

        startActivity(QuestionCollectorDetailActivity.newIntent(context, ordDetailId, innerData.subjectId))

        if (this.ordDetailId != 0) {
            if (type == HomeMistakeNCollectionActivity.mistakeType) {
                UserActionLogger.logActionWithCode(context, "click_mistakes_analysis", "mistakes_allsubject_page",innerData.subjectId)
            } else if (type == HomeMistakeNCollectionActivity.favoriteType) {
                UserActionLogger.logActionWithCode(context, "click_favorite_analysis", "favorite_allsubject_page", innerData.subjectId)
            }
        } else {
            if (type == HomeMistakeNCollectionActivity.mistakeType) {
                UserActionLogger.logActionWithCode(context, "click_mistakes_analysis", "mistakes_favorite_page", innerData.subjectId)
            } else if (type == HomeMistakeNCollectionActivity.favoriteType) {
                UserActionLogger.logActionWithCode(context, "click_favorite_analysis", "mistakes_favorite_page", innerData.subjectId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The no-network pane's refresh listener retries through loadData.
     */
    override fun showError() {
        if (activity == null || view == null) return

        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        requireView().findViewById<RelativeLayout>(CourseViewIds.mistake_no_data).visibility = android.view.View.GONE
        requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.mistake_no_network).visibility = android.view.View.VISIBLE
        requireView().findViewById<RecyclerView>(CourseViewIds.mistake_recycler).visibility = android.view.View.GONE
    }

    override fun showContent() {
        if (activity == null || view == null) return
        loadingDialog?.let {
            if ( it.isShowing) it.dismiss()
        }
        requireView().findViewById<RelativeLayout>(CourseViewIds.mistake_no_data).visibility = android.view.View.GONE
        requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.mistake_no_network).visibility = android.view.View.GONE
        requireView().findViewById<RecyclerView>(CourseViewIds.mistake_recycler).visibility = android.view.View.VISIBLE
    }

    /**
     * Checks the same flags as tryLoadData, without the view or shown-content checks.
     */
    fun isReadyToLoad() : Boolean {
        return resumed && visibleToUser
    }
}
