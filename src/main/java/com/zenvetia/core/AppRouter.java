/*
 * Opens app screens by route through ARouter: each method builds a path, attaches extras under
 * fixed string keys, sometimes sets intent flags, and calls navigation(). A few decide first: the
 * login helpers pick a route from AccountUtils.isCanLoginFast, openChatByType picks one from the
 * session type, and the exam helpers hand site teachers to ExerciseStatusHelper instead of
 * navigating. Several overloads only fill defaults and delegate, such as the live-video ones to
 * openLiveVideoFull and openGreatCourse to openGreatCourseFull. The class keeps no state of its
 * own, though openOnliveVideo and openOnliveVideoSimple pass the CourseEntity through the
 * DataCache singleton under a fixed key instead of as an extra.
 */
package com.zenvetia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.bean.LiveProvider;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DataCache;
import com.zenvetia.core.utils.launch.FreeCourseLauncher;

import java.util.ArrayList;

public class AppRouter {

    /**
     * Either hands a site teacher to ExerciseStatusHelper with type "ASSIGNMENTS" or opens
     * ExamWorkActivity directly. In the direct branch examCode must be a decimal integer after
     * trimming, since Integer.parseInt throws NumberFormatException on anything else, such as
     * "A1".
     */
    public static void startExamWork(Context context, String examCode, int recordId, int flag, boolean isSiteTeacher, boolean examModel) {
        //paperCode必须是数字，将null、""的examCode转换为0
        if (TextUtils.isEmpty(examCode) || examCode.trim().length() == 0) {
            examCode = "0";
        }
        // Trimming after the check lets " 12 " become paperCode 12, because parseInt itself
        // rejects surrounding spaces.
        examCode = examCode.trim();
        String questionStatus = "QUESTION_EXAM_HOMEWORK";
        if (isSiteTeacher) {
            // The teacher branch forwards examCode as a string with round and group both -1 and
            // recordId last. flag and examModel are not passed on.
            ExerciseStatusHelper.queryExerciseStatus(context, AccountUtils.getUserId(context), examCode, -1, -1, "ASSIGNMENTS", questionStatus, recordId);
        } else {
            // recordId travels as "teachUnitId" and flag as "resetFlag".
            ARouter.getInstance()
                    .build("/course/ExamWorkActivity")
                    .withInt("paperCode", Integer.parseInt(examCode))
                    .withBoolean("isExamModel", examModel)
                    .withString("questionStatus", questionStatus)
                    .withInt("resetFlag", flag)
                    .withInt("teachUnitId", recordId)
                    .navigation();
        }
    }

    /**
     * Same split as startExamWork, but examCode is neither trimmed nor checked for whitespace. In
     * the direct branch it must already be bare digits, so " 3" or "  " reaches parseInt and
     * throws.
     */
    public static void startGroupExercise(Context context, int roundId, String examCode, String chapterId, int groupId, boolean isSiteTeacher, boolean examModel, int flag) {
        //paperCode必须是数字，将null、""的examCode转换为0
        if (TextUtils.isEmpty(examCode)) {
            examCode = "0";
        }
        String questionStatus = "QUESTION_GROUP_HOMEWORK";
        if (isSiteTeacher) {
            // Group exercises pass roundId and groupId with recordId -1 and type "GROUP_EXERCISE".
            ExerciseStatusHelper.queryExerciseStatus(context, AccountUtils.getUserId(context), examCode, roundId, groupId, "GROUP_EXERCISE", questionStatus, -1);
        } else {
            ARouter.getInstance()
                    .build("/course/ExamWorkActivity")
                    .withInt("paperCode", Integer.parseInt(examCode))
                    .withBoolean("isExamModel", examModel)
                    .withString("questionStatus", questionStatus)
                    .withInt("roundId", roundId)
                    .withInt("groupId", groupId)
                    .withInt("resetFlag", flag)
                    .navigation();
        }
    }

    /**
     * Uses fixed extras only: recordId -1, from 1 and the "INTELLIGENT_EXERCISE" status.
     */
    public static void openIntelligentExercise() {
        ARouter.getInstance().build("/course/NewHomeworkActivity")
                .withInt("recordId", -1)
                .withInt("from", 1)
                .withString("questionStatus", "INTELLIGENT_EXERCISE")
                .navigation();
    }

    /**
     * The recordId argument is sent under the "knowledgeTreeId" key, not "recordId".
     */
    public static void openIntelligentPush(int recordId) {
        ARouter.getInstance().build("/course/NewHomeworkActivity")
                .withInt("from", 1)
                .withString("questionStatus", "QUESTION_INTELLIGENT_PUSH")
                .withInt("knowledgeTreeId", recordId)
                .navigation();
    }

    public static void openLecturesShare(int courseId) {
        ARouter.getInstance().build("/course/LecturesShareActivity").withInt("courseId", courseId).navigation();
    }

    public static void openCourseQuestions(int intentKey) {
        ARouter.getInstance().build("/course/coursequestionsactivity")
                .withInt("package_intent_key", intentKey)
                .navigation();
    }

    public static void openNewSchedule() {
        ARouter.getInstance().build("/course/newscheduleactivity").navigation();
    }

    public static void openSchoolList() {
        ARouter.getInstance().build("/app/schoollistactivity").navigation();
    }

    public static void openSignCard() {
        ARouter.getInstance().build("/app/signcardactivity").navigation();
    }

    /**
     * Picks the one-click login route when AccountUtils.isCanLoginFast reports it is possible, and
     * the free login route otherwise. Both routes get flag value 335544320, the same value the
     * chat and result routes use.
     */
    @SuppressLint("WrongConstant")
    public static void openLogin(Context context) {
        String activityPath;
        if (AccountUtils.isCanLoginFast(context)) {
            activityPath = "/app/OneClickLoginActivity";
        } else {
            activityPath = "/app/freeloginactivity";
        }
        ARouter.getInstance()
                .build(activityPath)
                .withFlags(335544320)
                .navigation();
    }

    /**
     * The userId argument is stored under "knowledgeTreeId".
     */
    public static void openStudyReportQuickPractice(int userId) {
        ARouter.getInstance().build("/course/StudyReportQuickPracticeActivity")
                .withInt("knowledgeTreeId", userId)
                .navigation();
    }

    /**
     * Wraps a consult session in a SessionEntity that copies its id, name and avatar and is typed
     * as TEACHER, so openChatByType sends it to the consult chat route.
     */
    public static void openConsultSession(ConsultSessionEntity consultSessionEntity) {
        SessionEntity session = new SessionEntity();
        session.setSessionId(consultSessionEntity.getSessionId());
        session.setSessionType(ConsultType.TEACHER.ordinal());
        session.setSessionName(consultSessionEntity.getSessionName());
        session.setSessionAvatar(consultSessionEntity.getSessionAvatar());
        session.toString();
        AppRouter.openSession(session);
    }

    /**
     * Opens the chat with mIsFrom 0.
     */
    public static void openSession(SessionEntity session) {
        AppRouter.openChatByType(session, 0);
    }

    @SuppressLint("WrongConstant")
    public static void openChatByType(SessionEntity session, int mIsFrom) {
        // Stays empty when the type matches none of the five ordinals, and build is then called
        // with "".
        String activityPath = "";
        if (session.getSessionType() == ConsultType.SINGLE.ordinal()) {
            activityPath = "/message/SingleChatActivityrv";
        } else if (session.getSessionType() == ConsultType.GROUP.ordinal()) {
            activityPath = "/message/GroupChatActivityrv";
        } else if (session.getSessionType() == ConsultType.TEACHER.ordinal()) {
            activityPath = "/message/ConsultChatActivityrv";
        } else if (session.getSessionType() == ConsultType.REFUND.ordinal()) {
            activityPath = "/message/AFTSaleActivityrv";
        } else if (session.getSessionType() == ConsultType.SKYNET_CONSULT.ordinal()) {  //天网咨询
            activityPath = "/message/SkynetChatActivityrv";
        }
        ARouter.getInstance()
                .build(activityPath)
                .withParcelable("mSessionEntity", session)
                .withInt("mIsFrom", mIsFrom)
                .withFlags(335544320)
                .navigation();
    }

    /**
     * Records the source page through AccountUtils before navigating to the coin screen.
     */
    public static void openZenvetiaCoin(Context context) {
        AccountUtils.setFromPageValue(context, "zenvetia_coin_page");
        ARouter.getInstance().build("/app/sunlandcoinactivity").navigation();
    }

    public static void openZenvetiaLevel(int userId) {
        ARouter.getInstance().build("/app/sunlandlevelactivity").withInt("userId", userId).navigation();
    }

    /**
     * Sends ordDetailId as "teachUnitId" with fromGroup false. openGroupWorkGuideRound uses the
     * same screen with fromGroup true and sends the id as "roundId".
     */
    public static void openGroupWorkGuide(String appCode, int ordDetailId, int flag) {
        ARouter.getInstance()
                .build("/course/GroupWorkGuideActivity")
                .withString("paperCode", appCode)
                .withBoolean("fromGroup", false)
                .withInt("flag", flag)
                .withInt("teachUnitId", ordDetailId)
                .navigation();
    }

    /**
     * Arguments cross over: ordDetailId is sent as "recordId" and recordId as "teachUnitId", while
     * appCode becomes "paperCode".
     */
    public static void openExamWorkResult(int appCode, int recordId, int ordDetailId) {
        ARouter.getInstance()
                .build("/course/ExamWorkResultActivity")
                .withString("questionStatus", "QUESTION_EXAM_HOMEWORK")
                .withInt("recordId", ordDetailId)
                .withInt("paperCode", appCode)
                .withInt("teachUnitId", recordId)
                .withFlags(335544320)
                .navigation();
    }

    /**
     * ordDetailId goes out as "lastLevelNodeId", with the status chosen by the caller.
     */
    public static void openExamWorkResultByStatus(int ordDetailId, String questionStatus) {
        ARouter.getInstance()
                .build("/course/ExamWorkResultActivity")
                .withInt("lastLevelNodeId", ordDetailId)
                .withString("questionStatus", questionStatus)
                .withFlags(335544320)
                .navigation();
    }

    /**
     * ordDetailId is sent as "roundId" here, alongside groupId and fromGroup true.
     */
    public static void openGroupWorkGuideRound(String appCode, int ordDetailId, int groupId, int flag) {
        ARouter.getInstance()
                .build("/course/GroupWorkGuideActivity")
                .withString("paperCode", appCode)
                .withInt("roundId", ordDetailId)
                .withInt("groupId", groupId)
                .withInt("flag", flag)
                .withBoolean("fromGroup", true)
                .navigation();
    }

    /**
     * Works like openExamWorkResult for group homework: ordDetailId is sent as "recordId", roundId
     * and groupId are added, and there is no teachUnitId.
     */
    public static void openGroupWorkResult(int appCode, int roundId, int groupId, int ordDetailId) {
        ARouter.getInstance()
                .build("/course/ExamWorkResultActivity")
                .withString("questionStatus", "QUESTION_GROUP_HOMEWORK")
                .withInt("recordId", ordDetailId)
                .withInt("paperCode", appCode)
                .withInt("roundId", roundId)
                .withInt("groupId", groupId)
                .withFlags(335544320)
                .navigation();
    }

    public static void openTranscript() {
        ARouter.getInstance().build("/course/TranscriptActivity")
                .navigation();
    }

    public static void openUserBbs(int otherUserId) {
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", otherUserId).navigation();
    }

    public static void openGotoVideo(int mCourseId) {
        ARouter.getInstance()
                .build("/course/gotovideoactivity")
                .withInt("goto_video_course_id", mCourseId)
                .navigation();
    }

    /**
     * The CourseEntity is stored in DataCache under "NewVideoOnliveActivitycourseEntity" before
     * navigating rather than attached as an extra. The supplier name becomes an int through
     * supplierCode. The flag value 268468224 differs from the 335544320 used by the login and chat
     * routes.
     */
    public static void openOnliveVideo(CourseEntity entity, boolean courseFreeTalkTrue, int courseStatus, String courseSubjectsName, String newVideoStatus, boolean mIsMakeMissed, String newVideoSupplier, boolean isHideEvaluateTeacher) {
        DataCache.getInstance().put("NewVideoOnliveActivitycourseEntity", entity);
        ARouter.getInstance()
                .build("/course/NewVideoOnliveActivity")
                .withInt("courseStatus", courseStatus)
                .withString("newVideoStatus", newVideoStatus)
                .withString("courseSubjectsName", courseSubjectsName)
                .withInt("newVideoSupplier", AppRouter.supplierCode(newVideoSupplier))
                .withBoolean("isMakeMissed", mIsMakeMissed)
                .withFlags(268468224)
                .withBoolean("courseFreeTalkTrue", courseFreeTalkTrue)
                .withBoolean("isHideEvaluateTeacher", isHideEvaluateTeacher)
                .navigation();
    }

    /**
     * Same as openOnliveVideo but without the courseFreeTalkTrue and isHideEvaluateTeacher extras,
     * so the target sees neither key.
     */
    public static void openOnliveVideoSimple(CourseEntity entity, int courseStatus, String courseSubjectsName, String newVideoStatus, boolean mIsMakeMissed, String newVideoSupplier) {
        DataCache.getInstance().put("NewVideoOnliveActivitycourseEntity", entity);
        ARouter.getInstance()
                .build("/course/NewVideoOnliveActivity")
                .withInt("courseStatus", courseStatus)
                .withString("newVideoStatus", newVideoStatus)
                .withString("courseSubjectsName", courseSubjectsName)
                .withInt("newVideoSupplier", AppRouter.supplierCode(newVideoSupplier))
                .withBoolean("isMakeMissed", mIsMakeMissed)
                .withFlags(268468224)
                .navigation();
    }

    /**
     * Maps the supplier name to the int code the live activity receives: "gensee" → 0, "talk-fun"
     * or "rye-teach" → 1, "melsanor" → 3, and the LiveProvider.SUNLND_LIVE_PRO type → 4. Anything
     * else, including null, gives -1, and 2 is never returned. Calling equals on the literal keeps
     * the first three checks null-safe.
     */
    public static int supplierCode(String newVideoSupplier) {
        if ("gensee".equals(newVideoSupplier)) {
            return 0;
        } else if ("talk-fun".equals(newVideoSupplier) || "rye-teach".equals(newVideoSupplier)) {
            return 1;
        } else if ("melsanor".equals(newVideoSupplier)) {
            return 3;
        } else if (LiveProvider.SUNLND_LIVE_PRO.getType().equals(newVideoSupplier)) {
            return 4;
        }
        return -1;
    }

    /**
     * Delegates to openLiveVideoFull with no short video, isHideEvaluateTeacher false, and
     * teacherName and courseType null.
     */
    public static void openLiveVideo(String courseOnShowId, String productionName, long teacherTUnitID, String iswork, boolean courseFreeTalkTrue, int courseisTraining, int courseStatus, int planItemId, String courseSubjectsName, String orderId, String newVideoStatus, boolean mIsMakeMissed, String newVideoSupplier, boolean newVideoIsAttend) {
        AppRouter.openLiveVideoFull(courseOnShowId, productionName, teacherTUnitID, iswork, courseFreeTalkTrue, courseisTraining, courseStatus, planItemId, courseSubjectsName, orderId, newVideoStatus, mIsMakeMissed, newVideoSupplier, newVideoIsAttend, null, false, null, null);
    }

    /**
     * Opens the home screen at the given tab index with a free-form parameter string under
     * "homeIndexParam".
     */
    public static void openHomeIndex(int index, String param){
        ARouter.getInstance()
                .build("/app/homeactivity")
                .withInt("goto_home_index", index)
                .withString("homeIndexParam", param)
                .withFlags(335544320)
                .navigation();
    }

    /**
     * Builds the live-video route from arguments alone, with no DataCache entry. teacherTUnitID
     * goes out as the long "teachUnitId", iswork as "quizzesGroupId", teacherName as
     * "attendClassTeacher" and courseType as "course_type_live".
     */
    public static void openLiveVideoFull(String courseOnShowId, String productionName, long teacherTUnitID, String iswork, boolean courseFreeTalkTrue, int courseisTraining, int courseStatus, int planItemId, String courseSubjectsName, String orderId, String newVideoStatus, boolean mIsMakeMissed, String newVideoSupplier, boolean newVideoIsAttend, ShortVideoEntity shortVideo, boolean isHideEvaluateTeacher, String teacherName, String courseType) {
        ARouter.getInstance()
                .build("/course/NewVideoOnliveActivity")
                .withInt("courseStatus", courseStatus)
                .withString("newVideoStatus", newVideoStatus)
                .withString("courseSubjectsName", courseSubjectsName)
                .withInt("newVideoSupplier", AppRouter.supplierCode(newVideoSupplier))
                .withBoolean("isMakeMissed", mIsMakeMissed)
                .withBoolean("courseFreeTalkTrue", courseFreeTalkTrue)
                .withBoolean("isHideEvaluateTeacher", isHideEvaluateTeacher)
                .withInt("courseisTraining", courseisTraining)
                .withLong("teachUnitId", teacherTUnitID)
                .withString("quizzesGroupId", iswork)
                .withString("productionName", productionName)
                .withString("courseOnShowId", courseOnShowId)
                .withBoolean("newVideoIsAttend", newVideoIsAttend)
                .withParcelable("newVideoShortVideo", shortVideo)
                .withString("attendClassTeacher", teacherName)
                .withString("course_type_live", courseType)
                .withFlags(268468224)
                .navigation();
    }

    /**
     * isNew chooses the flag value: true gives 268468224, the value openHome uses, and false gives
     * 335544320, the value the login routes use.
     */
    public static void openHomeWithFlags(int index, boolean isNew){
        Postcard postcard = ARouter.getInstance().build("/app/homeactivity")
                .withInt("goto_home_index", index);
        if (isNew) {
            postcard.withFlags(268468224);
        } else {
            postcard.withFlags(335544320);
        }
        postcard.navigation();
    }

    /**
     * Delegates like openLiveVideo but passes teacherName and courseType through.
     */
    public static void openLiveVideoWithNames(String courseOnShowId, String productionName, long teacherTUnitID, String iswork, boolean courseFreeTalkTrue, int courseisTraining, int courseStatus, int planItemId, String courseSubjectsName, String orderId, String newVideoStatus, boolean mIsMakeMissed, String newVideoSupplier, boolean newVideoIsAttend, String teacherName, String courseType) {
        AppRouter.openLiveVideoFull(courseOnShowId, productionName, teacherTUnitID, iswork, courseFreeTalkTrue, courseisTraining, courseStatus, planItemId, courseSubjectsName, orderId, newVideoStatus, mIsMakeMissed, newVideoSupplier, newVideoIsAttend, null, false, teacherName, courseType);
    }

    /**
     * Always opens the free login route whatever isCanLoginFast would report, marked with
     * isTouristComing true.
     */
    public static void openTouristLogin(Context context) {
        String activityPath;
        activityPath = "/app/freeloginactivity";
        ARouter.getInstance()
                .build(activityPath)
                .withBoolean("isTouristComing", true)
                .withFlags(335544320)
                .navigation();
    }

    @Deprecated
    public static void openScheduleWeb(String url, String title) {
        // Opens the URL in the in-app web view through WebViewBuilder with the given title.
        WebViewBuilder builder = new WebViewBuilder();
        builder.setUrl(url);
        builder.setTitle(title);
        builder.navigate();
    }

    /**
     * Makes the same route choice as openLogin, plus isTouristComing true on whichever route is
     * chosen.
     */
    public static void openLoginOrOneClick(Context context) {
        String activityPath;
        if (AccountUtils.isCanLoginFast(context)) {
            activityPath = "/app/OneClickLoginActivity";
        } else {
            activityPath = "/app/freeloginactivity";
        }
        ARouter.getInstance()
                .build(activityPath)
                .withBoolean("isTouristComing", true)
                .withFlags(335544320)
                .navigation();
    }

    /**
     * Routes straight to the web activity, passing dontAppend and isShowShareBtn through as
     * booleans for that screen.
     */
    @Deprecated
    public static void openWebPage(String webUrl, boolean dontAppend, String title, boolean isShowShareBtn) {
        ARouter.getInstance()
                .build("/app/ZenvetiaWebActivity")
                .withString("url", webUrl)
                .withBoolean("dontAppend", dontAppend)
                .withBoolean("isShowShareBtn", isShowShareBtn)
                .withString("title", title)
                .navigation();
    }

    /**
     * goods is sent as "ordDetailId" and ORDDETAILED_ID_ONE as "tabIndex".
     */
    public static void openChapter(int goods, int subjectid, String title, int ORDDETAILED_ID_ONE) {
        ARouter.getInstance().build("/course/ChapterActivity")
                .withInt("ordDetailId", goods)
                .withInt("subjectId", subjectid)
                .withString("subjectName", title)
                .withInt("tabIndex", ORDDETAILED_ID_ONE)
                .navigation();
    }

    @Deprecated
    public static void openWelfare() {
        ARouter.getInstance().build("/app/mywelfareactivity").navigation();
    }

    /**
     * managerID is sent under "subjectName".
     */
    public static void openReportDetail(int ordDetailedID, int subjectID, String managerID) {
        ARouter.getInstance()
                .build("/course/ReportDetailActivity")
                .withInt("ordDetailId", ordDetailedID)
                .withInt("subjectId", subjectID)
                .withString("subjectName", managerID)
                .navigation();
    }

    /**
     * Passes the user name and path to the launch route as "wxUserName" and "wxPath".
     */
    public static void openWechatApp(String username, String path) {
        ARouter.getInstance().build("/bbs/LaunchWechatApp")
                .withString("wxUserName", username)
                .withString("wxPath", path)
                .navigation();
    }

    public static void openTeacherQRCode(String QRUrl) {
        ARouter.getInstance()
                .build("/app/TeacherQRCodeActivity")
                .withString("QRUrl", QRUrl)
                .navigation();
    }

    /**
     * Leaves the route choice to FreeCourseLauncher.INSTANCE.
     */
    public static void openCourseEntity(Context context, CourseEntity courseEntity) {
        FreeCourseLauncher.INSTANCE.launch(context, courseEntity);
    }

    /**
     * shareType is always 10 here.
     */
    public static void openAddrBook(String shareTitle, String shareContent) {
        ARouter.getInstance()
                .build("/message/AddrBookActivity")
                .withString("shareTitle", shareTitle)
                .withString("shareContent", shareContent)
                .withInt("shareType", 10)
                .navigation();
    }

    /**
     * Opens NewHomeworkActivity in the "QUESTION_EXAM_PK" status with the question to select.
     */
    public static void openPkHomework(int ordDetailId, int selectQuestionId, int from) {
        ARouter.getInstance().build("/course/NewHomeworkActivity")
                .withInt("recordId", ordDetailId)
                .withInt("selectQuestionId", selectQuestionId)
                .withInt("from", from)
                .withString("questionStatus", "QUESTION_EXAM_PK")
                .navigation();
    }

    /**
     * This is the only helper here that calls navigation with a Context, so the launch starts from
     * the caller's context.
     */
    public static void openAskDetail(Context mContext, int userId, int topicId) {
        ARouter.getInstance().build("/bbs/AskDetailActivity")
                .withInt("userId", userId)
                .withInt("topicId", topicId)
                .navigation(mContext);
    }

    /**
     * withParcelableArrayList requires Parcelable elements, and the whole list goes to the screen
     * as one extra.
     */
    public static void openConsultMajor(ArrayList<ConsultSessionEntity> consultSessions) {
        ARouter.getInstance()
                .build("/message/ConsultMajorActivity")
                .withParcelableArrayList("consultSessions", consultSessions)
                .navigation();
    }

    public static void openQuestionBank() {
        ARouter.getInstance().build("/course/NewQuestionBankHomepageActivity").navigation();
    }

    /**
     * Extras are mapped by position: paperId is sent as "examId", score as "paperId" and count as
     * "questionAmount", with examMode true. openExamReal uses the same keys for its arguments in
     * order, with examMode false.
     */
    public static void openExamPractice(String paperName, int paperId, int score, int count) {
        ARouter.getInstance()
            .build("/course/exam")
            .withString("examName", paperName)
            .withInt("examId", paperId)
            .withInt("paperId", score)
            .withInt("questionAmount", count)
            .withBoolean("examMode", true)
            .navigation();
    }

    public static void openExamReal(String title, int examId, int paperId, int size) {
        ARouter.getInstance()
            .build("/course/exam")
            .withString("examName", title)
            .withInt("examId", examId)
            .withInt("paperId", paperId)
            .withInt("questionAmount", size)
            .withBoolean("examMode", false)
            .navigation();
    }

    /**
     * recordId is sent as "examId".
     */
    public static void openExamGuide(int recordId, int ordDetailId) {
        ARouter.getInstance()
            .build("/course/examguide")
            .withInt("examId", recordId)
            .withInt("ordDetailId", ordDetailId)
            .navigation();
    }

    /**
     * The analysis id is the only int extra, under "studyAnalysisId".
     */
    public static void openStudyAnalysis(int studyAnalysisId) {
        ARouter.getInstance().build("/course/NewHomeworkActivity")
            .withInt("studyAnalysisId", studyAnalysisId)
            .withString("questionStatus", "QUESTION_STUDY_ANALYSIS")
            .navigation();
    }

    /**
     * Keys follow argument position, not names: score becomes "examId", count "paperId" and
     * ordDetailId "questionAmount".
     */
    public static void openExamResult(String paperName, int score, int count, int ordDetailId) {
        ARouter.getInstance()
            .build("/course/examresultactivity")
            .withString("examName", paperName)
            .withInt("examId", score)
            .withInt("paperId", count)
            .withInt("questionAmount", ordDetailId)
            .navigation();
    }

    /**
     * Sends the same extras as openExamReal plus questionId under the key "showQuestoinId" as
     * spelled.
     */
    public static void openExamWithShow(String title, int examId, int paperId, int size, int questionId) {
        ARouter.getInstance()
            .build("/course/exam")
            .withString("examName", title)
            .withInt("examId", examId)
            .withInt("paperId", paperId)
            .withInt("questionAmount", size)
            .withBoolean("examMode", false)
            .withInt("showQuestoinId", questionId)
            .navigation();
    }

    /**
     * Opens ExamWorkActivity by node id instead of paper code, with the caller's status string.
     */
    public static void openExamWork(int lastLevelNodeId, int resetFlag, String testResultStatus) {
        ARouter.getInstance()
            .build("/course/ExamWorkActivity")
            .withInt("lastLevelNodeId", lastLevelNodeId)
            .withInt("resetFlag", resetFlag)
            .withString("questionStatus", testResultStatus)
            .navigation();
    }

    /**
     * Delegates with an empty subSerialNo.
     */
    public static void openGreatCourse(String expireTime, String title, int showDetailType, Long packageId, int showComplaint, int showComment) {
        AppRouter.openGreatCourseFull(expireTime, title, showDetailType, packageId, showComplaint, showComment, "");
    }

    /**
     * The keys shift against the parameters: showDetailType is sent as "packageId", packageId as
     * the long "orderDetailId", showComplaint as "hasExamPlan" and showComment as "isPaid". A null
     * packageId throws NullPointerException when it is unboxed for withLong.
     */
    public static void openGreatCourseFull(String expireTime, String title, int showDetailType, Long packageId, int showComplaint, int showComment, String subSerialNo) {
        ARouter.getInstance()
                .build("/app/greatcourseactivity")
                .withString("validityDate", expireTime)
                .withString("coursePackageName", title)
                .withInt("packageId", showDetailType)
                .withLong("orderDetailId", packageId)
                .withInt("hasExamPlan", showComplaint)
                .withInt("isPaid", showComment)
                .withString("subSerialNo", subSerialNo)
                .navigation();
    }


    /**
     * recordId is sent as "wrongQuestionPushId".
     */
    public static void openMistakeHomework(int recordId) {
        ARouter.getInstance().build("/course/NewHomeworkActivity")
            .withInt("wrongQuestionPushId", recordId)
            .withString("questionStatus", "QUESTION_GROUP_MISTAKE_HOMEWORK")
            .navigation();
    }

    /**
     * Opens the course arrangement URL from NetEnvironment in the web view with a fixed title.
     */
    public static void openCourseSchedule() {
        WebViewBuilder builder = new WebViewBuilder();
        builder.setUrl(NetEnvironment.getArrangeCourseUrl());
        builder.setTitle("课程安排");
        builder.navigate();
    }

    /**
     * The id is appended by string concatenation, so 123 gives "?orderDetailId=123" and a null id
     * gives "?orderDetailId=null".
     */
    public static void openCourseScheduleWithOrder(Long orderDetailId) {
        String url = NetEnvironment.getArrangeCourseUrl() + "?orderDetailId=" + orderDetailId;
        WebViewBuilder builder = new WebViewBuilder();
        builder.setUrl(url);
        builder.setTitle("课程安排");
        builder.navigate();
    }

    /**
     * Opens home with no tab index, using flag value 268468224.
     */
    public static void openHome() {
        ARouter.getInstance().build("/app/homeactivity")
                .withFlags(268468224)
                .navigation();
    }
}
