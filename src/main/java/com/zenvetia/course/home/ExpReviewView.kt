package com.zenvetia.course.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.course.databinding.ViewExpReviewBinding
import com.zenvetia.course.entity.FreeCourseEntity

@SuppressLint("ViewConstructor")
class ExpReviewView(context: Context, list: List<FreeCourseEntity?>) : FrameLayout(context) {

    var binding: ViewExpReviewBinding = ViewExpReviewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        for (idx in 0 until list.size) {
            val course = list[idx]
            if (course != null) {
                addReviewItem(course, getIndex(idx))
            }
        }
    }

    private fun addReviewItem(course: FreeCourseEntity, index: String) {
        val itemView = ExpReviewItemView(context, course, index)
        binding.container.addView(itemView)
    }

    /**
     * Maps positions 0 to 8 to their own section labels. Position 9 and every later one get the
     * same last label, so a list longer than ten repeats it.
     */
    private fun getIndex(idx: Int): String {
        return when (idx) {
            0 -> "第一节"
            1 -> "第二节"
            2 -> "第三节"
            3 -> "第四节"
            4 -> "第五节"
            5 -> "第六节"
            6 -> "第七节"
            7 -> "第八节"
            8 -> "第九节"
            else -> "第十节"
        }
    }
}
