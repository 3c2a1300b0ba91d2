/*
 * Stores an integer list as comma-separated text, so [3, 7, 12] becomes "3,7,12". An empty list
 * gives "", and null or empty text reads back as a new empty list, never null.
 */
package com.zenvetia.core.converter;

import android.text.TextUtils;

import com.zenvetia.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegerListConverter {
    public String toJson(List<Integer> list) {
        if (CollectionUtils.isEmpty(list)) return "";
        return TextUtils.join(",", list);
    }

    public List<Integer> fromJson(String json) {
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        List<Integer> output = new ArrayList<>();
        String[] ss = TextUtils.split(json, ",");
        for (String s : ss) {
            // A piece that does not parse is logged and dropped, so "3,x,12" reads back as [3,
            // 12].
            try {
                output.add(Integer.parseInt(s));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return output;
    }
}
