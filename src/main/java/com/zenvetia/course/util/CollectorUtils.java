/*
 * Process-wide static store for the user's collected exam questions and their counts, plus small
 * formatting helpers used around them. The question list is held as ExamQuestionEntity. It is
 * converted to and from CollectorListEntity.QuestionListEntity by round-tripping through Gson JSON
 * and org.json arrays. buildCollectorJson gathers the counts and the converted list into one
 * JSONObject, so the setters must have run first for it to carry real data. The other helpers
 * build coloured SpannableStrings, countdown text with font tags, question-type labels, and a
 * college entry saved through AccountUtils.
 */
package com.zenvetia.course.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存收藏题目相关数据的工具类
 */
public class CollectorUtils {

    /**
     * Null until set; while it is null, getQuestionList returns null and buildCollectorJson stores
     * a null list.
     */
    private static List<ExamQuestionEntity> questionList;

    public static int totalCount;

    public static  int totalSubQuestionCount;

    public static  int favorCount;

    public static  int wrongCount;

    private static QuestionDetailEntity currentQuestion;

    /**
     * Starts as an empty list. After reset it is null: getCollectedIds then hands out a new empty
     * list that is not stored, and clearCollectedIds does nothing. setCollectedIds stores the
     * caller's list itself, so clearing later empties that same list.
     */
    private static List<Integer> collectedIds = new ArrayList<>();


    /**
     * 重置
     */
    public static void reset(){
        // The counts and currentQuestion are left as they were.
        questionList = null;
        collectedIds = null;
    }

    /**
     * 创建前置灰色标题
     * @param prefix
     * @param rawTitle
     * @return
     */
    public static SpannableString buildGreyPrefixTitle(String prefix, String rawTitle) {
        // Only the prefix range, 0 to prefix.length(), is coloured; the space and the title keep
        // the default colour. For example, prefix "单选" with title "A" colours the first two
        // characters of "单选 A".
        String str = prefix + " " + rawTitle;
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#323232"));
        spannableString.setSpan(colorSpan, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 创建前置红色标题
     * @param prefix
     * @param rawTitle
     * @return
     */
    public static SpannableString buildRedPrefixTitle(String prefix, String rawTitle) {
        String str = prefix + " " + rawTitle;
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#dc4c4c"));
        spannableString.setSpan(colorSpan, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 创建一段已标红数量
     * @param count
     * @return
     */
    public static SpannableString buildQuestionCountSpan(int count) {
        String prefix = "共";
        String suffix = "题";
        String questionCountStr = prefix + count + suffix;
        SpannableString span = new SpannableString(questionCountStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ce0000"));
        // The span covers just the digits; for count 12 the text "共12题" is coloured from index 1
        // to 3, which is "12".
        span.setSpan(colorSpan, prefix.length(), span.length() - suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static List<CollectorListEntity.QuestionListEntity> getQuestionList() {
        if (null == questionList) {
            return null;
        } else {
            // The list is converted through JSON; toJsonArray returns null if serialising or
            // parsing fails.
            return CollectorListEntity.QuestionListEntity.parseJsonArray(toJsonArray(questionList));
        }
    }

    /**
     * 将收藏相关信息转换为JSONObject
     *
     * @return
     */
    public static  JSONObject buildCollectorJson() {
        CollectorListEntity entity = new CollectorListEntity();
        entity.setTotal(totalCount);
        entity.setTotalSubQuestionNum(totalSubQuestionCount);
        entity.setFavorQuestionCount(favorCount);
        entity.setWrongQuestionCount(wrongCount);
        entity.setQuestionList(getQuestionList());
        // Gson serialises the entity and the text is parsed again into org.json. On a parse error
        // an empty JSONObject is returned instead.
        String json = new Gson().toJson(entity);
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }


    /**
     * 封装一个通用工具，可以将任何集合或者对象转为jsonarray
     *
     * @param list
     * @return
     */
    public static JSONArray toJsonArray(Object list) {
        JSONArray jsonArray = null;
        try {
            // The argument must serialise to a JSON array, such as a collection or an array.
            // Anything else makes the JSONArray constructor throw, which is caught, and null is
            // returned.
            jsonArray = new JSONArray(new Gson().toJson(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public static String getQuestionTypeName(String type) {
        // type must not be null, since switching on a null String throws NullPointerException.
        // Codes not listed fall through and come back unchanged.
        switch (type) {
            case "SINGLE_CHOICE":
                type = "单选";
                break;
            case "MULTI_CHOICE":
                type = "多选";
                break;
            case "UNCERTAIN_CHOICE":
                type = "不定项选择题";
                break;
            case "JUDGE_CHOICE":
                type = "判断";
                break;
            case "FILLIN_BLANKS":
                type = "填空";
                break;
            case "ACCOUNTING_ENTRY":
                type = "会计计算分析题";
                break;
            case "SHORT_ANSWER":
                type = "主观";
                break;
        }
        return type;
    }

    public static QuestionDetailEntity getCurrentQuestion() {
        return currentQuestion;
    }

    public static List<Integer> getCollectedIds() {
        return collectedIds == null ? new ArrayList<>() : collectedIds;
    }

    /**
     * 统一格式化部分结束时间的字符串
     *
     * @param time
     * @param isExamEnd
     * @return
     */
    public static String formatCountdown(int time, boolean isExamEnd) {
        // time is in seconds; zero or negative gives an empty string.
        if (time <= 0) {
            return "";
        }
        String finalDescriptor = "";
        if (isExamEnd) {
            // More than a day splits into days, hours and minutes. For 90061 the result is 1 day,
            // leaving 3661, which is 1 hour and 1 minute. Exactly 86400 takes the other branch and
            // shows 24 hours 0 minutes.
            if (time > 3600 * 24) {
                int gt1Day = time / 3600 / 24;
                int lastTime = time - gt1Day * 3600 * 24;
                int hours = lastTime / 3600;
                int minutes = lastTime % 3600 / 60;
                finalDescriptor = "距离考试结束还有" + "<font color='#CE0000'>" + gt1Day + "</font>" + "天" + "<font color='#CE0000'>" + hours + "</font>" + "时" + "<font color='#CE0000'>" + minutes + "</font>" + "分";
            } else {
                int hours = time / 3600;
                int minutes = time % 3600 / 60;
                finalDescriptor = "距离考试结束还有" + "<font color='#CE0000'>" + hours + "</font>" + "时" + "<font color='#CE0000'>" + minutes + "</font>" + "分";
            }
        } else {
            // The start countdown never splits out days, so 90061 shows 25 hours 1 minute.
            int hours = time / 3600;
            int minutes = time % 3600 / 60;
            finalDescriptor = "距离考试开始还有" + "<font color='#CE0000'>" + hours + "</font>" + "时" + "<font color='#CE0000'>" + minutes + "</font>" + "分";
        }
        return finalDescriptor;
    }

    /**
     * 根据传入的collegeId-collegeName集合，存储collegeId和collegeName
     */
    public static void saveCollege(Context context, JSONArray json, int index) {
        // index is not checked against length. An out-of-range index or a missing key throws
        // JSONException, which is caught, and both values are read before either is saved, so
        // nothing is stored in that case.
        if (null == json || json.length()<1) {
            return;
        }
        try {
            JSONObject college = json.getJSONObject(index);
            int collegeId = college.getInt("collegeId");
            String collegeName = college.getString("collegeName");
            AccountUtils.setCollegeId(context, collegeId);
            AccountUtils.setCollegeName(context, collegeName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setQuestionList(List<ExamQuestionEntity> questionList) {
        CollectorUtils.questionList = questionList;
    }

    public static void setCollectorQuestions(List<CollectorListEntity.QuestionListEntity> questions) {
        // Converts the list to ExamQuestionEntity objects through the same JSON round trip as
        // getQuestionList, in the other direction.
        questionList = ExamQuestionEntity.parseJsonArray(CollectorUtils.toJsonArray(questions));
    }

    public static void setCounts(int totalCount, int totalSubQuestionCount, int favorCount, int wrongCount) {
        CollectorUtils.totalCount = totalCount;
        CollectorUtils.totalSubQuestionCount = totalSubQuestionCount;
        CollectorUtils.favorCount = favorCount;
        CollectorUtils.wrongCount = wrongCount;
    }

    public static void setCurrentQuestion(QuestionDetailEntity currentQuestion) {
        CollectorUtils.currentQuestion = currentQuestion;
    }

    public static void setCollectedIds(List<Integer> collectedIds) {
        CollectorUtils.collectedIds = collectedIds;
    }

    public static void clearCollectedIds() {
        if (null != collectedIds)  collectedIds.clear();
    }
}
