/*
 * Abstract ViewDataBinding base that declares no bindable variables; its constructor forwards the
 * component, root and field count to the superclass, with four child views as extra arguments.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CourseQuestionBankFavHeaderLayoutBinding extends ViewDataBinding {
  protected CourseQuestionBankFavHeaderLayoutBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView favQuestionBgIv, TextView totalFavPractiseTv, TextView
      totalWrongPractiseTv, ImageView wrongQuestionBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
