/*
 * Shows a paged list of collected questions for one subject node, with a popup that filters the
 * list by all, wrong or favorite. Pages are requested through CollectorListApi and come back
 * through the CollectorListCallback methods, which fill CollectorListAdapter. Scrolling near the
 * end moves a 1-based start offset forward by 20 and asks for the next page. The scroll listener,
 * the filter popup and the callbacks all read and update isLoading, startIndex and the three
 * per-filter counts. Tapping a row opens the question screen at that row's page; on return the
 * list scrolls back, loads up to the returned row, or reloads from the start.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.util.CollectorUtils;

import java.util.List;

/**
 * 我的收藏
 */

public class CollectorListActivity extends BaseActivity  implements CollectorListCallback,View.OnClickListener,CollectorListAdapter.QuestionClickListener{

    private int orderDetailId;
    private String lastLevelNodeName;
    /**
     * Set by the requests that restore a position; the next onQuestionsLoaded reply clears it and
     * scrolls to currentItem.
     */
    private boolean scrollAfterLoad;
    private PreloadFooterView footerView;
    /**
     * Totals from the latest reply; onActivityResult uses them to bound the returned row for the
     * active filter.
     */
    private int totalQuestionCount;
    private int wrongQuestionCount;
    private int favorQuestionCount;
    private View popAllView;
    private View popWrongView;
    private View popFavView;
    private View popSpaceView;
    private View popBarView;
    private ImageView allIcon;
    private ImageView wrongIcon;
    private ImageView favIcon;
    private TextView allNumText;
    private TextView wrongNumText;
    private TextView favNumText;
    private TextView allText;
    private TextView wrongText;
    private TextView favText;
    // 0: all, 1: wrong, 2: favorite
    private int questionStatus = 0;
    // The filter of the page requestList has in flight.
    private int loadingStatus;
    /**
     * Copies of the same reply totals. The scroll listener, the popup counts and the filter switch
     * read them, and the switch skips the request when the chosen filter's count is 0.
     */
    private int allFilterCount;
    private int wrongFilterCount;
    private int favorFilterCount;
    /**
     * Row position to restore, taken from the "currentItem" extra of the question screen's result.
     */
    private int currentItem;
    /**
     * Keeps page requests from overlapping; requestList sets it, and showFooter, hideFooter and
     * every load callback clear it.
     */
    private boolean isLoading;
    PostRecyclerView recyclerView;
    ZenvetiaNoNetworkLayout emptyView;
    View filterPopup;
    private CollectorListApi presenter;
    private CollectorListAdapter adapter;
    private CollectorListActivity activityInstance;

    /**
     * 1-based offset of the next page, advanced by pageSize per page; a refresh sets it back to 1.
     */
    private int startIndex = 1;
    private int subjectId;
    private int lastLevelNodeId;
    private int pageSize = 20;

    private void initLoadMore() {
        this.recyclerView.addScrollListener(new PostRecyclerView.OnPostScrollListener() {
            @Override
            public void onScroll(PostRecyclerView postRecyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                // Nothing happens while a page is in flight, so one burst of scroll events cannot
                // stack requests.
                if (!isLoading) {
                    // All rows fit on screen. If the loaded rows, without header and footer, equal
                    // the active filter's count, there is no further page and the footer is
                    // dropped.
                    if (visibleItemCount == totalItemCount) {
                        int realCount = totalItemCount - adapter.getFooterCount() - adapter.getHeaderCount();
                        if (footerView.getVisibility() != View.VISIBLE) {
                            return;
                        }
                        if (questionStatus == 0 && realCount == allFilterCount) {
                            hideFooter();
                        } else if (questionStatus == 1 && realCount == wrongFilterCount) {
                            hideFooter();
                        } else if (questionStatus == 2 && realCount == favorFilterCount) {
                            hideFooter();
                        }
                    } else if (totalItemCount - firstVisibleItem - visibleItemCount < 2) {
                        // The offset moves before the check. With 35 rows in the filter, 1 becomes
                        // 21, which is at most 35, so a page loads; the next step gives 41, which
                        // is over 35, so the footer is hidden.
                        startIndex += pageSize;
                        int filterCount = questionStatus == 1 ? wrongFilterCount : questionStatus == 2 ? favorFilterCount : allFilterCount;
                        if (startIndex <= filterCount) {
                            // showFooter clears isLoading, so the requestList call below is not
                            // ignored and sets the flag again.
                            showFooter();
                            requestList(false);
                        } else {
                            hideFooter();
                        }
                    }
                }
            }
        });
    }

    /**
     * Ignored while a request is pending; a filter switched meanwhile is loaded once that page's
     * reply is in. A refresh clears the list and restarts at offset 1, and the flag stays set until
     * a load callback clears it.
     */
    private void requestList(boolean refresh) {
        if (isLoading) {
            return;
        }
        showLoadingDialog();
        if (refresh) {
            startIndex = 1;
            adapter.clearQuestions();
        }
        isLoading = true;
        // Recorded so onQuestionsLoaded can tell whether the filter changed before the reply
        // arrived.
        loadingStatus = questionStatus;
        presenter.loadQuestionPage(orderDetailId, subjectId, startIndex, questionStatus, lastLevelNodeId);
    }

    private void requestListByFilter(int status) {
        // Unlike requestList, this neither checks nor sets isLoading or loadingStatus, and it
        // keeps the current startIndex, so the caller sets the offset first.
        scrollAfterLoad = true;
        showLoadingDialog();
        presenter.loadQuestionPage(orderDetailId, subjectId, startIndex, status, lastLevelNodeId);
    }

    private void requestListAtPage(int pageNo) {
        scrollAfterLoad = true;
        // The page number goes to the API together with the start offset; scrollAfterLoad makes
        // the next onQuestionsLoaded reply scroll to currentItem.
        presenter.loadQuestionPages(orderDetailId, subjectId, startIndex, questionStatus, lastLevelNodeId, pageNo);
    }

    private void initViews() {
        recyclerView = findViewById(CourseViewIds.col_detail_list_new);
        emptyView = findViewById(CourseViewIds.question_empty_view);
        filterPopup = findViewById(CourseViewIds.col_list_aty_pop);
        allIcon = findViewById(CourseViewIds.classify_pop_all_icon);
        wrongIcon = findViewById(CourseViewIds.classify_pop_wrong_icon);
        favIcon = findViewById(CourseViewIds.classify_pop_fav_icon);
        allNumText = findViewById(CourseViewIds.classify_pop_all_num);
        wrongNumText = findViewById(CourseViewIds.classify_pop_wrong_num);
        favNumText = findViewById(CourseViewIds.classify_pop_fav_num);
        allText = findViewById(CourseViewIds.classify_pop_all_text);
        wrongText = findViewById(CourseViewIds.classify_pop_wrong_text);
        favText = findViewById(CourseViewIds.classify_pop_fav_text);
        popSpaceView = findViewById(CourseViewIds.classify_pop_space);
        popBarView = findViewById(CourseViewIds.classify_pop_bar);
        popAllView = findViewById(CourseViewIds.classify_pop_all);
        popWrongView = findViewById(CourseViewIds.classify_pop_wrong);
        popFavView = findViewById(CourseViewIds.classify_pop_fav);
        popAllView.setOnClickListener(this);
        popWrongView.setOnClickListener(this);
        popFavView.setOnClickListener(this);
        popSpaceView.setOnClickListener(this);
        popBarView.setOnClickListener(this);
        // activityInstance must already be set here, because the footer, the adapter and the
        // layout manager are built from it.
        footerView = new PreloadFooterView(this.activityInstance);
        presenter = new CollectorListApi(this, this);
        adapter = new CollectorListAdapter(activityInstance);
        adapter.setOnQuestionClickListener(this);
        // The footer is added only here; hideFooter later takes it out of the adapter.
        adapter.addFooter(footerView);
        emptyView.setButtonVisible(false);
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(activityInstance));
        recyclerView.getRefreshableView().setAdapter(adapter);
        initLoadMore();
    }

    /**
     * Reads the launch extras written by newIntent, using -1 for any that is absent, then loads
     * the first page of the all filter. Without an intent nothing is requested.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        orderDetailId = intent.getIntExtra("ordDetailId", -1);
        subjectId = intent.getIntExtra("subjectId", -1);
        lastLevelNodeId = intent.getIntExtra("lastlevelnodeid", -1);
        lastLevelNodeName = intent.getStringExtra("lastLevelNodeName");
        // The title and the back button are set up only when a node name was passed.
        if (!TextUtils.isEmpty(lastLevelNodeName)) {
            ((TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle)).setText(lastLevelNodeName);
            actionBarView.findViewById(CourseViewIds.actionbarButtonBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        requestList(true);
    }

    /**
     * The extra keys must match the ones initData reads, including the spellings "ordDetailId" and
     * "lastlevelnodeid".
     */
    public static Intent newIntent(Context Con, int orderDetailId, int subjectId, int lastLevelNodeId, String lastLevelNodeName) {
        Intent intent = new Intent(Con, CollectorListActivity.class);
        intent.putExtra("ordDetailId", orderDetailId);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("lastlevelnodeid", lastLevelNodeId);
        intent.putExtra("lastLevelNodeName", lastLevelNodeName);
        return intent;
    }

    /**
     * Places row currentItem at the top of the list with no offset.
     */
    private void scrollToSavedPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getRefreshableView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(currentItem, 0);
    }

    /**
     * Opening writes each filter's count in parentheses and marks the active filter. That filter's
     * icon uses the resource without the trailing underscore and its texts use color_value_323232;
     * the other two get the underscore icons and color_value_898989. Closing only hides the popup.
     */
    private void toggleFilterPopup() {
        if (filterPopup.getVisibility() == View.GONE) {
            filterPopup.setVisibility(View.VISIBLE);
            allNumText.setText("(" + String.valueOf(allFilterCount) + ")");
            wrongNumText.setText("(" + String.valueOf(wrongFilterCount) + ")");
            favNumText.setText("(" + String.valueOf(favorFilterCount) + ")");
            if (questionStatus == 0) {
                allIcon.setImageResource(DrawableRes.col_selectall);
                wrongIcon.setImageResource(DrawableRes.col_wrong_);
                favIcon.setImageResource(DrawableRes.col_fav_);
                allText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
                wrongText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                favText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                allNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
                wrongNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                favNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
            } else if (questionStatus == 1) {
                allIcon.setImageResource(DrawableRes.col_selectall_);
                wrongIcon.setImageResource(DrawableRes.col_wrong);
                favIcon.setImageResource(DrawableRes.col_fav_);
                allText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                wrongText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
                favText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                allNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                wrongNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
                favNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
            } else if (questionStatus == 2) {
                allIcon.setImageResource(DrawableRes.col_selectall_);
                wrongIcon.setImageResource(DrawableRes.col_wrong_);
                favIcon.setImageResource(DrawableRes.col_fav);
                allText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                wrongText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                favText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
                allNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                wrongNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
                favNumText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
            }
        } else {
            filterPopup.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading footer and clears isLoading so the caller's following requestList goes
     * through.
     */
    public void showFooter() {
        footerView.setVisibility(View.VISIBLE);
        footerView.startLoading();
        isLoading = false;
    }

    @Override
    public void onQuestionClick(int currentItem, int questionId) {

        UserActionLogger.logAction(activityInstance, "click_question_category", "wrongAblum");

        // Page of the clicked row with 20 rows per page. Positions 0–19 give 0, position 25 gives
        // 25/20 = 1, and position 40 gives 40/20 = 2.
        int currentPage = 0; //当前题目在所在页号
        if (currentItem > 20) {
            int temp = currentItem % 20;
        }
        if (currentItem + 1 > 20) {
            currentPage = currentItem / 20;
        }
        // Opens the question screen with request code 0, page size 20, the active filter and the
        // computed page; its result comes back to onActivityResult.
        startActivityForResult(NewHomeworkActivity.Companion.newIntentForCollectionNode(activityInstance, 3,
                subjectId, orderDetailId, questionStatus, 20, 1, lastLevelNodeId, "QUESTION_STATUS_COLLECTION_NODE", questionId, currentPage), 0);
    }

    @Override
    public void onNoData() {
        // Clears isLoading so later scrolls and filter switches can request again; the
        // recyclerView's visibility is left as it is.
        isLoading = false;
        hideLoadingDialog();
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setNoNetworkTips(getString(CourseResourceIds.question_classify_no_data_tips));
        emptyView.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
    }

    /**
     * Hides the footer and, when one is attached, removes it from the adapter, so getFooterCount
     * no longer counts it.
     */
    public void hideFooter() {
        footerView.setVisibility(View.GONE);
        if (adapter.getFooterCount() > 0) {
            adapter.removeFooter(footerView);
        }
        isLoading = false;
    }

    @Override
    public void onQuestionsLoaded(CollectorListEntity entity) {
        isLoading = false;
        hideLoadingDialog();
        // The filter was switched while this page loaded: the page is dropped and the new filter loaded.
        if (loadingStatus != questionStatus) {
            requestList(true);
            return;
        }
        // A null reply is shown as the error page.
        if (entity == null) {
            onError();
            return;
        }
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A startIndex of 1 means the first page, so the list is replaced; any other offset
        // appends.
        if (startIndex == 1) {
            adapter.setData(entity);
        } else {
            adapter.appendData(entity);
        }
        totalQuestionCount = entity.getTotal();
        wrongQuestionCount = entity.getWrongQuestionCount();
        favorQuestionCount = entity.getFavorQuestionCount();
        // The filter counts are overwritten by every reply, so the popup always shows the latest
        // page's totals.
        allFilterCount = totalQuestionCount;
        wrongFilterCount = wrongQuestionCount;
        favorFilterCount = favorQuestionCount;
        // Saved before the flag is cleared so the bounded scroll below still knows this reply came
        // from a position-restoring request.
        boolean restorePosition = scrollAfterLoad;
        if (scrollAfterLoad) {
            scrollAfterLoad = false;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getRefreshableView().getLayoutManager();
            layoutManager.scrollToPositionWithOffset(currentItem, 0);
        }
        // Scrolls only after a position-restoring request and when currentItem is inside the
        // loaded rows. On an empty list nothing scrolls.
        if (restorePosition && adapter.getQuestions() != null && !adapter.getQuestions().isEmpty() && currentItem <= adapter.getQuestions().size() - 1) {
            scrollToSavedPosition();
        }
    }

    @Override
    public void onNewQuestionsLoaded(CollectorListEntity collectorListEntity) {

    }

    @Override
    public void onChaptersLoaded(List<ChapterEntity> chapters) {

    }

    @Override
    public void onError() {
        // Shows the failure tips and hides the list. isLoading is cleared so a new scroll or
        // filter switch can request again.
        isLoading = false;
        hideLoadingDialog();
        emptyView.setNoNetworkTips(getString(CourseResourceIds.new_question_fail_tips));
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without result data nothing changes and super is not called.
        if (data == null) {
            return;
        }
        try {
            // An empty or null id list from CollectorUtils keeps the current rows and only
            // restores the position; any ids make the list reload from offset 1.
            List<Integer> collectedIds = CollectorUtils.getCollectedIds();
            if (collectedIds == null || collectedIds.size() == 0) {
                // The previous position is kept when the extra is missing.
                currentItem = data.getIntExtra("currentItem", currentItem);

                int size = 0;
                if (questionStatus == 0) {
                    size = totalQuestionCount;
                } else if (questionStatus == 1) {
                    size = wrongQuestionCount;
                } else if (questionStatus == 2) {
                    size = favorQuestionCount;
                }

                // A row at or past the active filter's total cannot be loaded, so the method stops
                // here without calling super.
                if (currentItem >= size) {
                    return;
                }
                int currentSize = adapter.getItemCount() - adapter.getFooterCount() - adapter.getHeaderCount();
                if (currentItem > currentSize - 1) {

                    // The returned row is not loaded yet, so loading resumes after the loaded
                    // rows. With 40 rows loaded and currentItem 45, startIndex becomes 41 and
                    // pageNo is 46 / 20 - 1 = 1.
                    int pageNo = 0;
                    if (currentItem + 1 > 20) {
                        pageNo = (currentItem + 1) / 20 - 1;
                    }
                    startIndex = currentSize + 1;
                    requestListAtPage(pageNo);
                } else {
                    // The row is already loaded, so scrolling to it is enough.
                    scrollToSavedPosition();
                }
            } else {
                // Starts over at offset 1 with 20 rows per page, so onQuestionsLoaded replaces the
                // list instead of appending and then scrolls to currentItem.
                pageSize = 20;
                startIndex = 1;
                requestListByFilter(questionStatus);
                return;
            }
        } catch (Exception e) {
            // The exception is printed and the result still reaches super.
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The caller always gets RESULT_CANCELED when this screen is left with back.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == CourseViewIds.headerRightImage) {
        } else if (vid == CourseViewIds.classify_pop_all) {
            // Picking the active filter again only closes the popup.
            if (questionStatus == 0) {
                toggleFilterPopup();
            } else {
                // The status changes before the toggle, which closes the open popup. If the last
                // reply gave this filter a count of 0, the list is cleared and the no-data view
                // shown without a request.
                questionStatus = 0;
                toggleFilterPopup();
                if (allFilterCount == 0) {
                    adapter.clearQuestions();
                    onNoData();
                } else {
                    // requestList(true) is ignored while a page is pending; onQuestionsLoaded then
                    // sees the changed status and reloads.
                    requestList(true);
                }
            }
        } else if (vid == CourseViewIds.classify_pop_wrong) {
            if (questionStatus == 1) {
                toggleFilterPopup();
            } else {
                questionStatus = 1;
                toggleFilterPopup();
                if (wrongFilterCount == 0) {
                    adapter.clearQuestions();
                    onNoData();
                } else {
                    requestList(true);
                }
            }
        } else if (vid == CourseViewIds.classify_pop_fav) {
            if (questionStatus == 2) {
                toggleFilterPopup();
            } else {
                questionStatus = 2;
                toggleFilterPopup();
                if (favorFilterCount == 0) {
                    adapter.clearQuestions();
                    onNoData();
                } else {
                    requestList(true);
                }
            }
        } else if (vid == CourseViewIds.classify_pop_space) {
            // A tap on the space view toggles the popup closed.
            toggleFilterPopup();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate. initViews runs before initData because the
        // first request uses the presenter and adapter built there.
        setContentView(LayoutIds.activity_collector_list);
        super.onCreate(savedInstanceState);
        activityInstance = this;
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's pending requests before the activity goes away.
        presenter.cancelAll();
        super.onDestroy();
    }
}
