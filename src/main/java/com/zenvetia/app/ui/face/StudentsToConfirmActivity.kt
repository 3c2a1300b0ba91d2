/*
 * Takes the user through a batch of notices for one order, one at a time, and each must be
 * confirmed before the next is shown. The activity reads the order number, asks the model for the
 * batch unless it already has one, and shows the notice at the model's current index. The next
 * button sends a confirmation for the current notice's type. A positive result moves to the
 * following notice, or shows the completion page after the last one. The confirmPending flag ties
 * each button tap to exactly one confirmation result.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.app.ViewIds
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.shangxue.youtu.R

class StudentsToConfirmActivity : BaseActivity() {
    /**
     * Read from the intent extra, and empty when that extra is missing.
     */
    private var orderNo: String = ""//订单编号
    /**
     * Stays null until the first batch arrives; if the button is tapped before then, a null notice
     * type is sent, which the model turns into an empty string.
     */
    private var currentBean: StudentsToConfirmBean? = null
    /**
     * True from a button tap until the confirmation result comes back.
     */
    private var confirmPending = false

    /**
     * ViewModelProvider(this) scopes the model to this activity, so the batch and indexes survive
     * configuration changes; the model is created on its first use.
     */
    private val modelLazy: Lazy<StudentsToConfirmModel> = lazy { ViewModelProvider(this).get(StudentsToConfirmModel::class.java) }
    val model: StudentsToConfirmModel
        get() = modelLazy.value
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_students_to_confirm)
        loadOrderNo()
        bindObservers()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this page
    }

    private fun loadOrderNo() {
        orderNo = intent.getStringExtra(orderNoKey) ?: ""
        // A batch the model kept across a configuration change is not asked for again.
        if (model.batchLiveData.value == null) model.loadBatchNotices(AccountUtils.getUserIdOrVisitId(this), orderNo)
    }


    private fun bindObservers() {

        model.batchLiveData.observe(this, {
            // Null comes from a failed or non-200 batch request, and in that case the page closes,
            // just as it does for an empty list.
            if (it == null || it.isEmpty()) {
                finish()
            } else {
                // The model's position is kept, so a batch given again after a configuration change
                // shows the same notice. For example, 3 notices give indexes 0 to 2 and lastIndex 2.
                model.lastIndex = it.size - 1
                currentBean = it[model.currentIndex]
                showCurrentBean()
            }
        })
        model.confirmLiveData.observe(this, {
            // Only a result for a confirmation sent from this page is handled.
            if (!confirmPending) {
                return@observe
            }
            // Reset before the result is checked, so after a failed confirmation the user can tap
            // again on the same notice.
            confirmPending = false
            // False means an error, a non-200 code or a "data" value of false, and the same notice
            // stays on screen.
            if (it == false) {
                return@observe
            }
            // With lastIndex 2, confirming index 0 moves to 1 and confirming index 1 moves to 2.
            // Confirming index 2 shows the completion page instead.
            if (model.currentIndex < model.lastIndex) {
                model.currentIndex++
                currentBean = model.batchLiveData.value?.get(model.currentIndex)
                showCurrentBean()
            } else {
                findViewById<ConstraintLayout>(ViewIds.students_confirm_completed_page).visibility = View.VISIBLE
            }

        })

        // Taps are ignored while a confirmation is still waiting for its result.
        findViewById<TextView>(ViewIds.next).setOnClickListener {
            if (confirmPending) {
                return@setOnClickListener
            }
            confirmPending = true
            model.confirmNotice(AccountUtils.getUserIdOrVisitId(this@StudentsToConfirmActivity), orderNo, currentBean?.noticeType)
        }
        // The completion page's button leads to the home screen.
        findViewById<TextView>(ViewIds.confirm).setOnClickListener {
            AppRouter.openHome()
        }

    }



    /**
     * Page numbers are one-based: index 0 of a 3-notice batch shows "1" of "3".
     */
    private fun showCurrentBean() {
        findViewById<TextView>(ViewIds.cur_page).text = (model.currentIndex + 1).toString()
        findViewById<TextView>(ViewIds.total_page).text = (model.lastIndex + 1).toString()
        findViewById<TextView>(ViewIds.content).text = currentBean?.noticeContent
        findViewById<TextView>(ViewIds.info_title).text =  currentBean?.title
    }

    /**
     * loadOrderNo reads the extra under the same key that createIntent writes; a null orderNo is
     * read back as an empty string.
     */
    companion object IntentFactory {
        var orderNoKey = "orderNo"
            private set

        fun createIntent(context: Context, orderNo: String?): Intent {
            val intent = Intent(context, StudentsToConfirmActivity::class.java)
            intent.putExtra(orderNoKey, orderNo)
            return intent
        }
    }
}
