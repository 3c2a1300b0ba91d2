/*
 * View model of the transcript activity. queryStuInfo loads the student entity and fills three
 * parallel lists of package ids, order detail ids and ticket ids through
 * TranscriptHelper.collectTickets. It then requests the score of the first ticket and hands the
 * lists to the activity for its tabs and fragments. Results reach the layout through the
 * observable fields, and the activity is told about loading, errors and non-VIP replies. The lists
 * are public and shared by reference with the adapters, which read them by index.
 */
package com.zenvetia.course.ui.transcript.vmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ActivityTranscriptBinding;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.entity.TranscriptScoreModel;
import com.zenvetia.course.ui.transcript.AdmissionTicketActivity;
import com.zenvetia.course.ui.transcript.TranscriptActivity;
import com.zenvetia.course.ui.transcript.TranscriptHelper;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

public class TranscriptVModel extends CourseTitleViewModel {

    /**
     * Holds the score shown by the layout; it starts as an empty TranscriptScoreModel and is
     * replaced after a successful score query.
     */
    public ObservableField<TranscriptScoreModel> modelFieldSore = new ObservableField<>();
    public ObservableField<StuInfoEntity> modelFieldStuInfo = new ObservableField<>();

    private TranscriptActivity context;

    public StuInfoEntity modelStuInfo;

    public TranscriptScoreModel modelScore;
    private ActivityTranscriptBinding binding;

    public ObservableArrayList<Integer> packageIdList = new ObservableArrayList<>();
    public ObservableArrayList<Integer> ordDetailIdList = new ObservableArrayList<>();
    public ObservableArrayList<String> ticketIdList = new ObservableArrayList<>();

    /**
     * Starts true, is then set from the entity's ticketFlag, and is forced to false when no ticket
     * triple was collected.
     */
    public ObservableBoolean hasTicket = new ObservableBoolean(true);
    public ObservableField<String> nameTitle = new ObservableField<>();



    public TranscriptVModel(TranscriptActivity context, ActivityTranscriptBinding binding) {
        this.context = context;
        this.binding = binding;

        // modelStuInfo is still null at this point, so the binding starts without student data;
        // the entity arrives later through modelFieldStuInfo.
        binding.setModelStuInfo(modelStuInfo);
        // The fresh score model also drives nameTitle: a null user name gives an empty title,
        // otherwise the name followed by the ticket suffix; queryStuInfo later replaces it.
        modelScore = new TranscriptScoreModel();
        modelFieldSore.set(modelScore);

        //标题
        nameTitle.set(modelScore.getUserName() == null ? "" : modelScore.getUserName() + "的准考证");
        title.set("成绩单");

        //头像
        binding.avatar.setImageURI(AccountUtils.buildUserUrl(AccountUtils.getUserIdOrVisitId(context)));

    }


    /**
     * 点击添加准考证
     */
    public void onClickAddTicket(View v) {

        int id = v.getId();

        // The two add views log score_addticket and every other view logs score_addnew; all of
        // them then open the admission-ticket screen with the value 1 and finish this activity.
        if (id == CourseViewIds.addName || id == CourseViewIds.addtext){
            UserActionLogger.logActionInternal(context, "score_addticket", "scorepage", AccountUtils.getUserIdOrVisitId(context));
        } else {
            UserActionLogger.logActionInternal(context, "score_addnew", "scorepage", AccountUtils.getUserIdOrVisitId(context));
        }

        context.startActivity(AdmissionTicketActivity.createIntent(context, modelStuInfo, 1));
        context.finish();
    }



    public void queryScoreByTicketId(int packageId, String ticketId, int ordDetailId) {
        String message = "queryScoreByTicketId: 根据准考证号查询成绩 packageId =" + packageId + " ticketId=" + ticketId + " ordDetailId =" + ordDetailId;

        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(NetEnvironment.getExamServer() + "exam/app/getScoreById");
        postBuilder.putInt("id", AccountUtils.getUserId(context));
        postBuilder.putInt("packageId", packageId);
        postBuilder.putValue("ticketId", ticketId);

        // An ordDetailId of 0 is left out of the request, as in the fragment's query.
        if (ordDetailId != 0) {
            postBuilder.putInt("ordDetailId", ordDetailId);
        }

        postBuilder.build().execute(new RawJsonObjectCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "queryScoreByTicketId onError: " + e.getMessage();
                context.onError();
            }

            @Override
            public void onResponse(JSONObject object, int id) {

                String message = "queryScoreByTicketId: " + object;

                int rs = object.optInt("rs");
                // An rs of 0 reports an error and returns.
                if (rs == 0) {
                    context.onError();
                    return;
                }

                JSONObject resultMessage = object.optJSONObject("resultMessage");
                // Unlike the rs check, a missing resultMessage or a failed parse ends silently,
                // with no error callback, and the previous score stays shown.
                if (resultMessage == null) {
                    return;
                }

                modelScore = JsonUtils.jsonToObject(resultMessage.toString(), TranscriptScoreModel.class);
                // modelScore has already been reassigned here, so after a failed parse it is null
                // while modelFieldSore keeps the old model.
                if (modelScore == null) return;

                modelFieldSore.set(modelScore);

                //设置分享布局可见
                if (modelScore.getStatus() == 1) {
                    binding.toolbarTscript.flShare.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public void queryStuInfo() {

        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(NetEnvironment.getExamServer() + "info/app/getStuInfo");
        postBuilder.putInt("id", AccountUtils.getUserId(context));
        postBuilder.setDeviceInfo(context);
        postBuilder.build().execute(new RawJsonObjectCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Loading is shown before the request. hideLoadingDialog is called only on the
                // no-ticket path below.
                context.showLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                context.onError();
            }

            @Override
            public void onResponse(JSONObject object, int id) {

                String message = "queryStuInfo: " + object;

                if (object == null)
                    return;

                // optInt yields 0 for a missing rs, so such a reply takes the error path; -1 is
                // checked first and shows the non-VIP state.
                int rs = object.optInt("rs");

                if (rs == -1) {
                    context.showNotVip();
                    return;
                }

                if (rs == 0) {
                    context.onError();
                    return;
                }


                String resultMessage = object.optString("resultMessage");
                // resultMessage is read as a string and parsed into the entity, which may be null;
                // a null entity leaves hasTicket unchanged, and the lists too, since
                // collectTickets returns at once.
                modelStuInfo = JsonUtils.jsonToObject(resultMessage.toString(), StuInfoEntity.class);
                modelFieldStuInfo.set(modelStuInfo);

                if (modelStuInfo != null) {
                    hasTicket.set(modelStuInfo.getTicketFlag() == 1);
                }

                //收集成绩单所需要的参数
                TranscriptHelper.collectTickets(modelStuInfo, packageIdList, ordDetailIdList, ticketIdList);

                //查询成绩
                if (ticketIdList.size() == 0 || packageIdList.size() == 0 || ordDetailIdList.size() == 0) {
                    //没有准考证则不查询成绩
                    hasTicket.set(false);
                    context.hideLoadingDialog();
                } else {
                    // collectTickets appends without clearing, so a repeated queryStuInfo adds
                    // after the earlier entries; only the ticket at index 0 is queried here.
                    queryScoreByTicketId(packageIdList.get(0), ticketIdList.get(0), ordDetailIdList.get(0));
                }

                if (modelStuInfo != null) {
                    nameTitle.set(modelStuInfo.getUserName() + "的准考证");
                }

                //刷新tabLayout
                context.refreshTicketTabs();

                //fragment是否需要刷新有关
                context.setFragmentLists(packageIdList, ticketIdList, ordDetailIdList);
            }
        });
    }


}
