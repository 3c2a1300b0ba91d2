/*
 * Shows the scores of one ticket as a page of the transcript content pager. After the view is
 * created, it marks its position as loading in TranscriptHelper.stateFlags and asks
 * TranscriptFgtVModel for the scores. onDataLoaded or onLoadError then builds the rows or the
 * error view and clears that flag, hiding the shared loading dialog once no page is still loading.
 * The result's status is written to TranscriptHelper.stateArray, which the activity reads to show
 * its share button.
 */
package com.zenvetia.course.ui.transcript;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.course.databinding.TscriptFragmentItemBinding;
import com.zenvetia.course.databinding.TscriptFragmentListItemBinding;
import com.zenvetia.course.databinding.TscriptLayoutChildViewBinding;
import com.zenvetia.course.entity.TranscriptScoreModel;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.transcript.vmodel.TranscriptFgtVModel;

import java.util.List;

/**
 * One page per ticket. Reports its loading and score state into TranscriptHelper under its position
 * key.
 */
public class TranscriptFragment extends BaseFragment {

    /**
     * Set in either onAttach overload. Both cast the host, so the fragment can only be hosted by
     * TranscriptActivity, and this field is the context for colour lookups.
     */
    private TranscriptActivity activity;
    private TranscriptFgtVModel viewModel;
    private TscriptFragmentItemBinding binding;
    private ZenvetiaNoNetworkLayout noDataView;
    /**
     * Kept from onCreateView to inflate score rows in bindScoreData.
     */
    private LayoutInflater inflater;
    private String ticketId;
    private int packageId;
    private int ordDetailId;
    /**
     * Key of this page in both TranscriptHelper arrays.
     */
    private int position;

    private void setupBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        this.inflater = inflater;
        binding = TscriptFragmentItemBinding.inflate(inflater, container, false);
    }

    private void initNoDataView() {
        noDataView = binding.noDataView;
        noDataView.setButtonVisible(false);
        noDataView.setNoNetworkTips(getString(CourseResourceIds.chapter_no_net_tips));
        noDataView.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
    }

    public static TranscriptFragment newInstance(int packageId, String ticketId, int ordDetailId, int position) {
        TranscriptFragment fragment = new TranscriptFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", ticketId);
        bundle.putInt("packageId", packageId);
        bundle.putInt("ordDetailId", ordDetailId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadScores() {
        showLoadingDialog();
        // Marked before the query starts, so a sibling page that finishes first still sees this
        // one as loading and leaves the dialog up.
        TranscriptHelper.stateFlags.put(position, true);
        viewModel.queryScoreByTicketId(packageId, ticketId, ordDetailId);
    }

    private void bindScoreData(int status, List<TranscriptScoreModel.CurrentScoreListEntity> currentList, List<TranscriptScoreModel.HistoryScoreListEntity> historyList) {
        // Set for every status. The status branches only decide what appears below it.
        binding.layout.tscriptFgtTerm.setText(CourseResourceIds.tscript_fgt_tips_current);
        // Status 1 is the only branch that adds current score rows and marks the page as having
        // scores.
        if (status == 1) {
            TranscriptHelper.stateArray.put(position, true);
            binding.layout.tscriptFgtEmptyTips.setVisibility(View.GONE);
            for (int i = 0; i < currentList.size(); i++) {
                TranscriptScoreModel.CurrentScoreListEntity entity = currentList.get(i);
                if (entity != null) {
                    TscriptLayoutChildViewBinding childBinding = TscriptLayoutChildViewBinding.inflate(inflater, binding.layout.layout, false);
                    childBinding.tscriptFgtName.setText(entity.getExamName());
                    String score = entity.getScore();
                    // Scores found in statusWordList are drawn in grey instead of the default
                    // score colour.
                    if (TranscriptHelper.statusWordList.contains(score)) {
                        childBinding.tscriptFgtScore.setTextColor(
                                ContextCompat.getColor(activity, ColorRes.color_value_666666)
                        );
                    }
                    childBinding.tscriptFgtScore.setText(score);
                    binding.layout.layout.addView(childBinding.getRoot());
                }
            }
        } else if (status == 2) {
            TranscriptHelper.stateArray.put(position, false);
            binding.layout.tscriptFgtLine.setVisibility(View.GONE);
            binding.layout.tscriptFgtEmptyTips.setVisibility(View.VISIBLE);
            binding.layout.tscriptFgtEmptyTips.setText(getString(CourseResourceIds.tscript_fgt_tips_notfound, ticketId));
        } else if (status == 3) {
            TranscriptHelper.stateArray.put(position, false);
            binding.layout.tscriptFgtLine.setVisibility(View.GONE);
            binding.layout.tscriptFgtEmptyTips.setVisibility(View.VISIBLE);
            binding.layout.tscriptFgtEmptyTips.setText(CourseResourceIds.tscript_fgt_tips_notcome);
        } else if (status == 4) {
            TranscriptHelper.stateArray.put(position, false);
            binding.layout.tscriptFgtLine.setVisibility(View.GONE);
            binding.layout.tscriptFgtEmptyTips.setVisibility(View.VISIBLE);
            binding.layout.tscriptFgtEmptyTips.setText(CourseResourceIds.tscript_fgt_tips_notsupport);
        }
        // History is optional. The current block above is already built when it is missing.
        if (historyList == null || historyList.size() == 0) {
            return;
        }
        for (int i = 0; i < historyList.size(); i++) {
            TranscriptScoreModel.HistoryScoreListEntity entity = historyList.get(i);
            if (entity != null) {
                // Each non-null history entry becomes one titled block with one row per non-null
                // score.
                TscriptFragmentListItemBinding listBinding = TscriptFragmentListItemBinding.inflate(inflater, binding.dataView, false);
                int term = entity.getExamDate();
                listBinding.tscriptFgtTerm.setText(formatExamTerm(term));
                List<TranscriptScoreModel.HistoryScoreListEntity.ScoreListEntity> scoreList = entity.getScoreList();
                for (int j = 0; j < scoreList.size(); j++) {
                    TranscriptScoreModel.HistoryScoreListEntity.ScoreListEntity scoreEntity = scoreList.get(j);
                    if (scoreEntity != null) {
                        TscriptLayoutChildViewBinding childBinding = TscriptLayoutChildViewBinding.inflate(inflater, listBinding.layout, false);
                        childBinding.tscriptFgtName.setText(scoreEntity.getExamName());
                        String score = scoreEntity.getScore();
                        if (TranscriptHelper.statusWordList.contains(score)) {
                            childBinding.tscriptFgtScore.setTextColor(
                                    Color.parseColor("#8c666666"));
                        }
                        childBinding.tscriptFgtScore.setText(score);
                        listBinding.layout.addView(childBinding.getRoot());
                    }
                }
                binding.dataView.addView(listBinding.getRoot());
            }
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle!= null) {
            ticketId = bundle.getString("ticketId");
            packageId = bundle.getInt("packageId");
            ordDetailId = bundle.getInt("ordDetailId");
            position = bundle.getInt("position");
        }
    }

    /**
     * Splits term into year = term / 100 and month = the remainder, so a value ending in 07 gives
     * month 7 and the title '<year>年7月成绩单'.
     */
    private String formatExamTerm(int term) {
        int year = term / 100;
        int month = term - (100 * year);
        return year + "年" + month + "月成绩单";
    }

    // Hides the loading view once no page is still marked as loading
    private void checkAllLoaded() {
        SparseBooleanArray array = TranscriptHelper.stateFlags;
        array.put(position, false);
        boolean allLoaded = false;
        // After this page's flag is cleared, allLoaded turns true at the first key still marked
        // loading and stays true. Flags {0: false, 1: true} therefore return early, while all
        // false reaches hideLoadingDialog.
        for (int i = 0; i < array.size(); i++) {
            int key = array.keyAt(i);
            if (allLoaded || array.get(key)) {
                allLoaded = true;
            } else {
                allLoaded = false;
            }
        }
        if (allLoaded) {
            return;
        }
        hideLoadingDialog();
    }

    public <E> void onDataLoaded(E data) {
        // Drops results that arrive after the fragment has left its activity. getString and the
        // activity colour lookups in bindScoreData need it attached.
        if (!isAdded()) {
            return;
        }
        noDataView.setVisibility(View.GONE);
        binding.dataView.setVisibility(View.VISIBLE);
        // Unchecked cast: anything other than a TranscriptScoreModel throws ClassCastException.
        TranscriptScoreModel model = (TranscriptScoreModel) data;
        bindScoreData(model.getStatus(), model.getCurrentScoreList(), model.getHistoryScoreList());
        // Runs after the rows are built, so the dialog is hidden only once this page's content is
        // in place.
        checkAllLoaded();
    }

    public void onLoadError() {
        if (!isAdded()) {
            return;
        }
        // The page on screen hides the shared loading view; an off-screen failure hides it only
        // once no other page is still loading.
        if (isVisible()) {
            TranscriptHelper.stateFlags.put(position, false);
            hideLoadingDialog();
        } else {
            checkAllLoaded();
        }
        // Whichever branch ran, the page switches from the data view to the error view.
        noDataView.setVisibility(View.VISIBLE);
        binding.dataView.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (TranscriptActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setupBinding(inflater, container);
        // Arguments are read here, before onViewCreated calls loadScores, which sends them in the
        // query.
        readArguments();
        viewModel = new TranscriptFgtVModel(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initNoDataView();
        loadScores();
    }

    /**
     * Older overload that sets the same field as onAttach(Context).
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (TranscriptActivity) activity;
    }
}
