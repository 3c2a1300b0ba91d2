/*
 * Process-wide registry that forwards item clicks and actions from list rows to every registered
 * listener, in the order the listeners were added.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.observer

import android.view.View
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface

object ItemEventDispatcher {
  /**
   * Listeners stay here until removeListener is called; adding the same one twice has no effect.
   */
  private val observerList = arrayListOf<ItemEventListener>()
  fun addListener(observer: ItemEventListener) {
    if (!observerList.contains(observer)) {
      observerList.add(observer)
    }
  }

  fun notifyItemAction(subItemView: View, innerData: CurrentTermItemEntity, outerData: MistakeCourseUIInterface) {
    if (observerList.size > 0) {
      for (listener in observerList) {
        listener.onItemAction(subItemView, innerData, outerData)
      }
    }
  }

  fun notifyItemClick(subItemView: View, innerData: CurrentTermItemEntity, outerData: MistakeCourseUIInterface) {
    if (observerList.size > 0) {
      for (listener in observerList) {
        listener.onItemClick(subItemView, innerData, outerData)
      }
    }
  }

  /**
   * Removing a listener that was never added does nothing.
   */
  fun removeListener(observer: ItemEventListener) {
    if (observerList.contains(observer)) {
      observerList.remove(observer)
    }
  }

}
