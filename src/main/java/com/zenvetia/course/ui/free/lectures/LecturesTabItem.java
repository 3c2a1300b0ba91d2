/*
 * Tab cell that inflates item_lectures_tabview into itself and keeps a label and a division view,
 * both CheckedTextView. setChecked keeps its own flag and both views' checked states in step, and
 * turns fake bold on the label's paint so the selected tab reads bold. getText returns the label,
 * which LecturesTabLayout uses as the key into its position map.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * des:直播Tab按钮
 */
public class LecturesTabItem extends LinearLayout implements Checkable {
    private CheckedTextView textView;

    private CheckedTextView divisionView;
    /**
     * Source of truth for isChecked; the two views only mirror it.
     */
    private boolean checked;

    public LecturesTabItem(Context context){
        this(context,null);
    }

    public LecturesTabItem(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public LecturesTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews(){

        // Inflating with this as the root attaches the layout's views as children, so the lookups
        // below search them.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.item_lectures_tabview,this);

        this.textView = (CheckedTextView) view.findViewById(CourseViewIds.lectures_tab_txt);
        this.divisionView = (CheckedTextView) view.findViewById(CourseViewIds.lectures_tab_division);

    }

    public String getText() {
        return textView.getText().toString();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.textView.setChecked(checked);
        this.divisionView.setChecked(checked);

        // Fake bold is set on the shared paint rather than through the typeface. Changing the
        // paint does not redraw the view, so postInvalidate is needed for the change to appear.
        TextPaint paint = textView.getPaint();
        if(checked){
            paint.setFakeBoldText(true);
        }else{
            paint.setFakeBoldText(false);
        }
        textView.postInvalidate();
    }

    @Override
    public void toggle(){
        setChecked(!isChecked());
    }

    public void setText(int resId){
        this.textView.setText(resId);
    }


    public void setText(String text){
        this.textView.setText(text);
    }

    /**
     * The id is resolved to a ColorStateList, so the label color can differ between checked and
     * unchecked states.
     */
    public void setTextColorRes(@DrawableRes int id) {
        textView.setTextColor(AppUtils.getColorStateList(getContext(), id));
    }

    /**
     * Sets the division view's background, which, being a CheckedTextView, can show a
     * checked-state drawable.
     */
    public void setDivisionBg(@DrawableRes int resId) {
        this.divisionView.setBackgroundResource(resId);
    }
}
