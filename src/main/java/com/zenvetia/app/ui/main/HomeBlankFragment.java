/*
 * Fragment whose whole view is a single TextView built in code, showing a fixed message in large,
 * centered green text, with no layout resource or arguments.
 */
package com.zenvetia.app.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class HomeBlankFragment extends Fragment {

    /**
     * Fixed text; nothing in this class changes it.
     */
    private String message = "Module not found";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView tv = new TextView(getActivity());
        tv.setText(message);
        tv.setTextSize(24);
        tv.setTextColor(Color.parseColor("#007f00"));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

}
