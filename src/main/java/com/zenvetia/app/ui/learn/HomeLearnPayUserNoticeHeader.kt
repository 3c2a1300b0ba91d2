/*
 * A ConstraintLayout with a protected null-Context constructor and a binding that outside code can
 * read but not set, which starts as null.
 */
package com.zenvetia.app.ui.learn

import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserNoticeBinding

class HomeLearnPayUserNoticeHeader protected constructor() : ConstraintLayout(null) {
    var binding: HeaderHomeLearnPayuserNoticeBinding? = null
        private set
}
