/*
 * Builds the "mine" tab for the host HomeActivity, showing account details and routing each
 * settings row to its screen or web page. onCreateView keeps the host and binds its viewModel,
 * onViewCreated creates MinePresenter, and every onResume refreshes the user block. The presenter
 * reports back through MineCallback, filling orderUrl and overwriting the header with the loaded
 * User. Android calls onViewCreated before onResume, so the presenter exists before
 * refreshUserInfo uses it.
 */
package com.zenvetia.app.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.AesUtil
import com.zenvetia.app.databinding.HomeMineFragmentBinding
import com.zenvetia.app.ui.launching.account.logout.LogOutActivity
import com.zenvetia.app.ui.main.AccountSettingActivity
import com.zenvetia.app.ui.main.ChangeShopBottomSheetDialog
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity
import com.zenvetia.app.ui.setting.test.ZenvetiaTestActivity
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.User
import com.zenvetia.core.text.TextMaskUtils
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.FileUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.expand.setBold
import com.zenvetia.shangxue.youtu.R

class HomeMineFragment : BaseFragment(), MinePresenter.MineCallback {

	private lateinit var binding: HomeMineFragmentBinding
	/**
	 * Set only when the inflating context is a HomeActivity; otherwise it stays null and
	 * binding.viewModel is bound to null.
	 */
	private var activity: HomeActivity? = null
	/**
	 * Filled by onOrderTabUrlLoaded; until then, or if the presenter delivers null or empty,
	 * onMyOrderClick does nothing.
	 */
	private var orderUrl: String? = null
	private var isVip = false
	private var isTeacher = false
	// 版本更新信息
	private var versionUrl: String? = null        // 版本信息
	private var versionName: String? = null       // 版本名称
	private var hasUpdate: Boolean = false        // 是否有版本更新

	private lateinit var presenter: MinePresenter

	/**
	 * The host is captured before inflating so its viewModel can be attached to the new binding in
	 * the same pass.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = run {
		if (inflater.context is HomeActivity) {
			activity = inflater.context as HomeActivity
		}
		HomeMineFragmentBinding
			.inflate(LayoutInflater.from(requireContext()), container, false)
			.also {
				binding = it
				binding.viewModel = activity?.viewModel
			}
			.root
	}

	/**
	 * Runs on every return to the page, so account changes made on other screens show up here.
	 */
	override fun onResume() {
		super.onResume()
		refreshUserInfo()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initPresenter()
		initViews()
	}

	private fun initPresenter() {
		// The presenter gets the host and this fragment as its callback; loadOrderTabUrl's result
		// comes back through onOrderTabUrlLoaded.
		presenter = MinePresenter(activity, this)
		presenter.loadOrderTabUrl()
	}

	// 初始化控件控制状态
	private fun initViews() {
		bindClickListeners()

		DisplayUtils.dip2px(activity, 30f)
		isVip = AccountUtils.isVip(activity)
		isTeacher = AccountUtils.isSecondaryFlag(activity)

		// APP版本号
		binding.versionView.text = DisplayUtils.getAppVersionName()

		// For a logged-out user the nickname is hidden and the login button is shown in its place.
		if (!AccountUtils.isLoggedIn(activity)) {
			binding.tvNickName.visibility = View.GONE
			binding.loginTipButton.visibility = View.VISIBLE
			applyPadding(0, 0, 0, 0)
		}
	}

	/**
	 * True only while the host exists, is neither finishing nor destroyed, and this fragment is
	 * still added.
	 */
	private fun isPageAlive() = activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && isAdded

	private fun refreshUserInfo() {
		// Logged-in users first get locally stored UID and phone, which onUserInfoLoaded later
		// replaces once the presenter delivers a User.
		if (AccountUtils.isLoggedIn(activity)) {
			//普通用户信息显示
			loadUserInfo()
			binding.zenvetiaIdView.text = "UID:${AccountUtils.getUserId(context)}"
			val code = AccountUtils.getDefaultCountryCode(context)
			// The code is comma-separated as country and dial code: "US,1" with an abroad phone
			// gives "(+1)", while "CN,86" never adds a prefix. cc[1] is read only when the first
			// part is not "CN".
			val cc = code.split(",")
			val isAbroad = AccountUtils.isAbroadPhone(context)
			var area = ""
			if (isAbroad && cc[0] != "CN") {
				area = "(+${cc[1]})"
			}
			binding.zenvetiaPhoneView.text = "TEL:$area${TextMaskUtils.maskMiddle(AccountUtils.getPhoneNum(context), "*")}"
		}
		// Runs whether or not the user is logged in.
		binding.viewModel?.checkSwitchSubject("MY", null)
	}

	private fun loadUserInfo() {
		presenter.loadUserInfo()
	}

	private fun bindClickListeners() {
		// Rows wrapped in LoginCheckClickListener go through that listener first; subject
		// management, shop switching, shop details, cache clearing and the test page call their
		// handlers directly.
		binding.headTopLayout.setOnClickListener(LoginCheckClickListener(this::onEditInfoClick))
		binding.manageSubjectLayout.setOnClickListener(this::onCourseManageClick)       // 科目管理
		binding.myOrdersLayout.setOnClickListener(LoginCheckClickListener(this::onMyOrderClick))
		binding.studyPlanLayout.setOnClickListener(LoginCheckClickListener(this::onExamPlanClick)) // 考试计划
		binding.shopBar.setOnClickListener(this::onChangeShopClick)      // 切换店铺
		binding.orderBar.setOnClickListener(this::onShopDetailClick)                    // 店面详情
		binding.clearCacheBar.setOnClickListener(this::onClearCacheClick)               // 清除缓存
		binding.mbaSchoolBar.setOnClickListener(LoginCheckClickListener(this::onLogOutClick))      // 退出登录
		binding.feedBackBar.setOnClickListener(LoginCheckClickListener(this::onFeedbackClick))     // 意见反馈
		binding.mbaSchool2Bar.setOnClickListener(LoginCheckClickListener(this::onSettingsClick)) // 设置
		binding.myCouponsBar.setOnClickListener(this::onTestClick)                      // 测试页
		binding.loginTipButton.setOnClickListener(LoginCheckClickListener(null))
	}

	// 用户信息
	override fun onUserInfoLoaded(user: User?) {
		// A null user leaves the text already shown; a loaded user's phone number is shown as is,
		// without the middle masking used in refreshUserInfo.
		if (user != null) {
			binding.tvNickName.setBold(true)
			binding.tvNickName.text = user.nickName
			binding.zenvetiaIdView.text = "UID:${user.userID}"
			binding.zenvetiaPhoneView.text = "TEL:${user.phoneNumber}"
			binding.avatarView.setImageURI(user.avatar)
			AccountUtils.setImageUrl(context, user.avatar)
		}
	}

	// 编辑资料-个人信息
	private fun onEditInfoClick(v: View) {
		UserActionLogger.logAction(activity, "Edit information", "mypage")
		ARouter.getInstance().build("/bbs/personalsettingactivity").navigation()
	}

	private fun onShopDetailClick(v: View) {
		// Opens nothing unless a merchant is selected and its H5 URL is non-empty.
		binding.viewModel?.selectedMerchant?.get()?.merchantInfoH5Url?.let {
			if (it.isNotEmpty()) {
				startActivity(ZenvetiaWebActivity.createIntentWithRight(activity, it, "店铺详情", true))
			}
		}
	}

	// 清理缓存
	private fun onClearCacheClick(v: View) {
		val builder = CommonDialog.CommonDialogBuilder(requireActivity())
		builder.setTitle("清除缓存")
		builder.setContent("删掉已经下载的视频，资料和图片，是否确认清除缓存？")
		// The positive button is "not now", so the confirming action is wired to the negative
		// listener.
		builder.setPositiveText("暂不处理")
		builder.setNegativeText("确认清理")
		builder.setNegativeListener { clearCacheConfirmed(it) }
		builder.build().show()
	}

	// 点击确认清理缓存
	private fun clearCacheConfirmed(v: View) {
		// Database entries are cleared before the external files directory, all in sequence on
		// this thread.
		showLoadingDialog()
		clearDaoCaches()
		//清除视频/图片缓存
		val result = FileUtils.clearDirectory(requireActivity().getExternalFilesDir(null))
		// The loading indicator is always hidden; the toast reports whether clearDirectory
		// succeeded.
		hideLoadingDialog()
		if (result) {
			ToastHelper.showToast(requireActivity(), "清理缓存成功")
		} else {
			ToastHelper.showToast(requireActivity(), "清理缓存失败")
		}
	}

	private fun clearDaoCaches() {
		// 清除本地数据库相关数据
		AesUtil.clearDao(DaoUtil.getDaoSession(requireActivity()).getDownloadEntityDao(), true)
		AesUtil.downloadDao(DaoUtil.getDaoSession(requireActivity()).getDownloadEntityDao(), true)
	}

	// 退出登录
	private fun onLogOutClick(v: View) {
		startActivity(Intent(requireActivity(), LogOutActivity::class.java))
	}

	// 意见反馈
	private fun onFeedbackClick(v: View) {
		startActivity(Intent(activity, ScreenShotFeedBackActivity::class.java))
	}

	// 切换店铺
	private fun onChangeShopClick(v: View) {
		// A toast is shown when multi-shop is off or fewer than two merchants exist; with the
		// feature on and two merchants, the bottom sheet opens instead.
		if (!DisplayUtils.isMultiShopEnabled() || binding.viewModel!!.merchants.size < 2) {
			ToastHelper.showToast(requireActivity(), "只有一个店铺，无需切换~")
		} else {
			// The sheet shares the page's viewModel, so a switch made there is seen through the
			// same object this page reads.
			ChangeShopBottomSheetDialog(requireContext(),
				binding.viewModel!!,
				R.style.BottomSheetDialogStyle
			).apply {
				setContentView(R.layout.dialog_mine_of_change_shop_layout)
			}.show()
		}
	}

	override fun onOrderTabUrlLoaded(url: String?) {
		orderUrl = url
	}

	// 我的订单
	private fun onMyOrderClick(v: View) {
		if (TextUtils.isEmpty(orderUrl)) {
			return
		}
		startActivity(ZenvetiaWebActivity.createIntentWithTitle(activity, orderUrl, "我的订单"))
	}

	// 考试计划
	private fun onExamPlanClick(v: View) {
		// examUrl may be null when no order is selected; it is passed to the web screen unchanged.
		val examUrl = activity?.viewModel?.selectedOrder?.get()?.examUrl
		startActivity(ZenvetiaWebActivity.createIntentWithTitle(requireActivity(), examUrl, "考试计划"))
	}

	// 科目管理-切换科目
	private fun onCourseManageClick(v: View) {
		// Only an exact empty string shows the toast; a null URL, as when viewModel is null, takes
		// the web branch.
		if (binding.viewModel?.switchSubjectUrl != "") {
			startActivity(ZenvetiaWebActivity.createIntentWithTitle(requireActivity(), binding.viewModel?.switchSubjectUrl, "科目管理"))
		} else {
			ToastHelper.showToast(requireActivity(), "您没有需要进行科目管理的订单哦~")
		}
	}

	// 系统设置
	private fun onSettingsClick(v: View) {
		UserActionLogger.logActionWithCode(activity, "Settings", "mypage", -1)
		// The settings screen, which hands the update on to About under the same keys. Update
		// details are passed only when an update exists and its URL is non-empty, as "versionUrl"
		// and "versionName" inside "updateBundle".
		val intent = Intent(activity, AccountSettingActivity::class.java)
		if (hasUpdate && !TextUtils.isEmpty(versionUrl)) {
			val bundle = Bundle()
			bundle.putString("versionUrl", versionUrl)
			bundle.putString("versionName", versionName)
			intent.putExtra("updateBundle", bundle)
		}
		startActivity(intent)
	}

	// 测试入口
	private fun onTestClick(v: View) {
		// The test screen opens without a login check.
		startActivity(Intent(requireActivity(), ZenvetiaTestActivity::class.java))
	}

	fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
		if (!isPageAlive()) return
	}
}
