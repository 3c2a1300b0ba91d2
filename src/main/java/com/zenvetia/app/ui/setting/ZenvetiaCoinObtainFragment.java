/*
 * Lists ways to earn or lose points. Once its view exists, it posts the user or visitor id to the
 * score rule list endpoint and, when rs is 1, turns each entry of resultMessage into a
 * ScoreRuleEntity. All rules whose code contains SIGN_ are folded into one row, the first one,
 * which is renamed and marked for stepped points. The rows live in scoreRules, which the inner
 * Adapter reads directly to draw the amount, progress and arrow, and to choose where a click goes
 * by a substring of the rule code. Course clicks share the one-second throttle in jumpToCourse,
 * and clickEnabled decides at bind time whether a row gets a click listener.
 */
package com.zenvetia.app.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zenvetia.app.databinding.CoinObtainBinding;
import com.zenvetia.app.ui.signin.SignCardActivity;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.BbsRouter;
import com.zenvetia.core.greendao.entity.ScoreRuleEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZenvetiaCoinObtainFragment extends Fragment {
    private static final String TAG = ZenvetiaCoinObtainFragment.class.getSimpleName();
    /**
     * Set only when the host is a ZenvetiaAmountRecordActivity. The toast, the request, the colours
     * and the navigation all use it without a check, so the fragment needs that host.
     */
    private ZenvetiaAmountRecordActivity activity;
    private List<ScoreRuleEntity> scoreRules = new ArrayList<ScoreRuleEntity>();
    private CoinObtainBinding binding;
    /**
     * Time of the last accepted course jump; it starts at 0, so the first jump always passes.
     */
    private long lastClickTime;
    /**
     * Read when a row is bound, not when it is clicked.
     */
    private boolean clickEnabled = true;

    private void showNetworkError(int errorCode) {
        // Posted through runOnUiThread so the toast is shown on the main thread whichever thread
        // calls this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.show(activity, "网络连接错误");
            }
        });
    }


    private void requestScoreRules() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/getScoreRuleList.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        builder.build().execute(new RawJsonObjectCallback() {
            @Override public void onError(Call call, Exception e, int i) {
                showNetworkError(0);
            }

            @Override public void onResponse(JSONObject response, int i) {
                // response 为原始json对象
                String msg = "getScoreRuleList: " + response;
                try {
                    // An rs other than 1 is shown as a network error; a reply without rs throws
                    // and is only logged, with no toast.
                    if (response.getInt("rs") == 1) {
                        parseScoreRules(response);
                    } else {
                        showNetworkError(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Each parse replaces the rows in scoreRules and sets a new adapter.
     */
    private void parseScoreRules(JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("resultMessage");
            // Cleared before refilling, so a second response does not append duplicate rows.
            scoreRules.clear();
            boolean hasSign = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objectItem = jsonArray.getJSONObject(i);
                if (objectItem == null) {
                    continue;
                }
                // 将jsonobject对象转化为Entity对象（ScoreRuleEntity）
                String strJson = objectItem.toString();
                // A new Gson per item maps the object's fields onto ScoreRuleEntity.
                ScoreRuleEntity ruleEntity = new Gson().fromJson(strJson, ScoreRuleEntity.class);
                String code = ruleEntity.getRuleCode();

                // Codes SIGN_A, SIGN_B and COURSE_SCORE yield two rows: SIGN_A, renamed and with
                // isOperation YES, which bindItem draws as stepped points, and COURSE_SCORE.
                // SIGN_B is dropped.
                if (code != null && code.contains("SIGN_")) {
                    if (!hasSign) {
                        ruleEntity.setRuleName("签到");
                        ruleEntity.setIsOperation("YES");
                        hasSign = true;
                    } else {
                        continue;
                    }

                }
                scoreRules.add(ruleEntity);

                String msg = "processResponse: ruleName = " + ruleEntity.getRuleName()
                        + ", currentCount = " + ruleEntity.getCurrentCount() + ", maxCount = " + ruleEntity.getMaxCount()
                        + ",ruleCode = " + ruleEntity.getRuleCode() + ",optional = " + ruleEntity.getIsOperation();

            }
            // An exception anywhere above skips this call, so no new adapter is set for that
            // response.
            setupRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRecyclerView() {
        // A new manager and adapter per response; the adapter holds no copy and reads scoreRules
        // on each bind.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        Adapter adapter = new Adapter();
        binding.coinList.setLayoutManager(manager);
        binding.coinList.setAdapter(adapter);
    }

    public void setClickEnabled(boolean enable) {
        // Affects only rows bound after the change; a recycled row keeps any listener it was given
        // earlier.
        this.clickEnabled = enable;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ZenvetiaAmountRecordActivity) {
            this.activity = (ZenvetiaAmountRecordActivity) context;
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CoinObtainBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only once the view and binding exist, because a successful reply sets
        // the adapter on binding.coinList.
        requestScoreRules();
    }

    class Adapter extends RecyclerView.Adapter<Adapter.HolderView> {

        @Override public HolderView onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.coin_left_item, parent, false);
            return new HolderView(itemView);
        }

        @Override public void onBindViewHolder(HolderView holder, int position) {
            bindItem(holder, position);
        }

        @Override public int getItemCount() {
            return scoreRules == null ? 0 : scoreRules.size();
        }

        private void bindItem(HolderView holder, int position) {

            if (scoreRules.size() == 0)
                return;
            final ScoreRuleEntity ruleEntity = scoreRules.get(position);

            if (ruleEntity == null)
                return;
            String title;
            String remark;
            float coinAmount;
            int currentCount;
            int maxCount;

            title = ruleEntity.getRuleName();
            holder.title.setText(title);
            remark = ruleEntity.getZenvetiaAmountRemark();
            holder.remark.setText(remark);

            currentCount = ruleEntity.getCurrentCount();
            maxCount = ruleEntity.getMaxCount();

            String level = ruleEntity.getIsOperation();
            // Only an isOperation of exactly NO draws a fixed amount and progress; YES, null or
            // any other value falls to the stepped-points branch below.
            if ("NO".equals(level)) {
                coinAmount = ruleEntity.getZenvetiaAmount();
                // Negative amounts keep their own sign and use color_value_ce0000; others get a
                // plus and color_value_ffa748. The cast truncates toward zero, so -2.5 shows -2
                // and 3.7 shows +3.
                if (coinAmount < 0) {
                    holder.coinAmount.setText(String.valueOf((int) coinAmount));
                    holder.coinAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ce0000));
                } else {
                    String amount = "+" + (int) coinAmount;
                    holder.coinAmount.setText(amount);
                    holder.coinAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ffa748));
                }

                holder.coinIcon.setVisibility(View.VISIBLE);
                // maxCount 0 hides progress entirely, 1 shows a done or not-done label based on
                // currentCount, and any other value shows a bar with a count label.
                if (maxCount == 0) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                } else if (maxCount == 1) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.VISIBLE);
                    if (currentCount == 0) {
                        holder.progressText.setText("未完成");
                    } else {
                        holder.progressText.setText("已完成");
                    }

                } else {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressText.setVisibility(View.VISIBLE);
                    int pmax = holder.progressBar.getMax();

                    // If the bar's max is 100, 3 of 7 gives a ratio of about 0.43 and progress 42.
                    // 9 of 7 gives 128, which ProgressBar clamps to its max, while the label below
                    // is clamped to 7/7.
                    float radio = ((float) currentCount) / ((float) maxCount);
                    int progress = (int) ((float) pmax * radio);
                    holder.progressBar.setProgress(progress);

                    if (currentCount > maxCount) {
                        currentCount = maxCount;
                    }
                    String progressString = currentCount + "/" + maxCount;
                    holder.progressText.setText(progressString);
                }
            } else {
                holder.coinAmount.setText("阶梯积分");
                holder.coinAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_value_999999));
                holder.coinIcon.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.progressText.setVisibility(View.GONE);


            }


            /***
             *  相应的点击事件
             */

            final String instructionType = ruleEntity.getRuleCode() == null ? "" : ruleEntity.getRuleCode();
            final int activityId = ruleEntity.getId();
            // A null rule code has become an empty string, so no contains test matches: the row
            // gets no arrow, and its click only logs.
            setupClickListener(holder, instructionType, activityId);
            // The arrow list matches the codes that have a click action below.
            // SHEQU_SEND_REPLY_POST and SHEQU_SHARE have empty branches and so get no arrow.
            // INVISIBLE keeps the arrow's space in the row.
            if (instructionType.contains("SIGN_") || instructionType.contains("SHEQU_SEND_MAIN_POST")
                    || instructionType.contains("SHEQU_TAKE_SOFA")
                    || instructionType.contains("TIKU_QUESTION")
                    || instructionType.contains("PORTAL_SET_SIGN")
                    || instructionType.contains("PORTAL_UPLOAD_HEADIMG")
                    || instructionType.contains("COURSE_SCORE")
                    || instructionType.contains("SHEQU_LIKED")
                    || instructionType.contains("COURSE_LIVE")
                    || instructionType.contains("COURSE_REPLAY")) {
                holder.arrowImage.setVisibility(View.VISIBLE);
            } else {
                holder.arrowImage.setVisibility(View.INVISIBLE);
            }
        }

        private void setupClickListener(HolderView holder, final String instructionType, final int activityId) {
            // Leaves the holder without a new listener; see setClickEnabled.
            if (!clickEnabled) {
                return;
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Every click is logged with the rule id before routing, including codes that
                    // have no action.
                    UserActionLogger.logActionWithCode(activity, "getamount", "getamountpage", activityId);

                    Intent intent = new Intent();
                    // Branches are tested in order with contains, so the first fragment found in
                    // the rule code wins.
                    if (instructionType.contains("SIGN_")) {
                        // 点击查看签到详情
                        intent.setClass(activity, SignCardActivity.class);
                        // Opens SignCardActivity, not TodaySignCardActivity; a missing activity is
                        // logged rather than thrown.
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Log.e(TAG, "ActivityNotFoundException : " + anfe);
                        }
                    } else if (instructionType.contains("SHEQU_SEND_MAIN_POST")) {
                        BbsRouter.openSendPost(activity);
                    } else if (instructionType.contains("SHEQU_SEND_REPLY_POST")) {
                        // no action for reply posts
                    } else if (instructionType.contains("SHEQU_SHARE")) {
                        // no action for sharing
                    } else if (instructionType.contains("COURSE_SCORE")) {
                        // COURSE_SCORE, COURSE_LIVE and COURSE_REPLAY all go through jumpToCourse
                        // and share its throttle.
                        jumpToCourse();
                    } else if (instructionType.contains("TIKU_QUESTION")) {
                        AppRouter.openQuestionBank();
                    } else if (instructionType.contains("PORTAL_UPLOAD_HEADIMG")) {
                        // Both profile codes open the same route.
                        ARouter.getInstance().build("/bbs/personalsettingactivity").navigation();
                    } else if (instructionType.contains("PORTAL_SET_SIGN")) {
                        ARouter.getInstance().build("/bbs/personalsettingactivity").navigation();
                    } else if (instructionType.contains("SHEQU_TAKE_SOFA")) {
                        ARouter.getInstance().build("/bbs/robsofa").navigation();
                    } else if (instructionType.contains("SHEQU_LIKED")) {
                        ARouter.getInstance().build("/message/LikeMeActivity").navigation();
                    } else if (instructionType.contains("COURSE_LIVE")) {
                        jumpToCourse();
                    } else if (instructionType.contains("COURSE_REPLAY")) {
                        jumpToCourse();
                    }
                }
            });
        }

        public class HolderView extends RecyclerView.ViewHolder {
            View rootView;
            TextView title;
            TextView remark;
            TextView coinAmount;
            ImageView coinIcon;
            ProgressBar progressBar;
            TextView progressText; // 任务进度 5/7
            View progressLayout;
            View arrowImage;

            /**
             * Views are looked up once per holder and reused on each bind.
             */
            public HolderView(View itemView) {
                super(itemView);
                rootView = itemView;
                title = (TextView) itemView.findViewById(R.id.signin);
                remark = (TextView) itemView.findViewById(R.id.remark);
                coinAmount = (TextView) itemView.findViewById(R.id.increasedCoin);
                coinIcon = (ImageView) itemView.findViewById(R.id.coinIcon);
                progressBar = (ProgressBar) itemView.findViewById(R.id.scaleProgress);
                progressText = (TextView) itemView.findViewById(R.id.scaleText);
                progressLayout = itemView.findViewById(R.id.progressLayout);
                arrowImage = itemView.findViewById(R.id.imageArrow);
            }
        }
    }

    // Ignores repeated clicks within one second
    private void jumpToCourse(){
        // With clicks at 5000 ms and 5600 ms, the second is dropped; a click at 6100 ms passes,
        // since only accepted clicks move lastClickTime.
        long clickTime = System.currentTimeMillis();
        if(clickTime - lastClickTime < 1000) {
            return;
        } else {
            lastClickTime = clickTime;
        }
        AppRouter.openCourseSchedule();
    }
}
