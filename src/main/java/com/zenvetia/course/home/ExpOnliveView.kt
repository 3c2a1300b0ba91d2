package com.zenvetia.course.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.databinding.ViewExpOnliveBinding

class ExpOnliveView(context: Context) : FrameLayout(context) {

    /**
     * Inflated with no parent, so the root's layout attributes are not applied, and addView gives
     * it FrameLayout's default params.
     */
    var binding: ViewExpOnliveBinding = ViewExpOnliveBinding.inflate(LayoutInflater.from(context))
    var vModel: ViewModel

    init {
        addView(binding.root)
        vModel = ViewModel(context)
        binding.vmodel = vModel
    }

    class ViewModel(var context: Context?) : IViewModel {

        var teacherName: ObservableField<String> = ObservableField("李明")
        /**
         * With a null context this field starts out holding null.
         */
        var courseName: ObservableField<String> = ObservableField(context?.getString(CourseResourceIds.edu_level_teach))

        fun enterClass() {
            ToastHelper.showToast(context, "进入课堂")
        }
    }
}
