/*
 * Activity that hosts an ExamRightFragment and forwards two intent extras to it as arguments.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class RealExerciseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_real_exercise)
        super.onCreate(savedInstanceState)
        var fragment: Fragment = ExamRightFragment()
        var bundle = Bundle()
        // A missing extra is stored as a null string.
        bundle.putString(
            "ordDetailId",
            this.getIntent()?.getStringExtra("intent_data_key")
        )
        // A missing intent or a missing extra both give subjectId 0.
        bundle.putInt(
            "subjectId",
            this.getIntent()?.getIntExtra("intent_data_key2", 0) ?: 0
        )
        fragment.arguments = bundle
        // Commits synchronously and tolerates an already-saved state; replace also discards any
        // fragment restored into the container.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(CourseViewIds.fragment_container, fragment)
            .commitNowAllowingStateLoss()
    }
}
