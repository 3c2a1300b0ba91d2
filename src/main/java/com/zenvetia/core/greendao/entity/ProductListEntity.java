/*
 * Carries one coin mall product from the network into lists and through Parcels. parseJSONArray
 * builds instances from org.json, and the no-argument constructor serves both that parser and
 * Gson. writeToParcel, the Parcel constructor and CREATOR flatten and rebuild an instance. All
 * sixteen fields take part in both the parser and the parcel, and the parcel path depends on the
 * constructor reading them in exactly the order writeToParcel writes them.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A product of the coin mall or a card (read with Gson or parseJSONArray): id, name, price in coins
 * and fee text, pictures, stock and validity texts, and the user's state for it (isUse, button,
 * myItemId, count). Parcelable: the supplement screen gets it as an intent extra.
 */
public class ProductListEntity implements IKeepEntity, Parcelable {
    private int prodId;
    private String prodName;
    /**
     * prodPrice is an int count of coins while prodFee is free text; the two are stored separately
     * and neither is derived from the other here.
     */
    private int prodPrice;
    private String prodFee;
    private String prodImage;
    private String prodThumbImage;
    private String prodRemark;
    /**
     * Stock and deactivation time are kept as text, not numbers, so any comparison or arithmetic
     * on them needs parsing by the caller.
     */
    private String prodRealInventory;
    private String prodDeactivateTime;
    private String validDay;
    /**
     * isOffSale, isSellOut and isUse are int flags, not booleans, so they travel through writeInt
     * and parse with optInt; a missing key gives 0.
     */
    private int isOffSale;
    private int isSellOut;
    private int isUse;
    private int button;
    private int myItemId;
    private int count;

    /**
     * Needed by parseJSONArray and by reflection-based readers such as Gson, because declaring the
     * Parcel constructor removes the implicit default one.
     */
    public ProductListEntity() {
    }

    /**
     * Reads the fields back with the same types and in the same order that writeToParcel used.
     * Parcel values carry no names, so reordering, adding or removing a field on one side only
     * shifts every later value; for example, swapping prodName and prodPrice would read an int
     * where a string was written.
     */
    protected ProductListEntity(Parcel in) {
        prodId = in.readInt();
        prodName = in.readString();
        prodPrice = in.readInt();
        prodFee = in.readString();
        prodImage = in.readString();
        prodThumbImage = in.readString();
        prodRemark = in.readString();
        prodRealInventory = in.readString();
        prodDeactivateTime = in.readString();
        validDay = in.readString();
        isOffSale = in.readInt();
        isSellOut = in.readInt();
        isUse = in.readInt();
        button = in.readInt();
        myItemId = in.readInt();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(prodId);
        dest.writeString(prodName);
        dest.writeInt(prodPrice);
        dest.writeString(prodFee);
        dest.writeString(prodImage);
        dest.writeString(prodThumbImage);
        dest.writeString(prodRemark);
        dest.writeString(prodRealInventory);
        dest.writeString(prodDeactivateTime);
        dest.writeString(validDay);
        dest.writeInt(isOffSale);
        dest.writeInt(isSellOut);
        dest.writeInt(isUse);
        dest.writeInt(button);
        dest.writeInt(myItemId);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        // 0 because the instance holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; the platform calls createFromParcel to
     * rebuild an instance and newArray for arrays of it.
     */
    public static final Creator<ProductListEntity> CREATOR = new Creator<ProductListEntity>() {
        @Override
        public ProductListEntity createFromParcel(Parcel in) {
            return new ProductListEntity(in);
        }

        @Override
        public ProductListEntity[] newArray(int size) {
            return new ProductListEntity[size];
        }
    };

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(int prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String getProdFee() {
        return prodFee;
    }

    public void setProdFee(String prodFee) {
        this.prodFee = prodFee;
    }

    public String getProdImage() {
        return prodImage;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
    }

    public String getProdThumbImage() {
        return prodThumbImage;
    }

    public void setProdThumbImage(String prodThumbImage) {
        this.prodThumbImage = prodThumbImage;
    }

    public String getProdRemark() {
        return prodRemark;
    }

    public void setProdRemark(String prodRemark) {
        this.prodRemark = prodRemark;
    }

    public String getProdRealInventory() {
        return prodRealInventory;
    }

    public void setProdRealInventory(String prodRealInventory) {
        this.prodRealInventory = prodRealInventory;
    }

    public String getProdDeactivateTime() {
        return prodDeactivateTime;
    }

    public void setProdDeactivateTime(String prodDeactivateTime) {
        this.prodDeactivateTime = prodDeactivateTime;
    }

    public String getValidDay() {
        return validDay;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    public int getIsOffSale() {
        return isOffSale;
    }

    public void setIsOffSale(int isOffSale) {
        this.isOffSale = isOffSale;
    }

    public int getIsSellOut() {
        return isSellOut;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getMyItemId() {
        return myItemId;
    }

    public void setMyItemId(int myItemId) {
        this.myItemId = myItemId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static ArrayList<ProductListEntity> parseJSONArray(JSONArray jsonArray) {
        ArrayList<ProductListEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        // Example: [5, {"prodId":9,"prodName":"Pen"}] gives one entity. The 5 is not an object and
        // is skipped, and the second element yields prodId 9, prodName "Pen", prodPrice 0 and ""
        // rather than null for every other string.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            ProductListEntity entity = new ProductListEntity();
            entity.setProdId(object.optInt("prodId"));
            entity.setProdName(object.optString("prodName"));
            entity.setProdPrice(object.optInt("prodPrice"));
            entity.setProdFee(object.optString("prodFee"));
            entity.setProdImage(object.optString("prodImage"));
            entity.setProdThumbImage(object.optString("prodThumbImage"));
            entity.setProdRemark(object.optString("prodRemark"));
            entity.setProdRealInventory(object.optString("prodRealInventory"));
            entity.setProdDeactivateTime(object.optString("prodDeactivateTime"));
            entity.setValidDay(object.optString("validDay"));
            entity.setIsOffSale(object.optInt("isOffSale"));
            entity.setIsSellOut(object.optInt("isSellOut"));
            // isUse, button, myItemId and count are the user's state for the product, read from
            // the same object as the catalogue fields.
            entity.setIsUse(object.optInt("isUse"));
            entity.setButton(object.optInt("button"));
            entity.setMyItemId(object.optInt("myItemId"));
            entity.setCount(object.optInt("count"));
            list.add(entity);
        }
        return list;
    }
}
