/*
 * Shows every question group of one kind, mistakes or favorites, as a tab with its own
 * MistakeFragment page. onCreate reads the kind from the intent and builds a MistakeListPresenter,
 * and loadData shows the loading dialog and asks for all packages. The presenter answers through
 * showClassifyByTeam, showEmptyView or showError, and each of these dismisses the dialog.
 * showClassifyByTeam stores the groups in teams and builds the pager and custom tab views from
 * them. The ordDetailId field is shared: both fragment creation and page changes overwrite it.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.CommonLoadingDialog
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.R
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseUIInterface
import kotlinx.android.synthetic.main.activity_all_mistake_n_collection.*

private const val TYPE="type"
/**
 * Argument keys for each MistakeFragment; TYPE is also the intent extra key read in onCreate.
 */
private const val ORDDETAILID="ordDetailId"

class AllMistakeNCollectionActivity : BaseActivity() , MistakeListView {

    private var loadingDialog: CommonLoadingDialog?=null
    private var presenter: MistakeDataSource?=null

    /**
     * Null until the first successful load, so the adapter count is 0 and no tabs exist before
     * then.
     */
    private var teams:List<MistakeClassifyByTeam>?=null
    private var pagerAdapter:TabAdapter?=null

    private var pageType:String?=null

    /**
     * Holds the ordDetailId of whichever group was last handed to getItem or onPageSelected, with
     * 0 when the group or its id is null.
     */
    var ordDetailId=0

    /**
     * Returns the first attached MistakeFragment whose isReadyToLoad() is true, or null if there
     * is none.
     */
    private fun findMistakeFragment():Fragment?{
        supportFragmentManager?.let {
            for(fragment in it.fragments){
                if(fragment is MistakeFragment && fragment.isReadyToLoad()){
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * setupViewPager must run first, because setupWithViewPager creates one tab per adapter page;
     * the loop then replaces each tab's view with a TextView from createTabView.
     */
    override fun showClassifyByTeam(data: List<MistakeClassifyByTeam>) {
        loadingDialog?.apply {
            if(isShowing){
                dismiss()
            }
        }
        teams=data
        setupViewPager()

        val team:List<MistakeClassifyByTeam?>?=data
        team?.let {
            val length=it.size
            for(i in 0 until length){
                val tab=tab_layout.getTabAt(i)
                tab?.apply {
                    customView=pagerAdapter?.createTabView(i)
                }

                // Tab 0 is the page shown first, and the selection listener is not attached yet,
                // so it is styled as selected here.
                if(i==0){
                    val textView=tab?.customView as TextView
                    textView.setTextAppearance(getViewContext(), R.style.TabLayoutSelectedStyle)
                }
            }
        }

        // This listener is attached after the tabs exist, so the initial selection of tab 0 is not
        // styled or logged through it.
        tab_layout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.apply {
                    all_data_viewpager.currentItem=this.position
                    // Safe cast only because every tab's customView was set from createTabView
                    // above.
                    val textView=this.customView as TextView
                    textView.setTextAppearance(getViewContext(), R.style.TabLayoutSelectedStyle)
                    // Any pageType other than the two known kinds logs nothing.
                    if(pageType == HomeMistakeNCollectionActivity.mistakeType){
                        UserActionLogger.logAction(getViewContext(),"click_package","mistakes_allsubject_page")
                    }else if(pageType == HomeMistakeNCollectionActivity.favoriteType){
                        UserActionLogger.logAction(getViewContext(),"click_package","favorite_allsubject_page")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.apply {
                    val textView=this.customView as TextView
                    textView.setTextAppearance(getViewContext(), R.style.TabLayoutUnSelectedStyle)
                }
            }
        })
    }

    /**
     * The dialog stays up until one of the show* callbacks dismisses it.
     */
    private fun loadData() {
        loadingDialog?.show()
        presenter?.loadAllPackages()
    }

    /**
     * showEmptyView, showContent and showError each leave exactly one of the no-data, no-network
     * and pager views visible.
     */
    override fun showEmptyView() {
        loadingDialog?.apply {
            if(isShowing){
                dismiss()
            }
        }
        all_data_no_data.visibility=View.VISIBLE
        all_data_no_network.visibility=View.GONE
        all_data_viewpager.visibility=View.GONE
    }

    override fun showContent() {
        loadingDialog?.apply {
            if(isShowing){
                dismiss()
            }
        }
        all_data_no_data.visibility=View.GONE
        all_data_no_network.visibility=View.GONE
        all_data_viewpager.visibility=View.VISIBLE
    }

    override fun showError() {
        loadingDialog?.apply {
            if(isShowing){
                dismiss()
            }
        }
        all_data_no_data.visibility=View.GONE
        all_data_no_network.visibility=View.VISIBLE
        all_data_viewpager.visibility=View.GONE
    }

    /**
     * Reloads the ready MistakeFragment when the user returns to this screen.
     */
    override fun onRestart() {
        super.onRestart()
        findMistakeFragment()?.apply {
            (this as MistakeFragment).fetchData()
        }
    }

    override fun showSubjects(data: List<MistakeCourseUIInterface>) {
        // Subjects are not shown on this page
    }

    /**
     * initViews creates loadingDialog, so it must run before loadData; otherwise
     * loadingDialog?.show() would do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageType=intent.getStringExtra(TYPE)
        presenter= MistakeListPresenter(this)
        setContentView(R.layout.activity_all_mistake_n_collection)

        initViews()

        loadData()
    }

    private fun initViews() {
        // An unknown or null type leaves the title text unchanged.
        pageType?.apply {
            if(this == HomeMistakeNCollectionActivity.mistakeType){
                title_txt.text=getString(R.string.all_mistake)
            }else if(this == HomeMistakeNCollectionActivity.favoriteType){
                title_txt.text=getString(R.string.all_collect)
            }
        }
        loadingDialog= CommonLoadingDialog(this)

        // Retry hides the error view and shows the pager area before reloading.
        all_data_no_network.setOnRefreshListener {
            (this)?.apply {
                showContent()
                loadData()
            }
        }

        btn_back.setOnClickListener {
            (this)?.apply {
                finish()
            }
        }
    }

    override fun getViewContext(): Context {
        return this
    }

    private fun setupViewPager() {
        pagerAdapter=TabAdapter(supportFragmentManager)
        // Keeps all group pages alive. For example, 4 groups give a limit of 4, and null teams
        // give 0.
        all_data_viewpager.setOffscreenPageLimit(teams?.let {
            return@let it.size
        }?:0)
        all_data_viewpager.setScrollable(true)
        all_data_viewpager.adapter=pagerAdapter
        all_data_viewpager.setCurrentItem(0)
        tab_layout.setupWithViewPager(all_data_viewpager)

        all_data_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The position indexes teams directly, so pages and groups must stay in the same
            // order.
            override fun onPageSelected(position: Int) {
                this@AllMistakeNCollectionActivity.ordDetailId=teams?.let {
                    val mistakeClassifyByTeam:MistakeClassifyByTeam?=it[position]
                    mistakeClassifyByTeam?.let {
                        return@let it.ordDetailId?:0
                    }

                }?:0
                pageType?.apply {
                    if(this == HomeMistakeNCollectionActivity.mistakeType){
                        UserActionLogger.logAction(getViewContext(),"slide_package","mistakes_allsubject_page")
                    }else if(this == HomeMistakeNCollectionActivity.favoriteType){
                        UserActionLogger.logAction(getViewContext(),"slide_package","favorite_allsubject_page")
                    }
                }
            }
        })
    }

    /**
     * Adapter with one MistakeFragment page per entry in teams; it reads the activity's current
     * teams list.
     */
    private inner class TabAdapter(fm:FragmentManager): FragmentPagerAdapter(fm) {

        /**
         * The title comes from getTitle(), or is empty when the group is null. Every tab starts in
         * the unselected style.
         */
        fun createTabView(position:Int):TextView{
            val textView= TextView(getViewContext())
            val mistakeClassifyByTeam:MistakeClassifyByTeam?= teams?.get(position)
            textView.text=mistakeClassifyByTeam?.getTitle()?:""
            textView.setTextAppearance(getViewContext(), R.style.TabLayoutUnSelectedStyle)
            return textView
        }

        override fun getCount(): Int {
            return teams?.let {
                return it.size
            }?:0
        }

        /**
         * getItem overwrites the activity's ordDetailId and then copies it into the new fragment's
         * arguments. For example, if the group at position 1 has ordDetailId 12, the fragment gets
         * ordDetailId=12 and type=pageType (or "" if null).
         */
        override fun getItem(position: Int): Fragment {
            this@AllMistakeNCollectionActivity.ordDetailId=teams?.let {
                val mistakeClassifyByTeam:MistakeClassifyByTeam?=it[position]
                mistakeClassifyByTeam?.let {
                    return@let it.ordDetailId?:0
                }

            }?:0

            val fragment=MistakeFragment()

            val bundle= Bundle()
            bundle.putString(TYPE,this@AllMistakeNCollectionActivity.pageType?:"")
            bundle.putInt(ORDDETAILID,this@AllMistakeNCollectionActivity.ordDetailId)
            fragment.arguments=bundle

            return fragment
        }
    }

}
