/*
 * Bottom-anchored dialog that lets the student choose random or ordered practice over one entry's
 * mistakes or collection, then opens the homework screen. onCreate inflates the layout, stretches
 * the window to full width at the bottom, and then wires the views. The two option rows act as a
 * pair: selecting one clears the other's selected and checked state. The random row's selected
 * flag is the only state read later, when startPractice turns it into the order argument. Each
 * option tap, the close button, the start button and a touch outside are reported to the action
 * logger.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvetia.core.ui.customView.OutsideTouchDismissDialog
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity

class PracticeModeDialog(
    private val context: Context,
    private val entryId: Int,
    private val mode: String,
    extraInt: Int // unused
) : OutsideTouchDismissDialog(
    context, CourseStyles.shareDialogTheme
) {

  /**
   * Sets the checked state on each child of the group that implements Checkable; other children
   * are left alone.
   */
  companion object {
    fun setAllChecked(parent: ViewGroup, checked: Boolean) {
      for (i in 0..parent.childCount) {
        val child = parent.getChildAt(i)
        if (child is Checkable) {
          child.isChecked = checked
        }
      }
    }
  }

  private fun bindViews() {
    // A mode equal to the activity's mistake type picks the wrong-answer texts and warning image;
    // any other mode gets the collection variants.
    if (this.mode ==
        HomeMistakeNCollectionActivity.mistakeType) {
      findViewById<CheckedTextView>(CourseViewIds.mistake_dialog_random_desc).setText(CourseResourceIds.mistake_dialog_random_wrong_desc)
      findViewById<CheckedTextView>(CourseViewIds.mistake_dialog_order_desc).setText(CourseResourceIds.mistake_dialog_order_wrong_desc)
      findViewById<ImageView>(CourseViewIds.mistake_dialog_bottom_desc_warn).setImageResource(DrawableRes.mistake_dialog_bottom_wrong_warn)
    } else {
      findViewById<CheckedTextView>(CourseViewIds.mistake_dialog_random_desc).setText(CourseResourceIds.mistake_dialog_random_fav_desc)
      findViewById<CheckedTextView>(CourseViewIds.mistake_dialog_order_desc).setText(CourseResourceIds.mistake_dialog_order_fav_desc)
      findViewById<ImageView>(CourseViewIds.mistake_dialog_bottom_desc_warn).setImageResource(DrawableRes.mistake_dialog_bottom_fav_warn)
    }

    // Random is the default choice, so it starts selected and checked, and its click is logged
    // once when the dialog opens.
    findViewById<LinearLayout>(CourseViewIds.mistake_dialog_random_llyt).isSelected = true
    setAllChecked(findViewById<LinearLayout>(CourseViewIds.mistake_dialog_random_llyt), true)
    UserActionLogger.logActionWithCode(this.context, "click_mistakes_random_practice", "global_popup_layout", this.entryId)

    findViewById<LinearLayout>(CourseViewIds.mistake_dialog_random_llyt).setOnClickListener {
      this.onRandomClick(it)
    }

    findViewById<LinearLayout>(CourseViewIds.mistake_dialog_order_llyt_two).setOnClickListener {
      this.onOrderClick(it)
    }
    findViewById<ImageView>(CourseViewIds.mistake_dialog_cancel).setOnClickListener {
      this.onCloseClick(it)
    }
    findViewById<Button>(CourseViewIds.mistake_dialog_start).setOnClickListener {
      this.onStartClick(it)
    }
  }

  private fun onRandomClick(view: View) {
    UserActionLogger.logActionWithCode(this.context, "click_mistakes_random_practice", "global_popup_layout", this.entryId)
    findViewById<LinearLayout>(CourseViewIds.mistake_dialog_random_llyt).isSelected = true
    setAllChecked(findViewById(CourseViewIds.mistake_dialog_random_llyt), true)
    findViewById<LinearLayout>(CourseViewIds.mistake_dialog_order_llyt_two).isSelected = false
    setAllChecked(findViewById(CourseViewIds.mistake_dialog_order_llyt_two), false)
  }

  private fun onOrderClick(view: View) {
    UserActionLogger.logActionWithCode(this.context, "click_mistakes_order_practice", "global_popup_layout", this.entryId)
    findViewById<LinearLayout>(CourseViewIds.mistake_dialog_random_llyt).isSelected = false
    setAllChecked(findViewById(CourseViewIds.mistake_dialog_random_llyt), false)
    findViewById<LinearLayout>(CourseViewIds.mistake_dialog_order_llyt_two).isSelected = true
    setAllChecked(findViewById(CourseViewIds.mistake_dialog_order_llyt_two), true)
  }

  private fun onCloseClick(v: View) {
    UserActionLogger.logAction(this.context, "click_close_popup_layout", "global_popup_layout")
    this.dismiss()
  }

  private fun onStartClick(v: View) {
    startPractice()
  }

  /**
   * Maps mode to MISTAKE_EXERCISE or COLLECTION_EXERCISE and passes 0 when the random row is
   * selected, 1 otherwise; for example, ordered practice on collection gives COLLECTION_EXERCISE
   * with 1.
   */
  private fun startPractice() {
    val fromFollow = this.mode == HomeMistakeNCollectionActivity.mistakeType
    val type = if (fromFollow) "MISTAKE_EXERCISE" else "COLLECTION_EXERCISE"
    UserActionLogger.logActionWithCode(this.context, "click_mistakes_start_practice", "global_popup_layout", this.entryId)
    val intent = NewHomeworkActivity.newIntentForSubject(
        getContext(), -1, 1, type, this.entryId, if (findViewById<LinearLayout>(CourseViewIds.mistake_dialog_random_llyt).isSelected) 0 else 1)
    this.context.startActivity(intent)
    // Closes the dialog once the practice screen has been started.
    this.dismiss()
  }

  /**
   * A touch on the dimmed area is only logged here; whether the dialog then closes is left to the
   * base class.
   */
  override fun onOutsideTouch() {
    UserActionLogger.logAction(this.context, "click_gray_area", "global_popup_layout")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutIds.dialog_mistake_exercise)
    // The width is changed on the existing attributes object and written back, giving full width;
    // gravity BOTTOM anchors the window to the lower edge of the screen.
    window?.attributes?.apply {
      width = ViewGroup.LayoutParams.MATCH_PARENT
      window?.setGravity(Gravity.BOTTOM)
      window?.attributes = this
    }
    // Runs after setContentView, since every findViewById in bindViews needs the inflated layout.
    bindViews()
  }

}
