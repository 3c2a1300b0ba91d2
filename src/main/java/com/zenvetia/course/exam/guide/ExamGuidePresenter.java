/*
 * Presenter for the exam guide: issues the guide's two network calls and reports results through
 * ExamGuideView. loadExamInfo wraps the exam-info request in the loading dialog, hiding it on both
 * success and failure, and switches between content and error views. submitTakeExam registers the
 * student for the exam, and only on success opens the practice screen and closes the guide. Each
 * request reads the user's id through the view's Context.
 */
package com.zenvetia.course.exam.guide;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JavaBeanCallback;
import com.zenvetia.core.net.request.callback.StringDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.CourseResourceIds;

import okhttp3.Call;

public class ExamGuidePresenter {
    private ExamGuideView view;

    public ExamGuidePresenter(ExamGuideView view) {
        this.view = view;
    }

    /**
     * 获取模考信息
     *
     * @param examId
     */
    public void loadExamInfo(int examId) {
        view.showLoadingDialog();
        JsonPostBuilder param = Http.newParamBuilder();
        param.setUrl(NetEnvironment.getExerciseServer() + "/tExam/queryStudentExamInfo");
        param.putInt("examId", examId);
        param.putInt("studentId", AccountUtils.getUserId(view.getContext()));
        param.setDeviceInfo(view.getContext());
        param.build().enqueue(new JavaBeanCallback<StudentExamInfo>() {
            @Override
            public void onResponse(StudentExamInfo object, int id) {
                // The content view is shown even for a null object; showExamInfo then ignores it,
                // leaving empty fields.
                view.hideLoadingDialog();
                view.showContent();
                view.showExamInfo(object);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Any failure shows a toast and the error view, whose refresh button calls this
                // method again.
                ToastHelper.showToast(view.getContext(), CourseResourceIds.exam_info_load_fail);
                view.hideLoadingDialog();
                view.showLoadError();
            }
        });
    }

    public void submitTakeExam(final StudentExamInfo examInfo, int ordDetailId) {
        // Disabled for the request so repeated taps cannot send several registrations; both
        // callbacks enable it again.
        view.setStartEnabled(false);
        JsonPostBuilder param = Http.newParamBuilder();
        param.setUrl(NetEnvironment.getExerciseServer() + "/tExam/studentTakeExam");
        param.putInt("studentId", AccountUtils.getUserId(view.getContext()));
        param.putInt("examId", examInfo.getExamId());
        param.putInt("paperId", examInfo.getPaperId());
        param.putValue("studentName", AccountUtils.getUserName(view.getContext()));
        param.setDeviceInfo(view.getContext());
        // ordDetailId is sent only when non-zero, the default when the intent had none.
        if (ordDetailId != 0) {
            param.putInt("ordDetailId", ordDetailId);
        }
        param.build().enqueue(new StringDespCallback() {
            @Override
            public void onResponse(String object, int id) {
                view.setStartEnabled(true);
                // Registration success opens practice with the same arguments the activity uses
                // for already-registered students.
                AppRouter.openExamPractice(examInfo.getExamName(), examInfo.getExamId(), examInfo.getPaperId(), examInfo.getQuestionAmount());
                view.closeGuide();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the guide stays open with the button enabled, so the student can
                // retry.
                ToastHelper.showToastText(view.getContext(), "参加学员模考失败");
                view.setStartEnabled(true);
            }
        });
    }
}
