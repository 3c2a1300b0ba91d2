/*
 * Shows a card whose view model, when intentWholeCourse is called, logs a click under the user's
 * id and opens FreeCourseListActivity. The binding is inflated without attaching, and init then
 * adds its root as the only child and passes the view model to the layout as vmodel.
 */
package com.zenvetia.course.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.ViewExpMoreBinding
import com.zenvetia.course.ui.free.FreeCourseListActivity

class ExpMoreView(context: Context) : FrameLayout(context) {

    /**
     * Inflated with attachToParent false, so the root is added just once, by the addView call in
     * init.
     */
    var binding: ViewExpMoreBinding = ViewExpMoreBinding.inflate(LayoutInflater.from(context), this, false)
    var vModel: ViewModel

    init {
        addView(binding.root)

        vModel = ViewModel(context)
        binding.vmodel = vModel
    }

    class ViewModel(var context: Context?) : IViewModel {

        fun intentWholeCourse() {
            UserActionLogger.logActionWithCode(context, "Click_alllessons", "newhomepage",
                    AccountUtils.getUserId(context))
            context?.startActivity(Intent(context, FreeCourseListActivity::class.java))
        }
    }

}
