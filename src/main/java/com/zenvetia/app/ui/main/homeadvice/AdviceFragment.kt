/*
 * Lets the user pick one child option of the AdviceEntity passed in its arguments and type free
 * text, and tells the host whether submitting is allowed. The host gets these updates only if the
 * inflater's context implements OnSubmitEnable. onViewCreated loads the argument before initView,
 * because the adapter is built from its children. Picking an option rewrites every child's
 * isChoose flag and redraws the grid. Both picking and typing re-run updateSubmitEnable. The host
 * reads the result through getSelectedId and getInputText.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R

class AdviceFragment : BaseFragment(), AdviceAdapter.AdviceSelectListener {
    /**
     * Stays null when the host does not implement OnSubmitEnable, and then enable changes go
     * nowhere.
     */
    private var submitListener: OnSubmitEnable? = null

    private var entity: AdviceEntity? = null

    private var selectedEntity: AdviceEntity? = null

    private var inputText: String = ""

    private fun loadArguments() {
        // A missing argument leaves entity null, which gives an empty grid and nothing to select.
        entity = arguments?.getParcelable("bundleData")
    }

    /**
     * Assigned in initView, and onAdviceSelected needs it to be set before any tap arrives.
     */
    private lateinit var adapter: AdviceAdapter

    private fun initView() {
        requireView().findViewById<TextView>(ViewIds.tv_input_count).text =
            context?.resources?.getString(R.string.tv_advice_input_count, 0)
        // Fixed three-column grid that does not scroll on its own
        requireView().findViewById<RecyclerView>(ViewIds.rv_question_option).layoutManager =
            object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // The adapter gets the same child objects that onAdviceSelected later edits in place.
        adapter = AdviceAdapter(entity?.children, this)
        requireView().findViewById<RecyclerView>(ViewIds.rv_question_option).adapter = adapter
        DisplayUtils.setupEditText(requireView().findViewById(ViewIds.et_advice_content))
        requireView().findViewById<EditText>(ViewIds.et_advice_content).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputText = s?.toString() ?: ""
                    // The counter shows the current text length, for example 3 after typing "abc".
                    requireView().findViewById<TextView>(ViewIds.tv_input_count).text =
                        context?.resources?.getString(R.string.tv_advice_input_count, s?.length ?: 0)
                    updateSubmitEnable()
                }
            }
        )
        requireView().findViewById<EditText>(ViewIds.et_advice_content).setOnTouchListener(
            AdviceFragmentTouchListener()
        )
    }

    override fun onAdviceSelected(selected: AdviceEntity?) {
        selectedEntity = selected
        // Marks children equal to the tapped one and clears all others, so the earlier choice
        // loses its highlight.
        entity?.children?.forEach { adviceEntity ->
            adviceEntity.isChoose = adviceEntity == selectedEntity
        }
        adapter.setEntities(entity?.children)
        updateSubmitEnable()
    }

    fun focusInput() {
        // requireView throws if the view does not exist yet or has already been destroyed.
        requireView().findViewById<EditText>(ViewIds.et_advice_content).requestFocus()
    }

    fun getSelectedId(): Int? {
        // Null when nothing is chosen or the id is null, and the Long id is narrowed to Int.
        return selectedEntity?.id?.toInt()
    }

    private fun updateSubmitEnable() {
        // For example, a chosen option with empty text reports false, and it reports true once any
        // text is typed.
        if (selectedEntity == null || TextUtils.isEmpty(inputText)) {
            submitListener?.onSubmitEnableChanged(false)
        } else {
            submitListener?.onSubmitEnableChanged(true)
        }
    }

    fun getInputText(): String {
        return inputText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (inflater.context is OnSubmitEnable) {
            submitListener = inflater.context as OnSubmitEnable
        }
        return LayoutInflater.from(inflater.context).inflate(
            R.layout.layout_advice_fragment, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnSubmitEnable {
        fun onSubmitEnableChanged(enable: Boolean)
    }
}
