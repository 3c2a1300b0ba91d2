/*
 * A FrameLayout holding the operation header binding, which starts as null and can be read but not
 * set from outside.
 */
package com.zenvetia.app.ui.learn

import android.widget.FrameLayout
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserOperationV2Binding

class HomeLearnPayUserOperationHeaderV2 protected constructor() : FrameLayout(null) {
    var binding: HeaderHomeLearnPayuserOperationV2Binding? = null
        private set
}
