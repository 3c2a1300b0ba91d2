/*
 * Shows a dialog that either offers to make up a missed sign-in or reports today's sign-in reward,
 * using three score-system endpoints. In normal mode the constructor calls checkCanSupplement. A
 * positive answer fills the missed-sign-in view and shows it; any other answer calls
 * requestSignIn(true), which signs in and shows the success view. The confirm button sends
 * requestSupplement, and onSupplementResult then always calls a silent requestSignIn(false); the
 * leave button also signs in silently and closes. The network callbacks reach back into the
 * hosting activity to toggle its make-up entry and refresh its sign-in info, so the dialog expects
 * to be created from that activity.
 */
package com.zenvetia.app.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.zenvetia.app.databinding.SignTodayDialogBinding;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on its own two buttons. Some fields are filled by the constructor and some by the
 * availability response, so their values depend on which request has already returned.
 */
public class SupplementSignDialog  extends Dialog implements View.OnClickListener {
    private Context context;// dialog 上下文对象
    /**
     * Set only when the context is a TodaySignCardActivity, yet the callbacks and the show checks
     * all dereference it.
     */
    private TodaySignCardActivity activity; // dialog实例的界面上下文对象
    /**
     * Comes from the constructor in make-up mode or from "seriesDays" in the availability
     * response, and is formatted into the missed-sign-in text.
     */
    private int seriesDays; // 连续签到天数
    /**
     * Set only from "signInAmount" in checkCanSupplement, so it stays 0 in make-up mode, where the
     * card wording is shown and this value goes unused.
     */
    private int coinAmount; // 补签消耗的点数
    private SignTodayDialogBinding binding;
    // 点击按钮时间，防止误触
    private long clickTime,lastClickTime;
    private boolean isSupplement=false;//判断是签到完之后的弹窗还是补签弹窗

    /**
     * 初始化签到/补签 dialog实例
     * @param context
     * @param themeResId
     * @param isSupplement
     * @param seriesDays
     */
    public  SupplementSignDialog(@NonNull Context context, @StyleRes int themeResId,boolean isSupplement,int seriesDays){
        super( context, themeResId );
        // The layout is inflated and set before any request is made, so the callbacks can always
        // write into the binding's views.
        binding = SignTodayDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        this.context=context;
        if(context instanceof TodaySignCardActivity){
            this.activity = (TodaySignCardActivity) context;
        }
        this.isSupplement=isSupplement;
        if(isSupplement){
            //补签弹窗
            if(seriesDays==-1){
                return;
            }
            this.seriesDays = seriesDays;
            // The card count is fixed at 1 here, so this mode always shows the card wording rather
            // than the coin cost.
            showSignMissDialog( true, 1);
        }else {
            // This only starts the request; the dialog is shown, if at all, from the response.
            checkCanSupplement();
        }
        //设置点击监听事件
        binding.leaveText.setOnClickListener(this);
        binding.supplementSignText.setOnClickListener(this);
    }

    /**
     * 显示补签dialog
     * @param canSign 允许补签
     * @param replenishCardCount 补签卡
     */
    private void showSignMissDialog(boolean canSign,int replenishCardCount) {
        // A false value skips the make-up view and does an ordinary sign-in with the result toast
        // enabled.
        if(canSign) {
            binding.signSuccessLayout.setVisibility(View.GONE);
            binding.signMissLayout.setVisibility(View.VISIBLE);
            {
                String content = context.getString(R.string.sign_miss_down,seriesDays);
                SpannableString sp = new SpannableString(content);
                // Both spans cover only the character at index 6 of the formatted text, enlarging
                // it 1.8 times and colouring it. The text must be at least 7 characters long, or
                // setSpan throws.
                sp.setSpan(new RelativeSizeSpan(1.8f), 6, 7,
                        0);
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_value_ce0000)), 6, 7,
                        0);

                binding.signMissContentDownText.setText(sp);
            }

            // Any other value, such as a "cardFlag" of 0, uses the coin wording with coinAmount
            // formatted in, for example a cost of 10.
            if(replenishCardCount==1) {
                //1：已购买补签卡
                binding.signMissContentUpText.setText(context.getString(R.string.sign_miss_up_with_card));
            } else {
                binding.signMissContentUpText.setText(context.getString(R.string.sign_miss_up_with_coin,coinAmount));
            }

            try {
                // The show is skipped while the activity is finishing, and any exception from it
                // is only logged, so a response that arrives after the screen closes leaves just a
                // log entry.
                if(!activity.isFinishing()) {
                    show();//显示一次签到dialog
                }
            }catch (Exception e){
                e.printStackTrace();
                Log.e("G_C", "processCanSupplementSign: activity has been destroyed" );
            }

        } else {
            requestSignIn( true );
            //调用签到方法
        }
    }

    /**
     * 处理补签结果
     * @param resultCode 1成功
     * @param resultMessage
     */
    private void onSupplementResult(int resultCode,String resultMessage){
        // The activity's make-up entry is hidden whatever the outcome.
        activity.setSupplementVisible( false );
        if(resultCode == 1){
            ToastHelper.showToast( context, "补签成功~" );
            // 补签成功后 需要重新请求部分数据
            activity.refreshSignInfo();
            // After a success the ordinary sign-in still runs, silently, so the success view is
            // not shown.
            requestSignIn( false );
            dismiss();
        }else{
            // A message that starts with the fixed currency prefix is treated as a low-balance
            // reply. The dialog stays open and is rewritten into that state: the confirm button
            // and divider are hidden and the leave button is relabelled.
            if(resultMessage != null && resultMessage.startsWith( "尚学优途元" )){

                binding.signMissHeadText.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_not_enough));
                binding.signMissHeadText.setText(R.string.sign_miss_not_enough_head);
                binding.verticalLineView.setVisibility(View.GONE);
                binding.supplementSignText.setVisibility(View.GONE);
                binding.leaveText.setText(R.string.sign_miss_not_enough);
                binding.leaveText.setTextColor( ContextCompat.getColor(context,R.color.color_value_4f93e1 ));
                binding.signMissContentUpText.setText(R.string.sign_miss_not_enough_up);
                binding.signMissContentDownText.setText(R.string.sign_miss_not_enough_down);
            } else {
                // Any other failure shows the message as a toast and closes the dialog.
                ToastHelper.showToast( context, resultMessage );
                dismiss();
            }
            // Both failure branches still attempt today's ordinary sign-in, with no toast.
            requestSignIn( false );
        }

    }

    /**
     * 显示签到成功
     * @param zenvetiaAmount
     */
    private void showSignInSuccess(int zenvetiaAmount){
        // Example: an amount of 5 shows "+5" followed by the currency suffix.
        binding.signSuccessLayout.setVisibility(View.VISIBLE);
        binding.todayZenvetiaAmountText.setText("+"+String.valueOf( zenvetiaAmount )+"尚学优途元");
        binding.signMissLayout.setVisibility(View.GONE);

        // The Timer calls dismiss 2500 ms later, on the Timer's own thread.
        new Timer().schedule( new TimerTask() {
            @Override
            public void run() {
                dismiss();
            }
        },2500L );
    }

    /**
     * 申请服务器数据
     * 申请服务器补签签到数据
     */
    private void requestSupplement() {
        // Only the user or visitor id and the channel are sent.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/replenishSignIn");
        builder.putValue( "userId",AccountUtils.getUserIdOrVisitId(context));
        builder.putValue( "channelSource", "shangxue_app_android" );
        // d receives the request failure and e the parsed JSON. A failure shows a toast and makes
        // the confirm button tappable again.
        builder.build().execute(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                String log = "signSupplement onError: "+ e;
                ToastHelper.showToast( activity, "网络连接失败" );
                binding.supplementSignText.setClickable( true );
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String log = "signSupplement onResponse: "+ response;
                // resultCode starts at 0, so a missing "rs" counts as a failure in
                // onSupplementResult.
                int resultCode = 0;
                String resultMessage;
                try {
                    resultCode = response.getInt( "rs" );
                    resultMessage = response.getString( "resultMessage" );
                } catch (JSONException e) {
                    // Reached when either read throws. resultCode keeps whatever was read before
                    // the throw. The message falls back to the "remark" of an object-valued
                    // "resultMessage", or else to its plain string, which is empty when the key is
                    // absent.
                    JSONObject data = response.optJSONObject( "resultMessage" );
                    resultMessage = data != null ? data.optString( "remark" ) : response.optString( "resultMessage" );
                }
                onSupplementResult( resultCode,resultMessage );
            }
        });
    }

    /**
     * 发起签到请求
     */
    private void requestSignIn(boolean showResultToast) {
        // The signed string joins user id, channel and the environment salt in that order;
        // DisplayUtils.encrypt turns it into the encryptStr parameter.
        String userId = AccountUtils.getUserIdOrVisitId( activity );
        String channelCode = "shangxue_app_android";
        String encryptStr = DisplayUtils.encrypt( userId + channelCode + NetEnvironment.getSaltKey());

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/signIn");
        builder.putValue( "userId", userId );
        builder.putValue( "channelSource", channelCode );
        builder.putValue( "encryptStr",encryptStr );
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String log = "sign in" + e.toString();
                ToastHelper.showToast( activity,"签到失败了~" );
            }

            @Override
            public void onResponse(String response, int id) {
                String log = "startSignIn onResponse: "+response;
                try {
                    JSONObject responseObj = new JSONObject(response);
                    // 没签到成功
                    if(responseObj.getInt("rs") != 1){
                        if(showResultToast){
                            ToastHelper.showToast( activity,"签到失败了~" );
                        }
                        return;
                    }
                    try {
                        JSONObject message = responseObj.getJSONObject("resultMessage");
                        String remark = message.getString("remark");
                        int zenvetiaAmount = message.getInt("zenvetiaAmount");
                        // An empty remark or a silent call returns without showing anything, so
                        // requestSignIn(false) never opens the success view.
                        if(remark.isEmpty() || !showResultToast){
                            return;
                        }
                        // 签到成功则显示签到结果，2.5秒后消失
                        showSignInSuccess( zenvetiaAmount );
                        ToastHelper.showToast( activity , remark );
                        try {
                            // 有签到消息时才弹框
                            if(!activity.isFinishing()) {
                                show();//显示一次签到dialog
                            }
                        }catch (Exception e){
                            Log.e("G_C", "startSignIn show dialog: "+ e);
                        }
                    } catch (JSONException e) {
                        // Reached when "resultMessage" is not an object or lacks "remark" or
                        // "zenvetiaAmount". It is then read as a string and shown as a toast only
                        // if it is non-empty and the toast flag is set. If the key is missing,
                        // getString throws into the outer catch, which shows the failure toast.
                        String message = responseObj.getString("resultMessage");
                        if(!message.isEmpty()){
                            if(showResultToast){
                                ToastHelper.showToast( activity,message );
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastHelper.showToast( activity,"签到失败了~" );
                } finally {
                    // 刷新签到信息
                    activity.refreshSignInfo();
                }
            }
        });
    }

    /**
     * 检查是否可以补签
     */

    public void checkCanSupplement() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/canReplenishSignIn");
        builder.putValue( "userId",AccountUtils.getUserIdOrVisitId(context));
        builder.build().execute(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                String log = "canSupplementSign onError: "+ e;
                ToastHelper.showToast( activity , "网络连接失败" );
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String log = "canSupplementSign onResponse: " + response;
                int resultCode = 0;
                int replenishCardCount = 0;
                // Example:
                // {"rs":1,"resultMessage":{"seriesDays":3,"cardFlag":1,"signInAmount":10}} shows
                // the activity's entry, stores 3 and 10, and shows the dialog with the card
                // wording.
                try {
                    resultCode = response.getInt("rs");
                    if(resultCode == 1){
                        activity.setSupplementVisible( true );
                        JSONObject resultMessage = response.getJSONObject("resultMessage");
                        seriesDays = resultMessage.getInt("seriesDays");
                        replenishCardCount = resultMessage.getInt("cardFlag");
                        coinAmount = resultMessage.getInt("signInAmount");
                    } else {
                        activity.setSupplementVisible( false );
                    }
                } catch (JSONException e) {
                    // If "rs" was 1 but a later field is missing, resultCode stays 1 and the
                    // dialog is still shown with the fields read so far.
                    e.printStackTrace();
                }

                boolean showSignMissDialog = resultCode == 1;
                // An rs other than 1, or a failure to read it, falls through to an ordinary
                // sign-in with toasts; onError only shows a toast, so no sign-in is attempted
                // then.
                showSignMissDialog(showSignMissDialog, replenishCardCount);
            }
        });
    }



    /**
     * View.OnClickListener接口实现方法，处理外部View点击事件
     * @param view
     */
    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.supplementSign:
                UserActionLogger.logActionWithCode(context,"ensure_buqian","signinpage",-1);
                //该方法执行补签业务
                binding.supplementSignText.setClickable( false );
                // This timestamp drives the leave button's guard below.
                lastClickTime = System.currentTimeMillis();
                requestSupplement();
                break;
            case R.id.leave:
                //该方法执行留下业务
                clickTime = System.currentTimeMillis();
                // Leave clicks within 1000 ms of a confirm click are ignored. With a confirm at
                // t=10000, a leave at t=10800 does nothing, while one at t=11200 signs in silently
                // and closes. Before any confirm, lastClickTime is 0, so the first leave click
                // passes.
                if((clickTime - lastClickTime)> 1000){
                    activity.setSupplementVisible( false );
                    requestSignIn( false );
                    dismiss();
                    UserActionLogger.logActionWithCode(context,"cancel_buqian","signinpage",-1);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The dialog is made non-cancelable, so the back key and outside taps do not close it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate( savedInstanceState );

        //设置属性
        setCancelable( false );
    }

}
