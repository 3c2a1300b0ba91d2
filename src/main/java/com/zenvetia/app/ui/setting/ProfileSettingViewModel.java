/*
 * Holds the observable profile fields the settings layout binds to and fills them from
 * AccountUtils. Layout clicks become calls on ProfileSettingView, which shows the pickers, and
 * some clicks are logged through UserActionLogger. Picker choices go to ProfileInfoPresenter,
 * which reports back through the ProfileInfoView setters. systemTime holds the four-digit year
 * used for age math: the device's year at first, then the year delivered by the presenter after
 * syncSystemTime.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.zenvetia.core.IViewModel;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileSettingViewModel extends ViewModel implements IViewModel, ProfileInfoView {
    private static final String TAG = ProfileSettingViewModel.class.getSimpleName();
    public final ObservableBoolean isTeacher = new ObservableBoolean(true);
    public final ObservableField<String> avatar = new ObservableField<>("");
    public final ObservableField<String> nickName = new ObservableField<>("");
    public final ObservableField<String> realName = new ObservableField<>("");
    public final ObservableField<String> sex = new ObservableField<>();
    public final ObservableInt age = new ObservableInt(0);
    public final ObservableField<String> district = new ObservableField<>("");
    public final ObservableField<String> signature = new ObservableField<>("");
    public final ObservableField<String> userMask = new ObservableField<>("");
    public final ObservableField<String> graduateAcademy = new ObservableField<>("");

    public final ObservableBoolean showGraduate = new ObservableBoolean(false);

    /**
     * Starts as the current device year ("yyyy") until setSystemTime replaces it.
     */
    public String systemTime = longToStrng(String.valueOf(System.currentTimeMillis()));
    public ProfileSettingView view;
    public ProfileInfoPresenter profileSettingModel;
    private Context context;

    public ProfileSettingViewModel(ProfileSettingView view, Context context) {
        this.view = view;
        // The presenter must exist before initData below, because initData calls its
        // syncSystemTime.
        this.profileSettingModel = new ProfileInfoPresenter(this, context);
        // Only the application context is kept here; the activity context goes to the presenter.
        this.context = context.getApplicationContext();
        initData();
    }

    private static String longToStrng(String lTime) {
        // Parses a millisecond timestamp string and formats it as a four-digit year in the default
        // time zone. Non-numeric input throws NumberFormatException.
        Date date = new Date(Long.parseLong(lTime.trim()));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String dateString = formatter.format(date);
        String message = "dateString: " + dateString;
        return dateString;
    }

    /**
     * Lets the layout bind a boolean to a SwitchButton through the "check" attribute.
     */
    @BindingAdapter("check")
    public static void setChecked(SwitchButton button, boolean b ) {
        button.setChecked(b);
    }

    public void ageClick(){
        if (context == null || view == null) {
            return;
        }
        UserActionLogger.logActionWithCode(context, "age", "personal_data", -1);
        view.showBirthdayPicker();
    }

    public void avatarClick() {
        if (view == null || context == null) {
            return;
        }
        view.showCameraDenied();
        UserActionLogger.logActionWithCode(context, "clickavatar", "personal_data", -1);
    }

    /**
     * 计算年龄
     */
    @Override
    public void calcAge() {
        // Age is the systemTime year minus the first four digits of the stored birthday. It is 0
        // when the birthday is empty, the birth year is not earlier, or parsing fails. For
        // example, a birthday starting "1990" with systemTime year Y gives Y − 1990.
        if (systemTime == null) return;
        String birthday = AccountUtils.getBirthday(context);
        if (TextUtils.isEmpty(birthday)) {
            age.set(0);
            return;
        }
        try {
            int userBirthdayYear = Integer.parseInt(birthday.substring(0, 4));
            int serverTimeYear = Integer.parseInt(systemTime);
            int userAge = 0;
            if (userBirthdayYear < serverTimeYear) {
                userAge = serverTimeYear - userBirthdayYear;
            }
            age.set(userAge);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            age.set(0);
        }

    }

    public void destroy() {
        // After this, the click handlers that check view return early.
        view = null;
        profileSettingModel = null;
    }

    public void districtClick() {
        if (view == null) {
            return;
        }
        view.showUploadError();
    }

    public void genderClick() {
        if (view == null || context == null) {
            return;
        }
        view.showGenderPicker();
        UserActionLogger.logActionWithCode(context, "sex", "personal_data", -1);
    }

    public void initData() {
        // Copies every field from AccountUtils, then asks the presenter to refresh systemTime, so
        // profileSettingModel must be non-null here.
        isTeacher.set(AccountUtils.isSecondaryFlag(context));
        avatar.set(AccountUtils.getImageUrl(context));
        nickName.set(AccountUtils.getNickName(context));
        realName.set(AccountUtils.getUserName(context));
        sex.set(AccountUtils.getSex(context));
        district.set(AccountUtils.getAddress(context));
        signature.set(AccountUtils.getSignature(context));
        userMask.set(AccountUtils.getUserMark(context));
        graduateAcademy.set(AccountUtils.getCollege(context));
        showGraduate.set(AccountUtils.isCollegeShown(context));
        profileSettingModel.syncSystemTime();
    }

    public void nicknameClick() {
        // Only the presenter is checked; view.onAvatarUpdated then opens the nickname editor.
        if(profileSettingModel == null) return;
        view.onAvatarUpdated();
    }

    @Override
    public void setAge(int age) {
        this.age.set(age);
    }

    @Override
    public void setDistrict(String district) {
        this.district.set(district);
    }

    @Override
    public void setGender(String gender) {
        this.sex.set(gender);
    }

    @Override
    public void setSystemTime(String time) {
        // The presenter supplies milliseconds as a string, and only the year is kept.
        this.systemTime = longToStrng(time);
    }

    public void signOut() {
        AccountUtils.logoutWithRedirect(context);
    }

    public void signatureClick() {
        view.showImagePicker();
    }

}
