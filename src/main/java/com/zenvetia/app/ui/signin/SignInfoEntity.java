/*
 * Holds one sign-in or resign reply as parsed by JsonUtils.jsonToObject in SignCardViewModel. It
 * has getters only, so its values come solely from that parse. The view model reads
 * replenishSignIn and signYN to choose between the animated and static card and to decide whether
 * to offer a resign. The day adapter reads showSignInDays, awardDay and awardDayOpen to draw the
 * strip, and the nested ReplenishSignInInfo supplies the resign dialog's arguments.
 */
package com.zenvetia.app.ui.signin;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

/**
 * 签到信息实体
 */

public class SignInfoEntity extends BaseObservable implements Serializable {
    /**
     * 当前时间
     */
    private String currentDate;
    /**
     * 是否有补签资格，0没有，1有
     */
    private int replenishSignIn;

    /**
     * Read by the view model only when replenishSignIn is 1; if it is null there, the resign label
     * still appears but the cached dialog numbers are kept.
     */
    private ReplenishSignInInfo replenishSignInInfo;

    /**
     * 需要展示签到标签的各个天
     */
    private List<SignDayEntity> showSignInDays;

    /**
     * 当前尚薪优途币
     */
    private int currentZenvetiaAmount;

    /**
     * 奖品图标的天
     */
    private int awardDay;

    /**
     * 惊喜奖品图标是否点击
     */
    private int awardDayOpen;

    /**
     * 连续签到天数
     */
    private int seriesDays;

    /**
     * 补签几天后有惊喜
     */
    private int surpriseDays;

    /**
     * 今日所获
     */
    private int awardZenvetiaAmount;

    /**
     * 是否签到
     */
    private int signYN;

    /**
     * Compared with each SignDayEntity date, so it is a day-of-month number, not a list index.
     */
    @Bindable
    public int getAwardDay() {
        return awardDay;
    }

    /**
     * 1 selects the off gift image in the day strip; any other value selects the on image.
     */
    @Bindable
    public int getAwardDayOpen() {
        return awardDayOpen;
    }

    @Bindable
    public int getAwardZenvetiaAmount() {
        // The view model subtracts this from currentZenvetiaAmount to find where the count-up
        // animation starts.
        return awardZenvetiaAmount;
    }

    /**
     * DateUtils.getDatePart splits this into day, month and year. Its month part must parse as an
     * int for updateDate and SignDayAdapter.
     */
    @Bindable
    public String getCurrentDate() {
        return currentDate;
    }

    /**
     * Treated by the view model as the balance after today's award; the animated card shows it
     * minus the award and then counts up to it.
     */
    @Bindable
    public int getCurrentZenvetiaAmount() {
        return currentZenvetiaAmount;
    }

    @Bindable
    public int getReplenishSignIn() {
        return replenishSignIn;
    }

    @Bindable
    public ReplenishSignInInfo getReplenishSignInInfo() {
        return replenishSignInInfo;
    }

    /**
     * Shown in the streak text; on the animated path the flip briefly shows this value minus one.
     */
    @Bindable
    public int getSeriesDays() {
        return seriesDays;
    }

    @Bindable
    public List<SignDayEntity> getShowSignInDays() {
        return showSignInDays;
    }

    /**
     * 1 together with replenishSignIn 0 selects the animated card; 1 with replenishSignIn 1 opens
     * the resign dialog by itself.
     */
    @Bindable
    public int getSignYN() {
        return signYN;
    }

    /**
     * One cell of the day strip, in list order; position 0 also carries the month label.
     */
    public static class SignDayEntity extends BaseObservable implements Serializable {
        /**
         * 日期号
         */
        private int date;

        /**
         * 该日是否签到
         */
        private int hadSignIn;

        /**
         * 该日是否是当前日
         */
        private int isCurrentDay;

        /**
         * The number drawn in the cell, and the value matched against awardDay.
         */
        @Bindable
        public int getDate() {
            return date;
        }

        /**
         * 1 paints the day in the signed color; the today flag, applied after it, can override
         * that color.
         */
        @Bindable
        public int getHadSignIn() {
            return hadSignIn;
        }

        @Bindable
        public int getIsCurrentDay() {
            return isCurrentDay;
        }

        @Override
        public String toString() {
            return "SignDayEntity{" +
                    "date=" + date +
                    ", hadSignIn=" + hadSignIn +
                    ", isCurrentDay=" + isCurrentDay +
                    '}';
        }
    }

    /**
     * The resign offer; its three values become the SignDialogFragment arguments.
     */
    public static class ReplenishSignInInfo extends BaseObservable implements Serializable {
        /**
         * 再折断几天连续签到
         */
        private int breakupDays;

        /**
         * 以后可连续签到几天
         */
        private int seriesDays;

        /**
         * 需要花费尚薪优途币
         */
        private int useZenvetiaAmount;

        /**
         * Selects the break icon and the logged action in the resign dialog: 1 and 2 have their
         * own icons, while larger values share the third icon and only 3 is logged.
         */
        @Bindable
        public int getBreakupDays() {
            return breakupDays;
        }

        @Bindable
        public int getSeriesDays() {
            return seriesDays;
        }

        @Bindable
        public int getUseZenvetiaAmount() {
            return useZenvetiaAmount;
        }

        @Override
        public String toString() {
            return "replenishSignInInfo{" +
                    "useZenvetiaAmount=" + useZenvetiaAmount +
                    ", seriesDays=" + seriesDays +
                    ", breakupDays=" + breakupDays +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SignInfoEntity{" +
                "currentDate='" + currentDate + '\'' +
                ", replenishSignIn=" + replenishSignIn +
                ", replenishSignInInfo=" + replenishSignInInfo +
                ", showSignInDays=" + showSignInDays +
                ", currentZenvetiaAmount=" + currentZenvetiaAmount +
                ", awardDay=" + awardDay +
                ", awardDayOpen=" + awardDayOpen +
                ", seriesDays=" + seriesDays +
                ", surpriseDays=" + surpriseDays +
                ", awardZenvetiaAmount=" + awardZenvetiaAmount +
                '}';
    }
}
