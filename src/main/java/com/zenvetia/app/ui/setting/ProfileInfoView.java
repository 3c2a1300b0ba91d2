/*
 * Callbacks ProfileInfoPresenter uses to push the server time and saved profile values back to the
 * screen.
 */
package com.zenvetia.app.ui.setting;

public interface ProfileInfoView {
    void calcAge();
    void setSystemTime(String time);
    void setDistrict(String district);
    void setAge(int age);
    void setGender(String gender);
}
