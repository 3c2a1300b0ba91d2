/*
 * Builds coin mall categories from an org.json array. parseJSONArray fills one entity per object
 * and passes each object's productList array to ProductListEntity.parseJSONArray, so one call
 * yields the categories with their products. The entities are plain holders, and nothing is cached
 * or shared between calls.
 */
package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A category of the coin mall with its products.
 */
public class ProductCategoryEntity {
    private int categoryId;
    private String categoryType;
    private String categoryName;
    /**
     * Declared as ArrayList because ProductListEntity.parseJSONArray returns that type. After
     * parseJSONArray it is never null, since a missing productList key gives an empty list, but
     * setProductList can still store null.
     */
    private ArrayList<ProductListEntity> productList;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<ProductListEntity> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductListEntity> productList) {
        this.productList = productList;
    }

    /**
     * Reads categoryId, categoryType, categoryName and the productList array of each object. An
     * element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<ProductCategoryEntity> parseJSONArray(JSONArray jsonArray) {
        List<ProductCategoryEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            ProductCategoryEntity entity = new ProductCategoryEntity();
            // optInt gives 0 when categoryId is absent and also accepts a numeric string, e.g.
            // "12" becomes 12; optString gives "" rather than null.
            entity.setCategoryId(object.optInt("categoryId"));
            entity.setCategoryType(object.optString("categoryType"));
            entity.setCategoryName(object.optString("categoryName"));
            entity.setProductList(ProductListEntity.parseJSONArray(object.optJSONArray("productList")));
            list.add(entity);
        }
        return list;
    }
}
