/*
 * Sends the question-bank requests for chapter practice, mock exam papers and past exam papers,
 * and hands the parsed results to one ChapterExerciseView. Each load method fills a parameter
 * builder from Http.newParamBuilder and executes it asynchronously. All of them except
 * loadLastExercise show the loading dialog first and hide it at the start of both callbacks. The
 * two paper-list loaders share pageSize and pageNo: they send the current values, overwrite both
 * from the response, then advance pageNo unless the last page was reached, so repeated calls walk
 * the pages in order. Every call into the view is guarded by a null check on the listener.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.ChapterLastExerciseEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.entity.RealExamEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterExercisePresenter {

    /**
     * Receiver of all results; when it is null every callback below is skipped, and the paper
     * loaders also stop advancing pageNo.
     */
    private ChapterExerciseView listener;

    /**
     * Page size sent by the paper-list loaders; each successful response replaces it with the
     * server's pageSize, which optInt turns into 0 when the field is absent.
     */
    private int pageSize = 20;

    /**
     * Next page to request, starting at 1; the paper loaders overwrite it from the response and
     * then add one unless the last page was reached.
     */
    public int pageNo = 1;

    /**
     * View callbacks; in this class onSuccess is only ever used as the empty-result signal, never
     * for a result that carries data.
     */
    public interface ChapterExerciseView {

        void onChaptersLoaded(int total, List<ChapterEntity> chapters);

        void onError();

        void hideLoadingDialog();

        void showLoadingDialog();

        void onNodesLoaded(List<NodeEntity> nodes, int position);

        void onLastPage();

        void onLastExerciseLoaded(ChapterLastExerciseEntity em);

        void onSuccess();

        void onRealExamsLoaded(int total, List<RealExamEntity> list);
    }

    public ChapterExercisePresenter(ChapterExerciseView listener) {
        this.listener = listener;
    }

    private void notifyError() {
        if (listener != null)
            listener.onError();
    }

    private void hideLoading() {
        if (listener != null)
            listener.hideLoadingDialog();
    }

    private void showLoading() {
        if (listener != null)
            listener.showLoadingDialog();
    }

    /**
     * Signals an empty result through onSuccess; used for a null response and for an empty
     * first-level list.
     */
    private void notifyEmpty() {
        if (listener != null)
            listener.onSuccess();
    }

    /**
     * 获取章节练习上次做题记录
     * @param ordDetailId 套餐Id
     * @param subjectId 科目id
     * @param provinceId 省份id
     */
    public void loadLastExercise(int studentId, String ordDetailId, int subjectId, long provinceId) {
        // Unlike the other loaders, this lookup shows no loading dialog.
        JsonPostBuilder activityBuilder = Http.newParamBuilder();
        activityBuilder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/llChapterExerciseV3/getNextExerciseNode");
        activityBuilder.putInt("studentId", studentId);
        activityBuilder.putValue("ordDetailId", ordDetailId);
        activityBuilder.putLong("provinceId", provinceId);
        activityBuilder.putInt("subjectId", subjectId);
        activityBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base callback's handling runs, so the view receives no onError for this
                // request.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // A null response is dropped without telling the view.
                if(response == null)
                    return;
                // Converts the whole response into the entity by serialising it back to a string
                // and parsing that.
                ChapterLastExerciseEntity data = JsonUtils.jsonToObject(response.toString(), ChapterLastExerciseEntity.class);
                if(listener != null)
                    listener.onLastExerciseLoaded(data);
            }
        });
    }


    /**
     * 获取模拟考试试卷列表
     */
    public void loadMockExams(int studentId, int ordDetailId, int subjectId) {
        showLoading();
        JsonPostBuilder activityBuilder = Http.newParamBuilder();
        // This path is appended to the app host URL instead of the app base URL, and ordDetailId
        // is sent as an int here.
        activityBuilder.setUrl(NetEnvironment.getAppHostUrl() + "/mockExamination/queryMockExamination");
        activityBuilder.putInt("studentId", studentId);
        activityBuilder.putInt("ordDetailId", ordDetailId);
        activityBuilder.putInt("subjectId", subjectId);
        activityBuilder.putInt("pageSize", pageSize);
        // The page requested depends on earlier calls, since pageNo is shared state.
        activityBuilder.putInt("pageNo", pageNo);

        activityBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                hideLoading();
                notifyError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                hideLoading();
                if(response == null) {
                    notifyEmpty();
                    return;
                }
                int total = response.optInt("total");
                pageSize = response.optInt("pageSize");
                // Adopts the server's paging values; a missing field becomes 0.
                pageNo = response.optInt("pageNo");
                List<RealExamEntity> list = RealExamEntity.parseJSONArray(response.optJSONArray("paperList"));
                if(listener != null) {
                    listener.onRealExamsLoaded(total, list);
                    // Last-page test: with pageNo 2, pageSize 20 and total 35, 40 >= 35, so
                    // onLastPage fires and pageNo stays 2; with total 50 it is false and pageNo
                    // becomes 3 for the next call.
                    if(pageNo * pageSize >= total) {
                        listener.onLastPage();
                    } else
                        pageNo++;
                }
            }
        });
    }


    /**
     * Same flow and shared paging state as loadMockExams, against the past-paper endpoint, sending
     * provinceId instead of ordDetailId.
     */
    public void loadRealExamPapers(int studentId, long provinceId, int subjectId) {
        showLoading();
        JsonPostBuilder activityBuilder = Http.newParamBuilder();
        activityBuilder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/realExamExercise/queryRealExamPapers");
        activityBuilder.putInt("studentId", studentId);
        activityBuilder.putInt("subjectId", subjectId);
        activityBuilder.putInt("pageSize", pageSize);
        activityBuilder.putInt("pageNo", pageNo);
        activityBuilder.putLong("provinceId", provinceId);

        activityBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                hideLoading();
                notifyError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                hideLoading();
                if(response == null) {
                    notifyEmpty();
                    return;
                }
                int total = response.optInt("total");
                pageSize = response.optInt("pageSize");
                pageNo = response.optInt("pageNo");
                List<RealExamEntity> list = RealExamEntity.parseJSONArray(response.optJSONArray("paperList"));
                if(listener != null) {
                    listener.onRealExamsLoaded(total, list);
                    // Same last-page rule as in loadMockExams: the page stays put once pageNo *
                    // pageSize reaches total.
                    if(pageNo * pageSize >= total) {
                        listener.onLastPage();
                    } else
                        pageNo++;
                }
            }
        });
    }


    /**
     * 科目练习查询末级目录接口
     * @param studentId 学生id
     * @param firstLevelNodeId 一级目录id
     * @param position 位置
     */
    public void loadRightExerciseNodes(int studentId, int firstLevelNodeId, final int position) {
        showLoading();
        JsonPostBuilder activityBuilder = Http.newParamBuilder();
        activityBuilder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/llChapterExerciseV3/getSubjectLastLevelNodes");
        activityBuilder.putInt("studentId", studentId);
        activityBuilder.putInt("firstLevelNodeId", firstLevelNodeId);
        activityBuilder.setDeviceInfo(null);
        activityBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                hideLoading();
                notifyError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                hideLoading();
                // A null response, or a missing or empty secondLevelNodeList, ends here: the
                // dialog is already hidden, and neither onNodesLoaded nor the empty signal is
                // sent.
                if(response == null)
                    return;
                JSONArray array = response.optJSONArray("secondLevelNodeList");
                if(array == null || array.length() == 0)
                    return;
                List<NodeEntity> nodes = new ArrayList<>();
                String sequnce;
                // Flattens every second-level group into one list. Each group's last-level nodes
                // are parsed with a label built from the sequence, a full-width colon and the
                // group name, so sequence "1" and name "Intro" give "1：Intro".
                for (int index = 0; index < array.length(); index++) {
                    JSONObject obj = array.optJSONObject(index);
                    sequnce = obj.optString("secondLevelNodeSequence");
                    List<NodeEntity> list = NodeEntity.parseJSONArray(
                            sequnce + "：" + obj.optString("secondLevelNodeName"),
                            obj.optJSONArray("lastLevelNodeList"));
                    nodes.addAll(list);
                }
                if (listener != null) {
                    // The caller's position is echoed back unchanged with the nodes.
                    listener.onNodesLoaded(nodes, position);
                }
            }
        });
    }

    /**
     * 查询一级目录接口
     * @param studentId 学生id
     * @param ordDetailId 课程id
     * @param subjectId 科目id
     * @param provinceId 省份ID
     */
    public void loadFirstLevelNodes(int studentId, String ordDetailId, int subjectId, long provinceId) {
        showLoading();
        JsonPostBuilder activityBuilder = Http.newParamBuilder();
        activityBuilder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/llChapterExerciseV3/getSubjectFirstLevelNodes");
        activityBuilder.putInt("studentId", studentId);
        activityBuilder.putValue("ordDetailId", ordDetailId);
        activityBuilder.putInt("subjectId", subjectId);
        activityBuilder.putLong("provinceId", provinceId);
        activityBuilder.setDeviceInfo(null);
        activityBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                hideLoading();
                notifyError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                hideLoading();
                if(response == null) {
                    notifyEmpty();
                    return;
                }
                // total defaults to 0 when absent; an empty parsed list goes out as the empty
                // signal instead of onChaptersLoaded.
                int total = response.optInt("total");
                List<ChapterEntity> nodes = ChapterEntity.parseJSONArray(response.optJSONArray("firstLevelNodeList"));
                if (listener != null) {
                    if(nodes.isEmpty())
                        notifyEmpty();
                    else
                        listener.onChaptersLoaded(total, nodes);
                }
            }
        });
    }

}
