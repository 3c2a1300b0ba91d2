/*
 * Runs the daily sign-in card screen. It fetches the sign-in state, the page background and a
 * daily motto over HTTP, then pushes the results into observable fields, the day strip adapter and
 * two animations. The constructor sets up the day strip before it starts the requests, so
 * signDayAdapter already exists when the sign-in reply reaches setData. Each sign-in or resign
 * reply is parsed into signInfoEntity and passed to setData, which stores the eligibility flag and
 * signYN before updateCard and showResignDialog read them. getReSignInInfo posts the resign
 * request, and its success reply goes back through setData without redrawing the date header.
 */
package com.zenvetia.app.ui.signin;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.app.databinding.ActivitySignCardBinding;
import com.zenvetia.app.helper.DateUtils;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignCardViewModel extends CourseTitleViewModel {

    /**
     * Created once by setTodayMottos over the todayMottos list, then reused on later motto
     * replies.
     */
    private SignBannerAdapter adapter;
    private SignCardActivity context;
    private AlphaAnimation animation;
    private FlipAnimation rotateAnimation;
    private ActivitySignCardBinding binding;
    /**
     * A single resign dialog instance that is reused, so getReSignInInfo can dismiss the copy that
     * is showing when the balance is too low.
     */
    private SignDialogFragment reSignDialog;

    /**
     *  1 签到天 2 补签时间
     */
    private static final int DAY_SIGN = 1;
    private static final int DAY_RESIGN = 2;

    public ObservableField<String> curruentMonth = new ObservableField<>("");
    public ObservableField<String> curruentDay = new ObservableField<>();
    public ObservableField<String> continueSignDay = new ObservableField<>();
    public ObservableField<String> currentZenvetiaAmount = new ObservableField<>();
    public ObservableField<String> awardZenvetiaAmount = new ObservableField<>("");//今日获得尚学优途币
    public ObservableField<String> surpriseDays = new ObservableField<>();//补签xx天获得惊喜
    public ObservableField<String> englishDay = new ObservableField<>();

    private SignInfoEntity signInfoEntity;
    private SignDayAdapter signDayAdapter;
    /**
     * Copied from each reply in setData; showResignDialog and updateCard compare it with 1 and 0
     * to choose their branch.
     */
    private ObservableInt replenishSignIn = new ObservableInt();//是否有补签资格;0没有,1有
    /**
     * These three hold the last resign offer, so a later tap on the resign label can reopen the
     * dialog with the same numbers; they stay 0 until a reply carries replenishSignInInfo.
     */
    private ObservableInt reSignBreakDay = new ObservableInt();
    private ObservableInt reSignUpDay = new ObservableInt();
    private ObservableInt reSignAmount = new ObservableInt();
    /**
     * Cached from the reply so updateCard and showResignDialog can branch on it without the
     * entity; 1 means the reply reports a sign-in that should animate or prompt.
     */
    private int signYN;
    private List<OptEntity> todayMottos = new ArrayList<>();


    /**
     * Order matters: the day strip adapter must exist before getSignInInfo's reply calls
     * updateCard, and the refresh listener is set before any request can fail.
     */
    SignCardViewModel(SignCardActivity context, ActivitySignCardBinding binding) {
        this.context = context;
        this.binding = binding;
        // Shows the background URL cached by the last setSignBg at once, before getSignImage's
        // reply replaces it.
        if (!"".equals(AccountUtils.getSignBgUrl(context))) {
            binding.backgroundImage.setImageURI(AccountUtils.getSignBgUrl(context));
        }
        initCalendar();
        onRefresh();
        getSignImage();
        getSignInInfo();
        getTodayMotto();
    }

    private void initCalendar() {
        // signInfoEntity is still null here, so the adapter reports zero days until updateData
        // gives it a reply.
        signDayAdapter = new SignDayAdapter(context, signInfoEntity);
        binding.dayRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.dayRecycler.setAdapter(signDayAdapter);
    }


    /**
     * A retry from the no-network layout hides that layout and repeats only the sign-in request,
     * not the background or motto requests.
     */
    private void onRefresh() {
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.noNetworkLayout.setVisibility(View.GONE);
                getSignInInfo();
            }
        });
    }

    /**
     * dayType selects how much of the card to redraw: DAY_SIGN also rewrites the month, day and
     * English date header, while DAY_RESIGN keeps the header from the first sign-in reply.
     */
    private void setData(SignInfoEntity signInfoEntity, int dayType) {
        if (signInfoEntity == null) {
            return;
        }

        // These two fields must be set before updateCard and showResignDialog run, because both
        // read the fields rather than the entity.
        replenishSignIn.set(signInfoEntity.getReplenishSignIn());
        signYN = signInfoEntity.getSignYN();
        if (dayType == DAY_SIGN) {
            updateDate(signInfoEntity);
        }
        updateCard(signInfoEntity);
        showResignDialog(signInfoEntity);
    }

    /**
     * 设置签到页面背景
     *
     * @param imageUrl 图片地址
     */
    private void setSignBg(String imageUrl) {
        // Storing the URL lets the next constructor call show this background before any network
        // reply arrives.
        AccountUtils.setSignBgUrl(context, imageUrl);
        binding.backgroundImage.setImageURI(imageUrl);
    }

    /**
     * The adapter keeps the todayMottos list itself, so getTodayMotto only refills that list and
     * calls this method to reattach the adapter.
     */
    private void setTodayMottos() {
        if (adapter == null) {
            adapter = new SignBannerAdapter(context, todayMottos);
        }
        binding.bannerRecycler.setAdapter(adapter);
    }




    /**
     * 根据补签资格更新补签信息
     * @param signInfoEntity 签到信息
     */
    private void showResignDialog(SignInfoEntity signInfoEntity) {
        //有补签资格
        if (replenishSignIn.get() == 1) {
            // The label is set before the null check, so the resign button appears even when the
            // reply has no resign details; the dialog then opens with the last cached numbers, 0
            // at first.
            surpriseDays.set("补签");
            if (signInfoEntity.getReplenishSignInInfo() == null) {
                return;
            }
            //更新可补签之后信息
            reSignBreakDay.set(signInfoEntity.getReplenishSignInInfo().getBreakupDays());
            reSignUpDay.set(signInfoEntity.getReplenishSignInInfo().getSeriesDays());
            // The dialog opens by itself only when signYN is 1; otherwise these cached values wait
            // for onResignClick.
            reSignAmount.set(signInfoEntity.getReplenishSignInInfo().getUseZenvetiaAmount());
            //进行结果判断
            if (signYN == 1) {
                //补签
                showResignDialog(context, reSignAmount.get(), reSignUpDay.get(), reSignBreakDay.get());
            }
        } else {
            //没有补签资格
            surpriseDays.set(context.getString(R.string.day_sign_rule));
        }
    }

    /**
     * 签到成功动画，右侧尚学优途币闪现
     */
    private void showTwinkle(View view) {
        // Fades from 10% to full opacity in 500 ms and repeats once, so the number scroll starts
        // about one second after the twinkle begins.
        animation = new AlphaAnimation(0.1f, 1f);
        animation.setDuration(500L);
        animation.setRepeatCount(1);//重复1次

        animation.setAnimationListener(new AlphaAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                NumberScrollTextView scrollText = binding.amountScrollText;
                // Counts up from the balance before today's award to the balance after it; with
                // currentZenvetiaAmount "110" and awardZenvetiaAmount "10" it scrolls 110 to 120,
                // so both fields must already hold integer strings.
                scrollText.setRange(Integer.parseInt(currentZenvetiaAmount.get()), Integer.parseInt(currentZenvetiaAmount.get()) + Integer.parseInt(awardZenvetiaAmount.get()));
                scrollText.runCountAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setAnimation(animation);
        animation.start();
    }

    private void startRotate(final TextView textView) {
        rotateAnimation = new FlipAnimation();
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // At the start of the flip the text shows the streak before today, for example 4
                // when continueSignDay is "5", and it switches to 5 when the flip ends.
                textView.setText(String.valueOf(Integer.parseInt(continueSignDay.get()) - 1));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setText(String.valueOf(Integer.parseInt(continueSignDay.get())));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        textView.startAnimation(rotateAnimation);
    }


    /**
     * 更新签到信息显示
     *
     * @param signInfoEntity 签到信息
     */
    private void updateCard(SignInfoEntity signInfoEntity) {

        // The adapter swaps in the new entity and rebinds every day cell, so signed and today
        // colors follow the latest reply.
        if (signDayAdapter != null) {
            signDayAdapter.updateData(signInfoEntity);
        }

        awardZenvetiaAmount.set(String.valueOf(signInfoEntity.getAwardZenvetiaAmount()));
        // The animated path runs only for a fresh sign-in with no resign offer. The balance is
        // stored minus today's award, for example 120 - 10 = "110", so showTwinkle can count up to
        // the server total.
        if (signYN == 1 && replenishSignIn.get() == 0) {
            continueSignDay.set(String.valueOf(signInfoEntity.getSeriesDays()));
            currentZenvetiaAmount.set(String.valueOf(signInfoEntity.getCurrentZenvetiaAmount() - signInfoEntity.getAwardZenvetiaAmount()));
            showTwinkle(binding.twinkleView);
            //数字翻转
            startRotate(binding.continueDayText);
        } else {
            // The static path writes the streak text directly because no flip runs, and it shows
            // the server balance unchanged.
            continueSignDay.set(String.valueOf(signInfoEntity.getSeriesDays()));
            binding.continueDayText.setText(continueSignDay.get());
            currentZenvetiaAmount.set(String.valueOf(signInfoEntity.getCurrentZenvetiaAmount()));
        }
    }

    private void updateDate(SignInfoEntity signInfoEntity) {
        String currentDate = signInfoEntity.getCurrentDate();
        // All three parts come from the same currentDate string; month must parse as an int for
        // the month abbreviation below.
        String day = DateUtils.getDatePart(currentDate, Calendar.DAY_OF_MONTH);
        String month = DateUtils.getDatePart(currentDate, Calendar.MONTH);
        String year = DateUtils.getDatePart(currentDate, Calendar.YEAR);
        curruentMonth.set(month);
        curruentDay.set(day);
        englishDay.set("ONE  DAY  " + year
                + "/" + DateUtils.getMonthAbbr(Integer.parseInt(month), false));
    }

    /**
     * 补签
     */
    public void getReSignInInfo() {
        // Skipped when the view model has no activity, because the loading dialog and toasts below
        // all need it.
        if (context == null) {
            return;
        }
        // The loading dialog is hidden in both callbacks, including when the response is null.
        context.showLoadingDialog();
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl("mobile_um/sign/userReplenishSignIn");
        paramBuilder.putValue("userId", AccountUtils.getUserId(context));
        paramBuilder.putValue("channelCode", "shangxue_app_android");
        paramBuilder.setDeviceInfo(context);
        paramBuilder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                context.hideLoadingDialog();
                ToastHelper.showToast(context, "补签失败！");
            }

            @Override
            public void onResponse(JSONObject response, int requestCode) {
                context.hideLoadingDialog();
                if (response == null) {
                    return;
                }
                // optInt and optString return 0 and an empty string when the keys are absent, so a
                // reply without a status falls through to the last branch and shows the
                // failMessage text as the toast.
                int status = response.optInt("replenishSignInFail");
                String message = response.optString("failMessage");
                //优币为零
                if (status == 2) {
                    // The dialog is shown only while the activity is alive, and any exception from
                    // show is caught, so a late reply cannot crash the screen.
                    if (context != null && !context.isFinishing() && !context.isDestroyed()) {
                        try {
                            SignNoAmountDialogFragment signNoAmountDialogFragment = new SignNoAmountDialogFragment();
                            signNoAmountDialogFragment.show(context.getSupportFragmentManager(), "尚学优途元不足dialog");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Closes the resign confirmation so it does not stay behind the
                    // not-enough-coins notice.
                    if (reSignDialog != null) {
                        reSignDialog.dismiss();
                    }
                } else if (status == 1) {
                    ToastHelper.showToast(context, "补签成功！");
                    // A successful resign reply has the same shape as the sign-in reply, so it is
                    // parsed into signInfoEntity and the card is redrawn.
                    signInfoEntity = JsonUtils.jsonToObject(response.toString(), SignInfoEntity.class);
                    setData(signInfoEntity, DAY_RESIGN);
                } else {
                    ToastHelper.showToast(context, message);
                }

            }
        });
    }

    /**
     * 获取签到页面背景
     */
    public void getSignImage() {
        // Uses the same endpoint as getTodayMotto with infoType 4; only the first returned item's
        // image is used, and an empty list or an error keeps the current background.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.GET_SIGN_BG_IMAGES);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        builder.putIntParam("infoType", 4);
        builder.setDeviceInfo(context);
        builder.build().enqueue(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int requestCode) {
                List<OptEntity> jsons = OptEntity.parseJsonArray(response);
                if (CollectionUtils.isEmpty(jsons)) {
                    return;
                }
                setSignBg(jsons.get(0).infoImage);
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {

            }
        });
    }

    /**
     * 获取签到信息
     */
    public void getSignInInfo() {
        if (context == null)
            return;
        // On error the screen switches to the light theme; on a non-null reply it switches to the
        // dark theme; a null reply leaves the theme unchanged.
        context.showLoadingDialog();
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl("mobile_um/sign/userSignIn");
        paramBuilder.putValue("userId", AccountUtils.getUserId(context));
        paramBuilder.putValue("channelCode", "shangxue_app_android");
        paramBuilder.setDeviceInfo(context);
        paramBuilder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                context.hideLoadingDialog();
                context.applyLightTheme();
            }

            @Override
            public void onResponse(JSONObject response, int requestCode) {
                context.hideLoadingDialog();
                if (response == null) {
                    return;
                }
                context.applyDarkTheme();
                signInfoEntity = JsonUtils.jsonToObject(response.toString(), SignInfoEntity.class);
                // DAY_SIGN makes setData also refresh the date header.
                setData(signInfoEntity, DAY_SIGN);
            }
        });
    }

    /**
     * 获取今日签到大师箴言
     */
    public void getTodayMotto() {
        // infoType 5 on the shared endpoint returns the motto entries; only the first one is
        // shown.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.GET_SIGN_BG_IMAGES);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        builder.putIntParam("infoType", 5);
        builder.setDeviceInfo(context);
        builder.build().enqueue(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int requestCode) {
                List<OptEntity> jsons = OptEntity.parseJsonArray(response);
                // The list is cleared before the empty check, but the adapter is only reattached
                // when at least one motto arrived.
                todayMottos.clear();
                if (CollectionUtils.isEmpty(jsons)) {
                    return;
                }
                todayMottos.add(jsons.get(0));

                setTodayMottos();
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {

            }
        });
    }

    public void onResignClick(View view) {
        // The label acts as a mode switch: after showResignDialog has set the resign text, the
        // button reopens the resign dialog; any other text shows the rules dialog.
        if ("补签".equals(surpriseDays.get())) {
            UserActionLogger.logAction(context, "Click_fill", "Signin_Page");
            showResignDialog(context, reSignAmount.get(), reSignUpDay.get(), reSignBreakDay.get());
        } else {
            UserActionLogger.logAction(context, "Click_explain", "Signin_Page");
            // Only the rules branch checks the activity state here; the resign branch gets its
            // checks inside showResignDialog.
            if (context == null || context.isFinishing() || context.isDestroyed()) {
                return;
            }
            new SignRuleDialog().show(context.getSupportFragmentManager(), "规则Dialog");
        }
    }

    /**
     * The arguments are rebuilt on each call under the same keys that SignDialogFragment reads in
     * onAttach.
     */
    private void showResignDialog(SignCardActivity context, int zenvetiaAmount, int upGradeSignDay, int breakDay) {
        if (context == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("re_sign_zenvetia_amount", zenvetiaAmount);
        args.putInt("re_sign_upgrade_day", upGradeSignDay);
        args.putInt("re_sign_break_day", breakDay);
        // One instance is kept so a repeat call updates the same dialog rather than stacking a
        // second one.
        if (reSignDialog == null) {
            reSignDialog = new SignDialogFragment();
        }
        reSignDialog.setArguments(args);
        // The isAdded check stops a second show while the dialog is up, for example when a reply
        // auto-opens it and the user also taps resign.
        if (!reSignDialog.isAdded() && !context.isFinishing() && !context.isDestroyed()) {
            reSignDialog.show(context.getSupportFragmentManager(), "补签dialog");
        }
    }
}
