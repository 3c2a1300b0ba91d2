/*
 * Asks HomeViewModel.checkSwitchSubject with "CLASS". From its callback, it builds a
 * ChooseSubjectDialog for the returned first subject and shows it on the host activity's fragment
 * manager under the tag "chooseSubject".
 */
package com.zenvetia.app.ui.main.interceptor

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zenvetia.app.ui.learn.ChooseSubjectDialog
import com.zenvetia.app.ui.main.HomeViewModel

class ChooseSubjectInterceptor(
    val context: Context,
    private val viewModel: HomeViewModel?
) : BaseInterceptor() {


    override fun intercept(chain: InterceptorChain) {
        super.intercept(chain)
        viewModel?.checkSwitchSubject("CLASS") { firstSubjectCode, firstSubjectName ->
            val chooseSubjectDialog =
                ChooseSubjectDialog.create(context, firstSubjectName, firstSubjectCode)
            chooseSubjectDialog?.bindSubject(firstSubjectName, firstSubjectCode)
            // Shows the dialog only when it isn't already visible; show() casts context, so
            // context must be a FragmentActivity.
            if (chooseSubjectDialog?.dialog?.isShowing != true) {
                chooseSubjectDialog?.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "chooseSubject"
                )

            }


        }
    }
}
