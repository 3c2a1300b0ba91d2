/*
 * Callbacks a listener receives from ItemEventDispatcher: the row view, the inner item entity and
 * the outer group it belongs to.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.observer

import android.view.View
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface

interface ItemEventListener {
  fun onItemClick(superview: View, data: CurrentTermItemEntity, _class: MistakeCourseUIInterface)
  fun onItemAction(superview: View, data: CurrentTermItemEntity, _class: MistakeCourseUIInterface)
}
