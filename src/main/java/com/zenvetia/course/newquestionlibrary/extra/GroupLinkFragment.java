/*
 * Shows the LINK_EXERCISE tab of the extra-work list for the ordDetailId, subjectId and termNum
 * passed in its arguments, grouped by tag. onCreateView reads the arguments and creates a view
 * model that reports back through the Listener methods. It also wires a RecyclerView whose adapter
 * and group-header decoration share this fragment's items list. Each onStart requests the list
 * again. Loaded results refill the shared list in place, while empty and failed results swap the
 * list for a placeholder, the failed one offering a retry. Tapping an item logs the click and
 * opens either the answer record or the exercise itself.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.FragmentGroupWorkBinding;
import com.zenvetia.course.entity.GroupWorkItemEntity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupLinkFragment extends BaseFragment implements ExtraWorkListViewModel.Listener, GroupWorkAdapter.OnGroupItemClickListener {
    /**
     * Set only when attached to an ExtraWorkListActivity; it is the context for the view model,
     * adapter, decoration and string lookups.
     */
    private ExtraWorkListActivity activity;

    /**
     * The adapter and the decoration receive this same instance, so it is cleared and refilled
     * rather than replaced.
     */
    private List<GroupWorkItemEntity> items = new ArrayList<>();
    private ExtraWorkListViewModel viewModel;
    private GroupWorkAdapter adapter;
    private GroupItemDecoration decoration;
    private FragmentGroupWorkBinding binding;

    private int ordDetailId;
    private int subjectId;
    private int termNum;

    //收集传递过来的参数
    private void readArguments() {
        // Expects arguments to be set before the view is created; absent keys read as 0.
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
        // Arguments are read here, before onStart issues the request that uses them.
        readArguments();

        viewModel = new ExtraWorkListViewModel(activity);
        viewModel.setListener(this);

        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the list is fetched again each time the fragment starts.
        viewModel.getAfterClassExerciseList(ordDetailId, subjectId, termNum,"LINK_EXERCISE");
    }

    @Override
    public void onDataLoaded(List<GroupWorkItemEntity> entities) {
        binding.rv.setVisibility(View.VISIBLE);
        binding.viewEmpty.setVisibility(View.GONE);
        items.clear();
        items.addAll(entities);
        // Hands over the same list again, keeping the decoration's reference current.
        decoration.setItems(items);
        // A full refresh is needed because group boundaries, which decide header offsets and
        // divider visibility, can change anywhere in the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        binding.rv.setVisibility(View.GONE);
        binding.viewEmpty.setVisibility(View.VISIBLE);
        binding.viewEmpty.setBackground(ContextCompat.getColor(activity, ColorRes.color_value_f8f8f8));
        binding.viewEmpty.setButtonVisible(false);
        binding.viewEmpty.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
        // The tip text needs a live context, so it is set only while the fragment is added; the
        // other placeholder settings are applied regardless.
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
        // The retry repeats the same LINK_EXERCISE request with the stored arguments.
        binding.viewEmpty.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getAfterClassExerciseList(ordDetailId, subjectId, termNum,"LINK_EXERCISE");
            }
        });

    }

    @Override
    public void onItemClick(View itemView, GroupWorkItemEntity item) {
        UserActionLogger.logActionInternal(activity,"click_group_link","class_exercises_list_page",item.getPaperCode());
        // A hasDone value of 1 opens the result screen for the item's record id; any other value
        // opens the exercise for answering.
        if(item.getHasDone()==1){
            //答案链接
            int teachUnitId = -1;
            String questionStatus = "QUESTION_EXAM_HOMEWORK";
            startActivity(NewHomeWorkResultActivity.newIntent(
                    activity,
                    item.getRecordId(),
                    teachUnitId,
                    questionStatus,
                    item.getPaperCode()));
        }else {
            //习题链接
            int teachUnitId = -1;
            String questionStatus = "QUESTION_EXAM_HOMEWORK";
            // Both branches pass -1 as teachUnitId and the same question status; this route also
            // sets from to 1 and the item's paper code.
            ARouter.getInstance().build("/course/NewHomeworkActivity")
                    .withInt("teachUnitId", teachUnitId)
                    .withInt("from", 1)
                    .withString("paperCode", item.getPaperCode())
                    .withString("questionStatus", questionStatus)
                    .navigation();
        }
    }
}
