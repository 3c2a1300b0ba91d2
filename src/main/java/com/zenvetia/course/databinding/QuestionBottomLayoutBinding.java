/*
 * Holds typed references to the views of the question bottom layout: a root LinearLayout, a submit
 * button, an answer-card grid and several container layouts. inflate loads the layout resource and
 * hands the root to bind. bind looks up each required view by id in a fixed order and builds the
 * holder only when every one is found. The first id that finds no view stops the lookups and is
 * reported, by resource name, in a NullPointerException.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class QuestionBottomLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the supplied root to LinearLayout, so a root of another view
     * type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmitAnswer;

    @NonNull
    public final GridView gridViewAnswerCard;

    /**
     * Normal and Selected, Favorited and NoFavorited, and RemoveClose and RemoveOpen come as
     * separate container pairs, and bind requires every one of them.
     */
    @NonNull
    public final LinearLayout llAnswerCardNormal;

    @NonNull
    public final LinearLayout llAnswerCardSelected;

    @NonNull
    public final LinearLayout llCorrectMistakNormal;

    @NonNull
    public final LinearLayout llCorrectMistakSelected;

    @NonNull
    public final LinearLayout llFavorited;

    @NonNull
    public final LinearLayout llNoFavorited;

    @NonNull
    public final LinearLayout llRemoveClose;

    @NonNull
    public final LinearLayout llRemoveOpen;

    @NonNull
    public final RelativeLayout rlBottomMiddle;

    private QuestionBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmitAnswer, @NonNull GridView gridViewAnswerCard,
            @NonNull LinearLayout llAnswerCardNormal, @NonNull LinearLayout llAnswerCardSelected,
            @NonNull LinearLayout llCorrectMistakNormal,
            @NonNull LinearLayout llCorrectMistakSelected, @NonNull LinearLayout llFavorited,
            @NonNull LinearLayout llNoFavorited, @NonNull LinearLayout llRemoveClose,
            @NonNull LinearLayout llRemoveOpen, @NonNull RelativeLayout rlBottomMiddle) {
        this.rootView = rootView;
        this.btnSubmitAnswer = btnSubmitAnswer;
        this.gridViewAnswerCard = gridViewAnswerCard;
        this.llAnswerCardNormal = llAnswerCardNormal;
        this.llAnswerCardSelected = llAnswerCardSelected;
        this.llCorrectMistakNormal = llCorrectMistakNormal;
        this.llCorrectMistakSelected = llCorrectMistakSelected;
        this.llFavorited = llFavorited;
        this.llNoFavorited = llNoFavorited;
        this.llRemoveClose = llRemoveClose;
        this.llRemoveOpen = llRemoveOpen;
        this.rlBottomMiddle = rlBottomMiddle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand only when asked, so the
        // returned root is the layout's own root view; attachToParent true with a null parent
        // fails on addView with a NullPointerException.
        View root = inflater.inflate(LayoutIds.question_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this labelled block leaves
        // id naming the first view that was not found, and the lookups after it are skipped.
        missingId: {
            id = CourseViewIds.btn_submit_answer;
            Button btnSubmitAnswer = rootView.findViewById(id);
            if (btnSubmitAnswer == null) {
                break missingId;
            }

            id = CourseViewIds.gridView_answer_card;
            GridView gridViewAnswerCard = rootView.findViewById(id);
            if (gridViewAnswerCard == null) {
                break missingId;
            }

            id = CourseViewIds.ll_answer_card_normal;
            LinearLayout llAnswerCardNormal = rootView.findViewById(id);
            if (llAnswerCardNormal == null) {
                break missingId;
            }

            id = CourseViewIds.ll_answer_card_selected;
            LinearLayout llAnswerCardSelected = rootView.findViewById(id);
            if (llAnswerCardSelected == null) {
                break missingId;
            }

            id = CourseViewIds.ll_correct_mistak_normal;
            LinearLayout llCorrectMistakNormal = rootView.findViewById(id);
            if (llCorrectMistakNormal == null) {
                break missingId;
            }

            id = CourseViewIds.ll_correct_mistak_selected;
            LinearLayout llCorrectMistakSelected = rootView.findViewById(id);
            if (llCorrectMistakSelected == null) {
                break missingId;
            }

            id = CourseViewIds.ll_favorited;
            LinearLayout llFavorited = rootView.findViewById(id);
            if (llFavorited == null) {
                break missingId;
            }

            id = CourseViewIds.ll_no_favorited;
            LinearLayout llNoFavorited = rootView.findViewById(id);
            if (llNoFavorited == null) {
                break missingId;
            }

            id = CourseViewIds.ll_remove_close;
            LinearLayout llRemoveClose = rootView.findViewById(id);
            if (llRemoveClose == null) {
                break missingId;
            }

            id = CourseViewIds.ll_remove_open;
            LinearLayout llRemoveOpen = rootView.findViewById(id);
            if (llRemoveOpen == null) {
                break missingId;
            }

            id = CourseViewIds.rl_bottom_middle;
            RelativeLayout rlBottomMiddle = rootView.findViewById(id);
            if (rlBottomMiddle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new QuestionBottomLayoutBinding((LinearLayout) rootView, btnSubmitAnswer,
                    gridViewAnswerCard, llAnswerCardNormal, llAnswerCardSelected,
                    llCorrectMistakNormal, llCorrectMistakSelected, llFavorited, llNoFavorited,
                    llRemoveClose, llRemoveOpen, rlBottomMiddle);
        }
        // getResourceName turns the id into its full resource name for the message; it throws
        // Resources.NotFoundException instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
