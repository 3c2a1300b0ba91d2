/*
 * Fetches the user's score rules and lays them out as rows in four type sections. loadScoreRules
 * sends the host activity's user id with the request. parseScoreRules buckets the returned items
 * by rule type, rebuilds ruleList in a fixed type order, and then posts addAllRuleViews to the UI
 * thread. addRuleView then creates one row per rule inside the section for its type. A request
 * error only shows a toast. onAttach must set activity before onCreateView starts the load,
 * because the load reads the user id from it.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zenvetia.app.databinding.RankRightFragmentBinding;
import com.zenvetia.app.ui.customview.ScoreRuleLinearLayout;
import com.zenvetia.core.greendao.entity.ScoreRuleEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the score rules in four sections, one per rule type. It must be attached to a
 * ZenvetiaLevelActivity, which supplies both the context and the user id.
 */
public class LevelRightFragment extends Fragment {

    private static final String TAG = LevelRightFragment.class.getSimpleName();
    /**
     * Holds the rules in display order: community, course, question library, then portal. A row's
     * index in this list is its shading position.
     */
    private List<ScoreRuleEntity> ruleList = new ArrayList<>();
    private ZenvetiaLevelActivity activity;
    private RankRightFragmentBinding binding;


    /**
     * Builds one row, places it in the section for the rule's type, and sets that section's header
     * text. A header is set only when its section receives at least one row, and it is rewritten
     * with the same text for each further row. A rule whose type matches no case still gets a row
     * and fields, but the row is never added to any layout.
     */
    private void addRuleView(ScoreRuleEntity scoreRuleEntity, int position) {
        ScoreRuleLinearLayout scoreRuleLinearLayout = new ScoreRuleLinearLayout(activity);
        String ruleType = scoreRuleEntity.getRuleType();
        switch (ruleType) {
            case "RT_PORTAL":
                binding.portalRuleText.setText(activity.getString(R.string.level_rule_portal));
                binding.ruleTypePortalLayout.addView(scoreRuleLinearLayout);
                break;
            case "RT_COURSE":
                binding.courseRuleText.setText(activity.getString(R.string.level_rule_course));
                binding.ruleTypeCourseLayout.addView(scoreRuleLinearLayout);
                break;
            case "RT_TIKU":
                binding.questionLibRuleText.setText(activity.getString(R.string.level_rule_questionLib));
                binding.ruleTypeQuestionLibLayout.addView(scoreRuleLinearLayout);
                break;
            case "RT_SHEQU":
                binding.communityRuleText.setText(activity.getString(R.string.level_rule_community));
                binding.ruleTypeCommunityLayout.addView(scoreRuleLinearLayout);
                break;
        }
        scoreRuleLinearLayout.setRuleName(scoreRuleEntity.getRuleName());
        // Comparing the literal against the getter keeps a null flag from throwing. A null flag
        // falls through to the plain experience value.
        if ("YES".equals(scoreRuleEntity.getIsOperation())) {
            scoreRuleLinearLayout.setExperience(scoreRuleEntity.getExperienceOperationFormula());
        } else {
            scoreRuleLinearLayout.setExperience(scoreRuleEntity.getExperience());
        }
        scoreRuleLinearLayout.setMaxExperience(scoreRuleEntity.getExperienceRemark());

        // Parity runs over the whole combined list, not per section. For example, if community has
        // three rules at positions 0, 1 and 2, then 1 is shaded, and the first course rule sits at
        // position 3, so it is shaded too.
        if (position % 2 == 1) {
            scoreRuleLinearLayout.setBackground(scoreRuleEntity.getRuleType());
        }
    }

    private void addAllRuleViews() {
        for (int i = 0; i < ruleList.size(); i++) {
            addRuleView(ruleList.get(i), i);
        }
    }

    /**
     * The toast goes through runOnUiThread, so it appears on the main thread whichever thread
     * calls this.
     */
    private void showNetworkError() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(activity, activity.getString(R.string.usercenter_network_error1));
            }
        });
    }

    /**
     * A null response body is ignored, so the sections stay as they were and no error is shown.
     */
    private void loadScoreRules() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/getScoreRuleList.action");
        builder.putValue("userId", activity.getUserId());
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showNetworkError();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                if (jsonObject != null) {
                    parseScoreRules(jsonObject);
                }
            }
        });
    }

    /**
     * Any failure is caught and printed, such as a missing "resultMessage" key or an item Gson
     * cannot map. It happens before ruleList.clear, so the list and the views stay unchanged.
     * Items with any other rule type are dropped here.
     */
    private void parseScoreRules(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("resultMessage");
            final List<ScoreRuleEntity> ruleSheQuList = new ArrayList();
            final List<ScoreRuleEntity> ruleCourseList = new ArrayList();
            final List<ScoreRuleEntity> ruleTiKuList = new ArrayList();
            final List<ScoreRuleEntity> rulePortalList = new ArrayList();
            ScoreRuleEntity ruleTempt;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemJsonObject = jsonArray.getJSONObject(i);
                if (itemJsonObject != null) {
                    // Each item is turned back into a string and mapped to ScoreRuleEntity, so
                    // field names in the JSON must match the entity's field names.
                    ruleTempt = new Gson().fromJson(itemJsonObject.toString(), ScoreRuleEntity.class);
                    if ("RT_SHEQU".equals(ruleTempt.getRuleType())) {
                        ruleSheQuList.add(ruleTempt);
                    } else if ("RT_COURSE".equals(ruleTempt.getRuleType())) {
                        ruleCourseList.add(ruleTempt);
                    } else if ("RT_TIKU".equals(ruleTempt.getRuleType())) {
                        ruleTiKuList.add(ruleTempt);
                    } else if ("RT_PORTAL".equals(ruleTempt.getRuleType())) {
                        rulePortalList.add(ruleTempt);
                    }
                }
            }

            // This fixed group order decides the row order and the parity that addRuleView uses
            // for shading. ruleList is emptied first so each rule appears once per load.
            ruleList.clear();
            ruleList.addAll(ruleSheQuList);
            ruleList.addAll(ruleCourseList);
            ruleList.addAll(ruleTiKuList);
            ruleList.addAll(rulePortalList);
            String message = "scoreRuleList: " + ruleList;
            // Views may only be touched on the main thread, so row creation is posted there after
            // the list is fully rebuilt.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addAllRuleViews();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is only set for a ZenvetiaLevelActivity host. Every method here uses it without
        // a null check.
        if (context instanceof ZenvetiaLevelActivity) {
            activity = (ZenvetiaLevelActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created afresh on every onCreateView, and loading starts right away. Each
        // new view therefore refetches and rebuilds its rows.
        binding = RankRightFragmentBinding.inflate(LayoutInflater.from(getActivity()));
        loadScoreRules();
        return binding.getRoot();
    }
}
