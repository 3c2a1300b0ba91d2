/*
 * Turns one ExamQuestionEntity into the data-binding observable fields of a question analysis
 * screen, and sends the student's helpful or unhelpful rating of the analysis. renderData stores
 * the entity and fills every field. It must run before onAskStudent or onHelpClick, because both
 * read the stored entity without a null check. setScrollView supplies the view that onAskStudent
 * hands to SolveQuestionHelper. A rating goes through getAnalysisHelp, which posts to the server.
 * Its callback writes the returned type into the entity captured at call time, and refreshes the
 * two label flags only if that entity is still the current one.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SolveQuestionHelper;
import com.zenvetia.core.utils.StatisticsReporter;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.CourseViewIds;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class ExamAnalysisViewModel extends CourseTitleViewModel{

    /**
     * Values sent as "type" in the rating request, compared with entity.analysisType and with the
     * server's reply.
     */
    private static final int ANALYSIS_NO_HELP = 0;
    private static final int ANALYSIS_HAS_HELP = 1;

    private Context context;
    private ExamQuestionEntity entity;
    private NestedScrollView scrollView;
    // 显示答案解析
    public ObservableBoolean showAnalysis = new ObservableBoolean(false);
    // 不支持作答时的提示
    public ObservableBoolean noSupportTips = new ObservableBoolean(false);
    // 答题结果
    public ObservableField<String> result = new ObservableField<>();
    // 参考答案与我的答案
    public ObservableField<String> answer = new ObservableField<>();
    // 是否是选择类型
    public ObservableBoolean isSelect = new ObservableBoolean();
    // 作答用时
    public ObservableField<String> answerTime = new ObservableField<>();
    // 全站平均用时
    public ObservableField<String> avgAnswerTime = new ObservableField<>();
    // 全站平均得分
    public ObservableField<String> avgSiteScore = new ObservableField<>();
    // 全站正确率
    public ObservableField<String> avgCorrectRate = new ObservableField<>();
    // 易错答案
    public ObservableField<String> errorProneAnswer = new ObservableField<>();
    // 答案解析
    public ObservableField<String> analysis  = new ObservableField<>();
    // 考点
    public ObservableField<String> examPoint = new ObservableField<>();
    // 来源
    public ObservableField<String> from = new ObservableField<>();
    // 是否显示得分节点
    public ObservableBoolean showScoresNode = new ObservableBoolean(false);
    public ObservableBoolean showAnalysisLine = new ObservableBoolean(true);
    // 总得分
    public ObservableInt totalscore = new ObservableInt();
    // 评价
    public ObservableBoolean isHelpLabel = new ObservableBoolean(false);
    /**
     * Mirrors isHelpLabel for ANALYSIS_NO_HELP. Both flags are false when analysisType is any
     * other value, such as the -1 used for a reply without a "type" key.
     */
    public ObservableBoolean noHelpLabel = new ObservableBoolean(false);

    public ExamAnalysisViewModel(Context context){
        // Only the application context is kept, so the network callback and toasts do not hold on
        // to the caller's context.
        this.context = context.getApplicationContext();
    }

    /**
     * Joins up to three node names, skipping empty ones, each followed by a full-width semicolon;
     * the first two also add a space. For example, main "A", empty vice1 and vice2 "C" give "A；
     * C；". A null entity gives "".
     */
    private String getExamPoint(ExamQuestionEntity entity){
        if(entity == null) return "";
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(entity.mainNodeName)){
            builder.append(entity.mainNodeName);
            builder.append("； ");
        }
        if(!TextUtils.isEmpty(entity.viceNodeName1)){
            builder.append(entity.viceNodeName1);
            builder.append("； ");
        }
        if(!TextUtils.isEmpty(entity.viceNodeName2)){
            builder.append(entity.viceNodeName2);
            builder.append("；");
        }
        return builder.toString();
    }

    /**
     * Builds HTML font markup whose colour depends on the outcome. The branch order matters:
     * correct == 0 (marking in progress) wins first. The four subjective types then show only the
     * score, whatever correct holds. Only other types reach correct 1 to 4, and any other value
     * gives an empty string. In the score-only branches, a score of 0 gets the same colour as a
     * wrong answer.
     */
    private String getResult(ExamQuestionEntity entity){
        StringBuilder builder = new StringBuilder();
        if(entity.correct == 0){
            // 阅卷中
            builder.append("<font color='#323232'>");
            builder.append("阅卷中");
            builder.append("</font>");
        }else if(TextUtils.equals(entity.questionType, "JUDGE_ESSAY")
                || TextUtils.equals(entity.questionType, "ESSAY")
                || TextUtils.equals(entity.questionType, "ORDER_FILL_BLANK")
                || TextUtils.equals(entity.questionType, "DISORDER_FILL_BLANK")){
            if(entity.questionScore == 0){
                builder.append("<font color='#CE0000'>");
                builder.append("得");
                builder.append(getScoreStr(entity.questionScore));
                builder.append("分</font>");
            }else{
                builder.append("<font color='#50BD72'>");
                builder.append("得");
                builder.append(getScoreStr(entity.questionScore));
                builder.append("分</font>");
            }
        }else if(entity.correct == 1){
            // 回答正确
            builder.append("<font color='#50BD72'>");
            builder.append("回答正确    得");
            builder.append(getScoreStr(entity.questionScore));
            builder.append("分</font>");
        }else if(entity.correct == 2){
            // 回答错误
            builder.append("<font color='#CE0000'>");
            builder.append("回答错误    得");
            builder.append(getScoreStr(entity.questionScore));
            builder.append("分</font>");
        }else if(entity.correct == 3){
            if(entity.questionScore == 0){
                builder.append("<font color='#CE0000'>");
            }else{
                builder.append("<font color='#50BD72'>");
            }
            builder.append("得" + getScoreStr(entity.questionScore) + "分");
            builder.append("</font>");
        }else if(entity.correct == 4){
            // 未作答
            builder.append("<font color='#CE0000'>");
            builder.append("未作答  得0分</font>");
        }

        return builder.toString();
    }

    /**
     * 转成正确的分数展示格式，例如：<br/>
     * 2.250000 --> 2.25<br/>
     * 2.000000 --> 2<br/>
     */
    private String getScoreStr(float score){
        // The cast truncates toward zero, so equality holds only for whole values: 2.0f gives "2",
        // while 2.25f fails the test and goes through Float.toString as "2.25".
        int scoreInt = (int)score;
        if(scoreInt == score){
            return Integer.toString(scoreInt);
        }else{
            return Float.toString(score);
        }
    }

    /**
     * Formats seconds as minutes' seconds''. Minutes appear only above 60, so 60 gives "60''"
     * while 125 gives 2 and 5, that is "2'5''". Seconds are not zero-padded, and 0 gives "0''".
     */
    private String getTime(int totalSecond){
        StringBuilder builder = new StringBuilder();
        int minute;
        int second;
        if (totalSecond > 60) {
            minute = totalSecond / 60;
            builder.append(minute);
            builder.append("'");
            second = totalSecond % 60;
        }else {
            second = totalSecond;
        }
        builder.append(second);
        builder.append("''");
        return builder.toString();
    }

    public void getAnalysisHelp(int questionId, int analysisMark) {
        // Captured now because renderData may swap the entity before the response arrives.
        final ExamQuestionEntity target = entity;
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/common/evaluateAnalysis");
        builder.putInt("questionId", questionId);
        builder.putInt("type", analysisMark);
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call request, Exception e, int id) {
                // Nothing beyond the base handling happens on failure. analysisType and the labels
                // keep their old values, so the same rating can be sent again.
                super.onError(request, e, id);
                if (context == null) {
                    return;
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response != null && context != null && target != null) {
                    // A reply without "type" yields -1, which clears both labels and stores -1 in
                    // the entity.
                    int type = response.optInt("type", -1);
                    // If the screen has moved on to another entity, the labels are left alone, but
                    // the old entity still records the result.
                    if (target == entity) {
                        isHelpLabel.set(type == ANALYSIS_HAS_HELP);
                        noHelpLabel.set(type == ANALYSIS_NO_HELP);
                    }
                    target.analysisType = type;
                }

            }
        });
    }

    /**
     * 高效找同学
     */
    public void onAskStudent(View v){
        // Needs renderData to have stored a non-null entity. scrollView is whatever setScrollView
        // last set, which may still be null.
        StatisticsReporter.INSTANCE.trackEvent("click_ask_classmate", "question_analysis");
        HashMap<String, String> params = new HashMap<>();
        params.put("mainNodeName", entity.mainNodeName);
        params.put("questionId", String.valueOf(entity.questionId));
        params.put("questionSource", entity.questionSource);
        SolveQuestionHelper.INSTANCE.navigateToSolver(scrollView, entity.parentQuestionTitle,
                entity.questionContent,params);
    }

    /**
     * A request is sent only when the tapped rating differs from the stored analysisType. Repeat
     * taps on the same button only log. analysisType changes only when a response arrives, so taps
     * made while a request is pending send it again.
     */
    public void onHelpClick(View v){
        int id = v.getId();
        if (id == CourseViewIds.btn_has_help) {
            UserActionLogger.logAction(context, "click_useful", "answerOfQuestion");
            if (entity.analysisType != ANALYSIS_HAS_HELP) {
                ToastHelper.show(context, "感谢你的反馈，我们将继续保持");
                getAnalysisHelp(entity.questionId, ANALYSIS_HAS_HELP);
            }
        } else if (id == CourseViewIds.btn_no_help) {
            UserActionLogger.logAction(context, "click_useless", "answerOfQuestion");
            if (entity.analysisType != ANALYSIS_NO_HELP) {
                ToastHelper.show(context, "感谢你的反馈，我们将尽快优化");
                getAnalysisHelp(entity.questionId, ANALYSIS_NO_HELP);
            }
        }
    }

    /**
     * A null entity is stored and the method returns at once, so every observable keeps its
     * previous value.
     */
    public void renderData(ExamQuestionEntity entity){
        this.entity = entity;
        if(entity == null){
            return;
        }

        showAnalysis.set(ExamQuestionUtils.hasAnalysis(entity));
        noSupportTips.set(entity.canAnswer == 0);
        result.set(getResult(entity));
        // Cleared for every question, so a value left by a previous question never carries over.
        showScoresNode.set(false);
        StringBuilder builder = new StringBuilder();
        builder.append("参考答案：");
        builder.append(entity.questionAnswer == null ? "" : entity.questionAnswer);
        // Subjective types show only the reference answer. The others also append the student's
        // answer after non-breaking spaces, with a null answer shown as an empty string.
        if(TextUtils.equals(entity.questionType, "ESSAY")
                || TextUtils.equals(entity.questionType, "DISORDER_FILL_BLANK")
                || TextUtils.equals(entity.questionType, "ORDER_FILL_BLANK")
                || TextUtils.equals(entity.questionType, "JUDGE_ESSAY")){
            if(TextUtils.equals(entity.questionType, "ESSAY")
                    || TextUtils.equals(entity.questionType, "JUDGE_ESSAY")){
                // This depends on noSupportTips being set above. showScoresNode is cleared first,
                // so only ESSAY and JUDGE_ESSAY can show it.
                showScoresNode.set(!noSupportTips.get());
            }
        }else{
            builder.append("&nbsp;&nbsp;&nbsp;我的答案：");
            builder.append(entity.studentAnswer == null ? "" : entity.studentAnswer);
        }
        answer.set(builder.toString());
        isSelect.set(entity.isSelectMode());
        // A value of zero shows "-" rather than "0''". Each statistic puts its label on a second
        // line.
        answerTime.set(new StringBuilder().append(entity.answerTime == 0 ? "-" : getTime(entity.answerTime)).append("\n作答时间").toString());
        avgAnswerTime.set(new StringBuilder().append(entity.avgAnswerTime == 0 ? "-" : getTime(entity.avgAnswerTime)).append("\n全站平均用时").toString());
        avgSiteScore.set(new StringBuilder().append(entity.avgScore == 0 ? "-" : entity.avgScore + "分").append("\n全站平均得分").toString());
        avgCorrectRate.set(new StringBuilder().append(TextUtils.isEmpty(entity.avgCorrectRate) ? "-" : entity.avgCorrectRate).append("\n全站正确率").toString());
        errorProneAnswer.set(new StringBuilder().append(!TextUtils.isEmpty(entity.errorProneAnswer) ? entity.errorProneAnswer : "-").append("\n易错答案").toString());
        analysis.set(entity.analysis);
        examPoint.set(getExamPoint(entity));
        from.set(entity.questionSource);
        // Truncated, so a score of 2.5 is stored as 2.
        totalscore.set((int)entity.questionScore);
        isHelpLabel.set(entity.analysisType == ANALYSIS_HAS_HELP);
        noHelpLabel.set(entity.analysisType == ANALYSIS_NO_HELP);
    }

    /**
    * 设置ScrollView，供点击高效找同学时使用
    */
    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
