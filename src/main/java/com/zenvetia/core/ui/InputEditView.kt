/*
 * Single-line input that hands trimmed text to sendClickListener. The send button and the keyboard
 * action both call sendContent, which skips blank input and clears the field before invoking the
 * callback. A text watcher enables the send button only while the field holds text. showInput and
 * hideInput switch visibility, soft keyboard and focus together.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvetia.core.databinding.ViewInputEditTextLayoutBinding
import com.zenvetia.core.utils.SimpleTextWatcher
import com.tencent.liteav.superplayer.utils.SoftKeyboardUtils

class InputEditView(val mContext: Context?, val sendClickListener: (String) -> Unit) :
    RelativeLayout(mContext) {
    var binding: ViewInputEditTextLayoutBinding? = null

    init {
        setupViews()
    }

    companion object {
        @JvmStatic
        fun onSendButtonClick(inputEditView: InputEditView,v: View) {
            inputEditView.sendContent()
        }

        @JvmStatic
        fun onEditorAction(inputEditView: InputEditView, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // A null event means an IME action. Otherwise only key-down sends, so the key-up of
            // the same Enter press does not send a second time. Returning false leaves the default
            // editor handling in place.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                inputEditView.sendContent()
            }
            return false
        }
    }

    private fun sendContent() {
        val content = getInputContent().trim()
        if (content.isEmpty()) return
        // Clearing the field first fires afterTextChanged, which disables the button before the
        // listener runs with the saved text.
        binding?.inputEditText?.setText("")
        sendClickListener(content)
    }

    private fun setupViews() {
        binding = ViewInputEditTextLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)

        binding?.inputEditText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // This checks raw length, so spaces alone enable the button, yet sendContent drops
                // them after trimming.
                binding?.sendButton?.isEnabled = s?.length!! > 0
            }

        })
        binding?.sendButton?.setOnClickListener {  v ->
            onSendButtonClick(this,v)
        }
        binding?.inputEditText?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(this, v, actionId, event)
        }
    }

    fun hideInput() {
        visibility = View.GONE
        SoftKeyboardUtils.hideSoftKeyboard(binding?.inputEditText)
        binding?.inputEditText?.clearFocus()
    }

    fun showInput() {
        visibility = View.VISIBLE
        SoftKeyboardUtils.showSoftKeyboard(binding?.inputEditText)
        binding?.inputEditText?.requestFocus()
    }

    fun getInputContent(): String {
        return binding?.inputEditText?.getText().toString()
    }

    fun setLastContentText(mLastTxt: String?) {
        // A null argument leaves the current text unchanged.
        mLastTxt?.let { binding?.inputEditText?.setText(it) }
    }
}
