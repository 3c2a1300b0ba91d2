/*
 * Loads feedback categories from the server and shows one tab and one AdviceFragment for each
 * child category, then submits the chosen option id and typed text. onCreate calls initViews and
 * then loadAdviceData; on success showAdviceContent builds the fragments first and the tabs
 * second, both from the same children list. The fragments list and currentFragment are shared
 * state: tab selection switches currentFragment, and both the submit button's enabled state and
 * the submitted values come from it. A keyboard observer hides the submit button while the
 * keyboard is open and scrolls the content to its bottom.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.util.KeyboardHeightObserver
import com.zenvetia.shangxue.youtu.R

import kotlinx.android.synthetic.main.activity_zenvetia_advice.*

import okhttp3.Call

import org.json.JSONObject

class ZenvetiaAdviceActivity : BaseActivity(), AdviceFragment.OnSubmitEnable {

    /**
     * The index in this list equals the tab position, because addFragments and setupTabs walk the
     * same children list in the same order.
     */
    private val fragments: MutableList<AdviceFragment> = mutableListOf()
    /**
     * Stays null until showFragment runs, which happens only when at least one fragment exists.
     */
    private var currentFragment: AdviceFragment? = null

    /**
     *  根据[AdviceEntity]为每一个分类添加一个[AdviceFragment]对象
     *  并设置[AdviceFragment]初始化参数
     */
    private fun addFragments(adviceList: List<AdviceEntity?>?) {
        // A null entry still gets a fragment, so the fragment indices stay aligned with the tabs.
        adviceList?.forEach { advice ->
            val fragment = createFragment(advice)
            fragments.add(fragment)
        }
        // With an empty or null list, showFragment returns early, so no fragment is shown and
        // currentFragment stays null.
        showFragment(0)
    }

    /**
     *  显示指定位置的[AdviceFragment]，其他的Fragment会被隐藏掉
     */
    private fun showFragment(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        if (CollectionUtils.isEmpty(fragments)) {
            return
        }
        // Every fragment is hidden first so that only the one at index ends up visible.
        for (fragment in fragments) {
            if (fragment == null) return
            ft.hide(fragment)
        }

        // index must lie within fragments; it comes from a tab position, so tab count and fragment
        // count must match.
        val fragment = fragments[index]
        // A fragment is added only the first time it is shown; later switches just hide and show
        // the same instance, so its views and entered text are kept.
        if (!fragment.isAdded) {
            ft.add(R.id.advice_content, fragment)
        }
        ft.show(fragment)
        // Unlike commit, this does not throw when the activity state has already been saved; the
        // transaction may be lost on restore instead.
        ft.commitAllowingStateLoss()
        currentFragment = fragment
    }

    private fun createFragment(data: AdviceEntity?): AdviceFragment {
        val b = Bundle()
        // The category entity travels to the fragment as a Parcelable under this key.
        b.putParcelable("bundleData", data)
        val fragment = AdviceFragment()
        fragment.arguments = b
        return fragment
    }

    /**
     * 初始化问题分类
     */
    private fun setupTabs(adviceList: List<AdviceEntity?>?) {
        if (CollectionUtils.isEmpty(adviceList)) {
            return
        }

        // The first pass creates every tab, and the second pass fills each one's custom view by
        // position.
        for (i in adviceList!!.indices) {
            advice_title.addTab(advice_title.newTab())
        }

        for (i in adviceList.indices) {
            // getTabAt gives null only for an index out of range, which ends the setup, including
            // the listener registration below.
            val tab = advice_title.getTabAt(i) ?: return

            val inflater = LayoutInflater.from(this)
            tab.customView = inflater.inflate(R.layout.advice_tab_item, null)

            val sdIo = tab.customView?.findViewById<SimpleDraweeView>(R.id.sd_tab_icon_select)
            val sdUnselected = tab.customView?.findViewById<SimpleDraweeView>(R.id.sd_tab_icon_unselect)

            sdIo?.setImageURI(adviceList[i]?.imgActive)
            sdUnselected?.setImageURI(adviceList[i]?.imgSilence)
            // The first tab is already selected, and the listener is only attached after this
            // loop, so its selected styling has to be applied by hand.
            if (i == 0) {
                updateTabView(tab, true)
            }
        }

        advice_title.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
                showFragment(tab?.position ?: 0)
                // The button is enabled only if the new fragment has a selected id and non-empty
                // text; for example, an id with blank text leaves it disabled.
                tv_advice_submit.isEnabled = currentFragment?.getSelectedId() != null
                        && !TextUtils.isEmpty(currentFragment?.getInputText())
                hideKeyboard()
            }
        })
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Tabs without a custom view are left untouched.
        val view: View = tab?.customView ?: return
        view.findViewById<LinearLayout>(R.id.ll_advice_item)?.isSelected = isSelect
        view.findViewById<SimpleDraweeView>(R.id.sd_tab_icon_select)?.visibility = if (isSelect) View.VISIBLE else View.GONE
        view.findViewById<SimpleDraweeView>(R.id.sd_tab_icon_unselect)?.visibility = if (isSelect) View.GONE else View.VISIBLE
    }

    /**
     * 获取问题列表的接口
     */
    private fun loadAdviceData() {
        showLoadingDialog()
        Http.newParamBuilder().run {
            setUrl("userFeedback/getInfo")
            putInt("type", 0)
            build().execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    hideLoadingDialog()
                    "意见反馈页面接口请求失败" + e
                    if (isFinishingOrDestroyed()) return
                    showEmptyState(false)
                }

                override fun onResponse(res: JSONObject?, id: Int) {
                    hideLoadingDialog()
                    "意见反馈页面接口请求成功" + res
                    if (isFinishingOrDestroyed()) return
                    // A null response returns here with no empty state shown.
                    val rs = res?.optInt("rs") ?: return

                    if (rs == 1) {
                        // The payload is read from resultMessage.data; any rs other than 1 shows
                        // the error state.
                        val data = res.optJSONObject("resultMessage")?.optJSONObject("data")
                        if (data == null) {
                            showEmptyState(true)
                        }
                        // The JSON is parsed into AdviceEntity, and a null result is sent to the
                        // empty state by showAdviceContent.
                        val advice: AdviceEntity? = JsonUtils.jsonToObject(data.toString(), AdviceEntity::class.java)
                        showAdviceContent(advice)
                    } else {
                        showEmptyState(false)
                    }
                }
            })
        }
    }

    /**
     * 数据加载完成
     */
    private fun showAdviceContent(advice: AdviceEntity?) {
        if (advice == null) {
            showEmptyState(true)
            return
        }

        empty_view.visibility = View.GONE
        nest_advice.visibility = View.VISIBLE
        tv_advice_submit.visibility = View.VISIBLE
        // Fragments are created before the tabs, so fragment 0 is already showing when tab 0 gets
        // its selected styling.
        addFragments(advice.children)
        setupTabs(advice.children)
    }

    /**
     * 提交问题
     */
    private fun submitAdvice(selectedId: Int, inputText: String) {
        val log = "提交的数据 optionId=  $selectedId comments = $inputText "
        showLoadingDialog()
        Http.newParamBuilder().run {
            setUrl("userFeedback/submit")
            putInt("optionId", selectedId)
            putValue("comments", inputText)
            // City and province come from AccountUtils and are sent along with the option id and
            // comment.
            putValue("city", AccountUtils.getCityName(this@ZenvetiaAdviceActivity))
            putValue("province", AccountUtils.getProvinceName(this@ZenvetiaAdviceActivity))
            putInt("type", 0)
            build().execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    hideLoadingDialog()
                    "意见反馈提交接口请求失败" + e
                    if (isFinishingOrDestroyed()) return
                    ToastHelper.showToast(this@ZenvetiaAdviceActivity, "提交失败，请稍后重试")
                }

                override fun onResponse(res: JSONObject?, id: Int) {
                    hideLoadingDialog()
                    "意见反馈提交接口请求成功" + res
                    if (isFinishingOrDestroyed()) return
                    // Any result other than rs == 1, including a null response, is treated as
                    // failure and the page stays open.
                    if (res?.optInt("rs") != 1) {
                        ToastHelper.showToast(this@ZenvetiaAdviceActivity, "提交失败，请稍后重试")
                        return
                    }
                    ToastHelper.showToast(this@ZenvetiaAdviceActivity, "提交成功，感谢您的反馈")
                    // The page closes only after a successful submit.
                    finish()
                }
            })
        }
    }

    /**
     * Called by AdviceFragment through OnSubmitEnable whenever its selection or text changes.
     */
    override fun onSubmitEnableChanged(enable: Boolean) {
        tv_advice_submit.isEnabled = enable
    }

    /**
     * With no current fragment, the submission falls back to id 0 and empty text.
     */
    private fun onSubmitClicked(view: View) {
        submitAdvice(
            currentFragment?.getSelectedId() ?: 0,
            currentFragment?.getInputText() ?: ""
        )
    }

    /**
     * Network callbacks check this so they do not touch views of an activity that is ending.
     */
    private fun isFinishingOrDestroyed(): Boolean {
        return isFinishing || isDestroyed
    }

    /**
     * The picture depends on isEmpty (true for missing data, false for a request or rs failure);
     * the tip text and the hidden retry button are the same in both cases.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        empty_view.visibility = View.VISIBLE
        empty_view.setButtonVisible(false)
        nest_advice.visibility = View.GONE
        tv_advice_submit.visibility = View.GONE

        if (isEmpty) {
            empty_view.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
            empty_view.setNoNetworkTips("程序出了点小问题，请稍后重试哦")
        } else {
            empty_view.setNoNetworkPicture(R.drawable.zenvetia_has_problem_pic)
            empty_view.setNoNetworkTips("程序出了点小问题，请稍后重试哦")
        }
    }

    private fun initViews() {
        setActionBarTitle("意见反馈")
        tv_advice_submit.setOnClickListener(this::onSubmitClicked)
        val listener = object : KeyboardHeightObserver.KeyboardListener {
            // The scroll is posted 30 ms later so that it runs after the layout has adjusted to
            // the keyboard, then the current fragment's input gets focus.
            override fun onKeyboardShown(height: Int) {
                "键盘的高度为" + height
                view_space.visibility = View.GONE
                tv_advice_submit.visibility = View.GONE
                nest_advice.postDelayed(
                    { nest_advice.fullScroll(View.FOCUS_DOWN) }, 30
                )
                currentFragment?.focusInput()
            }

            override fun onKeyboardHidden(height: Int) {
                view_space.visibility = View.VISIBLE
                // The spacer is restored at once; the scroll and the submit button wait for the
                // same delay so they follow the relayout.
                nest_advice.postDelayed(
                    {
                        nest_advice.fullScroll(View.FOCUS_DOWN)
                        tv_advice_submit.visibility = View.VISIBLE
                    }, 30
                )
            }
        }
        KeyboardHeightObserver.attach(this, listener, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_zenvetia_advice)
        super.onCreate(savedInstanceState)
        // Views and listeners are set up before the request starts, since its callbacks write to
        // those views.
        initViews()
        loadAdviceData()
    }
}
