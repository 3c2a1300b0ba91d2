/*
 * Static helpers over option lists: comparing text, joining option titles into one selection
 * string, and marking options checked from such a string.
 */
package com.zenvetia.course.newExamlibrary;

import android.text.TextUtils;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.exam.ExamOptionEntity;

import java.util.List;

public class ExamOptionUtils {

    /**
     * Null and empty count as equal, so isSameText(null, "") is true. A null against non-empty
     * text is false; otherwise plain equals decides.
     */
    public static boolean isSameText(String text1, String text2) {
        if (TextUtils.isEmpty(text1) && TextUtils.isEmpty(text2)) return true;
        if (text1 == null) {
            return text2.equals(text1);
        }
        return text1.equals(text2);
    }

    /**
     * Titles are joined with no separator: A and C give "AC". An empty or null list gives "".
     */
    public static String joinOptionTitles(List<ExamOptionEntity> optionList) {
        if (CollectionUtils.isEmpty(optionList)) return "";
        StringBuffer stringBuffer = new StringBuffer();
        for (ExamOptionEntity option : optionList) {
            stringBuffer.append(option.optionTitle);
        }
        return stringBuffer.toString();
    }

    /**
     * An option is checked when its title occurs anywhere in the string, so "AC" checks A and C.
     * An empty string or list returns without clearing earlier flags.
     */
    public static void markCheckedOptions(List<ExamOptionEntity> optionList, String selectTitleStr) {
        if (CollectionUtils.isEmpty(optionList) || TextUtils.isEmpty(selectTitleStr)) {
            return;
        }
        for (ExamOptionEntity option : optionList) {
            option.optionChecked = selectTitleStr.contains(option.optionTitle);
        }
    }
}
