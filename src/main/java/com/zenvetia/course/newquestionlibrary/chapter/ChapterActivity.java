/*
 * Hosts three tabbed fragments in one container and switches between them by hiding every fragment
 * and showing the chosen one; a red marker sits under the active tab. The intent supplies the
 * subject, the order detail id, the starting tab and the province, and these become arguments for
 * each fragment when it is first created. Each fragment is created on its first selection and
 * reused afterwards. After recreation, the restored fragments are taken back from the
 * FragmentManager, so they are not added twice. The activity also receives count callbacks and
 * writes those numbers into the tab labels.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ActivityChapterBinding;

@Route(path = "/course/ChapterActivity")
public class ChapterActivity extends BaseActivity implements View.OnClickListener, ChapterActionListener, ChapterView {


    private ActivityChapterBinding binding;
    private String subjectName;
    private String ordDetailId;
    private int subjectId;
    private FragmentManager fragmentManager;
    private ChapterLeftFragment chapterLeftFragment;
    private ExamRightFragment examRightFragment;
    private ModelExamFragment modelExamFragment;
    /**
     * Starting tab read from the intent; clicks do not update it.
     */
    private int tabIndex;
    private long provinceId;

    /**
     * Missing extras fall back to null strings and to 0 for numbers. createIntent sets neither
     * tabIndex nor provinceId, so launches built by it open tab 0 with provinceId 0.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        ordDetailId = intent.getStringExtra("ordDetailId");
        subjectId = intent.getIntExtra("subjectId", 0);
        tabIndex = intent.getIntExtra("tabIndex", 0);
        provinceId = intent.getLongExtra("provinceId", 0l);
    }

    /**
     * Hides only the fragments that already exist, inside the caller's transaction, so nothing
     * takes effect until that transaction commits.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (chapterLeftFragment != null) {
            transaction.hide(chapterLeftFragment);
        }
        if (examRightFragment != null) {
            transaction.hide(examRightFragment);
        }
        if (modelExamFragment != null) {
            transaction.hide(modelExamFragment);
        }
    }

    /**
     * A value other than 0, 1 or 2 shows no fragment and leaves the tab markers as the layout
     * defines them.
     */
    private void showSelectedTab() {
        if (tabIndex == 0) {
            showLeftFragment();
        } else if (tabIndex == 1) {
            showRightFragment();
        } else if (tabIndex == 2) {
            showThirdFragment();
        }
    }

    private void showLeftFragment() {
        binding.viewLeftRed.setVisibility(View.VISIBLE);
        binding.viewRightRed.setVisibility(View.GONE);
        binding.viewThirdRed.setVisibility(View.GONE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On first use the fragment is added here. The hide and show calls below still apply to
        // it, because the transaction runs its operations in order and the final show leaves it
        // visible.
        if (chapterLeftFragment == null) {
            chapterLeftFragment = new ChapterLeftFragment();
            Bundle bundle = createArguments();
            // The left and right fragments receive provinceId; the model exam fragment does not.
            bundle.putLong("provinceId", provinceId);
            chapterLeftFragment.setArguments(bundle);
            transaction.add(CourseViewIds.fl_content, chapterLeftFragment);
        }
        hideAllFragments(transaction);
        transaction.show(chapterLeftFragment);
        // commitAllowingStateLoss allows the switch even after the activity's state has been
        // saved. A switch made then may be missing when the activity is restored.
        transaction.commitAllowingStateLoss();

    }

    private void showRightFragment() {
        binding.viewRightRed.setVisibility(View.VISIBLE);
        binding.viewLeftRed.setVisibility(View.GONE);
        binding.viewThirdRed.setVisibility(View.GONE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (examRightFragment == null) {
            examRightFragment = new ExamRightFragment();
            Bundle bundle = createArguments();
            bundle.putLong("provinceId", provinceId);
            examRightFragment.setArguments(bundle);
            transaction.add(CourseViewIds.fl_content, examRightFragment);

        }
        hideAllFragments(transaction);
        transaction.show(examRightFragment);
        transaction.commitAllowingStateLoss();

    }

    private void showThirdFragment() {
        binding.viewThirdRed.setVisibility(View.VISIBLE);
        binding.viewRightRed.setVisibility(View.GONE);
        binding.viewLeftRed.setVisibility(View.GONE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (modelExamFragment == null) {
            modelExamFragment = new ModelExamFragment();
            Bundle bundle = createArguments();
            modelExamFragment.setArguments(bundle);
            transaction.add(CourseViewIds.fl_content, modelExamFragment);

        }
        hideAllFragments(transaction);
        transaction.show(modelExamFragment);
        transaction.commitAllowingStateLoss();

    }


    /**
     * The launch intent carries only the subject name, the order detail id and the subject id.
     */
    public static Intent createIntent(Context context, String subjectName, String ordDetailId, int subjectId) {
        Intent intent = new Intent();
        intent.setClass(context, ChapterActivity.class);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("ordDetailId", ordDetailId);
        intent.putExtra("subjectId", subjectId);
        return intent;
    }


    private void setClickListeners() {
        binding.rlLeft.setOnClickListener(this);
        binding.rlRight.setOnClickListener(this);
        binding.rlThird.setOnClickListener(this);
    }

    @NonNull
    private Bundle createArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("ordDetailId", ordDetailId);
        bundle.putInt("subjectId", subjectId);
        return bundle;
    }


    @Override
    public void onChapterOpened(int count) {
        binding.tvChapterCount.setVisibility(View.VISIBLE);
        // The count is formatted into the chapter_exercise_count string and shown on the first
        // tab's label.
        binding.tvChapterCount.setText(getString(CourseResourceIds.chapter_exercise_count, count));
    }

    @Override
    public void onChapterUpdated(int count) {
        binding.tvThirdCount.setVisibility(View.VISIBLE);
        binding.tvThirdCount.setText(getString(CourseResourceIds.exam_exercise_count, count));
    }

    @Override
    public void onChapterRemoved(int count) {
        binding.tvExamCount.setVisibility(View.VISIBLE);
        binding.tvExamCount.setText(getString(CourseResourceIds.exam_exercise_count, count));
    }

    @Override
    public void onClick(View v) {
        // Each tab click logs a user action before switching. Clicking the tab that is already
        // active runs the transaction again with no visible change.
        int id = v.getId();
        if (id == CourseViewIds.rl_left) {
            UserActionLogger.logAction(this, "click_chapter", "chapterPracticeList");
            showLeftFragment();

        } else if (id == CourseViewIds.rl_right) {
            UserActionLogger.logAction(this, "click_real", "chapterPracticeList");
            showRightFragment();

        } else if (id == CourseViewIds.rl_third) {
            UserActionLogger.logAction(this, "click_real", "chapterPracticeList");
            showThirdFragment();

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityChapterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setActionBarTitle(subjectName);
        fragmentManager = getSupportFragmentManager();
        // The FragmentManager has already restored the old fragments at this point. Holding
        // references to them keeps the show methods from adding a second copy of each.
        if (savedInstanceState != null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof ChapterLeftFragment) {
                    chapterLeftFragment = (ChapterLeftFragment) fragment;
                } else if (fragment instanceof ExamRightFragment) {
                    examRightFragment = (ExamRightFragment) fragment;
                } else if (fragment instanceof ModelExamFragment) {
                    modelExamFragment = (ModelExamFragment) fragment;
                }
            }
        }
        setClickListeners();
        // Applies the tab from the intent, not the tab that was active before recreation.
        showSelectedTab();
        // The presenter gets this activity in both roles and is not stored in a field here.
        new ChapterPresenter(this, this);
    }
}
