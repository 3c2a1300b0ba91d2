/*
 * Holds one title string in an ObservableField, so layouts bound to it update when set() changes
 * it.
 */
package com.zenvetia.course;

import androidx.databinding.ObservableField;

public class CourseTitleViewModel {

    public ObservableField<String> title = new ObservableField<>();
}
