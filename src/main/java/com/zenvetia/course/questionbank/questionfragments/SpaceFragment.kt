/*
 * Fills a question page with a BaseWorkFragment that adds no view and shows no score. It reports
 * answered only once loaded and its entity's sequence equals position.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import com.zenvetia.course.questionbank.BaseWorkFragment

class SpaceFragment: BaseWorkFragment() {

    override fun showScore(score: String) {

    }

    override fun isAnswered(): Boolean  = if((loaded && entity.sequence == position)) true else false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(!loaded) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
