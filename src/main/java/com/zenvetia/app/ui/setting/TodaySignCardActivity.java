/*
 * Shows the daily sign-in screen: the streak length, the share of learners beaten, a reward
 * calendar and the reward for the current streak day, all fetched from the getSignInfo endpoint.
 * onCreate binds the layout, makes the header's right text view a supplement-sign button, then
 * reads the launch intent. When isShowDialog is true, which is also the default, it only builds a
 * SupplementSignDialog; otherwise it requests the sign info. A failed request swaps the content
 * for a no-network view whose refresh runs the same request again. The dialog lives in a field, is
 * created on a button click if absent, and is dismissed in onDestroy.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.databinding.ActivityTodaySigncardBinding;
import com.zenvetia.core.greendao.entity.SignCardInfoEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/todaysigncardactivity")
public class TodaySignCardActivity extends BaseActivity {

    /**
     * Streak count handed to the dialog; 0 when there is no intent, -1 when the intent lacks the
     * extra.
     */
    private int seriesDaysToBe;
    private boolean isDirectedToSupplement = false;
    Context activityContext;
    private TextView supplementButton;
    /**
     * Shared by initFromIntent and the button listener, so a dialog built in one is reused by the
     * other.
     */
    private SupplementSignDialog signCardDialog;
    private ActivityTodaySigncardBinding binding;
    private boolean isShowDialog = true;

    private View.OnClickListener createSupplementListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionLogger.logActionWithCode(TodaySignCardActivity.this, "buqian", "signinpage", -1);
                // The intent values are fixed at construction, so a reused dialog keeps the values
                // it was first built with.
                if (signCardDialog == null) {
                    signCardDialog = new SupplementSignDialog(TodaySignCardActivity.this, R.style.advisorDialogTheme,
                            isDirectedToSupplement, seriesDaysToBe);
                }

                signCardDialog.checkCanSupplement();
            }
        };
    }

    private void requestSignInfo() {
        final String id = AccountUtils.getUserIdOrVisitId(this);
        String saltKey = NetEnvironment.getSaltKey();
        // encryptStr is computed from the same id that is sent as userId, joined with the
        // environment salt key.
        String encryptStr = DisplayUtils.encrypt(id + saltKey);
        final JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/getSignInfo");
        builder.putValue("userId", id);
        builder.putValue("channelSource", "shangxue_app_android");
        builder.putValue("encryptStr", encryptStr);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                String msg = "onError: " + e.getMessage();
                // Network failures switch to the retry view; a null response below returns without
                // changing which view is shown.
                showLoadFailed();
            }

            @Override
            public void onResponse(JSONObject response, int i) {
                if (response == null) {
                    return;
                }
                String msg = "getSignInfo: " + response.toString();
                int beat = 0;
                int seriesDays = 0;
                // Content is made visible before parsing, so a reply with missing fields still
                // shows the main view with whatever could be filled.
                showContent();
                try {
                    // If beat or seriesDays is missing, showSeriesInfo is skipped and seriesDays
                    // stays 0 for the calendar below, which then shows no reward amount.
                    beat = response.getInt("beat");
                    seriesDays = response.getInt("seriesDays");
                    showSeriesInfo(seriesDays, beat);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    JSONArray ruleArray = response.getJSONArray("ruleArray");
                    ArrayList<SignCardInfoEntity> cardList = SignCardInfoEntity.parseJsonArray(ruleArray);
                    if (cardList == null || cardList.size() < 1) {
                        return;
                    }

                    // The reward index is capped at day 8. seriesDays 12 gives currentPos 8 and
                    // the amount of card index 7, seriesDays 3 gives index 2, and 0 falls outside
                    // 1..size, so no amount is shown. The calendar still gets the uncapped count.
                    int currentPos = seriesDays > 8 ? 8 : seriesDays;
                    binding.calendarView.setSignCards(cardList, seriesDays);
                    if (currentPos >= 1 && currentPos <= cardList.size()) {
                        showRewardAmount(cardList.get(currentPos - 1).getZenvetiaAmount());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initSupplementButton() {
        // supplementButton stays null when the header has no TextView with this id.
        View headerRightView = actionBarView.findViewById(R.id.headerRightText);
        if (headerRightView == null) {
            return;
        }
        if (!(headerRightView instanceof TextView)) {
            return;
        }
        supplementButton = (TextView) headerRightView;
        supplementButton.setText("补签");
        supplementButton.setTextColor(ContextCompat.getColor(activityContext, R.color.color_value_ce0000));
        supplementButton.setOnClickListener(createSupplementListener());
    }

    public static Intent createShowDialogIntent(Context context, boolean isShowDialog) {
        Intent intent = new Intent(context, TodaySignCardActivity.class);
        intent.putExtra("isShowDialog", isShowDialog);
        return intent;
    }

    public static Intent createSupplementIntent(Context context, boolean isDirected2SignSupplement, int seriesDays2Be) {
        Intent intent = new Intent(context, TodaySignCardActivity.class);
        intent.putExtra("isDirected2SignSupplement", isDirected2SignSupplement);
        intent.putExtra("seriesDays2Be", seriesDays2Be);
        return intent;
    }

    private void showSeriesInfo(int seriesDays, int beat) {
        String info = "连续签到<font color='#ce0000'> " + seriesDays + " </font>天<br/>您击败了<font color='#ce0000'> "
                + beat + "% </font>的学员";
        binding.tvDays.setText(Html.fromHtml(info));
    }


    private void showRewardAmount(float amount) {
        // The cast truncates, so 5.9 shows as +5.
        binding.tvSrmb.setText("+" + (int) amount);
    }

    private void showContent() {
        binding.mainView.setVisibility(View.VISIBLE);
        binding.noNetworkView.setVisibility(View.GONE);
    }

    @NonNull
    private void initFromIntent() {
        Intent intent = getIntent();
        seriesDaysToBe = 0;
        if (null != intent) {
            isDirectedToSupplement = intent.getBooleanExtra("isDirected2SignSupplement", false);
            seriesDaysToBe = intent.getIntExtra("seriesDays2Be", -1);
            isShowDialog = intent.getBooleanExtra("isShowDialog", true);
        }
        // Only one branch runs. With isShowDialog true, the dialog is built here and no sign info
        // is requested.
        if (isShowDialog)
            signCardDialog = new SupplementSignDialog(this, R.style.advisorDialogTheme,
                    isDirectedToSupplement, seriesDaysToBe);
        else
            requestSignInfo();
    }

    private void showLoadFailed() {
        // Skips view changes on a finishing activity, since a network reply can arrive after
        // finish has begun.
        if (isFinishing()) {
            return;
        }
        binding.mainView.setVisibility(View.GONE);
        binding.noNetworkView.setVisibility(View.VISIBLE);
        binding.noNetworkView.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestSignInfo();
            }
        });
    }

    public void refreshSignInfo() {
        requestSignInfo();
    }

    /**
     * Needs the button found by initSupplementButton; the field is null when the header lacked it.
     */
    public void setSupplementVisible(boolean visible) {
        supplementButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Reports cancellation to a caller that started this activity for a result.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated and set before super.onCreate. activityContext is assigned
        // before initSupplementButton, which reads it for the text colour.
        binding = ActivityTodaySigncardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        activityContext = this;
        super.onCreate(savedInstanceState);
        initSupplementButton();
        initFromIntent();
    }


    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed keeps its
        // window from leaking.
        if (signCardDialog != null && signCardDialog.isShowing()) {
            signCardDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        TextView titleTv = (TextView) findViewById(R.id.actionbarTitle);
        titleTv.setText("今日签到");
    }
}
