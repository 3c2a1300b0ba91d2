/*
 * Adds an inflated experience-card binding to this FrameLayout and gives it a ViewModel whose
 * click handler logs the tap and opens the free-learning video screen.
 */
package com.zenvetia.course.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.ViewExpCardBinding
import com.zenvetia.course.ui.free.learn.FreeLearnVideoActivity

class ExpCardView(context: Context) : FrameLayout(context) {

    lateinit var binding: ViewExpCardBinding

    class ViewModel(private val context: Context) : IViewModel {

        fun intentExp() {
            UserActionLogger.logActionInternal(context, "Click_order", "newhomepage", AccountUtils.getUserIdOrVisitId(context))
            context.startActivity(Intent(context, FreeLearnVideoActivity::class.java))
        }
    }

    lateinit var vModel: ViewModel

    init {
        // Inflated with attachToParent false and then added explicitly, so the root becomes a
        // direct child of this layout.
        binding = ViewExpCardBinding.inflate(LayoutInflater.from(context), this, false)
        vModel = ViewModel(context)
        binding.vmodel = vModel
        addView(binding.root)
    }
}
