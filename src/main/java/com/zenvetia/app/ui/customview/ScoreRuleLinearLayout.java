package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the level page's score rules: rule name, experience gained, daily maximum.
 */
public class ScoreRuleLinearLayout extends LinearLayout {

    private final TextView ruleNameText;
    private final TextView experienceText;
    private final TextView maxExperienceText;

    public ScoreRuleLinearLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        ruleNameText = addCell(context);
        experienceText = addCell(context);
        maxExperienceText = addCell(context);
    }

    private TextView addCell(Context context) {
        TextView view = new TextView(context);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    public void setRuleName(String ruleName) {
        ruleNameText.setText(ruleName);
    }

    public void setExperience(String experience) {
        experienceText.setText(experience);
    }

    public void setMaxExperience(String maxExperience) {
        maxExperienceText.setText(maxExperience);
    }

    /** Shades the row; the rule type is that of the section the row sits in. */
    public void setBackground(String ruleType) {
        setBackgroundColor(Color.parseColor("#F5F5F5"));
    }
}
