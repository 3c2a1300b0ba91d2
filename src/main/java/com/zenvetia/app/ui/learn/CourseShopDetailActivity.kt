/*
 * Shows the detail page of a purchased course subject. It reads an order DTO and a subject entity
 * from the launching intent, shows the service end date and title at once, then asks
 * CourseShopDetailViewModel for the subject detail and the merchant's customer-service QR code.
 * When the detail arrives, setupContent fills tabTitles and fragments in matching order and
 * setupViewPager builds the pager and tabs from them, so the two calls must stay in that order.
 * The QR code URL is kept for the contact dialog, and the loading, error and empty flags only
 * serve to close the loading dialog.
 */
package com.zenvetia.app.ui.learn

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.databinding.ActivityCourseShopDetailBinding
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.bean.SubjectShopDto
import com.zenvetia.core.greendao.entity.CourseShopDetailEntity
import com.zenvetia.core.greendao.entity.OrderGoodsEntity
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.ui.base.BaseActivity.AppBarState
import com.zenvetia.core.ui.base.BaseActivity.AppBarStateListener
import com.zenvetia.core.ui.dialog.ShareDialog
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.expand.setVisible
import com.zenvetia.course.ui.vip.newcoursedownload.DownloadCourseFragment
import com.zenvetia.shangxue.youtu.R
import org.json.JSONObject

class CourseShopDetailActivity : BaseBindingActivity<ActivityCourseShopDetailBinding>() {
    private var pageIndex = 0
    /**
     * Null when the extra is missing or is not a SubjectShopEntity, because of the safe cast; its
     * subjectId drives the detail request, and it becomes the home view model's selected subject.
     */
    private val subjectShopEntity: SubjectShopEntity? by lazy {
        intent.getParcelableExtra<Parcelable>("intent_data_key") as? SubjectShopEntity
    }
    /**
     * Page the pager opens on; nothing here changes it, so the first tab, the directory, is shown.
     */
    private var initialTabIndex = 0
    private val subjectShopDto: SubjectShopDto? by lazy {
        intent?.getParcelableExtra("intent_data_key2")
    }
    private var dialog: ShareDialog? = null
    private var viewModel: CourseShopDetailViewModel? = null
    /**
     * Null until the customer-service response arrives; the contact dialog is built with whatever
     * value it holds at click time.
     */
    private var qrCodeUrl: String? = null
    private var courseShopDetail: CourseShopDetailEntity? = null
    /**
     * tabTitles and fragments are parallel lists, where index n of one belongs to index n of the
     * other, and the adapter's item count comes from tabTitles.
     */
    private val tabTitles = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()


    override fun getLayoutId() = R.layout.activity_course_shop_detail

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }

    override fun shouldRegisterEventBus() = false

    private fun initListeners() {
        binding.contactCustomerTv.setOnClickListener(this::onContactClick)
        // The date line and contact button show while the bar is expanded or in between, and hide
        // only when it is fully collapsed.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState?) {
                binding.courseServiceDateTv.setVisible(
                    state != AppBarState.COLLAPSED
                )
                binding.contactCustomerTv.setVisible(
                    state != AppBarState.COLLAPSED
                )
            }
        })
        binding.backIv.setOnClickListener(this::onBackClick)
    }

    private fun onContactClick(view: View?) {
        // A new dialog is built on every tap; its close callback dismisses whichever dialog this
        // field holds at that moment.
        dialog = ShareDialog.Builder(this)
            .setView(
                CourseShopContactCustomerDialogView(
                    this@CourseShopDetailActivity,
                    qrCodeUrl
                ) { dialog?.dismiss() })
            .setSize(DisplayUtils.getScreenWidth(this) - com.uuzuche.lib_zxing.DisplayUtil.dip2px(this, 60f), ViewGroup.LayoutParams.WRAP_CONTENT)
            .setCancelable(false).build()

        dialog?.show()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun setupViewPager(i: Int) {
        binding.contentLayout.viewPager2.adapter = object : FragmentStateAdapter(this) {
            // Returns the instances prepared by setupContent rather than creating new ones per
            // position.
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount() = tabTitles.size
        }
        binding.contentLayout.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageIndex = position
            }
        })
        // ViewPager2 rejects a limit of 0, so an empty tab list falls back to 1; with the two tabs
        // from setupContent the limit is 2 and both pages stay alive.
        binding.contentLayout.viewPager2.offscreenPageLimit = if (tabTitles.size == 0) 1 else tabTitles.size
        binding.contentLayout.viewPager2.currentItem = i
        // Tab labels are read by position from tabTitles, so they line up with the adapter's
        // pages.
        TabLayoutMediator(binding.tabLayout, binding.contentLayout.viewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
    }

    @SuppressLint("SetTextI18n")
    private fun bindServiceInfo() {
        binding.courseServiceDateTv.text =
            "课程服务期至 ${subjectShopDto?.serviceEndDate}"
        binding.backTitleTv.text = subjectShopDto?.subjectName
    }


    private fun observeViewModel() {
        // Both responses hide the loading dialog, so whichever arrives first closes it.
        viewModel?.courseDetail?.observe(this) { data ->
            hideLoadingDialog()
            // Clears the three state flags now that a detail has been received.
            viewModel?.empty?.value = false
            viewModel?.error?.value = false
            viewModel?.loading?.value = false
            courseShopDetail = data
            setupContent()
            setupViewPager(initialTabIndex)
        }

        viewModel?.customerService?.observe(this) { data ->
            hideLoadingDialog()
            qrCodeUrl = data.qrCodeUrl
        }

        // loading, error and empty are only used here to close the dialog; the view model sets
        // loading to true when the detail request fails.
        viewModel?.loading?.observe(this) {
            if (it) {
                hideLoadingDialog()
            }
        }

        viewModel?.error?.observe(this) {
            if (it) {
                hideLoadingDialog()
            }
        }

        viewModel?.empty?.observe(this) {
            if (it) {
                hideLoadingDialog()
            }
        }
    }

    override fun onBindingReady() {
        viewModel = ViewModelProvider(this).get(CourseShopDetailViewModel::class.java)
        binding.viewModel = viewModel
        bindServiceInfo()
        initListeners()
        // Observers are attached before the requests start so that their results are delivered;
        // the two requests run side by side.
        observeViewModel()
        showLoadingDialog()
        viewModel?.loadCourseDetail(subjectShopDto?.ordSerialNo, subjectShopEntity?.subjectId)
        viewModel?.loadCustomerService(subjectShopDto?.merchantId)
    }

    /**
     * The two tabs of the learn page for this order and subject: the lesson directory, which reads
     * them from a home view model (this page's own, holding the shown order and subject), and the
     * materials.
     */
    private fun setupContent(){
        // The order object is built from JSON holding only the serial number and the detail's
        // status, with status falling back to 0 when the detail has none.
        val order = JsonUtils.jsonToObject(JSONObject().put("ordSerialNo", subjectShopDto?.ordSerialNo)
            .put("status", courseShopDetail?.status ?: 0).toString(), OrderGoodsEntity::class.java)
        // Scoped to this activity, so the directory fragment works with the order and subject set
        // just below.
        val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        homeViewModel.selectedOrder.set(order)
        homeViewModel.selectedSubject.set(subjectShopEntity)
        // The lists are cleared first because each new detail value runs this method again and
        // would otherwise append a second set of tabs.
        tabTitles.clear()
        fragments.clear()
        tabTitles.add(getString(R.string.course_shop_tab_directory))
        fragments.add(CourseDirectoryFragment(homeViewModel))
        tabTitles.add(getString(R.string.course_shop_tab_materials))
        fragments.add(DownloadCourseFragment(subjectShopDto?.ordSerialNo, courseShopDetail?.subjectId, courseShopDetail?.status ?: 0))
    }
}
