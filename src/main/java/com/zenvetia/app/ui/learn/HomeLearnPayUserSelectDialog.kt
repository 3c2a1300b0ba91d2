/*
 * A full-screen dialog, anchored to the top, that lists the user's purchased packages and
 * subjects. onCreate sets the style, and onCreateView inflates the layout bound to the
 * HomeViewModel it was given. onViewCreated then builds one HomeLearnPayUserSelectViewModel and
 * shares it with both adapters and the subject header, so the lists and the selection state come
 * from one object. bindEvents runs last because it needs binding and selectViewModel to be set.
 * onActivityCreated sizes the window once the dialog exists.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.databinding.IncludeSelectOrderSubjectHeadLayoutBinding
import com.zenvetia.app.databinding.PopupHomeLearnPayuserSelectBinding
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.utils.expand.ViewExpandUtils
import com.zenvetia.shangxue.youtu.R

/**
 * 选择课程dialog
 */
class HomeLearnPayUserSelectDialog(private val homeViewModel: HomeViewModel) : DialogFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    private lateinit var binding: PopupHomeLearnPayuserSelectBinding

    private lateinit var subAdapter: HomeLearnPayUserSelectSubAdapter

    private lateinit var pkgAdapter: HomeLearnPayUserSelectPkgAdapter

    private lateinit var selectViewModel: HomeLearnPayUserSelectViewModel

    /**
     * setupWindow reads dialog?.window, and the dialog has already been built by this callback, so
     * the window settings take effect here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog is built after this callback, so the
        // style applies to it.
        setStyle(STYLE_NORMAL, R.style.HomeLearnTopSelectDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root layout's expressions read homeViewModel, not the select view model created
        // later.
        binding = PopupHomeLearnPayuserSelectBinding
            .inflate(LayoutInflater.from(requireContext()), container, false)
            .also { it.viewModel = homeViewModel }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()

        // A new select view model is made each time the view is created, so state from an earlier
        // view is not reused.
        selectViewModel = HomeLearnPayUserSelectViewModel(requireContext(), homeViewModel)
        pkgAdapter = HomeLearnPayUserSelectPkgAdapter(requireContext(), selectViewModel)
        subAdapter = HomeLearnPayUserSelectSubAdapter(requireContext(),selectViewModel)
        with(LayoutInflater.from(context)) {
            // The header is inflated with no parent and bound to the same select view model, then
            // placed above the subject rows.
            subAdapter.addHeader(
                IncludeSelectOrderSubjectHeadLayoutBinding.inflate(this, null, false)
                    .also {
                        it.viewModel = selectViewModel
                    }.root
            )
        }

        binding.recyclerPackage.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerPackage.adapter = pkgAdapter


        binding.recyclerSubject.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerSubject.adapter = subAdapter

        binding.dataEmptySnl.setNoDataText("暂无科目哦")
        binding.dataEmptySnl.setNoDataImg(R.drawable.no_course_bg)

        // This sets the initial empty state only; later changes come through the empty callback in
        // bindEvents. If subjectList has no value yet, the comparison is false, so false is
        // passed.
        ViewExpandUtils.setVisible(binding.dataEmptySnl,selectViewModel.subjectList.value?.isEmpty() == true)

        bindEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this).run {
            titleBar(binding.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    /**
     * A transparent background with MATCH_PARENT width and height makes the dialog cover the
     * screen from the top, so spaceLayout can catch taps outside the content.
     */
    private fun setupWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setGravity(Gravity.TOP)
    }

    fun bindEvents() {
        // Only a value of true dismisses the dialog; false or null is ignored.
        // dismissAllowingStateLoss lets this run even after the state has been saved.
        selectViewModel.loading.observeForever {
            if (it == true) {
                dismissAllowingStateLoss()
            }
        }

        // 点击关闭
        binding.spaceLayout.setOnClickListener {
            this@HomeLearnPayUserSelectDialog.dismissAllowingStateLoss()
        }

        // empty状态
        selectViewModel.empty.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // The callback runs on any change of empty and passes true only when empty holds true.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ViewExpandUtils.setVisible(binding.dataEmptySnl, selectViewModel.empty.get() == true)
            }
        })

        // 管理科目
        binding.goManageSubjectStv.setOnClickListener {
            // If no package is selected, a null URL and an empty title are passed on. The dialog
            // is dismissed after the activity starts.
            val pkg = selectViewModel.selectedPkg.get()
            val intent = ZenvetiaWebActivity.createIntentWithTitle(
                context,
                pkg?.switchSubjectUrl,
                ""
            )
            context?.startActivity(intent)
            this@HomeLearnPayUserSelectDialog.dismissAllowingStateLoss()
        }

        // The value of count is not read. Each change makes the code check the selected package
        // again, and true is passed only when its switchSubjectUrl is non-empty.
        selectViewModel.count.observe(this, {
            val pkg = selectViewModel.selectedPkg.get()
            ViewExpandUtils.setVisible(
                binding.goManageSubjectStv,
                !TextUtils.isEmpty(pkg?.switchSubjectUrl)
            )
        })
    }
}
