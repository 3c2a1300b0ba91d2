/*
 * Loads exercise records page by page from the server and reports UI states through a
 * RecordListCallback. Each loadRecords call posts the next page number. The response then sets
 * totalPages, pageSize and currentPage from the server's total, pageSize and pageNo, chooses
 * between showing more or no more data, and appends the parsed records. A failed request rolls
 * currentPage back so the same page is requested again next time.
 */
package com.zenvetia.course.newquestionlibrary.record;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.course.entity.RecordListEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordListLoader {
    private RecordListCallback callback;
    /**
     * Zero means no page has been requested yet; otherwise it holds the page last requested or
     * confirmed by the server.
     */
    private int currentPage = 0;
    private int totalPages;
    private int pageSize = 20;

    public RecordListLoader(RecordListCallback callback) {
        this.callback = callback;
    }

    public void loadRecords(int studentId, int ordDetailId, int subjectId) {
        // The first call always goes through; after that, loading stops once currentPage reaches
        // totalPages, e.g. page 2 of 2.
        if (currentPage != 0 && currentPage >= totalPages) {
            return;
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/exerciseRecord/queryStuPaperRecordBySubject");
        builder.putInt("studentId", studentId);
        builder.putInt("ordDetailId", ordDetailId);
        builder.putInt("subjectId", subjectId);
        builder.putInt("pageSize", pageSize);
        // Pre-increments so currentPage names the page in flight; onError undoes this.
        builder.putInt("pageNo", ++currentPage);
        builder.build()
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        String message = "queryRecordBySubject onError: " + e.getMessage();
                        if (callback != null) callback.hideLoadingDialog();
                        // currentPage is still the failed page here, so 1 means the first page
                        // failed and the empty view is shown instead of a load-more error.
                        if (currentPage == 1) {
                            if (callback != null) callback.showEmptyView();
                        } else {
                            if (callback != null) callback.showLoadMoreError();
                            if (callback != null) callback.onError();
                        }
                        currentPage--;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        String message = "queryRecordBySubject onResponse: " + response;
                        if (callback != null) callback.hideLoadingDialog();
                        // An empty response reports success only for the first page and leaves
                        // currentPage at the requested page.
                        if (response == null || response.length() == 0) {
                            if (currentPage == 1) {
                                if (callback != null) callback.onSuccess();
                            }
                            return;
                        }
                        int total = response.optInt("total");
                        // This uses the old pageSize, before the next line replaces it: total 39
                        // or 40 with size 20 gives 2 pages, and total 0 gives 0.
                        totalPages = (total + pageSize - 1) / pageSize;
                        // The server's pageSize is used for later requests and for the next
                        // totalPages calculation.
                        pageSize = response.optInt("pageSize");
                        currentPage = response.optInt("pageNo");
                        // Compares the server's pageNo with the page count: page 2 of 2 shows no
                        // more data, page 1 of 2 offers more.
                        if (currentPage >= totalPages) {
                            if (callback != null) callback.showNoMoreData();
                        } else {
                            if (callback != null) callback.showLoadMore();
                        }
                        JSONArray array = response.optJSONArray("recordList");
                        // totalPages and currentPage are already updated from this response, even
                        // when it carries no records.
                        if (array == null || array.length() == 0) {
                            if (currentPage == 1) {
                                if (callback != null) callback.onSuccess();
                            }
                            return;
                        }
                        List<RecordListEntity> converted = RecordListEntity.parseJSONArray(array);
                        if (callback != null) callback.appendRecords(converted);
                    }
                });
    }


    /**
     * Every call on it is null-checked, so the loader also works with a null callback.
     */
    public interface RecordListCallback {
        void showLoadMore();

        void showEmptyView();

        void hideLoadingDialog();

        void showNoMoreData();

        void onError();

        void onSuccess();

        void showLoadMoreError();

        void appendRecords(List<RecordListEntity> converted);
    }
}
