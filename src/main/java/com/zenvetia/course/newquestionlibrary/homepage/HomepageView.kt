/*
 * Callbacks HomepagePresenter drives: the term list, two kinds of empty content, and failure
 * states selected by two flags.
 */
package com.zenvetia.course.newquestionlibrary.homepage

import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.entity.CurrentTermEntity

interface HomepageView : LoadingCapable {
    fun showTerms(response: List<CurrentTermEntity>)
    fun showEmptyState(noData: Boolean)
    fun showLoadState(hasData: Boolean, isNoNetwork: Boolean)
}
