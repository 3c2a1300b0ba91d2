/*
 * Tracks which tab is selected and requests the exercise list for one subject and term. The tab
 * handlers flip two observable flags that the layout binds to, then ask the activity to show the
 * matching fragment. getAfterClassExerciseList posts the user id, the two ids, the term and a type
 * string, then reports through Listener. It shows and hides loading, passes a parsed list on
 * success, calls onEmpty for a null body, an rs other than 1 or an empty resultMessage array, and
 * calls onRequestFailed on a request error. Results are dropped while no listener is set.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import androidx.databinding.ObservableBoolean;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExtraWorkListViewModel extends CourseTitleViewModel {
    /**
     * Used for the user id, for click logging and for switching fragments.
     */
    private ExtraWorkListActivity act;

    /**
     * The click handlers keep the two flags mutually exclusive; the left tab starts selected.
     */
    public ObservableBoolean selectLeft = new ObservableBoolean(true);
    public ObservableBoolean selectRight = new ObservableBoolean();

    public ExtraWorkListViewModel(ExtraWorkListActivity act) {
        this.act = act;
    }

    /**
     * Optional; every callback checks it for null, so anything reported before setListener is
     * skipped.
     */
    private Listener listener;

    private void showLoading() {
        if (listener != null) {
            listener.showLoadingDialog();
        }
    }

    private void hideLoading() {
        if (listener != null) {
            listener.hideLoadingDialog();
        }
    }

    /**
     * A response that arrived but carried no usable data is reported as empty, not as a request
     * failure.
     */
    private void onDataFailed() {

        if (listener != null) {
            listener.onEmpty();
        }
    }

    public void getAfterClassExerciseList(int mOrdDetailId, int integerSubjectId, int term, String type_) {
        showLoading();
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl(NetEnvironment.getAppHostUrl() + "/afterClassExercise/getAfterClassExerciseList");
        paramBuilder.putInt("studentId", AccountUtils.getUserId(act));
        paramBuilder.putInt("ordDetailId", mOrdDetailId);
        paramBuilder.putInt("subjectId", integerSubjectId);
        paramBuilder.putInt("termNum", term);
        // type_ is passed through unchanged as the "type" parameter.
        paramBuilder.putValue("type", type_);
        paramBuilder.build().enqueue(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                if (listener != null) {
                    listener.onRequestFailed();
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                String message = "getAfterClassExerciseList onResponse: " + jsonObject;
                hideLoading();
                // A null body counts as empty data.
                if (jsonObject == null) {
                    onDataFailed();
                    return;
                }

                // Only rs equal to 1 continues. optInt yields 0 for a missing or non-numeric
                // field, so such responses also take the empty path.
                if (jsonObject.optInt("rs") == 1) {
                    JSONArray jsonArray = jsonObject.optJSONArray("resultMessage");
                    // Even with rs 1, a missing or zero-length resultMessage array is reported as
                    // empty.
                    if (jsonArray == null || jsonArray.length() == 0) {
                        onDataFailed();
                        return;
                    }

                    // Only a non-empty array reaches parsing, and the result goes straight to the
                    // listener.
                    List<GroupWorkItemEntity> workItemEntities = GroupWorkItemEntity.parseJSONArray(jsonArray);
                    if (listener != null) {
                        listener.onDataLoaded(workItemEntities);
                    }
                } else {
                    onDataFailed();
                }
            }

        });
    }

    /**
     * Link tab: turns the left flag off and the right flag on, then switches fragments through the
     * activity.
     */
    public void onGroupLink() {
        UserActionLogger.logAction(act, "click_group_link_tag", "class_exercises_list_page");
        selectLeft.set(false);
        selectRight.set(true);
        if (act != null) {
            act.showLinkFragment();
        }
    }

    /**
     * Homework tab: the reverse of onGroupLink, restoring the initial flag state.
     */
    public void onGroupWork() {
        UserActionLogger.logAction(act, "click_group_homework_tag", "class_exercises_list_page");
        selectLeft.set(true);
        selectRight.set(false);
        if (act != null) {
            act.showWorkFragment();
        }
    }

    /**
     * Callbacks for loading, data and failure; the view model holds at most one implementation at
     * a time.
     */
    public interface Listener {
        void onDataLoaded(List<GroupWorkItemEntity> workItemEntities);

        void hideLoadingDialog();

        void showLoadingDialog();

        void onRequestFailed();

        void onEmpty();
    }

    /**
     * Replaces any previous listener; passing null stops all further callbacks.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
