/*
 * Serializable user record built from a server JSON object. parseFromJson takes the phone number
 * from its argument, then reads each other value under its own key in a separate try block,
 * logging and skipping any key that is missing or has the wrong type so the other fields still
 * load. Not every JSON key matches its field name: imUserId fills userIMID, nickName fills
 * nickname, and two key names come from PreferenceKeys constants. Class names are read from an
 * optional array through parseJSONArray, which drops empty entries.
 */
package com.zenvetia.core.greendao.entity;

import android.text.TextUtils;

import com.zenvetia.core.utils.PreferenceKeys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User implements Serializable {

    /**
     * Fixed stream version, so serialized instances stay readable after compatible changes to the
     * class; Java serialization rejects a stream whose version differs.
     */
    private static final long serialVersionUID = 1L;

    private String mobile;
    private String passWord;
    private boolean isVip;
    private String id;//后台返回id
    private String userIMID;
    private String nickname;
    private String userName;
    private String address;
    private String sex;
    private String birthday;
    private String imageUrl;
    private String zipImageUrl;
    private String signature;
    private int hasNicknameLog;
    private int orderSum;
    private List<String> classNameList;

    /**
     * userAuth and userNationType are not filled by parseFromJson; only their setters write them.
     */
    private String userAuth;
    private int userNationType;

    public User() {

    }

    /**
     * obj must not be null, because the first read would throw a NullPointerException that the
     * JSONException catches do not cover; phoneNumber is stored as given.
     */
    public static User parseFromJson(JSONObject obj, String phoneNumber) {
        User user = new User();
        user.setPhoneNumber(phoneNumber);
        try {
            // getString throws when the key is missing; the catch logs it and id stays null.
            user.setUserID(obj.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
          user.setOrderSum(obj.getInt("orderSum"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            user.setUserIMID(obj.getString("imUserId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            user.setPassWord(obj.getString("password"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            user.setAddress(obj.getString("address"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            user.setBirthday(obj.getString("birthday"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            user.setNickName(obj.getString("nickName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            user.setUserName(obj.getString("userName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            user.setSex(obj.getString("sex"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            user.setAvatar(obj.getString("imageUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            user.setSignature(obj.getString("signature"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The key names for hasNicknameLog and isVip come from PreferenceKeys rather than
            // literals.
            user.setHasNicknameLog(obj.getInt(PreferenceKeys.hasNicknameLogKey));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Only 1 sets isVip; any other number, or a missing key, leaves it false.
            user.setVip(obj.getInt(PreferenceKeys.isVipKey) == 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // optJSONArray gives null when classNameList is missing or not an array, and
        // parseJSONArray turns that into an empty list, so classNameList is never null after
        // parsing.
        List<String> classNameList = parseJSONArray(obj.optJSONArray("classNameList"));
        user.setClassNameList(classNameList);
        return user;
    }

    /**
     * Returns a new list, empty for null input; entries that read as an empty string are dropped,
     * so ["A", "", "B"] gives [A, B].
     */
    public static List<String> parseJSONArray(JSONArray jsonArray) {
        List<String> ret = new ArrayList<>();
        if (jsonArray == null)
            return ret;

        for (int i = 0; i < jsonArray.length(); i++) {
            String className = jsonArray.optString(i);
            if (!TextUtils.isEmpty(className))
                ret.add(className);
        }
        return ret;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The avatar accessors read and write the imageUrl field, which parseFromJson fills from the
     * imageUrl key.
     */
    public String getAvatar() {
        return imageUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Never returns null: when the field is null a fresh empty list is returned, so adding to that
     * list does not change this user.
     */
    public List<String> getClassNameList() {
        if (classNameList == null)
            return new ArrayList<>(0);
        return classNameList;
    }

    public int getHasNicknameLog() {
        return hasNicknameLog;
    }

    public String getNickName() {
        return nickname;
    }

    public int getOrderSum() {
        return orderSum;
    }

    public String getPassWord() {
        return passWord;
    }

    /**
     * The phone number is kept in the mobile field.
     */
    public String getPhoneNumber() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserAuth() {
        return userAuth;
    }

    /**
     * Returns the id field, which parseFromJson fills from the JSON key id.
     */
    public String getUserID() {
        return id;
    }

    public String getUserIMID() {
        return userIMID;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserNationType() {
        return userNationType;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.imageUrl = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setClassNameList(List<String> classNameList) {
        this.classNameList = classNameList;
    }

    public void setHasNicknameLog(int hasNicknameLog) {
        this.hasNicknameLog = hasNicknameLog;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public void setOrderSum(int orderSum) {
        this.orderSum = orderSum;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mobile = phoneNumber;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserAuth(String userAuth) {
        this.userAuth = userAuth;
    }

    public void setUserID(String userID) {
        this.id = userID;
    }

    public void setUserIMID(String userIMID) {
        this.userIMID = userIMID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNationType(int userNationType) {
        this.userNationType = userNationType;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Override
    public String toString() {
        return "User{" +
                "mobile='" + mobile + '\'' +
                ", passWord='" + passWord + '\'' +
                ", isVip=" + isVip +
                ", id='" + id + '\'' +
                ", userIMID='" + userIMID + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userName='" + userName + '\'' +
                ", address='" + address + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", zipImageUrl='" + zipImageUrl + '\'' +
                ", signature='" + signature + '\'' +
                ", hasNicknameLog=" + hasNicknameLog +
                ", orderSum=" + orderSum +
                ", classNameList=" + classNameList +
                ", userAuth='" + userAuth + '\'' +
                ", userNationType=" + userNationType +
                '}';
    }
}
