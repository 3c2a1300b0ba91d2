/*
 * Header view for the question bank homepage, with entries for mistakes and collections, class
 * exercises, all subjects and everyday exercises. Its layout is inflated through data binding,
 * with this view set as the binding's head view, so the layout can reach the public click
 * handlers. The first three handlers log an action and start their activity from the given
 * context. Everyday exercise instead asks the homepage activity to start homework, so it only
 * works when the view is created by that activity.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.QuestionBankHeadBinding;
import com.zenvetia.course.newquestionlibrary.chapter.AllSubjectsActivity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;
import com.zenvetia.course.newquestionlibrary.mistakencollection.HomeMistakeNCollectionActivity;

public class QuestionBankHeadView extends FrameLayout {

    private Context context;
    private NewQuestionBankHomepageActivity homepage;
    private QuestionBankHeadBinding binding;

    public QuestionBankHeadView(@NonNull Context context) {
        super(context);
        this.context = context;
        // homepage is set only when the view is created with the homepage activity as its context;
        // otherwise it stays null.
        if (context instanceof NewQuestionBankHomepageActivity) {
            homepage = (NewQuestionBankHomepageActivity) context;
        }
        initView();
    }


    private void initView() {
        binding = QuestionBankHeadBinding.inflate(LayoutInflater.from(context));
        // This exposes the view to the layout binding, giving layout expressions access to the
        // on…Click methods below.
        binding.setHeadView(this);
        addView(binding.getRoot());
    }

    public void onMistakeCollectionClick(View view) {
        UserActionLogger.logAction(context, "click_misstake_collection", "myexercises");
        Intent intent = new Intent(context, HomeMistakeNCollectionActivity.class);
        context.startActivity(intent);
    }

    public void onClassExercisesClick(View view) {
        UserActionLogger.logAction(context, "click_class_exercises", "myexercises");
        Intent intent = new Intent(context, ExtraWorkActivity.class);
        context.startActivity(intent);
    }

    public void onAllSubjectsClick(View view) {
        UserActionLogger.logAction(context, "click_allSubjects", "myexercises");
        Intent intent = new Intent(context, AllSubjectsActivity.class);
        context.startActivity(intent);
    }

    public void onEverydayExerciseClick(View view) {
        UserActionLogger.logAction(context, "click_everydayExercises", "myexercises");
        // Under any other context the tap is still logged but opens nothing.
        if (homepage != null) {
            homepage.startHomework(-1);
        }
    }
}
