/*
 * Describes one video quality level as a Parcelable value: numeric quality codes 0 to 6 and 1000
 * pair with short English titles and, for five levels, Chinese titles, and matchesDefinitionCode
 * checks whether a code and a title agree. Instances are built through the superclass constructors
 * or rebuilt from a Parcel. writeToParcel and the Parcel constructor must handle the same seven
 * inherited fields in the same order. The two URL setters let package code replace the primary and
 * backup addresses after construction.
 */
package com.tencent.rtmp.downloader.definition;

import android.os.Parcel;
import android.os.Parcelable;

import sdk.player.core.ShareDialog;
import sdk.player.core.model.BaseDefinition;

/**
 * 清晰度定义
 */

public class VideoDefinition extends BaseDefinition implements Parcelable {

    /**
     * 清晰度原画，odType VALUE
     */
    private static final int V_ODTYPE_OD = 0;

    /**
     * 清晰度原画，清晰度Title OD，字符串
     */
    private static final String T_OD = "OD";

    /**
     * 清晰度原画，清晰度Title 原画，字符串
     */
    private static final String T_CN_OD = "原画";

    /**
     * 清晰度流畅，odType VALUE
     */
    private static final int V_ODTYPE_FLU = 1;

    /**
     * 清晰度流畅，清晰度Title FLU，字符串
     */
    private static final String T_FLU = "FLU";

    /**
     * 清晰度流畅，清晰度Title 流畅，字符串
     */
    private static final String T_CN_FLU = "流畅";

    /**
     * 清晰度标清，odType VALUE
     */
    private static final int V_ODTYPE_SD = 2;

    /**
     * 清晰度标清，清晰度Title SD，字符串
     */
    private static final String T_SD = "SD";

    /**
     * 清晰度标清，清晰度Title 标清，字符串
     */
    private static final String T_CN_SD = "标清";

    /**
     * 清晰度高清，odType VALUE
     */
    private static final int V_ODTYPE_HD = 3;

    /**
     * 清晰度高清，清晰度Title HD，字符串
     */
    private static final String T_HD = "HD";

    /**
     * 清晰度高清，清晰度Title 高清，字符串
     */
    private static final String T_CN_HD = "高清";

    /**
     * 清晰度全高清，odType VALUE
     */
    private static final int V_ODTYPE_FHD = 4;

    /**
     * 清晰度全高清，清晰度Title FHD，字符串
     */
    private static final String T_FHD = "FHD";

    /**
     * 清晰度全高清，清晰度Title 全高清，字符串
     */
    private static final String T_CN_FHD = "全高清";

    /**
     * 清晰度2K，odType VALUE
     */
    private static final int V_ODTYPE_2K = 5;

    /**
     * 清晰度2K，清晰度Title 2K，字符串
     */
    private static final String T_2K = "2K";

    /**
     * 清晰度4K，odType VALUE
     */
    private static final int V_ODTYPE_4K = 6;

    /**
     * 清晰度4K，清晰度Title 4K，字符串
     */
    private static final String T_4K = "4K";

    /**
     * 清晰度UNKNOWN，odType VALUE
     */
    private static final int V_ODTYPE_UNKNOWN = 1000;

    /**
     * 清晰度UNKNOWN，清晰度Title UNK，字符串
     */
    private static final String T_UNKNOWN = "UNK";

    /**
     * Android uses CREATOR to rebuild instances from a Parcel: createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<VideoDefinition> CREATOR = new Creator<VideoDefinition>() {
        @Override
        public VideoDefinition createFromParcel(Parcel source) {
            return new VideoDefinition(source);
        }

        @Override
        public VideoDefinition[] newArray(int size) {
            return new VideoDefinition[size];
        }
    };

    /**
     * 判断当前清晰度代码，是否与清晰度Title匹配
     *
     * @param odTypeValue 当前清晰度代码
     * @param definition 输入清晰度Title
     * @return 是否匹配，true表示匹配，false表示不匹配
     */
    static boolean matchesDefinitionCode(int odTypeValue, String definition) {
        // Starts false, so a known title whose level differs from the code leaves the result
        // false.
        boolean bMatch = false;
        // Switching on a String calls definition.hashCode(), so a null title throws
        // NullPointerException instead of returning false. An English title and its Chinese title
        // share a case, so both reach the same check: for example (3, "HD") returns true while (2,
        // "HD") returns false.
        switch (definition) {
            case T_OD:
            case T_CN_OD:
                if (odTypeValue == V_ODTYPE_OD) {
                    bMatch = true;
                }
                break;
            case T_FLU:
            case T_CN_FLU:
                if (odTypeValue == V_ODTYPE_FLU) {
                    bMatch = true;
                }
                break;
            case T_SD:
            case T_CN_SD:
                if (odTypeValue == V_ODTYPE_SD) {
                    bMatch = true;
                }
                break;
            case T_HD:
            case T_CN_HD:
                if (odTypeValue == V_ODTYPE_HD) {
                    bMatch = true;
                }
                break;
            case T_FHD:
            case T_CN_FHD:
                if (odTypeValue == V_ODTYPE_FHD) {
                    bMatch = true;
                }
                break;
            // 2K and 4K have only English titles here, so any other spelling of these levels falls
            // to the default branch.
            case T_2K:
                if (odTypeValue == V_ODTYPE_2K) {
                    bMatch = true;
                }
                break;
            case T_4K:
                if (odTypeValue == V_ODTYPE_4K) {
                    bMatch = true;
                }
                break;
            // UNK pairs with 1000, a different value from the -1 used for titles that match no
            // case.
            case T_UNKNOWN:
                if (odTypeValue == V_ODTYPE_UNKNOWN) {
                    bMatch = true;
                }
                break;
            // A title that matches no case counts as a match only for code -1, so (-1, "XYZ")
            // returns true and (0, "XYZ") returns false.
            default:
                // 无法识别的清晰度Title对应代码 -1
                if (odTypeValue == -1) {
                    bMatch = true;
                }
                break;
        }
        return bMatch;
    }

    /**
     * Arguments go straight to the superclass; a Parcel round trip carries only the seven fields
     * handled by writeToParcel.
     */
    public VideoDefinition(int odTypeValue, String definition, int vodType, String primaryUrl, String accessKey) {
        super(odTypeValue, definition, vodType, primaryUrl, accessKey);
    }

    VideoDefinition(ShareDialog shareDialog, int odType) {
        super(shareDialog, odType);
    }

    VideoDefinition(ShareDialog shareDialog, String definition) {
        super(shareDialog, definition);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The Parcel stores no field
     * names, so reordering either side shifts every later value into the wrong field.
     */
    VideoDefinition(Parcel source) {
        odType = source.readInt();
        definition = source.readString();
        definition_cn = source.readString();
        vodType = source.readInt();
        picture = source.readString();
        url = source.readString();
        url_backup = source.readString();
    }

    /**
     * Overwrites the url field that writeToParcel later serializes; final keeps subclasses from
     * changing this behaviour.
     */
    final void setPrimaryUrl(String primaryUrl) {
        url = primaryUrl;
    }

    final void setSecondaryUrl(String secondaryUrl) {
        url_backup = secondaryUrl;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; every field is written the same way whatever the flags are.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(odType);
        dest.writeString(definition);
        dest.writeString(definition_cn);
        dest.writeInt(vodType);
        dest.writeString(picture);
        dest.writeString(url);
        dest.writeString(url_backup);
    }
}
