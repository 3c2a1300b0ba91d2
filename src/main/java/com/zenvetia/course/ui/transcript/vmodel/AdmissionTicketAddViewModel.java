/*
 * Backs one data-bound form that either adds a new exam admission ticket or edits and deletes an
 * existing one; tokenFrom picks the mode in the constructor, 0 for edit and 1 for add. In edit
 * mode the fields are filled from a ticket-info request, and in add mode from the first package of
 * the student entity. After that, registerListener attaches callbacks that hide a field's error
 * tip and log a user action whenever that field changes. A submit runs onConfirm, then
 * confirmClick, then checkSubmitParamLegal, then queryTicketCheckSave; a server result of -1 sets
 * isDoubleCheck, and onConfirmDoubleCheck resubmits through doubleCheckConfirm. A successful save
 * or delete ends in finishPage, which closes the activity after a delay and opens the transcript.
 */
package com.zenvetia.course.ui.transcript.vmodel;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.customView.picker.WheelPickerDialog;
import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CityData;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.CourseRawRes;
import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBinding;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.ui.transcript.AdmissionTicketActivity;
import com.zenvetia.course.ui.transcript.TranscriptHelper;
import com.zenvetia.course.ui.transcript.TscriptDialogFragment;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * Extends CourseTitleViewModel and sets its title field to a page title that depends on the mode.
 */
public class AdmissionTicketAddViewModel extends CourseTitleViewModel {

    /**
     * Every package lookup keys on this name: getPackageIdByName, getTicketLengthByPackageName and
     * the package callback each take the first PackageEntity whose name is equal, so two packages
     * with the same name resolve to the earlier one.
     */
    public ObservableField<String> packageName = new ObservableField<>();
    public ObservableField<String> provinceName = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> ticketId = new ObservableField<>();
    /**
     * A value of 0 means the field is left out of every request. In add mode it follows the
     * selected package; in edit mode it keeps the value the page was opened with.
     */
    public ObservableInt ordDetailId = new ObservableInt();
    public ObservableField<String> certNo = new ObservableField<>();
    public ObservableField<String> pwd = new ObservableField<>();

    /**
     * Holds the package count in add mode, and is set to 1 once the ticket info arrives in edit
     * mode.
     */
    public ObservableInt packageListSize = new ObservableInt(0);
    //添加和修改公用一个界面，用它区分是否是编辑
    public ObservableBoolean isAddType = new ObservableBoolean(true);
    /**
     * These three lists are filled only in add mode, by TranscriptHelper.collectTickets, from
     * stuInfoEntity.
     */
    public ObservableArrayList<Integer> packageIdList = new ObservableArrayList<>();
    public ObservableArrayList<Integer> ordDetailIdList = new ObservableArrayList<>();
    public ObservableArrayList<String> ticketIdList = new ObservableArrayList<>();

    /**
     * Set to true only when the save request returns -1; nothing in this class sets it back to
     * false.
     */
    public ObservableBoolean isDoubleCheck = new ObservableBoolean(false);

    /**
     * Flipped by onPwdVisibleCheck, which then changes how the password field is displayed to
     * match.
     */
    public ObservableBoolean isPwdShowing = new ObservableBoolean(false);

    // 准考证是否需要填写
    public ObservableInt ticketIdFlag = new ObservableInt(1);
    // 密码是否需要填写
    public ObservableInt pwdFlag = new ObservableInt(1);
    public ObservableInt status = new ObservableInt();

    private AdmissionTicketActivity context;
    private StuInfoEntity stuInfoEntity;
    /**
     * 0 selects edit mode and 1 selects add mode. Other values leave the fields unset, yet the
     * logging branches and onConfirm treat every non-zero value as add mode.
     */
    private int tokenFrom;
    // 跳转到编辑界面时默认的准考证号
    private String checkTicketId;
    // 跳转到编辑界面时默认的考试类型（包id）
    private int checkPackageId;
    /**
     * Used directly for the error-tip TextViews, the password EditText and the toolbar back
     * button.
     */
    ActivityLayoutAdmissionTicketBinding binding;


    /**
     * If stuInfoEntity is null, the constructor returns before registerListener runs: no callbacks
     * are attached, the password is not masked and tokenFrom stays 0.
     */
    public AdmissionTicketAddViewModel(AdmissionTicketActivity context, ActivityLayoutAdmissionTicketBinding binding, StuInfoEntity stuInfoEntity, int tokenFrom, String checkTicketId, int checkPackageId, int ordDetailId) {
        this.context = context;
        this.stuInfoEntity = stuInfoEntity;
        this.binding = binding;
        if (stuInfoEntity == null) {
            Log.e("G_C", "AdmissionTicketAddViewModel: stuInfoEntity==null");
            return;
        }
        this.tokenFrom = tokenFrom;
        // Edit mode. The ticket fields arrive later from queryTicketInfo, while the flags are read
        // now from the entity; if getPackageFlags returns null, both flags keep their default of
        // 1.
        if (tokenFrom == 0) {
            isAddType.set(false);
            this.checkPackageId = checkPackageId;
            this.checkTicketId = checkTicketId;
            this.ordDetailId.set(ordDetailId);
            queryTicketInfo(checkTicketId, checkPackageId, ordDetailId);
            int[] flagArr = TranscriptHelper.getPackageFlags(stuInfoEntity, checkPackageId);
            if(flagArr != null){
                ticketIdFlag.set(flagArr[0]);
                pwdFlag.set(flagArr[1]);
            }
            title.set("个人信息");
        } else if (tokenFrom == 1) {
            isAddType.set(true);
            TranscriptHelper.collectTickets(stuInfoEntity, packageIdList, ordDetailIdList, ticketIdList);
            List<StuInfoEntity.PackageEntity> packageList = stuInfoEntity.getPackageList();
            int listSize = packageList.size();
            packageListSize.set(listSize);
            if (listSize > 0 && packageList.get(0) != null) {
                String pkName = packageList.get(0).getPackageName();
                // registerListener has not run yet at this point, so the package callback does not
                // fire. The next lines therefore copy the province, the flags and ordDetailId by
                // hand.
                packageName.set(pkName);
                provinceName.set(packageList.get(0).getProvinceName());
                ticketIdFlag.set(packageList.get(0).getTicketIdFlag());
                pwdFlag.set(packageList.get(0).getPwdFlag());
                this.ordDetailId.set(packageList.get(0).getOrdDetailId());
            }
            userName.set(this.stuInfoEntity.getUserName());
            certNo.set(this.stuInfoEntity.getCertNo());
            title.set("添加准考证");
        }
        // The password starts masked; onPwdVisibleCheck switches between this method and plain
        // display.
        binding.passwordEditTscript.setTransformationMethod(PasswordTransformationMethod.getInstance());
        registerListener();
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, so only one tip is shown at
     * a time. The change callbacks hide that tip again as soon as the user edits the field.
     */
    private boolean checkSubmitParamLegal() {
        if (TextUtils.isEmpty(userName.get())) {
            binding.tipsUsername.setVisibility(View.VISIBLE);
            binding.tipsUsername.setText("请填写姓名。");
            return false;
        }
        if(!TranscriptHelper.isChineseName(userName.get())){
            binding.tipsUsername.setVisibility(View.VISIBLE);
            binding.tipsUsername.setText("请输入正确的名字。");
            return false;
        }
        if (ticketIdFlag.get() == 1 && TextUtils.isEmpty(ticketId.get())) {
            binding.tipsTicketId.setVisibility(View.VISIBLE);
            binding.tipsTicketId.setText("请填写准考证号。");
            return false;
        }
        // The length rule applies only when the package defines a length other than 0, 1 or -1; -1
        // is also what the lookup returns when no package matches. Example: a required length of
        // 10 and the ticket "12345" gives 5 != 10, so the error tip is shown.
        if (ticketIdFlag.get() == 1 && getTicketLengthByPackageName(packageName.get()) != 0
                    && getTicketLengthByPackageName(packageName.get()) != 1
                    && getTicketLengthByPackageName(packageName.get()) != -1
                    && ticketId.get().length() != getTicketLengthByPackageName(packageName.get())){
            binding.tipsTicketId.setVisibility(View.VISIBLE);
            binding.tipsTicketId.setText("准考证号码输入错误，请重新输入。");
            return false;
        }
        if (TextUtils.isEmpty(certNo.get())) {
            binding.tipsCertNo.setVisibility(View.VISIBLE);
            binding.tipsCertNo.setText("请填写身份证号。");
            return false;
        }
        // The ID card number must be non-empty and pass TranscriptHelper.isIdCardLength before the
        // password is checked.
        if(!TranscriptHelper.isIdCardLength(certNo.get())){
            binding.tipsCertNo.setVisibility(View.VISIBLE);
            binding.tipsCertNo.setText("身份证号码输入错误，请重新输入。");
            return false;
        }
        if (pwdFlag.get() == 1 && TextUtils.isEmpty(pwd.get())) {
            binding.tipsPassword.setVisibility(View.VISIBLE);
            binding.tipsPassword.setText("请输入密码。");
            return false;
        }

        return true;
    }

    /**
     * Converts the province name through CityData and the package name through getPackageIdByName;
     * if either gives -1, queryTicketCheckSave returns without a request. Edit mode passes
     * checkFlag 0 and firstExam -1, so the request carries firstExam=-1, while add mode passes
     * checkFlag 1, so firstExam is not sent.
     */
    private void confirmClick(int checkFlag, int firstExam, boolean isModify) {
        if (checkSubmitParamLegal()) {
            queryTicketCheckSave(CityData.getProvinceId(provinceName.get()), getPackageIdByName(packageName.get()), ordDetailId.get(), checkFlag, firstExam, ticketId.get(), pwd.get(), certNo.get(), userName.get(), isModify);
        }
    }

    /**
     * Runs no validation again and resubmits the current fields with checkFlag 0 and isModify
     * false. The dialog's two options set firstExam to 1 (has scores) or 0 (no scores), so a
     * success here shows the service dialog rather than the modify toast.
     */
    private void doubleCheckConfirm() {
        UserActionLogger.logActionInternal(context,"add_confirm","addnewpage", AccountUtils.getUserIdOrVisitId(context));
        TscriptDialogFragment dialogFragment = TscriptDialogFragment.newInstance("add_ticketId_result", false);
        dialogFragment.show(context.getSupportFragmentManager(), "");
        dialogFragment.setOnOptionListener(new TscriptDialogFragment.OnOptionListener() {
            @Override
            public void onHasScoresClick() {
                UserActionLogger.logActionInternal(context,"choose_yes","addnewpage", AccountUtils.getUserIdOrVisitId(context));
                queryTicketCheckSave(CityData.getProvinceId(provinceName.get()), getPackageIdByName(packageName.get()), ordDetailId.get(), 0, 1, ticketId.get(), pwd.get(), certNo.get(), userName.get(), false);
            }

            @Override
            public void onNoScoresClick() {
                UserActionLogger.logActionInternal(context,"choose_no","addnewpage", AccountUtils.getUserIdOrVisitId(context));
                queryTicketCheckSave(CityData.getProvinceId(provinceName.get()), getPackageIdByName(packageName.get()), ordDetailId.get(), 0, 0, ticketId.get(), pwd.get(), certNo.get(), userName.get(), false);
            }
        });
    }

    /**
     * After 1500 ms, on the Timer's own thread, finishes the activity and then opens the
     * transcript through AppRouter. The delay leaves time for the preceding toast or dialog to be
     * seen.
     */
    private void finishPage() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                context.finish();
                AppRouter.openTranscript();
            }
        }, 1500);
    }

    /**
     * Every text-field callback follows this pattern: it hides that field's tip and logs an action
     * whose page label depends on tokenFrom, with "personalpage" for edit and "addnewpage"
     * otherwise.
     */
    private Observable.OnPropertyChangedCallback getCertNoChangedCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tipsCertNo.setVisibility(View.GONE);
                if(tokenFrom == 0){
                    UserActionLogger.logActionInternal(context,"person_cerno","personalpage", AccountUtils.getUserIdOrVisitId(context));
                }else{
                    UserActionLogger.logActionInternal(context,"add_cerno","addnewpage", AccountUtils.getUserIdOrVisitId(context));
                }
            }
        };
    }

    /**
     * Copies the password flag, the province and the ticket flag from the package that has the new
     * name; if no package matches, the previous values stay. ordDetailId is updated only in add
     * mode, so edit mode keeps the order detail it was opened with.
     */
    private Observable.OnPropertyChangedCallback getPackageChangedCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String name = packageName.get();
                StuInfoEntity.PackageEntity packageEntity = TranscriptHelper.findPackage(stuInfoEntity, name);
                if (packageEntity == null) {
                    return;
                }
                pwdFlag.set(packageEntity.getPwdFlag());
                provinceName.set(packageEntity.getProvinceName());
                ticketIdFlag.set(packageEntity.getTicketIdFlag());
                if(tokenFrom == 1){
                    ordDetailId.set(packageEntity.getOrdDetailId());
                }
            }
        };
    }

    /**
     * A linear search that returns the first matching package id. It returns -1 for a null entity,
     * a null name, an empty list or no match.
     */
    private int getPackageIdByName(String name) {
        if (stuInfoEntity == null) {
            return -1;
        }
        List<StuInfoEntity.PackageEntity> list = stuInfoEntity.getPackageList();
        if (name == null || list == null || list.size() == 0) {
            return -1;
        }

        for (StuInfoEntity.PackageEntity bean : list) {
            if (bean == null) {
                continue;
            }
            if (!name.equals(bean.getPackageName())) {
                continue;
            }
            return bean.getPackageId();
        }

        return -1;
    }

    /**
     * The reverse lookup, returning "" when no package matches. handleTicketInfoResponse uses it,
     * so the edited ticket's package name comes from the entity and not from the response.
     */
    private String getPackageNameById(int packageId) {
        if (stuInfoEntity == null) {
            return "";
        }
        List<StuInfoEntity.PackageEntity> list = stuInfoEntity.getPackageList();
        if (list == null || list.size() == 0) {
            return "";
        }
        for (StuInfoEntity.PackageEntity bean : list) {
            if (bean == null) {
                continue;
            }
            if (packageId != bean.getPackageId()) {
                continue;
            }
            return bean.getPackageName();
        }
        return "";
    }

    /**
     * Used after a package is picked so that the province follows the chosen package; returns ""
     * when no package matches.
     */
    private String getProvinceNameByPackageName(String pkName) {
        if (stuInfoEntity == null) {
            return "";
        }
        List<StuInfoEntity.PackageEntity> list = stuInfoEntity.getPackageList();
        if (pkName == null || list == null || list.size() == 0) {
            return "";
        }

        for (StuInfoEntity.PackageEntity bean : list) {
            if (bean == null) {
                continue;
            }
            if (!pkName.equals(bean.getPackageName())) {
                continue;
            }
            return bean.getProvinceName();
        }
        return "";
    }

    /**
     * Password-field callback: it hides the password tip and logs either person_password or
     * add_password.
     */
    private Observable.OnPropertyChangedCallback getPwdChangedCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tipsPassword.setVisibility(View.GONE);
                if(tokenFrom == 0){
                    UserActionLogger.logActionInternal(context,"person_password","personalpage", AccountUtils.getUserIdOrVisitId(context));
                }else{
                    UserActionLogger.logActionInternal(context,"add_password","addnewpage", AccountUtils.getUserIdOrVisitId(context));
                }
            }
        };
    }

    /**
     * Ticket-field callback: it hides the ticket tip and logs either person_ticketnum or
     * add_ticketnum.
     */
    private Observable.OnPropertyChangedCallback getTicketIdChangedCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tipsTicketId.setVisibility(View.GONE);
                if(tokenFrom == 0){
                    UserActionLogger.logActionInternal(context,"person_ticketnum","personalpage", AccountUtils.getUserIdOrVisitId(context));
                }else{
                    UserActionLogger.logActionInternal(context,"add_ticketnum","addnewpage", AccountUtils.getUserIdOrVisitId(context));
                }
            }
        };
    }

    /**
     * Returns the required ticket-number length of the first package with that name. The -1 it
     * returns for no match is one of the values that checkSubmitParamLegal treats as "no length
     * rule".
     */
    private int getTicketLengthByPackageName(String pkName) {
        if (stuInfoEntity == null) {
            return -1;
        }
        List<StuInfoEntity.PackageEntity> list = stuInfoEntity.getPackageList();
        if (pkName == null || list == null || list.size() == 0) {
            return -1;
        }
        for (StuInfoEntity.PackageEntity bean : list) {
            if (bean == null) {
                continue;
            }
            if (!pkName.equals(bean.getPackageName())) {
                continue;
            }
            return bean.getTicketIdLength();
        }
        return -1;
    }

    /**
     * Name-field callback: it hides the name tip and logs either person_name or add_name.
     */
    private Observable.OnPropertyChangedCallback getUsernameChangedCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tipsUsername.setVisibility(View.GONE);
                if(tokenFrom == 0){
                    UserActionLogger.logActionInternal(context,"person_name","personalpage",AccountUtils.getUserIdOrVisitId(context));
                }else{
                    UserActionLogger.logActionInternal(context,"add_name","addnewpage",AccountUtils.getUserIdOrVisitId(context));
                }
            }
        };
    }

    /**
     * optString yields "" for missing keys, so absent fields become empty strings and not null.
     */
    private void handleTicketInfoResponse(JSONObject response) {
        packageName.set(getPackageNameById(checkPackageId));
        // Set after packageName so that the server's province replaces any province the package
        // callback copied from the entity.
        provinceName.set(response.optString("provinceName"));
        ticketId.set(response.optString("ticketId"));
        pwd.set(response.optString("pwd"));
        certNo.set(response.optString("certNo"));
        userName.set(response.optString("userName"));
        // Edit mode shows a single ticket, so the package count is fixed at 1.
        packageListSize.set(1);
    }

    /**
     * 删除准考证
     */
    private void queryDeleteTicket(int packageId, String ticketId, int ordDetailId) {
        // Posts the delete request for the ticket the page was opened with. rs 1 shows a toast and
        // calls finishPage, rs 0 shows an error toast, and any other rs value shows nothing.
        String info = "queryDeleteTicket: 学员准考证删除 packageId =" + packageId + " ticketId=" + ticketId + " ordDetailId =" + ordDetailId;
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(NetEnvironment.getExamServer() + "info/app/delTicket");
        postBuilder.putInt("id", AccountUtils.getUserId(context));
        postBuilder.putInt( "packageId", packageId);
        postBuilder.putValue("ticketId", ticketId);
        // An ordDetailId of 0 is treated as absent and left out of the request.
        if(ordDetailId != 0){
            postBuilder.putInt("ordDetailId", ordDetailId);
        }
        postBuilder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                    int anInt = response.optInt("rs");
                    //1.删除成功。 0.删除失败
                    if (anInt == 1) {
                        ToastHelper.showToast(context, "删除成功");
                        finishPage();
                    } else if (anInt == 0) {
                        ToastHelper.showIconToast(context, CourseRawRes.json_error, "删除失败，稍后再试一次吧");
                    }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                context.hideLoadingDialog();
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The loading dialog is shown before the request is sent and hidden in onAfter.
                context.showLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request shows the no-network toast and leaves the page open.
                ToastHelper.showErrorToast(context, context.getString(CourseResourceIds.no_network_tips));
            }

        });
    }

    /**
     * <b>功能描述：</b>存储或者添加准考证信息
     *
     * @param provinceId      省份id
     * @param packageId       考试类型
     * @param ordDetailId     订单号
     * @param checkFlag       校验标记
     * @param firstExam       是否是第一次考试
     * @param ticketId        准考证号
     * @param pwd             密码
     * @param certNo          身份证号码
     * @param userName        姓名
     * @param isModify        是否是修改操作
     */
    private void queryTicketCheckSave(int provinceId, int packageId, int ordDetailId, int checkFlag, int firstExam, String ticketId, String pwd, String certNo, String userName, boolean isModify) {
        String info = "queryTicketCheckSave: 存储或者添加准考证 packageId =" + packageId + " ticketId=" + ticketId + " ordDetailId =" + ordDetailId;
        // A -1 from any lookup in confirmClick or doubleCheckConfirm ends the call here, with no
        // request and no message.
        if (provinceId == -1 || packageId == -1 || ordDetailId == -1) {
            return;
        }
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(NetEnvironment.getExamServer() + "info/app/ticketCheckSave");
        postBuilder.putInt("id", AccountUtils.getUserId(context));
        postBuilder.putInt( "provinceId", provinceId);
        postBuilder.putInt( "packageId", packageId);
        postBuilder.putInt( "checkFlag", checkFlag);
        postBuilder.putValue("ticketId", ticketId);
        postBuilder.putValue("userName", userName);
        postBuilder.putValue("certNo", certNo);
        if(ordDetailId != 0){
            postBuilder.putInt("ordDetailId", ordDetailId);
        }
        // An empty password is left out entirely, so the server only sees a password the user
        // typed.
        if (!TextUtils.isEmpty(pwd)) {
            postBuilder.putValue("pwd", pwd);
        }
        // firstExam is only sent together with checkFlag 0, meaning from edit confirm or from the
        // double-check dialog.
        if (checkFlag == 0) {
            postBuilder.putInt("firstExam", firstExam);
        }
        // Only in edit mode, and only when the user changed the ticket number, does the request
        // carry both the number the page opened with and the new one.
        if (checkTicketId != null && !checkTicketId.equals(ticketId) && tokenFrom == 0) {
            postBuilder.putValue("oldTicketId", checkTicketId);
        }

        postBuilder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                int anInt = response.optInt("rs");
                //存储或者添加准考证的结果 -1.需要二次确认 -2.已被他人绑定
                if (anInt == 1) {
                    // isModify is true only for edit confirm. An add success shows the service
                    // dialog with true instead, and both paths then call finishPage.
                    if (isModify) {
                        ToastHelper.showToast(context, "修改成功");
                    } else {
                        TscriptDialogFragment serviceDialogFragment = TscriptDialogFragment.newInstance("choose_service", true);
                        serviceDialogFragment.show(context.getSupportFragmentManager(), "");
                    }
                    finishPage();
                } else if (anInt == -1) {
                    // The request is not repeated here; the user's answer through
                    // onConfirmDoubleCheck sends it again with checkFlag 0.
                    isDoubleCheck.set(true);
                } else if (anInt == 0) {
                    TscriptDialogFragment serviceDialogFragment = TscriptDialogFragment.newInstance("choose_service", false);
                    serviceDialogFragment.show(context.getSupportFragmentManager(), "");
                } else if (anInt == -2) {
                    ToastHelper.showToast(context, "该准考证已被他人绑定，无法添加");
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                context.hideLoadingDialog();
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                context.showLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Hides the loading dialog here as well as in onAfter, then shows the no-network
                // toast.
                context.hideLoadingDialog();
                ToastHelper.showErrorToast(context, context.getString(CourseResourceIds.no_network_tips));
            }

        });
    }

    /**
     * 学员准考证信息查询
     *
     * @param ticketId    准考证号
     * @param packageId   考试类型
     * @param ordDetailId 订单号
     */
    private void queryTicketInfo(String ticketId, int packageId, int ordDetailId) {
        String info = "queryTicketInfo: 学员准考证信息查询 packageId =" + packageId + " ticketId=" + ticketId + " ordDetailId =" + ordDetailId;
        // Needs the entity because the response handler resolves the package name through it.
        // Unlike the other requests, this one uses JsonObjectCallback, and its error handler shows
        // no toast.
        if (stuInfoEntity == null) {
            return;
        }
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(NetEnvironment.getExamServer() + "exam/app/getTicketInfo");
        postBuilder.putInt("packageId", packageId);
        postBuilder.putInt("id", AccountUtils.getUserId(context));
        postBuilder.putValue("ticketId", ticketId);
        // As in the other requests, an ordDetailId of 0 is left out.
        if(ordDetailId != 0){
            postBuilder.putInt("ordDetailId", ordDetailId);
        }
        postBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                String info = "queryTicketInfo: " + response;
                // A null response leaves the form with its empty initial fields.
                if (response == null) {
                    return;
                }
                handleTicketInfoResponse(response);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                context.hideLoadingDialog();
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                context.showLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

        });
    }

    /**
     * Called once, at the end of the constructor. The back button delegates to the activity's own
     * back handling.
     */
    private void registerListener() {
        userName.addOnPropertyChangedCallback(getUsernameChangedCallback());
        ticketId.addOnPropertyChangedCallback(getTicketIdChangedCallback());
        certNo.addOnPropertyChangedCallback(getCertNoChangedCallback());
        pwd.addOnPropertyChangedCallback(getPwdChangedCallback());
        packageName.addOnPropertyChangedCallback(getPackageChangedCallback());
        binding.toolbarTscript.commonWhiteButtonBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.onBackPressed();
            }
        });
    }

    /**
     * Binding adapter for a headerImage attribute. A null province leaves the view untouched;
     * Beijing is the default id, so an unmatched province hides the view but still sets the
     * Beijing image. Example: "江苏省" starts with "江苏", so the view is shown with area_js_tscript.
     */
    @BindingAdapter("headerImage")
    public static void setHeaderImage(ImageView imageView, String province) {
        if(province == null){
            return;
        }
        int id = DrawableRes.area_bj_tscript;
        if (province.startsWith("北京")) {
            imageView.setVisibility(View.VISIBLE);
        } else if (province.startsWith("上海")) {
            id = DrawableRes.area_sh_tscript;
            imageView.setVisibility(View.VISIBLE);
        } else if (province.startsWith("江苏")) {
            id = DrawableRes.area_js_tscript;
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setImageResource(id);
    }

    /**
     * 确定提交
     */
    public void onConfirm(View v) {
        // Edit mode asks for confirmation in a dialog before submitting; add mode submits at once
        // with checkFlag 1 for the first server check.
        if(tokenFrom == 0){
            UserActionLogger.logActionInternal(context,"person_confirm","personalpage", AccountUtils.getUserIdOrVisitId(context));
            new AlertDialog.Builder(context).setMessage("确定修改您的准考证信息？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserActionLogger.logActionInternal(context,"person_confirmno","personalpage", AccountUtils.getUserIdOrVisitId(context));
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UserActionLogger.logActionInternal(context,"person_confirmyes","personalpage", AccountUtils.getUserIdOrVisitId(context));
                    confirmClick(0, -1, true);
                }
            }).show();
        }else{
            UserActionLogger.logActionInternal(context,"add_submit","addnewpage", AccountUtils.getUserIdOrVisitId(context));
            confirmClick(1, -1, false);
        }
    }

    /**
     * Click handler that starts the first-exam question after the save request has returned -1.
     */
    public void onConfirmDoubleCheck(View v) {
        doubleCheckConfirm();
    }

    /**
     * The delete uses checkPackageId and checkTicketId from when the page opened, not the current
     * field values, so edits made before deleting do not change which ticket is removed.
     */
    public void onDeleteClick(View v) {
        UserActionLogger.logActionInternal(context,"person_delete","personalpage", AccountUtils.getUserIdOrVisitId(context));
        new AlertDialog.Builder(context).setMessage("确认删除准考证？将会同时删除此准考证成绩单。")
                .setPositiveButton("确认删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        queryDeleteTicket(checkPackageId, checkTicketId,ordDetailId.get());
                        UserActionLogger.logActionInternal(context,"person_deleteyes","personalpage", AccountUtils.getUserIdOrVisitId(context));
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserActionLogger.logActionInternal(context,"person_deleteno","personalpage", AccountUtils.getUserIdOrVisitId(context));
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Builds a name array of the same length as the list; a null entry leaves a null slot at its
     * position, so indices stay aligned with the list.
     */
    public void onPackageSelected(View v) {
        List<StuInfoEntity.PackageEntity> list = stuInfoEntity.getPackageList();
        if (list == null || list.size() == 0) {
            return;
        }
        final String[] packageNames = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            StuInfoEntity.PackageEntity packageEntity = list.get(i);
            if (packageEntity == null) {
                continue;
            }
            packageNames[i] = packageEntity.getPackageName();
        }
        WheelTextAdapter wheelTextAdapter = new WheelTextAdapter(context, LayoutIds.wheel_text) {
            @Override
            public int getItemsCount() {
                return packageNames.length;
            }

            @Override
            protected CharSequence getItemText(int index) {
                return packageNames[index];
            }
        };
        // The picker starts at position 0. Setting packageName fires the package callback, and the
        // province is then set again by name lookup.
        new WheelPickerDialog(context, wheelTextAdapter, 0, new WheelPickerDialog.OnWheelSelectListener() {
            @Override
            public void onSelected(WheelTextAdapter adapter, int position) {
                packageName.set(packageNames[position]);
                provinceName.set(getProvinceNameByPackageName(packageNames[position]));
            }
        }).show();
        // The action is logged right after the picker is shown, whether or not the user picks
        // anything.
        if(tokenFrom == 0){
            UserActionLogger.logActionInternal(context,"person_testtype","personalpage", AccountUtils.getUserIdOrVisitId(context));
        }else{
            UserActionLogger.logActionInternal(context,"add_testtype","addnewpage", AccountUtils.getUserIdOrVisitId(context));
        }
    }


    /**
     * Lets the user pick any province from CityData.PROVINCE_NAMES independently of the package.
     * This value is what confirmClick converts into provinceId, and the package callback does not
     * run here.
     */
    public void onProvinceSelected(View v) {
        final String[] provinces = CityData.PROVINCE_NAMES;
        WheelTextAdapter wheelTextAdapter = new WheelTextAdapter(context, LayoutIds.wheel_text) {
            @Override
            public int getItemsCount() {
                return provinces.length;
            }
            @Override
            protected CharSequence getItemText(int index) {
                return provinces[index];
            }
        };

        new WheelPickerDialog(context, wheelTextAdapter, 0, new WheelPickerDialog.OnWheelSelectListener() {
            @Override
            public void onSelected(WheelTextAdapter adapter, int position) {
                provinceName.set(provinces[position]);
            }
        }).show();
        if(tokenFrom == 0){
            UserActionLogger.logActionInternal(context,"person_province","personalpage", AccountUtils.getUserIdOrVisitId(context));
        }else{
            UserActionLogger.logActionInternal(context,"add_province","addnewpage", AccountUtils.getUserIdOrVisitId(context));
        }
    }

    /**
     * Flips the flag first and then applies the matching transformation method. The caret position
     * is read before the swap and restored after it, so the cursor stays where the user left it.
     */
    public void onPwdVisibleCheck(View v) {
        isPwdShowing.set(!isPwdShowing.get());
        EditText editText = binding.passwordEditTscript;
        int index = editText.getSelectionEnd();
        if (isPwdShowing.get()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(index);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(index);
        }
    }

}
