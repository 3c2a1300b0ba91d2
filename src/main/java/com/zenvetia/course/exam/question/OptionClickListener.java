/*
 * Callback through which a parent fragment receives the option a child question page reports as
 * tapped.
 */
package com.zenvetia.course.exam.question;

import com.zenvetia.course.exam.ExamOptionEntity;

public interface OptionClickListener {
    void onOptionClick(ExamOptionEntity option);
}
