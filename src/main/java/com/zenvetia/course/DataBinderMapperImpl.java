/*
 * Maps this module's layout resources to their data-binding classes, so a binding can be created
 * for an inflated view and a root tag can be turned back into a layout id. A layout resource id is
 * first turned into a dense internal id from 1 to 82 through layoutIdsByKey. The view's tag is
 * then compared with the exact root tag expected for that layout, and only on a match is the
 * binding class constructed. The single-view getDataBinder splits the internal ids between two
 * switch methods in blocks of 50, while the multi-view overload handles only the one layout whose
 * binding takes an array of roots. Two nested tables, each built on first use, serve the reverse
 * lookups from tag string to layout id and from binding-variable id to name, and
 * collectDependencies lists three further mappers from other packages.
 */
package com.zenvetia.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.databinding.AcitivityVipCourseDetailBindingImpl;
import com.zenvetia.course.databinding.ActivityAfterClassBindingImpl;
import com.zenvetia.course.databinding.ActivityAfterClassCellBindingImpl;
import com.zenvetia.course.databinding.ActivityExamProcessBindingImpl;
import com.zenvetia.course.databinding.ActivityExamWorkBindingImpl;
import com.zenvetia.course.databinding.ActivityExamplanLocationBindingImpl;
import com.zenvetia.course.databinding.ActivityExtraAllSubjectBindingImpl;
import com.zenvetia.course.databinding.ActivityExtraWorkListBindingImpl;
import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBindingImpl;
import com.zenvetia.course.databinding.ActivityRealExerciseBindingImpl;
import com.zenvetia.course.databinding.ActivityZenvetiaLiveProPlayLayoutBindingImpl;
import com.zenvetia.course.databinding.ActivityTranscriptBindingImpl;
import com.zenvetia.course.databinding.AdapterVideoFragBindingImpl;
import com.zenvetia.course.databinding.CommonWhiteToolbarBindingImpl;
import com.zenvetia.course.databinding.DialogExamAnswerCardBindingImpl;
import com.zenvetia.course.databinding.DialogSubscribeRemindSuccessBindingImpl;
import com.zenvetia.course.databinding.DialogTeacherEvaluationBindingImpl;
import com.zenvetia.course.databinding.DialogVideoAnswerSheetBindingImpl;
import com.zenvetia.course.databinding.DialogVideoChatSettingBindingImpl;
import com.zenvetia.course.databinding.DialogVideoEvaluationBindingLandImpl;
import com.zenvetia.course.databinding.DialogVideoEvaluationBindingPortImpl;
import com.zenvetia.course.databinding.DialogVideoInfoLayoutBindingImpl;
import com.zenvetia.course.databinding.DialogVideoScreenBindingImpl;
import com.zenvetia.course.databinding.ExamAnalysisViewV3BindingImpl;
import com.zenvetia.course.databinding.ExamToolBarViewBindingImpl;
import com.zenvetia.course.databinding.FragmentExamFillblankBindingImpl;
import com.zenvetia.course.databinding.FragmentGroupWorkBindingImpl;
import com.zenvetia.course.databinding.FragmentNewVideoMoreOperationBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeClozeBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeFillBlankBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeJudgmentDiscussionBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeMultiChoiceBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeSingleChoiceBindingImpl;
import com.zenvetia.course.databinding.FragmentVideoControlBindingImpl;
import com.zenvetia.course.databinding.GroupWorkItemBindingImpl;
import com.zenvetia.course.databinding.HeaderExamProcessBindingImpl;
import com.zenvetia.course.databinding.HeaderviewExamplanLocationBindingImpl;
import com.zenvetia.course.databinding.HeadviewVipCourseDetailBindingImpl;
import com.zenvetia.course.databinding.IncludeVideoControlBottomBindingImpl;
import com.zenvetia.course.databinding.IncludeVideoControlUpBindingImpl;
import com.zenvetia.course.databinding.IncludeVideoProgressBindingImpl;
import com.zenvetia.course.databinding.ItemAfterSubjectCellBindingImpl;
import com.zenvetia.course.databinding.ItemAllSubjectBindingImpl;
import com.zenvetia.course.databinding.ItemCityExamplanBindingImpl;
import com.zenvetia.course.databinding.ItemExamProcessBindingImpl;
import com.zenvetia.course.databinding.ItemExamProcessEmptyBindingImpl;
import com.zenvetia.course.databinding.ItemExpReviewBindingImpl;
import com.zenvetia.course.databinding.ItemMockCourseBindingImpl;
import com.zenvetia.course.databinding.ItemNoClassVipCourseDetailBindingImpl;
import com.zenvetia.course.databinding.ItemTermSubjectBindingImpl;
import com.zenvetia.course.databinding.ItemVideoEvaluationBindingLandImpl;
import com.zenvetia.course.databinding.ItemVideoEvaluationBindingPortImpl;
import com.zenvetia.course.databinding.ItemVipCourseDetailBindingImpl;
import com.zenvetia.course.databinding.ItemWordExamplanBindingImpl;
import com.zenvetia.course.databinding.LayoutComprehensiveFragmentBindingImpl;
import com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl;
import com.zenvetia.course.databinding.LayoutHomeExperienceBindingImpl;
import com.zenvetia.course.databinding.LayoutJudgeFragmentBindingImpl;
import com.zenvetia.course.databinding.LayoutLandVideoChatBindingImpl;
import com.zenvetia.course.databinding.LayoutManyToManyChildFragmentBindingImpl;
import com.zenvetia.course.databinding.LayoutManyToManyFragmentBindingImpl;
import com.zenvetia.course.databinding.LayoutNewExamAnalysisBindingImpl;
import com.zenvetia.course.databinding.LayoutScreenShotsBindingImpl;
import com.zenvetia.course.databinding.LayoutVideoFraglistBindingImpl;
import com.zenvetia.course.databinding.LayoutWritingFragmentBindingImpl;
import com.zenvetia.course.databinding.NewFragmentExamFillblankBindingImpl;
import com.zenvetia.course.databinding.QuestionBankHeadBindingImpl;
import com.zenvetia.course.databinding.QuestionTypeViewBindingImpl;
import com.zenvetia.course.databinding.TscriptFragmentItemBindingImpl;
import com.zenvetia.course.databinding.TscriptFragmentListItemBindingImpl;
import com.zenvetia.course.databinding.TscriptLayoutChildViewBindingImpl;
import com.zenvetia.course.databinding.TscriptTicketItemBindingImpl;
import com.zenvetia.course.databinding.VideoTestBindingImpl;
import com.zenvetia.course.databinding.ViewExamProcessBindingImpl;
import com.zenvetia.course.databinding.ViewExpCardBindingImpl;
import com.zenvetia.course.databinding.ViewExpCourseBindingImpl;
import com.zenvetia.course.databinding.ViewExpMoreBindingImpl;
import com.zenvetia.course.databinding.ViewExpNextBindingImpl;
import com.zenvetia.course.databinding.ViewExpOnliveBindingImpl;
import com.zenvetia.course.databinding.ViewExpRecordBindingImpl;
import com.zenvetia.course.databinding.ViewExpReviewBindingImpl;
import com.zenvetia.course.databinding.ViewExpTitleBindingImpl;
import com.zenvetia.course.databinding.ViewScreenshotsBindingImpl;
import com.zenvetia.course.databinding.ViewVideoSeekbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static, so all of its state lives in the three lookup tables; each table is
 * filled once during class initialization and only read afterward, and instances add no state of
 * their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id from LayoutIds and valued by the internal id that the switch
     * statements use. It is sized for the 82 puts in the static block below, one per layout, with
     * orientation variants sharing a single entry.
     */
    private static final SparseIntArray layoutIdsByKey = new SparseIntArray(82);
    static {
        // Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key.
        // getDataBinder reads 0 as "not a layout of this module" and returns null, so no layout
        // here may ever be given internal id 0.
        layoutIdsByKey.put(LayoutIds.acitivity_vip_course_detail, 1);
        layoutIdsByKey.put(LayoutIds.activity_after_class, 2);
        layoutIdsByKey.put(LayoutIds.activity_after_class_cell, 3);
        layoutIdsByKey.put(LayoutIds.activity_exam_process, 4);
        layoutIdsByKey.put(LayoutIds.activity_exam_work, 5);
        layoutIdsByKey.put(LayoutIds.activity_examplan_location, 6);
        layoutIdsByKey.put(LayoutIds.activity_extra_all_subject, 7);
        layoutIdsByKey.put(LayoutIds.activity_extra_work_list, 8);
        layoutIdsByKey.put(LayoutIds.activity_layout_admission_ticket, 9);
        layoutIdsByKey.put(LayoutIds.activity_real_exercise, 10);
        layoutIdsByKey.put(LayoutIds.activity_zenvetia_live_pro_play_layout, 11);
        layoutIdsByKey.put(LayoutIds.activity_transcript, 12);
        layoutIdsByKey.put(LayoutIds.adapter_video_frag, 13);
        layoutIdsByKey.put(LayoutIds.common_white_toolbar, 14);
        layoutIdsByKey.put(LayoutIds.dialog_exam_answer_card, 15);
        layoutIdsByKey.put(LayoutIds.dialog_subscribe_remind_success, 16);
        layoutIdsByKey.put(LayoutIds.dialog_teacher_evaluation, 17);
        layoutIdsByKey.put(LayoutIds.dialog_video_answer_sheet, 18);
        layoutIdsByKey.put(LayoutIds.dialog_video_chat_setting, 19);
        // Only one resource id is registered for dialog_video_evaluation, although LayoutTagMap
        // holds both a land and a port tag for it. The orientation is told apart later from the
        // view's tag in case 20, not from this id.
        layoutIdsByKey.put(LayoutIds.dialog_video_evaluation, 20);
        layoutIdsByKey.put(LayoutIds.dialog_video_info_layout, 21);
        layoutIdsByKey.put(LayoutIds.dialog_video_screen, 22);
        layoutIdsByKey.put(LayoutIds.exam_analysis_view_v3, 23);
        layoutIdsByKey.put(LayoutIds.exam_tool_bar_view, 24);
        layoutIdsByKey.put(LayoutIds.fragment_exam_fillblank, 25);
        layoutIdsByKey.put(LayoutIds.fragment_group_work, 26);
        layoutIdsByKey.put(LayoutIds.fragment_new_video_more_operation, 27);
        layoutIdsByKey.put(LayoutIds.fragment_practice_cloze, 28);
        layoutIdsByKey.put(LayoutIds.fragment_practice_fill_blank, 29);
        layoutIdsByKey.put(LayoutIds.fragment_practice_judgment_discussion, 30);
        layoutIdsByKey.put(LayoutIds.fragment_practice_multi_choice, 31);
        layoutIdsByKey.put(LayoutIds.fragment_practice_single_choice, 32);
        layoutIdsByKey.put(LayoutIds.fragment_video_control, 33);
        layoutIdsByKey.put(LayoutIds.group_work_item, 34);
        layoutIdsByKey.put(LayoutIds.header_exam_process, 35);
        layoutIdsByKey.put(LayoutIds.headerview_examplan_location, 36);
        layoutIdsByKey.put(LayoutIds.headview_vip_course_detail, 37);
        layoutIdsByKey.put(LayoutIds.include_video_control_bottom, 38);
        layoutIdsByKey.put(LayoutIds.include_video_control_up, 39);
        layoutIdsByKey.put(LayoutIds.include_video_progress, 40);
        layoutIdsByKey.put(LayoutIds.item_after_subject_cell, 41);
        layoutIdsByKey.put(LayoutIds.item_all_subject, 42);
        layoutIdsByKey.put(LayoutIds.item_city_examplan, 43);
        layoutIdsByKey.put(LayoutIds.item_exam_process, 44);
        layoutIdsByKey.put(LayoutIds.item_exam_process_empty, 45);
        layoutIdsByKey.put(LayoutIds.item_exp_review, 46);
        layoutIdsByKey.put(LayoutIds.item_mock_course, 47);
        layoutIdsByKey.put(LayoutIds.item_no_class_vip_course_detail, 48);
        layoutIdsByKey.put(LayoutIds.item_term_subject, 49);
        // Like dialog_video_evaluation, item_video_evaluation has one id here but two orientation
        // tags; case 50 picks the binding class by tag.
        layoutIdsByKey.put(LayoutIds.item_video_evaluation, 50);
        // Id 51 is the first that getDataBinder sends to bindSecondGroup, since (51 - 1) / 50 = 1.
        // Ids 1 to 50 all give 0 and go to bindFirstGroup.
        layoutIdsByKey.put(LayoutIds.item_vip_course_detail, 51);
        layoutIdsByKey.put(LayoutIds.item_word_examplan, 52);
        layoutIdsByKey.put(LayoutIds.layout_comprehensive_fragment, 53);
        layoutIdsByKey.put(LayoutIds.layout_exam_analysis, 54);
        layoutIdsByKey.put(LayoutIds.layout_home_experience, 55);
        layoutIdsByKey.put(LayoutIds.layout_judge_fragment, 56);
        // Id 57 is the only internal id that the View[] overload of getDataBinder recognizes. Its
        // binding class is built from an array of root views in both overloads.
        layoutIdsByKey.put(LayoutIds.layout_land_video_chat, 57);
        layoutIdsByKey.put(LayoutIds.layout_many_to_many_child_fragment, 58);
        layoutIdsByKey.put(LayoutIds.layout_many_to_many_fragment, 59);
        layoutIdsByKey.put(LayoutIds.layout_new_exam_analysis, 60);
        layoutIdsByKey.put(LayoutIds.layout_screen_shots, 61);
        layoutIdsByKey.put(LayoutIds.layout_video_fraglist, 62);
        layoutIdsByKey.put(LayoutIds.layout_writing_fragment, 63);
        layoutIdsByKey.put(LayoutIds.new_fragment_exam_fillblank, 64);
        layoutIdsByKey.put(LayoutIds.question_bank_head, 65);
        layoutIdsByKey.put(LayoutIds.question_type_view, 66);
        layoutIdsByKey.put(LayoutIds.tscript_fragment_item, 67);
        layoutIdsByKey.put(LayoutIds.tscript_fragment_list_item, 68);
        layoutIdsByKey.put(LayoutIds.tscript_layout_child_view, 69);
        layoutIdsByKey.put(LayoutIds.tscript_ticket_item, 70);
        layoutIdsByKey.put(LayoutIds.video_test, 71);
        layoutIdsByKey.put(LayoutIds.view_exam_process, 72);
        layoutIdsByKey.put(LayoutIds.view_exp_card, 73);
        layoutIdsByKey.put(LayoutIds.view_exp_course, 74);
        layoutIdsByKey.put(LayoutIds.view_exp_more, 75);
        layoutIdsByKey.put(LayoutIds.view_exp_next, 76);
        layoutIdsByKey.put(LayoutIds.view_exp_onlive, 77);
        layoutIdsByKey.put(LayoutIds.view_exp_record, 78);
        layoutIdsByKey.put(LayoutIds.view_exp_review, 79);
        layoutIdsByKey.put(LayoutIds.view_exp_title, 80);
        layoutIdsByKey.put(LayoutIds.view_screenshots, 81);
        // Id 82 is the highest internal id, and (82 - 1) / 50 = 1 still routes it to
        // bindSecondGroup. Ids 83 to 100 would also reach that method but match no case there, and
        // an id of 101 or more gives group 2, which getDataBinder has no case for; both paths end
        // in null.
        layoutIdsByKey.put(LayoutIds.view_video_seekbar, 82);
    }

    /**
     * Builds the binding for internal ids 1 to 50. The caller has already rejected a null tag.
     * Each case compares the tag with the one root tag its layout accepts, returns a new binding
     * on a match and throws IllegalArgumentException naming the layout otherwise, so a view from a
     * different layout never receives the wrong binding class.
     */
    private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // The checks are written as literal.equals(tag), so a tag that is not a String, such as an
        // Integer, fails the comparison and leads to the IllegalArgumentException rather than a
        // ClassCastException or NullPointerException.
        switch (internalId) {
            // Internal id 1 arrives here because (1 - 1) / 50 = 0. The expected tag is the same
            // key that LayoutTagMap maps back to acitivity_vip_course_detail, so getLayoutId and
            // this check agree on the spelling.
            case 1: {
                if ("layout/acitivity_vip_course_detail_0".equals(tag)) {
                    return new AcitivityVipCourseDetailBindingImpl(component, view);
                }
                // The message carries the received tag, so a mismatch between the view's real
                // layout and the requested layout id shows up in the exception text.
                throw new IllegalArgumentException("The tag for acitivity_vip_course_detail is invalid. Received: " + tag);
            }
            // Internal id 2, group 0. The tag must end in _0 and carry the plain layout/ prefix; a
            // tag with any other folder prefix or suffix falls through to the throw.
            case 2: {
                if ("layout/activity_after_class_0".equals(tag)) {
                    return new ActivityAfterClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_after_class is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_after_class_cell_0".equals(tag)) {
                    return new ActivityAfterClassCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_after_class_cell is invalid. Received: " + tag);
            }
            // Internal id 4. activity_exam_process and item_exam_process have separate ids (4 and
            // 44) and separate tags, so a view from one layout cannot be bound as the other.
            case 4: {
                if ("layout/activity_exam_process_0".equals(tag)) {
                    return new ActivityExamProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exam_process is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_exam_work_0".equals(tag)) {
                    return new ActivityExamWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exam_work is invalid. Received: " + tag);
            }
            // Internal id 6 pairs with the put for activity_examplan_location in the static block.
            // The tag literal here and the key in LayoutTagMap must stay identical, or getLayoutId
            // would return an id whose view this case then rejects.
            case 6: {
                if ("layout/activity_examplan_location_0".equals(tag)) {
                    return new ActivityExamplanLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_examplan_location is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_extra_all_subject_0".equals(tag)) {
                    return new ActivityExtraAllSubjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_extra_all_subject is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_extra_work_list_0".equals(tag)) {
                    return new ActivityExtraWorkListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_extra_work_list is invalid. Received: " + tag);
            }
            // Internal id 9. A null tag never reaches this comparison, because getDataBinder
            // throws RuntimeException first; an empty string tag reaches it and fails the match.
            case 9: {
                if ("layout/activity_layout_admission_ticket_0".equals(tag)) {
                    return new ActivityLayoutAdmissionTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_layout_admission_ticket is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_real_exercise_0".equals(tag)) {
                    return new ActivityRealExerciseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_real_exercise is invalid. Received: " + tag);
            }
            // Internal id 11, still group 0 since 10 / 50 = 0. The tag must match exactly, with
            // the _0 suffix, for the binding to be built.
            case 11: {
                if ("layout/activity_zenvetia_live_pro_play_layout_0".equals(tag)) {
                    return new ActivityZenvetiaLiveProPlayLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zenvetia_live_pro_play_layout is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_transcript_0".equals(tag)) {
                    return new ActivityTranscriptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transcript is invalid. Received: " + tag);
            }
            // Internal id 13. Only the tag decides; the view's class and children are not
            // inspected before the binding constructor receives the view.
            case 13: {
                if ("layout/adapter_video_frag_0".equals(tag)) {
                    return new AdapterVideoFragBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_video_frag is invalid. Received: " + tag);
            }
            // Internal id 14. Each successful call returns a new binding object, so two calls for
            // the same view give two distinct instances.
            case 14: {
                if ("layout/common_white_toolbar_0".equals(tag)) {
                    return new CommonWhiteToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_white_toolbar is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/dialog_exam_answer_card_0".equals(tag)) {
                    return new DialogExamAnswerCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exam_answer_card is invalid. Received: " + tag);
            }
            // Internal id 16. On a tag mismatch nothing is constructed, so no binding is left
            // half-built when the exception propagates.
            case 16: {
                if ("layout/dialog_subscribe_remind_success_0".equals(tag)) {
                    return new DialogSubscribeRemindSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subscribe_remind_success is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/dialog_teacher_evaluation_0".equals(tag)) {
                    return new DialogTeacherEvaluationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_teacher_evaluation is invalid. Received: " + tag);
            }
            // Internal id 18, (18 - 1) / 50 = 0. This case and case 19 both belong to the
            // dialog_video_ group, but each keeps its own id and its own tag.
            case 18: {
                if ("layout/dialog_video_answer_sheet_0".equals(tag)) {
                    return new DialogVideoAnswerSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_answer_sheet is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/dialog_video_chat_setting_0".equals(tag)) {
                    return new DialogVideoChatSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_chat_setting is invalid. Received: " + tag);
            }
            // Two orientation variants share internal id 20. A view tagged for the land folder
            // gets the Land binding class, and one tagged for the port folder gets the Port class.
            // The two strings differ, so at most one test can match and the order of the checks
            // does not change the result.
            case 20: {
                if("layout-land/dialog_video_evaluation_0".equals(tag)) {
                    return new DialogVideoEvaluationBindingLandImpl(component, view);
                }
                if("layout-port/dialog_video_evaluation_0".equals(tag)) {
                    return new DialogVideoEvaluationBindingPortImpl(component, view);
                }
                // Reached when the tag matches neither orientation, including the unqualified
                // layout/dialog_video_evaluation_0 form, which this case does not accept.
                throw new IllegalArgumentException("The tag for dialog_video_evaluation is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/dialog_video_info_layout_0".equals(tag)) {
                    return new DialogVideoInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_info_layout is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/dialog_video_screen_0".equals(tag)) {
                    return new DialogVideoScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_screen is invalid. Received: " + tag);
            }
            // Internal id 23. The v3 in the name is part of the layout name, and the tag literal
            // includes it before the _0 suffix.
            case 23: {
                if ("layout/exam_analysis_view_v3_0".equals(tag)) {
                    return new ExamAnalysisViewV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for exam_analysis_view_v3 is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/exam_tool_bar_view_0".equals(tag)) {
                    return new ExamToolBarViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for exam_tool_bar_view is invalid. Received: " + tag);
            }
            // Internal id 25. fragment_exam_fillblank and new_fragment_exam_fillblank (id 64) sit
            // in different groups, and each accepts only its own tag.
            case 25: {
                if ("layout/fragment_exam_fillblank_0".equals(tag)) {
                    return new FragmentExamFillblankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exam_fillblank is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/fragment_group_work_0".equals(tag)) {
                    return new FragmentGroupWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_work is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_new_video_more_operation_0".equals(tag)) {
                    return new FragmentNewVideoMoreOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_video_more_operation is invalid. Received: " + tag);
            }
            // Internal id 28 begins the fragment_practice_ block that runs through id 32. Each of
            // these cases accepts only its own tag.
            case 28: {
                if ("layout/fragment_practice_cloze_0".equals(tag)) {
                    return new FragmentPracticeClozeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_practice_cloze is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_practice_fill_blank_0".equals(tag)) {
                    return new FragmentPracticeFillBlankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_practice_fill_blank is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fragment_practice_judgment_discussion_0".equals(tag)) {
                    return new FragmentPracticeJudgmentDiscussionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_practice_judgment_discussion is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_practice_multi_choice_0".equals(tag)) {
                    return new FragmentPracticeMultiChoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_practice_multi_choice is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/fragment_practice_single_choice_0".equals(tag)) {
                    return new FragmentPracticeSingleChoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_practice_single_choice is invalid. Received: " + tag);
            }
            // Internal id 33: (33 - 1) / 50 = 0, so getDataBinder sends it here rather than to
            // bindSecondGroup.
            case 33: {
                if ("layout/fragment_video_control_0".equals(tag)) {
                    return new FragmentVideoControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_control is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/group_work_item_0".equals(tag)) {
                    return new GroupWorkItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for group_work_item is invalid. Received: " + tag);
            }
            // Internal id 35. header_exam_process, item_exam_process, item_exam_process_empty and
            // view_exam_process are four separate ids with four separate tags.
            case 35: {
                if ("layout/header_exam_process_0".equals(tag)) {
                    return new HeaderExamProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_exam_process is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/headerview_examplan_location_0".equals(tag)) {
                    return new HeaderviewExamplanLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for headerview_examplan_location is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/headview_vip_course_detail_0".equals(tag)) {
                    return new HeadviewVipCourseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for headview_vip_course_detail is invalid. Received: " + tag);
            }
            // Internal ids 38 to 40 are the include_video_ layouts. They are checked the same way
            // as any other layout, by their own _0 tag.
            case 38: {
                if ("layout/include_video_control_bottom_0".equals(tag)) {
                    return new IncludeVideoControlBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_video_control_bottom is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/include_video_control_up_0".equals(tag)) {
                    return new IncludeVideoControlUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_video_control_up is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/include_video_progress_0".equals(tag)) {
                    return new IncludeVideoProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_video_progress is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/item_after_subject_cell_0".equals(tag)) {
                    return new ItemAfterSubjectCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_subject_cell is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/item_all_subject_0".equals(tag)) {
                    return new ItemAllSubjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_subject is invalid. Received: " + tag);
            }
            // Internal id 43. item_city_examplan and item_word_examplan (id 52) fall on opposite
            // sides of the 50 boundary, so they are handled by different methods.
            case 43: {
                if ("layout/item_city_examplan_0".equals(tag)) {
                    return new ItemCityExamplanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_city_examplan is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/item_exam_process_0".equals(tag)) {
                    return new ItemExamProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exam_process is invalid. Received: " + tag);
            }
            // Internal id 45 has its own entry, separate from item_exam_process at 44, even though
            // the names share a prefix.
            case 45: {
                if ("layout/item_exam_process_empty_0".equals(tag)) {
                    return new ItemExamProcessEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exam_process_empty is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/item_exp_review_0".equals(tag)) {
                    return new ItemExpReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exp_review is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/item_mock_course_0".equals(tag)) {
                    return new ItemMockCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mock_course is invalid. Received: " + tag);
            }
            // Internal id 48. A tag of layout/item_vip_course_detail_0 does not match here; that
            // tag belongs to id 51 in bindSecondGroup.
            case 48: {
                if ("layout/item_no_class_vip_course_detail_0".equals(tag)) {
                    return new ItemNoClassVipCourseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_no_class_vip_course_detail is invalid. Received: " + tag);
            }
            // Internal id 49 is the second to last of this group. The boundary at 50 comes from
            // (id - 1) / 50, not from any grouping of the layouts by kind.
            case 49: {
                if ("layout/item_term_subject_0".equals(tag)) {
                    return new ItemTermSubjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_term_subject is invalid. Received: " + tag);
            }
            // Uses the same two-variant scheme as case 20, but with the port check first. The
            // strings are distinct, so the order again has no effect, and either tag yields a
            // binding for internal id 50.
            case 50: {
                if("layout-port/item_video_evaluation_0".equals(tag)) {
                    return new ItemVideoEvaluationBindingPortImpl(component, view);
                }
                if("layout-land/item_video_evaluation_0".equals(tag)) {
                    return new ItemVideoEvaluationBindingLandImpl(component, view);
                }
                // Reached when the tag names neither the port nor the land folder.
                throw new IllegalArgumentException("The tag for item_video_evaluation is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 1 to 50. getDataBinder never passes one, because (id - 1)
        // / 50 is 0 exactly for ids 1 to 50; the null return still gives every path through the
        // method a result.
        return null;
    }

    /**
     * Counterpart of bindFirstGroup for internal ids 51 to 82, with the same rules: a matching tag
     * returns a new binding, a mismatched tag throws IllegalArgumentException, and an id with no
     * case returns null.
     */
    private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch (internalId) {
            // Internal id 51, the first of this group: (51 - 1) / 50 = 1.
            case 51: {
                if ("layout/item_vip_course_detail_0".equals(tag)) {
                    return new ItemVipCourseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_course_detail is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/item_word_examplan_0".equals(tag)) {
                    return new ItemWordExamplanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_word_examplan is invalid. Received: " + tag);
            }
            // Internal id 53. The layout_ prefix here is part of the layout name, so the full tag
            // reads layout/layout_comprehensive_fragment_0.
            case 53: {
                if ("layout/layout_comprehensive_fragment_0".equals(tag)) {
                    return new LayoutComprehensiveFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_comprehensive_fragment is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/layout_exam_analysis_0".equals(tag)) {
                    return new LayoutExamAnalysisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exam_analysis is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/layout_home_experience_0".equals(tag)) {
                    return new LayoutHomeExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_experience is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/layout_judge_fragment_0".equals(tag)) {
                    return new LayoutJudgeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_judge_fragment is invalid. Received: " + tag);
            }
            // In the single-view path, layout_land_video_chat's binding is built from a
            // one-element array holding the view. That is the same constructor form the View[]
            // overload uses with every root it receives.
            case 57: {
                if ("layout/layout_land_video_chat_0".equals(tag)) {
                    return new LayoutLandVideoChatBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_land_video_chat is invalid. Received: " + tag);
            }
            // Internal ids 58 and 59 both start with layout_many_to_many_. The child layout's tag
            // is the longer string, so neither tag can equal the other's literal.
            case 58: {
                if ("layout/layout_many_to_many_child_fragment_0".equals(tag)) {
                    return new LayoutManyToManyChildFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_many_to_many_child_fragment is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/layout_many_to_many_fragment_0".equals(tag)) {
                    return new LayoutManyToManyFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_many_to_many_fragment is invalid. Received: " + tag);
            }
            // Internal id 60. layout_new_exam_analysis and layout_exam_analysis (id 54) are
            // separate ids, so a view from one is rejected by the other's case.
            case 60: {
                if ("layout/layout_new_exam_analysis_0".equals(tag)) {
                    return new LayoutNewExamAnalysisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_exam_analysis is invalid. Received: " + tag);
            }
            // Internal id 61 and view_screenshots at id 81 are different layouts with different
            // tags, despite the similar names.
            case 61: {
                if ("layout/layout_screen_shots_0".equals(tag)) {
                    return new LayoutScreenShotsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_screen_shots is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/layout_video_fraglist_0".equals(tag)) {
                    return new LayoutVideoFraglistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_fraglist is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/layout_writing_fragment_0".equals(tag)) {
                    return new LayoutWritingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_writing_fragment is invalid. Received: " + tag);
            }
            // Internal id 64, (64 - 1) / 50 = 1, so it is handled here rather than next to
            // fragment_exam_fillblank at id 25.
            case 64: {
                if ("layout/new_fragment_exam_fillblank_0".equals(tag)) {
                    return new NewFragmentExamFillblankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_fragment_exam_fillblank is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/question_bank_head_0".equals(tag)) {
                    return new QuestionBankHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for question_bank_head is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/question_type_view_0".equals(tag)) {
                    return new QuestionTypeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for question_type_view is invalid. Received: " + tag);
            }
            // Internal ids 67 to 70 are the tscript_ layouts, and each is checked only against its
            // own root tag.
            case 67: {
                if ("layout/tscript_fragment_item_0".equals(tag)) {
                    return new TscriptFragmentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tscript_fragment_item is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/tscript_fragment_list_item_0".equals(tag)) {
                    return new TscriptFragmentListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tscript_fragment_list_item is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/tscript_layout_child_view_0".equals(tag)) {
                    return new TscriptLayoutChildViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tscript_layout_child_view is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/tscript_ticket_item_0".equals(tag)) {
                    return new TscriptTicketItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tscript_ticket_item is invalid. Received: " + tag);
            }
            // Internal id 71. Its tag follows the same layout/<name>_0 pattern and must match
            // exactly.
            case 71: {
                if ("layout/video_test_0".equals(tag)) {
                    return new VideoTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_test is invalid. Received: " + tag);
            }
            // Internal id 72 opens the view_ block, which runs to id 82, the end of the table.
            case 72: {
                if ("layout/view_exam_process_0".equals(tag)) {
                    return new ViewExamProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exam_process is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/view_exp_card_0".equals(tag)) {
                    return new ViewExpCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exp_card is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/view_exp_course_0".equals(tag)) {
                    return new ViewExpCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exp_course is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/view_exp_more_0".equals(tag)) {
                    return new ViewExpMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exp_more is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/view_exp_next_0".equals(tag)) {
                    return new ViewExpNextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exp_next is invalid. Received: " + tag);
            }
            // Internal id 77. Each view_exp_ layout from 73 to 80 accepts only its own tag, so
            // swapping views between them throws.
            case 77: {
                if ("layout/view_exp_onlive_0".equals(tag)) {
                    return new ViewExpOnliveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exp_onlive is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/view_exp_record_0".equals(tag)) {
                    return new ViewExpRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exp_record is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/view_exp_review_0".equals(tag)) {
                    return new ViewExpReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exp_review is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/view_exp_title_0".equals(tag)) {
                    return new ViewExpTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_exp_title is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/view_screenshots_0".equals(tag)) {
                    return new ViewScreenshotsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_screenshots is invalid. Received: " + tag);
            }
            // Internal id 82, the highest registered: (82 - 1) / 50 = 1 still lands here.
            case 82: {
                if ("layout/view_video_seekbar_0".equals(tag)) {
                    return new ViewVideoSeekbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_video_seekbar is invalid. Received: " + tag);
            }
        }
        // Reached for ids 83 to 100, which the grouping would send here but which have no case;
        // getDataBinder passes the null on to its caller.
        return null;
    }

    /**
     * Resolves a binding for a single root view. The resource id is mapped to an internal id; an
     * unknown resource id gives 0, and the method returns null without touching the view so
     * another mapper can handle it. For a known id, a missing tag throws RuntimeException here and
     * a wrong tag throws IllegalArgumentException in the group method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Example: passing LayoutIds.layout_land_video_chat yields 57, while any resource id not
        // put in the static block yields 0.
        int localizedLayoutId = layoutIdsByKey.get(layoutId);
        // Only positive values are internal ids, and 0 stands for an unregistered layout; the
        // table holds no negative values.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views of layouts this mapper does not
            // own are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // Without a tag the view cannot be checked against its layout's expected root tag,
                // so the method throws at once instead of guessing a variant.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are split into groups of 50, one method per group.
            switch((localizedLayoutId-1)/50) {
                // Worked example: internal id 33 gives (33 - 1) / 50 = 0, which is this case;
                // internal id 57 gives 56 / 50 = 1, which is the next case.
                case 0: {
                    return bindFirstGroup(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindSecondGroup(component, view, localizedLayoutId, tag);
                }
            }
        }
        // A null result here covers both an unregistered resource id and a group method that found
        // no case.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to a layout resource id through LayoutTagMap, whose
     * table is built on the first call. Both orientation tags of a two-variant layout return the
     * same id, and a tag this module does not know returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without consulting the map, so null gets the same result as any
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: layout-land/item_video_evaluation_0 and layout-port/item_video_evaluation_0
        // both return LayoutIds.item_video_evaluation.
        final Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        // The null test must come before unboxing. Returning tmpVal alone for a missing key would
        // unbox null and throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Resolves a binding for a layout inflated into several root views. Only internal id 57 has a
     * case here; any other registered id still passes the tag check and then returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so the index 0 read below is
        // always in bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdsByKey.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the tags of the other views in the array are
            // not read here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The internal id is switched on directly, without the group arithmetic of the
            // single-view overload, because there is only one case.
            switch(localizedLayoutId) {
                case 57: {
                    if ("layout/layout_land_video_chat_0".equals(tag)) {
                        // The whole array goes to the binding, whereas the single-view path wraps
                        // its one view in a new array.
                        return new LayoutLandVideoChatBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_land_video_chat is invalid. Received: " + tag);
                }
            }
        }
        // Covers both an unknown resource id and a registered id other than 57.
        return null;
    }

    /**
     * Translates a binding-variable id into its name through BindingVariableNames, whose table is
     * built on the first call. Ids 0 to 168 are registered; any other id, including a negative
     * one, returns null because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BindingVariableNames.variableNames.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list with three new mapper instances on every call, in this fixed order: the
     * androidx base-adapters mapper, then the mappers of two other packages. The capacity of 3
     * matches the three adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.zenvetia.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * The JVM initializes a nested class on its first use, so these 169 names are built on the
     * first convertBrIdToString call rather than when the outer class loads.
     */
    private static class BindingVariableNames {
        /**
         * The capacity of 169 equals the number of puts, ids 0 through 168, so each id below is
         * unique and none is skipped.
         */
        static final SparseArray<String> variableNames = new SparseArray<String>(169);
        static {
            // Id 0, _all, is the entry data binding reserves for a change to every property at
            // once. The other names follow in ascending string order, uppercase letters sorting
            // before lowercase.
            variableNames.put(0, "_all");
            variableNames.put(1, "activity");
            variableNames.put(2, "albumChildId");
            variableNames.put(3, "albumChildName");
            variableNames.put(4, "albumParentId");
            variableNames.put(5, "albumParentName");
            variableNames.put(6, "answerContent");
            variableNames.put(7, "appBodyPicUrl");
            variableNames.put(8, "appletsId");
            variableNames.put(9, "avatar");
            variableNames.put(10, "begin");
            variableNames.put(11, "bodyPicUrl");
            variableNames.put(12, "cardBackgroundMap");
            variableNames.put(13, "cardContent");
            variableNames.put(14, "cardContentType");
            variableNames.put(15, "cardKey");
            variableNames.put(16, "cardName");
            variableNames.put(17, "cardSort");
            variableNames.put(18, "categoryId");
            variableNames.put(19, "certNo");
            variableNames.put(20, "clickListener");
            variableNames.put(21, "commentsAnswerList");
            variableNames.put(22, "concerned");
            variableNames.put(23, "content");
            variableNames.put(24, "course");
            variableNames.put(25, "coursePicUrl");
            variableNames.put(26, "createTime");
            variableNames.put(27, "currMoney");
            variableNames.put(28, "currRecord");
            variableNames.put(29, "currentScoreList");
            variableNames.put(30, "currentSubjectList");
            variableNames.put(31, "deleteFlag");
            variableNames.put(32, "deviceType");
            variableNames.put(33, "discussCount");
            variableNames.put(34, "drawAmount");
            variableNames.put(35, "emptyList");
            variableNames.put(36, "endTime");
            variableNames.put(37, "entity");
            variableNames.put(38, "examDate");
            variableNames.put(39, "examName");
            variableNames.put(40, "externalLinks");
            variableNames.put(41, "extraItem");
            variableNames.put(42, "extraWork");
            variableNames.put(43, "feed");
            variableNames.put(44, "firstPosition");
            variableNames.put(45, "frag");
            variableNames.put(46, "freeTeacher");
            variableNames.put(47, "groupId");
            variableNames.put(48, "handler");
            variableNames.put(49, "hasDone");
            variableNames.put(50, "hasStart");
            variableNames.put(51, "hasUnfold");
            variableNames.put(52, "headView");
            variableNames.put(53, "hide");
            variableNames.put(54, "historyScoreList");
            variableNames.put(55, "id");
            variableNames.put(56, "imageUrl");
            variableNames.put(57, "integralNum");
            variableNames.put(58, "introduction");
            variableNames.put(59, "isCollection");
            variableNames.put(60, "isPraise");
            variableNames.put(61, "isRemind");
            variableNames.put(62, "item");
            variableNames.put(63, "itemDesc");
            variableNames.put(64, "itemNo");
            variableNames.put(65, "itemPic");
            variableNames.put(66, "itemType");
            variableNames.put(67, "joinGroupUrl");
            variableNames.put(68, "likeCount");
            variableNames.put(69, "likeIt");
            variableNames.put(70, "liveId");
            variableNames.put(71, "maxRecord");
            variableNames.put(72, "mediaLinks");
            variableNames.put(73, "mobileText");
            variableNames.put(74, "modelStuInfo");
            variableNames.put(75, "modifyTime");
            variableNames.put(76, "moduleType");
            variableNames.put(77, "name");
            variableNames.put(78, "onlyPoster");
            variableNames.put(79, "ordDetailId");
            variableNames.put(80, "packageId");
            variableNames.put(81, "packageList");
            variableNames.put(82, "packageName");
            variableNames.put(83, "packageTicketList");
            variableNames.put(84, "paperCode");
            variableNames.put(85, "paperName");
            variableNames.put(86, "picUrl");
            variableNames.put(87, "postFacility");
            variableNames.put(88, "postGlobal");
            variableNames.put(89, "postGlobalTop");
            variableNames.put(90, "postLinkList");
            variableNames.put(91, "postMasterId");
            variableNames.put(92, "postSlaveCount");
            variableNames.put(93, "postSlaveList");
            variableNames.put(94, "postStar");
            variableNames.put(95, "postStyleType");
            variableNames.put(96, "postSubject");
            variableNames.put(97, "postTime");
            variableNames.put(98, "postTop");
            variableNames.put(99, "postedRead");
            variableNames.put(100, "praiseCount");
            // Ids are plain positions in the sorted list, so the number a name receives depends
            // only on where it sorts among the others.
            variableNames.put(101, "preCoursePicUrl");
            variableNames.put(102, "price");
            variableNames.put(103, "processTitle");
            variableNames.put(104, "prodId");
            variableNames.put(105, "prodImage");
            variableNames.put(106, "provinceId");
            variableNames.put(107, "provinceName");
            variableNames.put(108, "pwdFlag");
            variableNames.put(109, "questionContent");
            variableNames.put(110, "questionTime");
            variableNames.put(111, "recordId");
            variableNames.put(112, "relation");
            variableNames.put(113, "replyCount");
            variableNames.put(114, "replyTime");
            variableNames.put(115, "report");
            variableNames.put(116, "repostSourceId");
            variableNames.put(117, "richText");
            variableNames.put(118, "roomId");
            variableNames.put(119, "roundId");
            variableNames.put(120, "score");
            variableNames.put(121, "scoreList");
            variableNames.put(122, "selected");
            variableNames.put(123, "sendFromPC");
            variableNames.put(124, "seriesCourseId");
            variableNames.put(125, "shareCount");
            variableNames.put(126, "shared");
            variableNames.put(127, "showTerm");
            variableNames.put(128, "size");
            variableNames.put(129, "sortRuleReverse");
            variableNames.put(130, "stage");
            variableNames.put(131, "startTime");
            variableNames.put(132, "status");
            variableNames.put(133, "subjectId");
            variableNames.put(134, "subjectItem");
            variableNames.put(135, "subjectName");
            variableNames.put(136, "tag");
            variableNames.put(137, "targetType");
            variableNames.put(138, "targetUrl");
            variableNames.put(139, "teachUnitId");
            variableNames.put(140, "teacher");
            variableNames.put(141, "teacherId");
            variableNames.put(142, "teacherImageUrl");
            variableNames.put(143, "teacherName");
            variableNames.put(144, "term");
            variableNames.put(145, "termList");
            variableNames.put(146, "termNum");
            variableNames.put(147, "ticketFlag");
            variableNames.put(148, "ticketId");
            variableNames.put(149, "ticketIdFlag");
            variableNames.put(150, "ticketIdLength");
            variableNames.put(151, "ticketList");
            variableNames.put(152, "ticketNumber");
            variableNames.put(153, "time");
            variableNames.put(154, "title");
            variableNames.put(155, "topicBrief");
            variableNames.put(156, "topicId");
            variableNames.put(157, "topicText");
            variableNames.put(158, "topicTitle");
            variableNames.put(159, "totalAmount");
            variableNames.put(160, "type");
            variableNames.put(161, "userId");
            variableNames.put(162, "userName");
            variableNames.put(163, "userNickname");
            // vModel and vmodel are separate keys because the names are case-sensitive; uppercase
            // M sorts before lowercase i, which puts vModel at 164 before view.
            variableNames.put(164, "vModel");
            variableNames.put(165, "view");
            variableNames.put(166, "viewModel");
            variableNames.put(167, "vip");
            // Id 168 is the last entry, making 169 names in all.
            variableNames.put(168, "vmodel");
        }
    }

    /**
     * Table behind getLayoutId, built on its first call. It holds 84 entries for 82 layouts,
     * because dialog_video_evaluation and item_video_evaluation each add a land and a port tag
     * that map to the same resource id.
     */
    private static class LayoutTagMap {
        /**
         * The capacity of 84 matches the 84 puts that follow.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(84);
        static {
            // Each key is the exact root tag that the single-view getDataBinder compares against.
            // A key that differed from the literal in the matching case would make getLayoutId and
            // getDataBinder disagree about the layout.
            layoutTags.put("layout/acitivity_vip_course_detail_0", LayoutIds.acitivity_vip_course_detail);
            layoutTags.put("layout/activity_after_class_0", LayoutIds.activity_after_class);
            layoutTags.put("layout/activity_after_class_cell_0", LayoutIds.activity_after_class_cell);
            layoutTags.put("layout/activity_exam_process_0", LayoutIds.activity_exam_process);
            layoutTags.put("layout/activity_exam_work_0", LayoutIds.activity_exam_work);
            layoutTags.put("layout/activity_examplan_location_0", LayoutIds.activity_examplan_location);
            layoutTags.put("layout/activity_extra_all_subject_0", LayoutIds.activity_extra_all_subject);
            layoutTags.put("layout/activity_extra_work_list_0", LayoutIds.activity_extra_work_list);
            layoutTags.put("layout/activity_layout_admission_ticket_0", LayoutIds.activity_layout_admission_ticket);
            layoutTags.put("layout/activity_real_exercise_0", LayoutIds.activity_real_exercise);
            layoutTags.put("layout/activity_zenvetia_live_pro_play_layout_0", LayoutIds.activity_zenvetia_live_pro_play_layout);
            layoutTags.put("layout/activity_transcript_0", LayoutIds.activity_transcript);
            layoutTags.put("layout/adapter_video_frag_0", LayoutIds.adapter_video_frag);
            layoutTags.put("layout/common_white_toolbar_0", LayoutIds.common_white_toolbar);
            layoutTags.put("layout/dialog_exam_answer_card_0", LayoutIds.dialog_exam_answer_card);
            layoutTags.put("layout/dialog_subscribe_remind_success_0", LayoutIds.dialog_subscribe_remind_success);
            layoutTags.put("layout/dialog_teacher_evaluation_0", LayoutIds.dialog_teacher_evaluation);
            layoutTags.put("layout/dialog_video_answer_sheet_0", LayoutIds.dialog_video_answer_sheet);
            layoutTags.put("layout/dialog_video_chat_setting_0", LayoutIds.dialog_video_chat_setting);
            // Both orientation tags of dialog_video_evaluation map to one id, so getLayoutId
            // cannot report which variant a tag came from; case 20 tells them apart by the tag
            // itself.
            layoutTags.put("layout-land/dialog_video_evaluation_0", LayoutIds.dialog_video_evaluation);
            layoutTags.put("layout-port/dialog_video_evaluation_0", LayoutIds.dialog_video_evaluation);
            layoutTags.put("layout/dialog_video_info_layout_0", LayoutIds.dialog_video_info_layout);
            layoutTags.put("layout/dialog_video_screen_0", LayoutIds.dialog_video_screen);
            layoutTags.put("layout/exam_analysis_view_v3_0", LayoutIds.exam_analysis_view_v3);
            layoutTags.put("layout/exam_tool_bar_view_0", LayoutIds.exam_tool_bar_view);
            layoutTags.put("layout/fragment_exam_fillblank_0", LayoutIds.fragment_exam_fillblank);
            layoutTags.put("layout/fragment_group_work_0", LayoutIds.fragment_group_work);
            layoutTags.put("layout/fragment_new_video_more_operation_0", LayoutIds.fragment_new_video_more_operation);
            layoutTags.put("layout/fragment_practice_cloze_0", LayoutIds.fragment_practice_cloze);
            layoutTags.put("layout/fragment_practice_fill_blank_0", LayoutIds.fragment_practice_fill_blank);
            layoutTags.put("layout/fragment_practice_judgment_discussion_0", LayoutIds.fragment_practice_judgment_discussion);
            layoutTags.put("layout/fragment_practice_multi_choice_0", LayoutIds.fragment_practice_multi_choice);
            layoutTags.put("layout/fragment_practice_single_choice_0", LayoutIds.fragment_practice_single_choice);
            layoutTags.put("layout/fragment_video_control_0", LayoutIds.fragment_video_control);
            layoutTags.put("layout/group_work_item_0", LayoutIds.group_work_item);
            layoutTags.put("layout/header_exam_process_0", LayoutIds.header_exam_process);
            layoutTags.put("layout/headerview_examplan_location_0", LayoutIds.headerview_examplan_location);
            layoutTags.put("layout/headview_vip_course_detail_0", LayoutIds.headview_vip_course_detail);
            layoutTags.put("layout/include_video_control_bottom_0", LayoutIds.include_video_control_bottom);
            layoutTags.put("layout/include_video_control_up_0", LayoutIds.include_video_control_up);
            layoutTags.put("layout/include_video_progress_0", LayoutIds.include_video_progress);
            layoutTags.put("layout/item_after_subject_cell_0", LayoutIds.item_after_subject_cell);
            layoutTags.put("layout/item_all_subject_0", LayoutIds.item_all_subject);
            layoutTags.put("layout/item_city_examplan_0", LayoutIds.item_city_examplan);
            layoutTags.put("layout/item_exam_process_0", LayoutIds.item_exam_process);
            layoutTags.put("layout/item_exam_process_empty_0", LayoutIds.item_exam_process_empty);
            layoutTags.put("layout/item_exp_review_0", LayoutIds.item_exp_review);
            layoutTags.put("layout/item_mock_course_0", LayoutIds.item_mock_course);
            layoutTags.put("layout/item_no_class_vip_course_detail_0", LayoutIds.item_no_class_vip_course_detail);
            layoutTags.put("layout/item_term_subject_0", LayoutIds.item_term_subject);
            // As with dialog_video_evaluation, both item_video_evaluation tags give one resource
            // id, and case 50 later picks the Port or Land binding class from the tag.
            layoutTags.put("layout-port/item_video_evaluation_0", LayoutIds.item_video_evaluation);
            layoutTags.put("layout-land/item_video_evaluation_0", LayoutIds.item_video_evaluation);
            layoutTags.put("layout/item_vip_course_detail_0", LayoutIds.item_vip_course_detail);
            layoutTags.put("layout/item_word_examplan_0", LayoutIds.item_word_examplan);
            layoutTags.put("layout/layout_comprehensive_fragment_0", LayoutIds.layout_comprehensive_fragment);
            layoutTags.put("layout/layout_exam_analysis_0", LayoutIds.layout_exam_analysis);
            layoutTags.put("layout/layout_home_experience_0", LayoutIds.layout_home_experience);
            layoutTags.put("layout/layout_judge_fragment_0", LayoutIds.layout_judge_fragment);
            // This is the tag both getDataBinder overloads accept for internal id 57, the layout
            // whose binding is built from an array of views.
            layoutTags.put("layout/layout_land_video_chat_0", LayoutIds.layout_land_video_chat);
            layoutTags.put("layout/layout_many_to_many_child_fragment_0", LayoutIds.layout_many_to_many_child_fragment);
            layoutTags.put("layout/layout_many_to_many_fragment_0", LayoutIds.layout_many_to_many_fragment);
            layoutTags.put("layout/layout_new_exam_analysis_0", LayoutIds.layout_new_exam_analysis);
            layoutTags.put("layout/layout_screen_shots_0", LayoutIds.layout_screen_shots);
            layoutTags.put("layout/layout_video_fraglist_0", LayoutIds.layout_video_fraglist);
            layoutTags.put("layout/layout_writing_fragment_0", LayoutIds.layout_writing_fragment);
            layoutTags.put("layout/new_fragment_exam_fillblank_0", LayoutIds.new_fragment_exam_fillblank);
            layoutTags.put("layout/question_bank_head_0", LayoutIds.question_bank_head);
            layoutTags.put("layout/question_type_view_0", LayoutIds.question_type_view);
            layoutTags.put("layout/tscript_fragment_item_0", LayoutIds.tscript_fragment_item);
            layoutTags.put("layout/tscript_fragment_list_item_0", LayoutIds.tscript_fragment_list_item);
            layoutTags.put("layout/tscript_layout_child_view_0", LayoutIds.tscript_layout_child_view);
            layoutTags.put("layout/tscript_ticket_item_0", LayoutIds.tscript_ticket_item);
            layoutTags.put("layout/video_test_0", LayoutIds.video_test);
            layoutTags.put("layout/view_exam_process_0", LayoutIds.view_exam_process);
            layoutTags.put("layout/view_exp_card_0", LayoutIds.view_exp_card);
            layoutTags.put("layout/view_exp_course_0", LayoutIds.view_exp_course);
            layoutTags.put("layout/view_exp_more_0", LayoutIds.view_exp_more);
            layoutTags.put("layout/view_exp_next_0", LayoutIds.view_exp_next);
            layoutTags.put("layout/view_exp_onlive_0", LayoutIds.view_exp_onlive);
            layoutTags.put("layout/view_exp_record_0", LayoutIds.view_exp_record);
            layoutTags.put("layout/view_exp_review_0", LayoutIds.view_exp_review);
            layoutTags.put("layout/view_exp_title_0", LayoutIds.view_exp_title);
            layoutTags.put("layout/view_screenshots_0", LayoutIds.view_screenshots);
            // The last entry. The reverse map and layoutIdsByKey cover the same 82 layouts, with
            // the two orientation pairs adding the extra keys here.
            layoutTags.put("layout/view_video_seekbar_0", LayoutIds.view_video_seekbar);
        }
    }
}
