/*
 * Shows a course package's exercise banks as two lists: question libraries on the left and their
 * subjects on the right. The presenter loads data and reports back through the view callbacks,
 * which carry the library index of their request. Results are applied only when that index still
 * equals selectedLibraryIndex. After subjects arrive, their question counts are requested in one
 * batch. A subject whose total count is zero gets its own count request, and the detail screen
 * opens when that answer arrives. A loading dialog is created lazily, shown and dismissed on the
 * UI thread, and dropped on pause.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.entity.QuestionLibraryEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.CourseDetailExerciseBinding;
import com.zenvetia.course.ui.vip.exercise.ExerciseLeftListAdapter;
import com.zenvetia.course.ui.vip.exercise.ExerciseRightListAdapter;
import com.zenvetia.course.ui.vip.exercise.ExerciseSubjectDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageDetailExerciseFragment extends Fragment implements VipExerciseView {

    /**
     * Set in onAttach, which casts the context, so the host must be an Activity.
     */
    private Activity activity;
    private CourseDetailExerciseBinding binding;
    private CommonLoadingDialog loadingDialog;

    private VipExercisePresenter presenter;
    private ExerciseRightListAdapter subjectAdapter;
    private ExerciseLeftListAdapter libraryAdapter;
    private List<SubjectEntity> subjects = new ArrayList<>();
    private List<QuestionLibraryEntity> questionLibraries = new ArrayList<>();
    /**
     * Index of the checked library and the tag a result must carry to be applied; it is 0 until a
     * different library is clicked.
     */
    private int selectedLibraryIndex;
    /**
     * Position of a tapped subject waiting for its count before the detail screen opens; -1 means
     * none is waiting.
     */
    private int pendingSubjectIndex = -1;
    private CoursePackageEntity packageEntity;

    public static Fragment newInstance() {
        return new CoursePackageDetailExerciseFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter and the package are set up before initLists and the first load, so the
        // adapters exist by the time results come back.
        binding = CourseDetailExerciseBinding.inflate(inflater, container, false);

        presenter = new VipExercisePresenter(this);
        readPackageFromIntent();
        initLists();
        presenter.loadQuestionLibraries(packageEntity);
        return binding.getRoot();
    }

    private void readPackageFromIntent() {
        // Reads the package the host activity was started with under "packageDetail"; it is null
        // when that extra is missing.
        packageEntity = activity.getIntent().getParcelableExtra("packageDetail");
    }

    /**
     * The dialog is released on pause. showLoadingDialog creates a new one when it is next needed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void showQuestionLibraries(final List<QuestionLibraryEntity> questionLibraryEntities) {
        // A null result leaves the lists as they are. An empty result clears the left list without
        // requesting any subjects.
        if (questionLibraryEntities == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                questionLibraries.clear();
                questionLibraries.addAll(questionLibraryEntities);
                if (questionLibraries == null || questionLibraries.size() == 0) {
                    libraryAdapter.notifyDataSetChanged();
                    return;
                }
                // The first library is marked checked. Subjects are requested under
                // selectedLibraryIndex, which is 0 on first load.
                questionLibraries.get(0).setChecked(true);
                libraryAdapter.notifyDataSetChanged();
                QuestionLibraryEntity questionLibraryEntity = questionLibraries.get(0);
                if (questionLibraryEntity == null) {
                    return;
                }
                presenter.loadSubjects(selectedLibraryIndex, questionLibraryEntity.getQuestionLibId());
            }
        });
    }

    private void initLists() {
        subjects = new ArrayList<>();
        subjectAdapter = new ExerciseRightListAdapter(activity, subjects);
        binding.rightListExercise.setAdapter(subjectAdapter);
        binding.leftListExercise.setOnItemClickListener(createLibraryItemClickListener());
        libraryAdapter = new ExerciseLeftListAdapter(activity, questionLibraries);
        binding.leftListExercise.setAdapter(libraryAdapter);
        binding.rightListExercise.setOnItemClickListener(createSubjectItemClickListener());
    }

    private AdapterView.OnItemClickListener createLibraryItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unchecks the previous row and checks the tapped one, even when they are the
                // same. A repeat tap on the current library therefore keeps it checked and skips
                // reloading.
                if (questionLibraries == null || questionLibraries.size() == 0) {
                    return;
                }
                //把旧的变为未选
                questionLibraries.get(selectedLibraryIndex).setChecked(false);
                //当前选中的
                questionLibraries.get(position).setChecked(true);
                libraryAdapter.notifyDataSetChanged();

                //打点
                UserActionLogger.logActionWithCode(activity, "click_tikusubject", "vipclassdetailpage", questionLibraries.get(position).getQuestionLibId());

                if (position == selectedLibraryIndex) {
                    return;
                }
                // The request carries the new position, and selectedLibraryIndex moves to it, so
                // later results for the old library fail the index check in the callbacks.
                presenter.loadSubjects(position, questionLibraries.get(position).getQuestionLibId());
                selectedLibraryIndex = position;
            }
        };
    }

    private AdapterView.OnItemClickListener createSubjectItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Recorded before the empty check, so a tap on an empty list still leaves a
                // pending index.
                pendingSubjectIndex = position;
                if (subjects == null || subjects.size() == 0) {
                    return;
                }

                //打点
                UserActionLogger.logActionWithCode(activity, "click_tikulist", "vipclassdetailpage", subjects.get(position).getSubjectId());

                // A zero total means the counts have not been filled in yet. It asks for this one
                // subject's count with showSubjectDetails true, and showSubjectQuestionCount opens
                // the detail screen when the answer arrives. A non-zero total opens the detail
                // screen at once.
                if (subjects.get(position).getTotalNum() == 0) {
                    presenter.loadSubjectQuestionCount(selectedLibraryIndex,
                            true,
                            String.valueOf(subjects.get(position).getSubjectId()),
                            1, 1, 0, 0, 0);
                } else {
                    activity.startActivity(ExerciseSubjectDetailActivity.createIntent(activity, subjects.get(position)));
                }
            }
        };
    }

    @Override
    public void showSubjects(int libraryIndex, List<SubjectEntity> subjects) {
        // Results tagged with a library other than the selected one are dropped, and the loading
        // dialog stays up.
        if (selectedLibraryIndex != libraryIndex) {
            return;
        }
        dismissLoadingOnUiThread();
        // Joins every subject id with a trailing comma: ids 5 and 8 give "5,8,". The whole list
        // goes into one count request.
        StringBuilder sb = new StringBuilder();
        for (SubjectEntity entity : subjects) {
            sb.append(entity.getSubjectId() + ",");
        }
        // The existing list object is refilled in place because subjectAdapter holds that same
        // list.
        this.subjects.clear();
        this.subjects.addAll(subjects);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subjectAdapter.notifyDataSetChanged();
            }
        });
        // showSubjectDetails is false, so this batch refreshes the counts and never opens a detail
        // screen.
        presenter.loadSubjectQuestionCount(selectedLibraryIndex,
                false,
                String.valueOf(sb.toString()),
                1, 1, 0, 0, 0);
    }

    /**
     * Counts are matched to subjects by position. A size mismatch drops the whole result unless a
     * single count answers the pending subject's own request; for example, 3 subjects with 2
     * counts updates nothing. A pending subject opens only for a
     * request made with showSubjectDetails true, and the pending index is then reset to -1.
     */
    @Override
    public void showSubjectQuestionCount(int libraryIndex, boolean showSubjectDetails, final List<SubjectQuestionCountEntity> subjectQuestionCounts) {
        if (libraryIndex != selectedLibraryIndex) {
            return;
        }
        // This is the single-subject case from a tap: one count is written to the pending row
        // rather than to row 0. For example, pending index 2 with one count updates subjects[2].
        boolean singlePending = showSubjectDetails && pendingSubjectIndex != -1 && subjectQuestionCounts.size() == 1;
        if (!singlePending && subjects.size() != subjectQuestionCounts.size()) {
            return;
        }
        for (int i = 0; i < subjectQuestionCounts.size(); i++) {
            // In the batch case count i goes to subject i, so subjects and counts must be in the
            // same order.
            int target = singlePending ? pendingSubjectIndex : i;
            int testNum = subjectQuestionCounts.get(i).getTestNum();
            subjects.get(target).setTestNum(testNum);
            subjects.get(target).setTotalNum(subjectQuestionCounts.get(i).getTotalNum());
            subjects.get(target).setFinishedNum(subjectQuestionCounts.get(i).getFinishedNum());
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subjectAdapter.notifyDataSetChanged();
            }
        });

        // The pending index is cleared after opening, so a later batch reply cannot open the same
        // subject again.
        if (pendingSubjectIndex != -1 && showSubjectDetails) {
            activity.startActivity(ExerciseSubjectDetailActivity.createIntent(activity, subjects.get(pendingSubjectIndex)));
            pendingSubjectIndex = -1;
        }
    }

    @Override
    public void showLoading() {
        // Posts to the UI thread; showLoadingDialog then posts once more before it touches the
        // dialog.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });
    }

    public void dismissLoading() {
        // Does nothing once the activity is finishing or the fragment is detached, and it never
        // releases the dialog reference.
        if (activity == null || activity.isFinishing() || !isAdded()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts dismissLoading to the UI thread, which checks the fragment state and posts the dismiss
     * itself.
     */
    public void dismissLoadingOnUiThread() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    public void showLoadingDialog() {
        if (activity.isFinishing() || !isAdded()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog that is already showing is left alone, so repeated calls stack no extra
                // dialogs. After onPause the reference is null and a new dialog is made here.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    return;
                }
                if (loadingDialog == null) {
                    loadingDialog = new CommonLoadingDialog(activity);
                }
                // An exception from show is caught and printed, and the dialog is kept for the
                // next attempt.
                try {
                    loadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
