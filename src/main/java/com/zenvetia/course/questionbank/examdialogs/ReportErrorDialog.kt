/*
 * Shows a full-screen dialog for reporting a problem with one question and sends the report to the
 * server. Six error categories appear in a three-column grid. The adapter calls onItemSelected,
 * which adds or removes each category's type code in selectedTypes. A TextWatcher copies the typed
 * detail into errorDetail. After either change, updateSubmitEnabled enables the submit button only
 * when at least one category is selected and the detail is non-empty. Submitting joins the codes
 * with commas and posts them with the user id, question id, detail and device info. On success the
 * dialog shows a toast and dismisses; on failure it shows an error toast and stays open. The day
 * or night styling is chosen once during initViews. dismiss hides the soft keyboard before
 * closing.
 */
package com.zenvetia.course.questionbank.examdialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.R

import okhttp3.Call

import org.json.JSONObject

class ReportErrorDialog(private val mContext: Context, private val questionId: Int) : Dialog(mContext, R.style.shareDialogTheme), ExamReportErrorAdapter.OnErrorItemSelectedListener {

    /**
     * This list is handed to ExamReportErrorAdapter. Its entries are the six categories added in
     * initViews, all starting unselected.
     */
    private var errorItems = arrayListOf<ExamErrorItemEntity>()
    /**
     * Holds titleType codes in the order they were selected. The contains check in onItemSelected
     * keeps duplicates out.
     */
    private val selectedTypes = arrayListOf<String>()
    /**
     * Null until the first text change, then the current text ("" when cleared).
     */
    private var errorDetail: String? = null


    /**
     * Keeps the parent from intercepting touches while the input is being touched.
     */
    class ErrorTextTouchListener: View.OnTouchListener {
        /**
         * While a touch is in progress, the parent is asked not to intercept events, so the input
         * receives drags itself. ACTION_UP gives interception back. Returning false leaves normal
         * EditText handling in place.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            when (event?.action) {
                MotionEvent.ACTION_UP -> v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }
    }

    private fun updateSubmitEnabled() {
        // TextUtils.isEmpty treats both null and "" as empty. Text made only of spaces still
        // counts as filled in.
        findViewById<TextView>(R.id.tv_report_error).isEnabled = !CollectionUtils.isEmpty(selectedTypes) && !TextUtils.isEmpty(errorDetail)
    }

    private fun getColorCompat(id: Int): Int {
        return ContextCompat.getColor(mContext, id)
    }

    private fun getDrawableCompat(id: Int): Drawable? {
        return ContextCompat.getDrawable(mContext, id)
    }

    private fun initViews() {
        // Each entry pairs the label shown in the grid with the code sent in errorLabels, and
        // starts unselected.
        errorItems.add(ExamErrorItemEntity("题干", "QUESTION_CONTENT_WRONG", false))
        errorItems.add(ExamErrorItemEntity("选项", "QUESTION_OPTION_WRONG", false))
        errorItems.add(ExamErrorItemEntity("答案", "RESULT_CONTENT_WRONG", false))
        errorItems.add(ExamErrorItemEntity("解析", "EXPERT_CONTENT_WRONG", false))
        errorItems.add(ExamErrorItemEntity("考点", "QUESTION_KNOWLEDGE_WRONG", false))
        errorItems.add(ExamErrorItemEntity("其他", "QUESTION_OTHER_WRONG", false))

        // With three columns, the six categories fill two rows.
        findViewById<RecyclerView>(R.id.rv_report_error).layoutManager = GridLayoutManager(mContext, 3)
        findViewById<RecyclerView>(R.id.rv_report_error).adapter = ExamReportErrorAdapter(errorItems, this)
        findViewById<RecyclerView>(R.id.rv_report_error).isNestedScrollingEnabled = false

        findViewById<ImageView>(R.id.iv_error_back).setOnClickListener { cancel() }

        // Starts disabled; only updateSubmitEnabled enables it.
        findViewById<TextView>(R.id.tv_report_error).isEnabled = false

        findViewById<EditText>(R.id.et_report_error).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                errorDetail = s?.toString() ?: ""
                updateSubmitEnabled()
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        findViewById<EditText>(R.id.et_report_error).setOnTouchListener(ErrorTextTouchListener())
        findViewById<TextView>(R.id.tv_report_error).setOnClickListener {
            // The codes are built as ",A,B" and the leading comma is then stripped, giving "A,B".
            // This needs at least one selected type, which the button's enabled state guarantees.
            var lastTitles = ""
            for (it in selectedTypes) {
                lastTitles += ",$it"
            }
            lastTitles = lastTitles.substring(1, lastTitles.length)
            submitReport(lastTitles)
        }
        // Runs after all listeners are set. The theme is checked only here, so changing night mode
        // while the dialog is open does not restyle it.
        applyTheme()
    }

    private fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(R.color.transparent)
        val windowparams = window?.attributes
        windowparams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Unlike the answer card, the window fills the screen height.
        windowparams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = windowparams
    }

    private fun applyTheme() {
        if (AccountUtils.isNightMode(mContext)) {
            // A color resource passed to getDrawableCompat comes back as a ColorDrawable that can
            // be used as a background.
            findViewById<RelativeLayout>(R.id.rl_exam_error_dialog).background = getDrawableCompat(R.color.color_value_2e303b)
            findViewById<ImageView>(R.id.iv_error_back).setImageResource(R.drawable.exam_work_btn_back_night)
            findViewById<TextView>(R.id.tv_report_title).setTextColor(getColorCompat(R.color.color_value_t50_ffffff))
            findViewById<TextView>(R.id.tv_question_detail).setTextColor(getColorCompat(R.color.color_value_t50_ffffff))
            findViewById<TextView>(R.id.tv_content_detail).setTextColor(getColorCompat(R.color.color_value_t50_ffffff))
            findViewById<RelativeLayout>(R.id.rl_content).background = getDrawableCompat(R.drawable.exam_report_edit_bg_night)
            findViewById<EditText>(R.id.et_report_error).setTextColor(getColorCompat(R.color.color_value_t50_ffffff))
            findViewById<EditText>(R.id.et_report_error).setHintTextColor(getColorCompat(R.color.color_value_33ffffff))
            findViewById<TextView>(R.id.tv_report_error).background = getDrawableCompat(R.drawable.selector_question_submit_enable_state_night)
            findViewById<TextView>(R.id.tv_report_error).setTextColor(getColorCompat(R.color.color_value_t50_ffffff))
        } else {
            findViewById<RelativeLayout>(R.id.rl_exam_error_dialog).background = getDrawableCompat(R.color.white)
            findViewById<ImageView>(R.id.iv_error_back).setImageResource(R.drawable.exam_work_btn_back)
            findViewById<TextView>(R.id.tv_report_title).setTextColor(getColorCompat(R.color.color_value_353e54))
            findViewById<TextView>(R.id.tv_question_detail).setTextColor(getColorCompat(R.color.color_value_323232))
            findViewById<TextView>(R.id.tv_content_detail).setTextColor(getColorCompat(R.color.color_value_323232))
            findViewById<RelativeLayout>(R.id.rl_content).background = getDrawableCompat(R.drawable.exam_report_edit_bg)
            findViewById<EditText>(R.id.et_report_error).setTextColor(getColorCompat(R.color.color_value_353e54))
            findViewById<EditText>(R.id.et_report_error).setHintTextColor(getColorCompat(R.color.color_value_33323232))
            findViewById<TextView>(R.id.tv_report_error).background = getDrawableCompat(R.drawable.selector_question_submit_enable_state)
            findViewById<TextView>(R.id.tv_report_error).setTextColor(getColorCompat(R.color.white))
        }
    }

    private fun submitReport(errorLabels: String) {
        val builder = Http.newParamBuilder()
        builder.setUrl("${NetEnvironment.getAppHostUrl()}/common/reportQuestionError")
        builder.putInt("studentId", AccountUtils.getUserId(context))
        builder.putInt("questionId", questionId)
        builder.putValue("errorLabels", errorLabels)
        // Once the button is enabled, errorDetail is non-empty, so the detail is always sent with
        // the report.
        builder.putValue("errorDetail", errorDetail)
        builder.setDeviceInfo(context)
        // Any parsed JSON response counts as success: a toast is shown and the dialog is
        // dismissed. On error, the base callback runs first, then an error toast is shown, and the
        // dialog stays open so the user can retry.
        builder.build().execute(object : JsonObjectCallback() {
            override fun onResponse(response: JSONObject, id: Int) {
                ToastHelper.showSuccessToast(context,"感谢您的反馈，我们会尽快处理的~")
                dismiss()
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                super.onError(call, e, id)
                ToastHelper.showErrorToast(context,"好像出了点问题，请重新试下~")
            }
        })
    }

    override fun onItemSelected(entity: ExamErrorItemEntity) {
        // Selecting a category again deselects it. The adapter's own item state is not changed
        // here.
        if (selectedTypes.contains(entity.titleType)) {
            selectedTypes.remove(entity.titleType)
        } else {
            selectedTypes.add(entity.titleType)
        }
        updateSubmitEnabled()
    }

    override fun dismiss() {
        // The keyboard is hidden using the focused view's window token before super.dismiss()
        // removes the window.
        var view = currentFocus
        if (view != null) {
            var imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupWindow and initViews, which look up its views.
        setContentView(R.layout.dialog_exam_report_error)
        setupWindow()
        initViews()
    }

}
