/*
 * Base for exam page fragments that tracks whether a page is active, meaning it has a created view
 * and a true visibility hint. It times how long the page stays visible and, when the page is
 * hidden, hands the page's question and answers to whichever hosting screen it finds.
 * onViewCreated and setUserVisibleHint both feed refreshChildFragments, so data refresh runs once
 * both conditions hold. Nested exam fragments that became visible while their parent was inactive
 * are refreshed when the parent becomes active. The navigation methods check the parent fragment's
 * activity before this fragment's own activity, and the record id survives recreation through the
 * saved-state bundle.
 */
package com.zenvetia.course.exam;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesMarker;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import java.util.List;

/**
 * Base class of exam fragments.
 */

public abstract class ExamBaseFragment extends BaseButterKnifeFragment {

    /**
     * Tag used for the log line written by setRecordId.
     */
    private static final String TAG = ExamBaseFragment.class.getSimpleName();
    /**
     * True between a true visibility hint and the next false one; isActivePage combines it with
     * viewCreated.
     */
    protected boolean userVisible;
    /**
     * Set once in onViewCreated and never cleared in this class.
     */
    private boolean viewCreated;
    // Set when this fragment became visible while its parent was not yet active.
    private boolean parentInactive;
    /**
     * When true, hiding the page and calling flushAnswers both skip timing and submission.
     */
    private boolean suppressSubmit = false;
    private QuizzesMarker quizzes;
    /**
     * Identifies the answer record; getAnswerStore uses it, and it is written to the saved-state
     * bundle.
     */
    private int recordId;
    /**
     * Wall-clock time in milliseconds at which the current visible period began.
     */
    private long startTime = 0;
    /**
     * Length of the last measured visible period; submitAnswers converts it to whole seconds.
     */
    private long elapsedMillis = 0;

    private boolean isParentInactive() {
        return parentInactive;
    }

    /**
     * Runs only while this page is active. It refreshes itself first, then refreshes each child
     * exam fragment that is active and was flagged parentInactive, clearing the flag so a later
     * parent refresh does not repeat it. Example: a child becomes visible while its parent is
     * hidden, so it records parentInactive as true; when the parent later turns visible, this loop
     * calls the child's onRefreshData.
     */
    private void refreshChildFragments() {
        if (!viewCreated || !userVisible) {
            return;
        }

        onRefreshData();

        // Only direct children from the child fragment manager are checked; this loop does not
        // reach grandchildren.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (CollectionUtils.isEmpty(fragments)) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (!(fragment instanceof ExamBaseFragment)) {
                continue;
            }

            ExamBaseFragment base = (ExamBaseFragment) fragment;
            if (!base.isActivePage() || !base.isParentInactive()) {
                continue;
            }

            base.setParentInactive(false);
            base.onRefreshData();
        }
    }

    private void setParentInactive(boolean parentInactive) {
        this.parentInactive = parentInactive;
    }

    /**
     * Hook for subclasses that does nothing in the base. It is called when the page becomes active
     * and, for flagged children, when their parent becomes active.
     */
    protected void onRefreshData() {

    }

    /**
     * The view must exist and the last hint must have been true; either condition alone is not
     * enough.
     */
    public boolean isActivePage() {
        return viewCreated && userVisible;
    }

    private void markStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Measures from the last markStartTime; before any mark, startTime is still 0.
     */
    private void recordElapsedTime() {
        elapsedMillis = System.currentTimeMillis() - startTime;
    }

    public void setSuppressSubmit(boolean suppressSubmit) {
        this.suppressSubmit = suppressSubmit;
    }

    /**
     * Sets quizzes for present.
     **/
    public void setQuizzes(QuizzesMarker quizzes) {
        this.quizzes = quizzes;
    }

    /**
     * Routes the action by host type, in this order: the parent fragment's activity is the quizzes
     * dialog, the parent's activity is the homework activity, this fragment's own activity is the
     * homework activity, then it is the quizzes dialog. Only the first match acts, and with no
     * match nothing happens. Each host gets a different call; for example, a nested dialog page
     * pauses the current fragment, while a top-level homework page goes next or finishes.
     */
    public void navigatePrevious() {
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.pauseCurrentFragment();
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.refreshFragment();
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.goNextOrFinish();
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.goNextOrFinish();
            }
        }
    }

    /**
     * Uses the same host order as navigatePrevious; dialogs call goNext, homework screens call
     * goNextOrSubmit.
     */
    public void navigateNext() {
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.goNext();
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.goNextOrSubmit();
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.goNextOrSubmit();
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.goNext();
            }
        }
    }

    /**
     * Uses the same host order, but each host maps to a different call, ranging from resuming the
     * current fragment in a nested dialog page to going back or finishing on a top-level homework
     * page.
     */
    public void finishExam() {
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.resumeCurrentFragment();
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.pauseFragment();
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.goPreviousOrFinish();
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.goPreviousSimple();
            }
        }
    }

    /**
     * Uses the same host order; all four branches step back to the previous question or page.
     */
    public void reviewAnswers() {
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.goPrevious();
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.goPreviousQuestion();
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.goPreviousQuestion();
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.goPrevious();
            }
        }
    }

    /**
     * Returns this so the call can be chained when the fragment is set up.
     */
    public ExamBaseFragment setRecordId(int recordId) {
        this.recordId = recordId;
        Log.e(TAG, this + " setRecordId: " + recordId);
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A result Intent without the extra sets the id to 0, replacing any earlier value; a
            // null Intent leaves it unchanged.
            setRecordId(data.getIntExtra("recordId", 0));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before the super call; onViewCreated reads it back.
        outState.putInt("recordId", recordId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current value is the fallback, so a bundle without the key keeps an id already
            // set through setRecordId.
            recordId = savedInstanceState.getInt("recordId", recordId);
        }
        super.onViewCreated(view, savedInstanceState);
        // Set before refreshChildFragments so the check inside it passes when the page was already
        // marked visible.
        viewCreated = true;
        refreshChildFragments();
    }

    /**
     * On becoming visible, it records whether an exam parent is inactive, marks the page visible,
     * restarts the timer and refreshes. On becoming hidden, it clears userVisible and, unless
     * suppressed, measures the visible time and submits the answers.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            // A parent that is not an exam fragment leaves parentInactive unchanged.
            if (parentFragment != null && parentFragment instanceof ExamBaseFragment) {
                parentInactive = !((ExamBaseFragment) getParentFragment()).isActivePage();
            }
            userVisible = true;
            markStartTime();
            refreshChildFragments();
        } else {
            userVisible = false;

            if (!suppressSubmit) {
                recordElapsedTime();
                submitAnswers();
            }
        }
    }

    /**
     * Submits the answers gathered so far and restarts the timer.
     */

    public void flushAnswers() {
        // When suppressed, the timer keeps running, so the next measurement still counts from the
        // last markStartTime.
        if (suppressSubmit) {
            return;
        }
        recordElapsedTime();
        submitAnswers();
        // Restarting after submission makes the next submission count only the time after this
        // flush. Example: visible at 0 ms, a flush at 30000 ms submits 30 s, and hiding at 45000
        // ms submits 15 s.
        markStartTime();
    }

    /**
     * Sends data only when the view exists and this class implements one of the two host
     * interfaces and reports itself ready or answerable. QuestionGroupHost is checked first, so a
     * class implementing both interfaces uses it.
     */
    private void submitAnswers() {
        if (!viewCreated) {
            return;
        }

        ExamQuestionEntity entity;
        List<ExamAnswerEntity> answers;
        if (this instanceof QuestionGroupHost) {
            QuestionGroupHost groupHost = (QuestionGroupHost) this;
            if (!groupHost.isReady()) {
                return;
            }

            answers = groupHost.getAnswers();
            entity = groupHost.getQuestion();
        } else if (this instanceof ComprehensionHost) {
            ComprehensionHost comprehensionHost = (ComprehensionHost) this;
            if (!comprehensionHost.isAnswerable()) {
                return;
            }

            entity = comprehensionHost.getPageQuestion();
            answers = comprehensionHost.getPageAnswers();
        } else {
            return;
        }

        // Rounds to the nearest second: 1499 ms gives 1 and 1500 ms gives 2. Every answer in the
        // list receives the same time.
        int answerTime = Math.round(elapsedMillis / 1000F);
        if (!CollectionUtils.isEmpty(answers)) {
            for (ExamAnswerEntity answer : answers) {
                answer.setAnswerTime(answerTime);
            }
        }

        // The exam activity is checked first, on this fragment and then on the parent. The
        // remaining hosts follow the parent-before-own order used by navigation, and with no
        // matching host nothing is sent.
        if (getActivity() instanceof ExamActivity) {
            ExamActivity examActivity = (ExamActivity) getActivity();
            if (examActivity != null) {
                examActivity.submitAnswer(entity, answers);
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof ExamActivity) {
            ExamActivity examActivity = (ExamActivity) getParentFragment().getActivity();
            if (examActivity != null) {
                examActivity.submitAnswer(entity, answers);
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog newVideoQuizzesDialog = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (newVideoQuizzesDialog != null) {
                newVideoQuizzesDialog.saveAnswers(entity, answers);
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.submitAnswers(entity, answers);
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.submitAnswers(entity, answers);
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.saveAnswers(entity, answers);
            }
        }
    }

    public QuizzesMarker getQuizzes() {
        return quizzes;
    }

    public int getRecordId() {
        return recordId;
    }

    /**
     * Looks up a stored answer for this record by question sequence and sub-question number, so
     * recordId should be set first.
     */
    public ExamAnswerStoreEntity getAnswerStore(int questionSeq, int subQuestionNo) {
        return ExamAnswerStoreUtil.findAnswer(getContext(), recordId, questionSeq, subQuestionNo);
    }

    /**
     * Implemented by a page holding a question group; isReady gates submission.
     */
    public interface QuestionGroupHost {
        boolean isReady();

        ExamQuestionEntity getQuestion();

        List<ExamAnswerEntity> getAnswers();
    }

    /**
     * Implemented by a comprehension page; isAnswerable gates submission and is consulted only
     * when QuestionGroupHost is not implemented.
     */
    public interface ComprehensionHost {

        boolean isAnswerable();

        ExamQuestionEntity getPageQuestion();

        List<ExamAnswerEntity> getPageAnswers();
    }
}
