/*
 * Home screen with two tabs, mistakes and favorites, each backed by a MistakeFragment whose
 * arguments carry a type constant and ordDetailId 0. The companion type strings are also what
 * AllMistakeNCollectionActivity compares its intent extra against to pick its title and log names.
 * initTabs connects the pager to the tab layout and logs tab clicks. After layout, it uses
 * reflection to restyle the tab strip's children.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.R
import kotlinx.android.synthetic.main.activity_mistake_n_collection.*
import java.lang.reflect.Field

/**
 * Same key strings as the private keys in AllMistakeNCollectionActivity, so both screens build
 * MistakeFragment arguments alike.
 */
private const val TYPE="type"
private const val ORDDETAILID="ordDetailId"

/**
 * 错题本及收藏夹首页
 */
class HomeMistakeNCollectionActivity : BaseActivity(){

    /**
     * Type values passed as the "type" argument to MistakeFragment and compared against pageType
     * in AllMistakeNCollectionActivity.
     */
    companion object {
        val mistakeType:String = "WRONG_QUESTION_EXERCISE"
        val favoriteType:String="FAVORITE_QUESTION_EXERCISE"
    }

    private var pagerAdapter:TabPagerAdapter?=null

    /**
     * Returns the first attached MistakeFragment reporting isReadyToLoad(), or null.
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
     * Refreshes the ready fragment when this screen comes back to the front.
     */
    override fun onRestart() {
        super.onRestart()
        findMistakeFragment()?.apply {
            (this as MistakeFragment).fetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mistake_n_collection)
        setupBackButton()
        initTabs()

    }

    private fun setupBackButton() {
        btn_back.setOnClickListener {
            (this)?.apply {
                finish()
            }
        }
    }

    private inner class TabPagerAdapter(fm:FragmentManager):FragmentPagerAdapter(fm){

        /**
         * Position 0 is the mistakes page and position 1 is the favorites page, so getCount
         * returns 2.
         */
        private val titles= arrayOf(resources.getString(R.string.mistakes),resources.getString(R.string.collect))

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * The type is chosen by comparing the title with the mistakes string; any other title gets
         * favoriteType. For example, position 0 gets WRONG_QUESTION_EXERCISE.
         */
        override fun getItem(position: Int): Fragment {
            val fragment: Fragment
            if(titles[position] == resources.getString(R.string.mistakes)){
                fragment= MistakeFragment()
                val bundle= Bundle()
                bundle.putString(TYPE, mistakeType)
                bundle.putInt(ORDDETAILID,0)
                fragment.arguments=bundle
            }else{
                fragment= MistakeFragment()
                val bundle= Bundle()
                bundle.putString(TYPE, favoriteType)
                bundle.putInt(ORDDETAILID,0)
                fragment.arguments=bundle
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }

    private fun initTabs(){
        // Posted so it runs after setupWithViewPager below has created the tab views that the
        // margin loop walks.
        tab_layout.post(Runnable {
            setTabMargins(tab_layout, 30, 30, 0)
        })
        // Keeps both pages alive while switching tabs.
        viewpager.setOffscreenPageLimit(2)
        viewpager.setScrollable(true)

        pagerAdapter= TabPagerAdapter(supportFragmentManager)
        viewpager.adapter=pagerAdapter
        viewpager.setCurrentItem(0)

        tab_layout.setupWithViewPager(viewpager)

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.apply {
                    // Position 0 logs a mistakes-tag click; any other position logs a
                    // favorites-tag click.
                    if(this.position == 0){
                        UserActionLogger.logAction(
                            this@HomeMistakeNCollectionActivity,
                            "click_mistakes_tag",
                            "mistakes_favorite_page"
                        )
                    }else{
                        UserActionLogger.logAction(
                            this@HomeMistakeNCollectionActivity,
                            "click_favorite_tag",
                            "mistakes_favorite_page"
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Reads the TabLayout's private "mTabStrip" field by reflection. If the field is missing, the
     * exception is printed and field stays null, so nothing changes.
     */
    fun setTabMargins(tabs:TabLayout,left:Int,right:Int,bottom:Int){
        var field: Field? = null
        try {
            field = tabs.javaClass.getDeclaredField("mTabStrip")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        field?.isAccessible = true
        var ll: LinearLayout?=null
        try {
            val myobj=field?.get(tabs)
            // If the value is not a LinearLayout, ll stays null and the loop below is skipped.
            if (myobj is LinearLayout) {
                ll=myobj
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // Converts dp to pixels. For example, 30 dp at density 3.0 gives 90 px.
        val l = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left.toFloat(), resources.displayMetrics).toInt()
        val r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right.toFloat(), resources.displayMetrics).toInt()
        val b = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom.toFloat(), resources.displayMetrics).toInt()
        ll?.apply {
            val length=childCount
            for (i in 0 until length) {
                val child = getChildAt(i)
                child?.setPadding(0, 0, 0, 0)
                // A width of 0 with weight 1.0 makes all tabs share the strip's width equally,
                // with the given margins around each.
                val layoutParams =  LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)

                layoutParams.leftMargin = l
                layoutParams.rightMargin = r
                layoutParams.bottomMargin = b

                child?.layoutParams = layoutParams
                child?.invalidate()
            }
        }

    }

}
