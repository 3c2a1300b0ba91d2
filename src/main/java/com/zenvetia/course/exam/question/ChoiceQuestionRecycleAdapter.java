/*
 * Renders the options of one question as rows, each with a title badge and a content view, and in
 * editable mode updates the options' check flags on click. A multi-choice row toggles on its own,
 * while any other type clears every option and then checks the clicked one, unchecking it instead
 * only when allowUncheck is set and it was already checked. After a click the listener is told
 * first and then the whole list is redrawn. In readOnly mode rows show correctness and get no
 * click listener. getCheckedOptions gives the checked items in list order, which the fragment
 * joins into an answer.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.answerSheet.ExamAnswerOptionsView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceQuestionRecycleAdapter extends BaseNoHeadRecyclerAdapter<ExamOptionEntity, ChoiceQuestionRecycleAdapter.ChoiceHolder> {

    private boolean readOnly;
    /**
     * Only the four-argument constructor sets this, so it is false by default.
     */
    private boolean allowUncheck;
    private String questionType;

    public ChoiceQuestionRecycleAdapter(Context context , String questionType, boolean readOnly) {
        super(context);
        this.questionType = questionType;
        this.readOnly = readOnly;
    }

    public ChoiceQuestionRecycleAdapter(Context context , String questionType, boolean readOnly, boolean allowUncheck) {
        this(context, questionType, readOnly);
        this.allowUncheck = allowUncheck;
    }

    /**
     * Walks the items in order, so the joined answer follows the option order rather than the
     * click order.
     */
    public List<ExamOptionEntity> getCheckedOptions() {

        List<ExamOptionEntity> answerList = new ArrayList<>();
        for (ExamOptionEntity item: getItems()) {
            if (item.isChecked()) {
                answerList.add(item);
            }
        }

        return answerList;
    }

    public static class ChoiceHolder extends RecyclerView.ViewHolder {
        NewExamQuestionView optionContentView;
        ExamAnswerOptionsView optionTitleView;
        public ChoiceHolder(View itemView) {
            super(itemView);
            optionTitleView = (ExamAnswerOptionsView) itemView.findViewById(CourseViewIds.item_option_title);
            optionContentView = (NewExamQuestionView) itemView.findViewById(CourseViewIds.item_option_content);
        }
    }

    @Override
    public void onBindViewHolder(final ChoiceHolder viewHolder, int i) {
        final ExamOptionEntity option = getItem(i);

        // Multi-choice rows get their own badge style, and every other type shares the single
        // style.
        if (!"MULTI_CHOICE".equals(questionType)) {
            viewHolder.optionTitleView.setOptionBackground(false);
        } else {
            viewHolder.optionTitleView.setOptionBackground(true);
        }

        // Paragraph tags are removed from the entity itself, so later binds find already stripped
        // content.
        if (option.optionContent.contains("<p>")) {
            option.optionContent = option.optionContent.replace("<p>","");
        }
        if (option.optionContent.contains("</p>")) {
            option.optionContent = option.optionContent.replace("</p>","");
        }
        viewHolder.optionContentView.setContentText(option.optionContent);
        viewHolder.optionContentView.setInterceptToChildView(true);
        viewHolder.optionTitleView.setChecked(option.isChecked());

        // Review mode shows each option's correctness flag and keeps the badge enabled.
        if (readOnly) {
            viewHolder.optionTitleView.setOptionContent(option.optionTitle, option.correct);
            viewHolder.optionTitleView.setEnabled(true);
        } else {
            viewHolder.optionTitleView.setEnabled(option.optionEnable);
            // -1 goes in place of option.correct, so correctness stays hidden while answering.
            viewHolder.optionTitleView.setOptionContent(option.optionTitle, -1);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A disabled option keeps its listener but ignores taps.
                    if (!viewHolder.optionTitleView.isEnabled()) {
                        return;
                    }

                    // Read before the loop below resets every option, the clicked one included.
                    boolean checked = option.optionChecked;
                    if ("MULTI_CHOICE".equals(questionType)) {
                        option.checked(!option.isChecked());
                    } else {
                        // For example, with allowUncheck false, tapping an already checked B
                        // clears all options and checks B again, so B stays selected.
                        for (int i = 0; i < getItemCount(); i++) {
                            getItem(i).checked(false);
                        }

                        // A checked single-choice option is unchecked again only when allowed.
                        option.checked(allowUncheck && checked ? false : true);
                    }

                    // getAdapterPosition is read at click time, so the position stays current even
                    // if rows moved after binding.
                    if (getListener() != null) {
                        getListener().onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                    }
                    // Redraws every row, because a single-choice click can uncheck rows other than
                    // the one tapped.
                    ChoiceQuestionRecycleAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public ChoiceHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ChoiceHolder(getInflater().inflate(LayoutIds.item_choice_question, viewGroup, false));
    }
}
