/*
 * Mentioned-user record that moves through three formats. Gson fills it from either the primary or
 * the alternate key of each field, the org.json helpers convert only userId and userNickname, and
 * the Parcel form carries all six fields. Only the Parcel round trip keeps image, character, VIP
 * flag and name.
 */
package com.zenvetia.core.span.at;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.JsonFields;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AtUserEntity implements Parcelable {
    /**
     * Required by Parcelable; rebuilds entities through the Parcel constructor.
     */
    public static final Creator<AtUserEntity> CREATOR = new Creator<AtUserEntity>() {
        @Override
        public AtUserEntity createFromParcel(Parcel source) {
            return new AtUserEntity(source);
        }

        @Override
        public AtUserEntity[] newArray(int size) {
            return new AtUserEntity[size];
        }
    };

    @SerializedName(value = "userId", alternate = {"id"})
    public int userId;

    @SerializedName(value = "userNickname", alternate = {"nickname"})
    public String userNickName;

    @SerializedName(value = "userImg", alternate = {"imageUrl"})
    private String userImg;

    @SerializedName(value = "userCharacter")
    private String userCharacter;

    @SerializedName(value = "isVip")
    private int isVip;

    @SerializedName(value = "userName", alternate = {"trueName"})
    private String userName;

    public AtUserEntity() {

    }

    /**
     * Writes only the id and nickname; a JSONException leaves a partly filled object, and on
     * Android a null nickname leaves its key out.
     */
    public static JSONObject toJsonObject(AtUserEntity entity) {
        if (entity == null) {
            return null;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("userId", entity.userId);
            json.put("userNickname", entity.userNickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Returns null, not an empty list, for a null or empty array; elements that are not objects
     * come back null from optJSONObject and are dropped.
     */
    public static ArrayList<AtUserEntity> fromJsonArray(JSONArray jsonArray) {
        ArrayList<AtUserEntity> output = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            AtUserEntity entity = fromJsonObject(jsonArray.optJSONObject(i));
            if (entity != null) {
                output.add(entity);
            }
        }
        return output;
    }

    /**
     * Reads only the primary keys userId and userNickname, so JSON using the alternate names id or
     * nickname is not picked up here.
     */
    public static AtUserEntity fromJsonObject(JSONObject json) {
        if (json == null) {
            return null;
        }

        AtUserEntity entity = new AtUserEntity();
        entity.userId = JsonFields.getInt(json, "userId");
        entity.userNickName = JsonFields.getString(json, "userNickname");

        return entity;
    }

    public static JSONArray toJsonArray(List<AtUserEntity> entities) {
        JSONArray jsonArray = new JSONArray();

        // Unlike fromJsonArray, an empty list gives an empty array rather than null.
        if (CollectionUtils.isEmpty(entities)) {
            return jsonArray;
        }

        for (AtUserEntity entity : entities) {
            JSONObject jsonObject = AtUserEntity.toJsonObject(entity);
            if (jsonObject != null) {
                jsonArray.put(jsonObject);
            }
        }

        return jsonArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, since Parcel reads values
        // back by position.
        dest.writeInt(this.userId);
        dest.writeString(this.userNickName);
        dest.writeString(this.userImg);
        dest.writeString(this.userCharacter);
        dest.writeInt(this.isVip);
        dest.writeString(this.userName);
    }

    protected AtUserEntity(Parcel in) {
        this.userId = in.readInt();
        this.userNickName = in.readString();
        this.userImg = in.readString();
        this.userCharacter = in.readString();
        this.isVip = in.readInt();
        this.userName = in.readString();
    }
}
