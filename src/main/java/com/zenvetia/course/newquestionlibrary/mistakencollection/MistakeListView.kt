/*
 * Screen contract the presenter drives: showContent, showEmptyView and showError pick the visible
 * state, the two list setters fill the content, and getViewContext supplies the context for the
 * student id.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseUIInterface

interface MistakeListView : LoadingCapable {
  fun showContent()
  fun getViewContext(): Context?
  fun showSubjects(list: List<MistakeCourseUIInterface>)
  fun showClassifyByTeam(list: List<MistakeClassifyByTeam>)
  fun showEmptyView()
  fun showError()
}
