/*
 * Shows the GROUP_EXERCISE tab of the extra-work list for the ordDetailId, subjectId and termNum
 * in its arguments. It builds a view model whose Listener callbacks drive the screen, plus a
 * RecyclerView whose adapter and header decoration both read this fragment's single items list.
 * The list is requested again on each onStart. Loaded data refills the shared list in place, while
 * empty and failed results replace the list with a placeholder, the failed one carrying a retry. A
 * tapped item is logged and opened as a group exercise.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.FragmentGroupWorkBinding;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import java.util.ArrayList;
import java.util.List;

public class GroupWorkFragment extends BaseFragment implements ExtraWorkListViewModel.Listener, GroupWorkAdapter.OnGroupItemClickListener {
    /**
     * Assigned only when the host is an ExtraWorkListActivity.
     */
    private ExtraWorkListActivity activity;
    private FragmentGroupWorkBinding binding;

    /**
     * Shared by reference with the adapter and the decoration, so it is cleared and refilled
     * instead of reassigned.
     */
    private List<GroupWorkItemEntity> items = new ArrayList<>();
    private ExtraWorkListViewModel viewModel;
    private GroupWorkAdapter adapter;
    private GroupItemDecoration decoration;

    private int ordDetailId;
    private int subjectId;
    private int termNum;

    //收集传递过来的参数
    private void readArguments() {
        // Expects arguments to be set; absent keys read as 0.
        Bundle bundle = getArguments();

        ordDetailId = bundle.getInt("ordDetailId");
        subjectId = bundle.getInt("subjectId");
        termNum = bundle.getInt("termNum");
    }

    private void initRecyclerView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.addItemDecoration(decoration = new GroupItemDecoration(activity, items));
        adapter = new GroupWorkAdapter(activity, items);
        adapter.setOnItemClickListener(this);

        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ExtraWorkListActivity) {
            activity = (ExtraWorkListActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGroupWorkBinding.inflate(inflater, container, false);
        readArguments();

        // Uses the activity stored in onAttach, which runs before onCreateView.
        viewModel = new ExtraWorkListViewModel(activity);
        viewModel.setListener(this);

        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats on every start, so the list is fetched again each time the fragment starts.
        viewModel.getAfterClassExerciseList(ordDetailId, subjectId, termNum,"GROUP_EXERCISE");
    }

    @Override
    public void onDataLoaded(List<GroupWorkItemEntity> entities) {
        binding.rv.setVisibility(View.VISIBLE);
        binding.viewEmpty.setVisibility(View.GONE);
        items.clear();
        items.addAll(entities);
        decoration.setItems(items);
        // Whole-list refresh, since the group boundaries that decide headers and dividers may
        // shift anywhere.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        binding.rv.setVisibility(View.GONE);
        binding.viewEmpty.setVisibility(View.VISIBLE);
        binding.viewEmpty.setBackground(ContextCompat.getColor(activity, ColorRes.color_value_f8f8f8));
        binding.viewEmpty.setButtonVisible(false);
        binding.viewEmpty.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
        // Only the tip string depends on an attached context; the rest of the placeholder is set
        // unconditionally.
        if (activity != null && isAdded()) {
            binding.viewEmpty.setNoNetworkTips(activity.getString(CourseResourceIds.group_work_empty_tips));
        }
    }

    @Override
    public void onRequestFailed() {
        binding.rv.setVisibility(View.GONE);
        binding.viewEmpty.setVisibility(View.VISIBLE);
        binding.viewEmpty.setBackground(ContextCompat.getColor(activity, ColorRes.color_value_f8f8f8));
        binding.viewEmpty.setButtonVisible(true);
        binding.viewEmpty.setNoNetworkPicture(DrawableRes.zenvetia_no_network_pic);
        binding.viewEmpty.setNoNetworkTips(activity.getString(CourseResourceIds.no_network_tips));
        // The retry re-sends the same GROUP_EXERCISE request with the stored arguments.
        binding.viewEmpty.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getAfterClassExerciseList(ordDetailId, subjectId, termNum,"GROUP_EXERCISE");
            }
        });

    }

    @Override
    public void onItemClick(View itemView, GroupWorkItemEntity item) {
        UserActionLogger.logActionInternal(activity,"click_group_homework","class_exercises_list_page",item.getPaperCode());
        // Opens the exercise with the item's round id, paper code, paper name and group id; the
        // trailing true, false and 0 are the same for every item.
        AppRouter.startGroupExercise(activity,item.getRoundId(),item.getPaperCode(),
                item.getPaperName(),item.getGroupId(),true,false,0);
    }
}
