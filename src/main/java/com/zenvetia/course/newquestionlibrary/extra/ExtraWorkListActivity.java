/*
 * Shows one subject's exercises in two tabs that share one container: GroupWorkFragment and
 * GroupLinkFragment. It reads the subject name, ordDetailId, subject id and term from its intent,
 * uses the name as the title, and passes the three numbers to each fragment as arguments. Tab
 * switches arrive from ExtraWorkListViewModel, which calls showWorkFragment or showLinkFragment.
 * Each fragment is created once, added under a tag, and afterwards only hidden or shown. On
 * recreation, both are first looked up by tag so existing ones are reused rather than added again.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityExtraWorkListBinding;

public class ExtraWorkListActivity extends BaseActivity {

    private String subjectName;//科目名
    /**
     * Defaults to 0 when the intent lacks this extra.
     */
    private int ordDetailId;
    private int subjectId;//科目Id
    /**
     * Nothing assigns this field before readIntentExtras runs, so it still holds 0 when it is used
     * as the default there.
     */
    private int termNum;//学期
    private ActivityExtraWorkListBinding binding;//视图类

    private ExtraWorkListViewModel viewModel;
    private FragmentManager fragmentManager;

    private GroupWorkFragment workFragment; // 单元作业
    private GroupLinkFragment linkFragment; // 单元链接

    /**
     * 读取intent传过来的数据
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        ordDetailId = intent.getIntExtra("ordDetailId", 0);
        subjectId = intent.getIntExtra("subjectId", 0);
        // Uses the field's current value as the default; since it is still 0, a missing extra
        // yields 0 like the other ids.
        termNum = intent.getIntExtra("termNum", termNum);
    }

    /**
     * Hides each fragment that exists. Callers then show the chosen one in the same transaction,
     * so only that one is visible after commit.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (workFragment != null) {
            transaction.hide(workFragment);
        }
        if (linkFragment != null) {
            transaction.hide(linkFragment);
        }
    }

    /**
     * Keys must match those in readIntentExtras; both subject screens build their launch intents
     * here.
     */
    public static Intent newIntent(Context context, String subjectName, int ordDetailId, int integerSubjectId, int selectedTerm) {
        Intent intent = new Intent();
        intent.setClass(context, ExtraWorkListActivity.class);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("ordDetailId", ordDetailId);
        intent.putExtra("subjectId", integerSubjectId);
        intent.putExtra("termNum", selectedTerm);
        return intent;
    }

    /**
     * Both fragments receive the same three values; subjectName is used only for the title.
     */
    private Bundle buildArguments() {
        Bundle arguments = new Bundle();
        arguments.putInt("ordDetailId", ordDetailId);
        arguments.putInt("subjectId", subjectId);
        arguments.putInt("termNum", termNum);
        return arguments;
    }

    public void showLinkFragment() {
        // 已经显示
        if (linkFragment != null && !linkFragment.isHidden())
            return;
        // The early return above skips a redundant transaction when this tab is already visible,
        // for example when the active tab is tapped again.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (linkFragment == null) {
            linkFragment = new GroupLinkFragment();
            Bundle args = buildArguments();
            linkFragment.setArguments(args);
            // The tag lets onCreate find this fragment after recreation instead of adding a second
            // copy.
            ft.add(binding.fragmentContent.getId(), linkFragment, "link");
        }
        // Hiding runs after the add, so a newly added fragment is hidden too, and the next line
        // shows it again. Their order within one transaction is what leaves it visible.
        hideFragments(ft);
        ft.show(linkFragment);
        ft.commit();
    }


    public void showWorkFragment() {
        // 已经显示
        if (workFragment != null && !workFragment.isHidden())
            return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (workFragment == null) {
            workFragment = new GroupWorkFragment();
            Bundle args = buildArguments();
            workFragment.setArguments(args);
            // Same tagging as the link tab; "work" is the tag looked up in onCreate.
            ft.add(binding.fragmentContent.getId(), workFragment, "work");
        }
        hideFragments(ft);
        ft.show(workFragment);
        ft.commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = (ActivityExtraWorkListBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_extra_work_list);
        super.onCreate(savedInstanceState);
        // 读取传来的数据
        readIntentExtras();
        viewModel = new ExtraWorkListViewModel(this);
        binding.setVModel(viewModel);
        setActionBarTitle(subjectName);
        fragmentManager = getSupportFragmentManager();
        // After a configuration change, the fragment manager restores the fragments it held, so
        // the references are reattached by tag. On a first launch both are null.
        workFragment = (GroupWorkFragment) fragmentManager.findFragmentByTag("work");
        linkFragment = (GroupLinkFragment) fragmentManager.findFragmentByTag("link");
        // The homework tab is the default, matching selectLeft starting as true in the view model.
        // If a restored work fragment was hidden, this shows it and hides the link tab.
        showWorkFragment();

    }
}
