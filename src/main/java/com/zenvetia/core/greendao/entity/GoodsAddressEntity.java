/*
 * Holds one delivery address as a plain mutable bean, keeping province and city each as a numeric
 * id plus a display name that nothing here ties together, so a caller that changes one must change
 * the other as well.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * The user's delivery address for goods (getUserAddress, read with Gson; sent by
 * modifyUserAddress). Province and city ids 0 mean not chosen yet.
 */
public class GoodsAddressEntity implements IKeepEntity {
    /**
     * A fresh object's id is 0, the int default, until setId runs or a parser fills it.
     */
    private int id;
    /**
     * consignee, mobile and the names stay null until set, and no format is checked for mobile.
     */
    private String consignee;
    private String mobile;
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
