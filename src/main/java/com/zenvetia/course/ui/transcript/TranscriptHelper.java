/*
 * Static helpers for the transcript screens: checks on ID-number length and Chinese names, and
 * lookups over a student entity's packages and tickets. collectTickets flattens tickets into three
 * parallel lists that the view model and pager adapters read by one shared index. findPackage and
 * getPackageFlags search packages by name or by id. The static block fills a fixed list of
 * score-status words and creates two empty shared state maps.
 */
package com.zenvetia.course.ui.transcript;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.databinding.ObservableArrayList;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.entity.StuInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TranscriptHelper {

    /**
     * 成绩状态关键词
     */
    public static List<String> statusWordList;
    public static SparseArray<Boolean> stateArray;
    public static SparseBooleanArray stateFlags;

    static {
        statusWordList = new ArrayList<>();
        statusWordList.add("作废");
        statusWordList.add("作弊违纪");
        statusWordList.add("免考");
        statusWordList.add("弊");
        statusWordList.add("缺考");
        statusWordList.add("缺考、错涂或漏写、漏");
        statusWordList.add("违纪");
        statusWordList.add("违规");
        stateArray = new SparseArray<>();
        stateFlags = new SparseBooleanArray();
    }


    /**
     * 身份证号码长度是否符合规范
     */
    public static boolean isIdCardLength(String IdCardNumber) {
        // Null and empty input both return false; otherwise only lengths 15 and 18 pass, so a
        // 17-character string returns false without its characters being checked.
        if (TextUtils.isEmpty(IdCardNumber)) {
            return false;
        }
        int length = IdCardNumber.length();
        return length == 18 || length == 15;
    }


    /**
     * 根据套餐名查找套餐
     */
    public static StuInfoEntity.PackageEntity findPackage(StuInfoEntity modelStuInfo, String cerNo) {
        if (modelStuInfo == null) return null;
        List<StuInfoEntity.PackageEntity> packageList = modelStuInfo.getPackageList();
        if (packageList == null || packageList.size() == 0) return null;
        // Returns the first package whose name equals cerNo and skips null entries; cerNo must not
        // be null because equals is called on it, and no match yields null.
        for (StuInfoEntity.PackageEntity packageEntit : packageList) {
            if (packageEntit == null) continue;
            if (cerNo.equals(packageEntit.getPackageName())) {
                return packageEntit;
            }
        }
        return null;
    }


    /**
     * 收集成绩单所需要的参数
     *
     * @param modelStuInfo    学生信息
     * @param packageIdList   packageId
     * @param ordDetailIdList ordDetailId
     * @param ticketIdList    ticketId
     */
    public static void collectTickets(StuInfoEntity modelStuInfo, ObservableArrayList<Integer> packageIdList,
                                      ObservableArrayList<Integer> ordDetailIdList, ObservableArrayList<String> ticketIdList) {
        if (modelStuInfo == null) return;

        List<StuInfoEntity.TicketEntity> ticketList = modelStuInfo.getTicketList();

        if (CollectionUtils.isEmpty(ticketList)) return;

        for (StuInfoEntity.TicketEntity ticketEntity : ticketList) {

            List<String> tickets = ticketEntity.getPackageTicketList();
            if (CollectionUtils.isEmpty(tickets)) continue;

            // Each ticket string appends one entry to all three lists at the same index: packageId
            // 5, ordDetailId 9 and tickets A and B append 5,5 / 9,9 / A,B. The lists are only
            // appended to, never cleared.
            for (String ticketId : tickets) {
                packageIdList.add(ticketEntity.getPackageId());
                ordDetailIdList.add(ticketEntity.getOrdDetailId());
                ticketIdList.add(ticketId);
            }
        }
    }


    /**
     * 获取包标志位
     */
    public static int[] getPackageFlags(StuInfoEntity modelStuInfo, int packageId) {
        if (modelStuInfo == null) return null;
        List<StuInfoEntity.PackageEntity> packageList = modelStuInfo.getPackageList();
        if (packageList == null || packageList.size() == 0) return null;

        // The first package with a matching id wins, and the result is {ticketIdFlag, pwdFlag} in
        // that order; a missing entity, an empty list or no match gives null.
        for (StuInfoEntity.PackageEntity packageEntity : packageList) {
            if (packageEntity == null) continue;
            int packageIdQ = packageEntity.getPackageId();
            if (packageIdQ == packageId) {
                int ticketIdFlag = packageEntity.getTicketIdFlag();
                int ticketPwdFlag = packageEntity.getPwdFlag();
                return new int[]{ticketIdFlag, ticketPwdFlag};
            }
        }
        return null;
    }

    /**
     * 是否是中文名正则表达式
     */
    public static boolean isChineseName(String str) {
        Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5]*(?!\\s)$");
        return pattern.matcher(str).matches();
    }

}
