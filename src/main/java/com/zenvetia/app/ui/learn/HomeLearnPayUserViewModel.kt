/*
 * Backs a study screen for paying users with observable UI state and click handlers that start
 * activities or a mini program from the held context. Most UI fields are lateinit with private
 * setters, so they must be assigned before the bindings read them, while mockParam2 is created
 * eagerly. onConfirm acts only once studied is true.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.core.greendao.entity.CardExhibitionEntity
import com.zenvetia.core.greendao.entity.CourseShopEntity
import com.zenvetia.core.greendao.entity.MockOrTikuParamEntity
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.WeChatUtils
import com.zenvetia.course.home.ExamProcessActivity
import com.zenvetia.course.studypunch.StudyPunchResultActivity

class HomeLearnPayUserViewModel(private val context: Context) : ViewModel() {
    private lateinit var course: ObservableField<CourseShopEntity>
    private val subject = ObservableField<SubjectShopEntity>()

    // UI
    lateinit var cards: ObservableField<ArrayList<CardExhibitionEntity?>?>
        private set
    lateinit var mockParam: ObservableField<MockOrTikuParamEntity?>
        private set
    lateinit var title: ObservableField<String?>
        private set
    val mockParam2 = ObservableField<MockOrTikuParamEntity?>()
    lateinit var shareCode: ObservableField<String?>
        private set
    lateinit var loading: ObservableBoolean
        private set
    lateinit var visible: ObservableBoolean
        private set
    lateinit var enabled: ObservableBoolean
        private set
    lateinit var progress: ObservableInt
        private set
    /**
     * Gates onConfirm; while it is false, confirming does nothing.
     */
    private var studied = false
    lateinit var subtitle: ObservableField<String>
        private set
    lateinit var flag:MutableLiveData<Boolean>
        private set
    lateinit var clickListener: ObservableField<View.OnClickListener>
        private set

    fun onConfirm() {
        if (!studied) {
            return
        }
        loading.set(false)
        // Marks the warning notice closed for the course's merchant id, falling back to 0 when
        // that id is null.
        if (course.get() != null) {
            AccountUtils.markValidTermWarningNoticeClosed(context, course.get()?.merchantId?.toInt() ?: 0)
        }
    }

    /**
     * Starts the exam process screen with an explicit intent from the held context.
     */
    fun openExamProcess() {
        val intent = Intent()
        intent.setClass(context, ExamProcessActivity::class.java)
        context.startActivity(intent)
    }

    fun onStudyClick() {
        val subject = subject.get()
    }

    fun onPracticeClick() {
        val subject = subject.get()
    }

    /**
     * Opens the punch result screen without passing the subject to it.
     */
    fun openStudyPunch() {
        val subject = subject.get()
        context.startActivity(Intent(context, StudyPunchResultActivity::class.java))
    }

    /**
     * Launches the mini program on its index page, tagging the share with the user or visitor id
     * and the study-page source code.
     */
    fun shareMiniProgram() {
        WeChatUtils.launchMiniProgram(context,
        "YOUR_MINI_PROGRAM_ID",
            "/pages/index/index?shareUserId=" + AccountUtils.getUserIdOrVisitId(context) +
                    "&sourceCode=Main_App_StudyPage")
    }
}
