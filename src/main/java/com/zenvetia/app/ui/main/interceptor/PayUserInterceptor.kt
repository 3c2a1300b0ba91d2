/*
 * Shows the home-learn guide overlay when needed and continues the interceptor chain from the
 * guide's callback.
 */
package com.zenvetia.app.ui.main.interceptor

import com.zenvetia.app.databinding.FragmentHomeLearnPayuserBinding
import com.zenvetia.app.ui.learn.EasyGuideHelper
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.AccountUtils

class PayUserInterceptor(
    private val binding: FragmentHomeLearnPayuserBinding?,
    private val viewModel: HomeViewModel?,
) : BaseInterceptor() {

    override fun intercept(chain: InterceptorChain) {
        super.intercept(chain)
        // Proceeds at once when the guide-mask check fails or orders is empty; a null viewModel
        // makes the second test false, so the guide path runs.
        if (!AccountUtils.isHomeLearnGuideMask(AppEnvironment.getInstance().application) || viewModel?.orders?.isEmpty() == true) {
            this.chain?.proceed()
            return
        }
        // binding and its smartRefresh must be non-null here, or !! throws.
        EasyGuideHelper.showGuides(binding?.smartRefresh!!) {
            this@PayUserInterceptor.chain?.proceed()
        }
    }
}
