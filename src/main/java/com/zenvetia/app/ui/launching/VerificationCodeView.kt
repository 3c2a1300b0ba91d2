/*
 * Builds a verification code entry from one EditText and four TextViews. Each non-empty edit is
 * moved out of the EditText into the codes list and the field is cleared, so the EditText only
 * captures keystrokes, while a delete key press removes the last entry. After each change,
 * refreshDigits copies codes into the four TextViews, recolours four indicator views and tells the
 * listener onSuccess at four entries or onIncomplete below that. Views are looked up through
 * findCachedView and kept in viewCache. requestInputFocus focuses the field and opens the soft
 * keyboard 200 ms later.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvetia.app.ViewIds
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.shangxue.youtu.R

/**
 * 验证码输入控件，用一个EditText接收输入并处理删除键，把已输入的验证码（最多4位）展示在4个TextView中
 */
class VerificationCodeView : RelativeLayout {
    /**
     * Filled lazily by findCachedView; a null lookup is not stored, so a missing id is searched
     * again on every call.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Set in init; requestInputFocus does nothing while it is null.
     */
    private var inputMethodManager: InputMethodManager? = null

    /**
     * 已经输入的代码
     */
    private val codes = ArrayList<String>()
    /**
     * Stays null until setOnInputListener is called, and until then notifyListener returns early.
     */
    private var listener: OnInputListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other constructors chain here, so init runs once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * The layout is inflated before setupListeners, because before that findCachedView returns
     * null for et_code and no listener would be attached.
     */
    private fun init() {
        // 获取输入法管理
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // 加载xml布局
        LayoutInflater.from(context).inflate(R.layout.verification_code, this, true)

        // 设置监听器
        setupListeners()
    }

    private fun setupListeners() {
        // 监听输入内容的变化
        findCachedView(ViewIds.et_code)?.let {
            (it as EditText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // 此处什么都不需要改变
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // 此处什么都不需要改变
                }

                // setText("") runs this callback again with empty text, and that pass only updates
                // the hint. The whole text of s is stored as one entry. Once four entries exist,
                // the field is still cleared but the input is dropped.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isNotEmpty()) {
                        // 输入后增加一个新的变量，并清空输入框
                        val et = findCachedView(ViewIds.et_code) as EditText?
                        et?.setText("")
                        if (codes.size < 4) {
                            codes.add(s.toString())
                            refreshDigits()
                        }
                    }
                    // 更新提示文字
                    updateHint()
                }
            })
        }

        // 监听删除按钮操作
        findCachedView(ViewIds.et_code)?.let { _ ->
            (findCachedView(ViewIds.et_code) as EditText).setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // 删除操作
                    if (codes.size > 0) {
                        // Pops the newest entry: codes [1,2,3] becomes [1,2], the hint stays
                        // empty, v3 becomes the active indicator and the listener gets
                        // onIncomplete.
                        codes.removeAt(codes.size - 1)
                        updateHint()
                        refreshDigits()
                        // Consuming the key-down stops the EditText's own delete handling; with no
                        // codes the event falls through to false.
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }

        // 焦点改变监听
        findCachedView(ViewIds.et_code)?.let { _ ->
            (findCachedView(ViewIds.et_code) as EditText).setOnFocusChangeListener { v, hasFocus ->
                listener?.onFocusChanged(hasFocus)
            }
        }
    }

    /**
     * Slots at or beyond codes.size show an empty string, and because notifyListener runs on every
     * refresh, each change below four entries sends onIncomplete, clear included.
     */
    private fun refreshDigits() {
        // 更新四个输入框的数字
        var code1 = ""
        var code2 = ""
        var code3 = ""
        var code4 = ""

        if (codes.size >= 1)
            code1 = codes[0]
        if (codes.size >= 2)
            code2 = codes[1]
        if (codes.size >= 3)
            code3 = codes[2]
        if (codes.size >= 4)
            code4 = codes[3]

        (findCachedView(ViewIds.tv_code1) as TextView?)?.text = code1
        (findCachedView(ViewIds.tv_code2) as TextView?)?.text = code2
        (findCachedView(ViewIds.tv_code3) as TextView?)?.text = code3
        (findCachedView(ViewIds.tv_code4) as TextView?)?.text = code4

        // 更新指示器背景
        updateIndicators()

        // 通知外部监听者
        notifyListener()
    }

    /**
     * Every indicator is reset first so that exactly one is active: the one at index codes.size,
     * held at v4 for both three and four entries.
     */
    private fun updateIndicators() {
        // 更新指示器背景
        val passiveColor = Color.parseColor("#DDDEE8")
        // The active colour comes from a colour resource, while the passive one is fixed in code.
        val activeColor = ContextCompat.getColor(context, R.color.color_value_main)

        findCachedView(ViewIds.v1)?.setBackgroundColor(passiveColor)
        findCachedView(ViewIds.v2)?.setBackgroundColor(passiveColor)
        findCachedView(ViewIds.v3)?.setBackgroundColor(passiveColor)
        findCachedView(ViewIds.v4)?.setBackgroundColor(passiveColor)

        if (codes.size == 0)
            findCachedView(ViewIds.v1)?.setBackgroundColor(activeColor)
        if (codes.size == 1)
            findCachedView(ViewIds.v2)?.setBackgroundColor(activeColor)
        if (codes.size == 2)
            findCachedView(ViewIds.v3)?.setBackgroundColor(activeColor)
        if (codes.size >= 3)
            findCachedView(ViewIds.v4)?.setBackgroundColor(activeColor)
    }

    /**
     * The prompt is shown only while no entry exists and is blank otherwise.
     */
    private fun updateHint() {
        findCachedView(ViewIds.et_code)?.let { _ ->
            (findCachedView(ViewIds.et_code) as EditText).hint =
                    if (CollectionUtils.isEmpty(codes))
                        context.getString(R.string.verification_code_hint)
                    else
                        ""
        }
    }

    /**
     * Resets to the first indicator and sends onIncomplete to any listener set.
     */
    fun clear() {
        codes.clear()
        refreshDigits()
        updateHint()
    }

    /**
     * Focus is requested now, and showKeyboard is posted on the field 200 ms later.
     */
    fun requestInputFocus() {
        if (inputMethodManager != null && findCachedView(ViewIds.et_code) != null)
            findCachedView(ViewIds.et_code)?.let { it.requestFocus(); it.postDelayed({ this.showKeyboard() }, 200) }
    }

    // 显示键盘
    private fun showKeyboard() {
        inputMethodManager?.showSoftInput(findCachedView(ViewIds.et_code), 0)
    }

    /**
     * Joins entries in input order, e.g. ["4","0","7","1"] gives "4071".
     */
    private fun getPhoneCode(): String {
        val sb = StringBuilder()
        for (i in codes.indices) {
            sb.append(codes[i])
        }
        return sb.toString()
    }

    private fun notifyListener() {
        if (listener == null)
            return

        // Fires on every refresh that ends with exactly four entries, not only on the first.
        if (codes.size == 4) {
            listener?.onSuccess(getPhoneCode())
        } else {
            listener?.onIncomplete()
        }
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    interface OnInputListener {
        fun onSuccess(code: String)

        fun onIncomplete()

        fun onFocusChanged(hasFocus: Boolean)
    }

    /**
     * Returns the cached view, or searches the hierarchy and caches the result only when one is
     * found.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}
