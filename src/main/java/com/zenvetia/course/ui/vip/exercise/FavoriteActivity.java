/*
 * Lists the current subject's favorited questions and lets the user search, filter by question
 * type, open one and remove entries singly or in bulk. Every list request calls
 * FavoriteRequester.getFavoriteList with the favorite count and subject id from
 * SharedPrefsManager, a keyword and a type. Results arrive through the FavoriteCallback methods,
 * which post UI work to the main thread. questionDetail holds the last result and is shared with
 * FavoriteAdapter, so deletions edit its list in place, notify the adapter and send favorite ids
 * to deleteFavorites.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.greendao.entity.FavoriteQuestionTypeEntity;
import com.zenvetia.core.greendao.entity.FavoriteQuestionTypeEntity.QuestionTypeListEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityFavoritBinding;
import com.zenvetia.course.util.CollectorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter as both its delete listener and its item-click listener, and passed
 * to FavoriteRequester as the callback for results.
 */
public class FavoriteActivity extends BaseActivity implements View.OnClickListener, FavoriteCallback, IndexSelectListener, FavoriteAdapter.ItemClickListener {

    private static final String TAG = FavoriteActivity.class.getSimpleName();
    private ActivityFavoritBinding binding;
    private Context context;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private FavoriteAdapter adapter;
    /**
     * Mirrors the adapter's edit state and is toggled only by the action bar's right-hand text.
     */
    private boolean editMode;
    /**
     * Flipped by each select-all tap and never reset when edit mode ends, so the next select-all
     * tap inverts whatever state was last applied.
     */
    private boolean allSelected;
    /**
     * Time of the last accepted filter request, used for a 1000 ms throttle in onClick.
     */
    private long lastFilterClickTime;
    private boolean clearingSearch;
    private FavoriteRequester presenter;
    /**
     * Null until the first onQuestionLoaded. removeSelectedItems, onIndexSelected and onItemClick
     * dereference it, so they depend on a list having loaded.
     */
    private QuestionDetailEntity questionDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityFavoritBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        context = this;
        inflater = LayoutInflater.from(this);
        presenter = new FavoriteRequester(this);

        setupSearch();
        setupList();
        setupActionBar();

        SharedPrefsManager prefsManager = SharedPrefsManager.getInstance(context);
        // Stays visible until onQuestionLoaded or onQuestionLoadFailed hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Initial unfiltered load with an empty keyword and type; the favorite count defaults to 0
        // and the subject id to -1 when nothing is stored.
        presenter.getFavoriteList(context,
                prefsManager.getInt(PreferenceKeys.favoriteNumKey, 0),
                1, "", "", prefsManager.getInt(PreferenceKeys.subjectIdKey, -1));
    }

    private void setupList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // questionDetail is still null here; onQuestionLoaded hands the data to the adapter later
        // through setDetailEntity.
        adapter = new FavoriteAdapter(this, questionDetail);
        adapter.setDeleteListener(this);
        adapter.setItemClickListener(this);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
    }

    private void setupSearch(){
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box by hand reloads the unfiltered list and brings back the filter icon.
                if (TextUtils.isEmpty(binding.editSearch.getText())) {
                    binding.textSearch.setVisibility(View.GONE);
                    binding.ivLabel.setVisibility(View.VISIBLE);

                    if (!clearingSearch) {
                        SharedPrefsManager prefsManager = SharedPrefsManager.getInstance(context);
                        presenter.getFavoriteList(context,
                                prefsManager.getInt(PreferenceKeys.favoriteNumKey, 0),
                                1, "", "", prefsManager.getInt(PreferenceKeys.subjectIdKey, -1));
                    }
                }else {
                    // Any typed text swaps the filter icon for the search button.
                    binding.textSearch.setVisibility(View.VISIBLE);
                    binding.ivLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // An empty box has nothing to search, and this also covers the clear() call below.
                if (content.length() == 0) return;
                char lastCharacter = content.charAt(content.length() - 1);
                // A search fires only when the newest character is a newline. For example, "abc\n"
                // searches for "abc", with an empty type.
                if (lastCharacter == '\n') {
                    // 按下了回车键
                    if (content.length() - 1 < 0) {
                        return;
                    }
                    String contentMinusEnter = content.substring(0, content.length() - 1);

                    SharedPrefsManager prefsManager = SharedPrefsManager.getInstance(context);
                    presenter.getFavoriteList(context,
                            prefsManager.getInt(PreferenceKeys.favoriteNumKey, 0),
                            1, contentMinusEnter, "", prefsManager.getInt(PreferenceKeys.subjectIdKey, -1));

                    // Clearing fires onTextChanged with empty text; the flag keeps it from
                    // requesting the unfiltered list.
                    clearingSearch = true;
                    editable.clear();
                    clearingSearch = false;
                }
            }
        });

        // Tapping the empty placeholder retries the unfiltered load.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefsManager prefsManager = SharedPrefsManager.getInstance(context);
                presenter.getFavoriteList(context,
                        prefsManager.getInt(PreferenceKeys.favoriteNumKey, 0),
                        1, "", "", prefsManager.getInt(PreferenceKeys.subjectIdKey, -1));
            }
        });
    }

    private void setupActionBar(){
        // actionBarView comes from BaseActivity and is used here after super.onCreate has run.
        TextView titleTextView = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        titleTextView.setText("收藏夹");

        TextView rightTextView = (TextView) actionBarView.findViewById(CourseViewIds.headerRightText);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("编辑");
        rightTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The adapter is switched first, then the bottom bar holding select-all and remove
                // is shown or hidden to match.
                editMode = !editMode;
                adapter.setEditMode(editMode);
                if (editMode) {
                    // 进入编辑模式
                    UserActionLogger.logActionWithCode(FavoriteActivity.this, "click_edit", "collectpage", -1);
                    binding.bottomBar.setVisibility(View.VISIBLE);
                    ((TextView) v).setText("完成");
                } else {
                    UserActionLogger.logActionWithCode(FavoriteActivity.this, "complete", "collectpage", -1);
                    binding.bottomBar.setVisibility(View.GONE);
                    ((TextView) v).setText("编辑");
                }
            }
        });

        binding.ivLabel.setOnClickListener(this);
        binding.textSelectAll.setOnClickListener(this);
        binding.textRemove.setOnClickListener(this);
        binding.textSearch.setOnClickListener(this);
    }

    private void removeSelectedItems() {
        // A null selection aborts with no request; an empty one still reaches deleteFavorites with
        // an empty string.
        List<Integer> removeList = adapter.getSelectedPositions();
        if (removeList == null) {
            return;
        }
        ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < removeList.size(); i++) {
            // Subtracting i assumes ascending positions, since each earlier removal shifts later
            // items down by one. For a selection of [1, 3, 4], this removes index 1, then 3-1=2,
            // then 4-2=2, which are the original items 1, 3 and 4.
            int index = removeList.get(i) - i;
            // Favorite ids are joined with commas, for example "11,27,40", and sent in a single
            // deleteFavorites call at the end.
            builder.append(questionList.get(index).getFavoriteId());
            if (i != removeList.size() - 1) {
                builder.append(",");
            }
            questionList.remove(index);
            // The total is decremented once per removed item but never below 0.
            int totalNum = questionDetail.getTotalNum();
            if (totalNum != 0) {
                questionDetail.setTotalNum(totalNum - 1);
            }
        }
        // The local list is edited and redrawn before the server delete is sent, so the screen
        // does not wait for a reply.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
        presenter.deleteFavorites(FavoriteActivity.this, builder.toString());
    }

    /**
     * 从网络请求回来，展示问题列表
     *
     * @param questionDetailEntity — 返回的对象实体类
     */
    @Override
    public void onQuestionLoaded(final QuestionDetailEntity questionDetailEntity) {
        // Assigned on the calling thread before the UI work is posted, so item handlers see the
        // new list at once. Each load replaces the whole entity, including any local removals.
        questionDetail = questionDetailEntity;
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);
                // A null or empty question list shows the empty view, whose tap reloads.
                if (questionDetailEntity.getQuestionList() == null ||
                        questionDetailEntity.getQuestionList().size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                adapter.setDetailEntity(questionDetail);
            }
        });
    }

    @Override
    public void onQuestionLoadFailed() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The previous list and adapter data stay in place; only the spinner is hidden and
                // a toast is shown.
                binding.progressBar.setVisibility(View.GONE);
                ToastHelper.show(context, "网络连接异常");
            }
        });
    }

    @Override
    public void onFavoriteTypeLoaded(FavoriteQuestionTypeEntity questionTypeEntity) {
        // The popup window is created on the first result. Each result refreshes its type list.
        if (popupWindow == null) {
            popupWindow = new PopupWindow((int) DisplayUtils.dp2px(context, 200.0F),
                    (int) DisplayUtils.dp2px(context, 132.0F));
        }
        // The content is rebuilt only while the popup is hidden; when it is showing, this call
        // only dismisses it below.
        if (!popupWindow.isShowing()) {
            View layoutView = inflater.inflate(LayoutIds.item_favorite_label, null);
            GridView gridView = layoutView.findViewById(CourseViewIds.gridView_popup);
            QuestionTypeListEntity questionTypeAll = new QuestionTypeListEntity();
            questionTypeAll.setQuestionNum(0);
            questionTypeAll.setQuestionType("全部");
            // Prepends an "all" entry with count 0 to the received list itself. Grid position 0
            // then means no filter, and position n maps to server entry n-1 in the same list the
            // click listener reads.
            questionTypeEntity.getQuestionTypeList().add(0, questionTypeAll);
            gridView.setAdapter(createTypeAdapter(questionTypeEntity));
            gridView.setOnItemClickListener(createTypeClickListener(questionTypeEntity));
            popupWindow.setContentView(layoutView);
        }
        if (popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Rect frame = new Rect();
            this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // frame.top serves as the status bar height.
            int statusBarHeight = frame.top;
            try {
                // Anchored at the top-right with a y offset that stacks the action bar,
                // reLayoutFavorite, the status bar and 22 dp. For example, 168 + 144 + 72 px plus
                // 66 px at density 3 places it 450 px from the top.
                popupWindow.showAtLocation(binding.reLayoutFavorite, Gravity.END | Gravity.TOP, 0,
                        actionBarView.getMeasuredHeight() + binding.reLayoutFavorite.getMeasuredHeight() + statusBarHeight +
                                (int) DisplayUtils.dp2px(this, 22.0F));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private BaseAdapter createTypeAdapter(FavoriteQuestionTypeEntity questionTypeEntity) {
        // Returns null when there is no type list; count is captured once, after the "all" entry
        // was added.
        if (questionTypeEntity.getQuestionTypeList() == null) {
            return null;
        }
        final int count = questionTypeEntity.getQuestionTypeList().size();
        final List<QuestionTypeListEntity> types = questionTypeEntity.getQuestionTypeList();
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object getItem(int i) {
                // getView looks items up by position, so getItem and getItemId carry no data.
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView;
                // Recycles convertView. The popupwindow_item root is cast to TextView, so that
                // layout's root must be a TextView.
                if (view == null) {
                    view = inflater.inflate(LayoutIds.popupwindow_item, parent, false);
                }
                String questionType = types.get(position).getQuestionType();
                int questionNum = types.get(position).getQuestionNum();
                TextView textView = (TextView) view;
                // A zero count shows the name alone; 5 questions show the mapped name followed by
                // " (5)". The "all" entry always has 0.
                if (questionNum != 0) {
                    textView.setText(CollectorUtils.getQuestionTypeName(questionType) + " (" + questionNum + ")");
                } else {
                    textView.setText(CollectorUtils.getQuestionTypeName(questionType));
                }
                return view;
            }
        };
    }

    private AdapterView.OnItemClickListener createTypeClickListener(final FavoriteQuestionTypeEntity questionTypeEntity) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPrefsManager manager = SharedPrefsManager.getInstance(context);
                // Position 0 is the prepended entry and reloads without a type. Other positions
                // send that entry's raw type string with an empty keyword.
                if (position == 0) {
                    presenter.getFavoriteList(context,
                            manager.getInt(PreferenceKeys.favoriteNumKey, 0),
                            1, "", "", manager.getInt(PreferenceKeys.subjectIdKey, -1));
                }else {
                    String questionType = questionTypeEntity.getQuestionTypeList().get(position).getQuestionType();
                    presenter.getFavoriteList(context,
                            manager.getInt(PreferenceKeys.favoriteNumKey, 0),
                            1, "", questionType, manager.getInt(PreferenceKeys.subjectIdKey, -1));
                }
            }
        };
    }

    @Override
    public void onIndexSelected(int position) {
        List<QuestionDetailEntity.QuestionListEntity> list = questionDetail.getQuestionList();
        // The server delete is sent with this item's favorite id before the item is removed
        // locally. The total is then decremented but kept at or above 0.
        presenter.deleteFavorites(context, String.valueOf(list.get(position).getFavoriteId()));
        list.remove(position);
        int totalNum = questionDetail.getTotalNum();
        if (totalNum != 0) {
            questionDetail.setTotalNum(totalNum - 1);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        final List<QuestionDetailEntity.QuestionListEntity> questionList;
        questionList = questionDetail.getQuestionList();
        // Returns without logging or navigating when the list is missing or empty or the entry is
        // null.
        if (questionList == null || questionList.size() == 0 || questionList.get(position) == null) {
            return;
        }
        // 打点
        UserActionLogger.logActionWithCode(FavoriteActivity.this, "click_item", "collectpage", questionList.get(position).getQuestionId());
        // 点击收藏夹里收藏的问题后，跳转到问题详情页面，包括收藏标记
        Intent intent = ExerciseDetailActivity.createIntent(context, questionDetail);
        context.startActivity(intent);
        // The whole loaded entity is passed on, and the tapped position is stored under
        // currentNumFavoriteKey right after the start call.
        SharedPrefsManager.getInstance(context).putInt(PreferenceKeys.currentNumFavoriteKey, position);
    }

    @Override
    public void onClick(View v) {
        SharedPrefsManager manager = SharedPrefsManager.getInstance(context);
        int id = v.getId();
        // The filter button toggles. It dismisses an open popup; otherwise it requests the types
        // at most once per 1000 ms, so taps at 0 and 800 ms send one request. The popup opens only
        // when onFavoriteTypeLoaded runs.
        if (id == CourseViewIds.iv_label) {
            if (popupWindow != null && popupWindow.isShowing()) {
                try {
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (System.currentTimeMillis() - lastFilterClickTime > 1000) {
                    lastFilterClickTime = System.currentTimeMillis();
                    presenter.getFavoriteTypeList(context, manager.getInt(PreferenceKeys.subjectIdKey, -1));
                }
            }
        } else if (id == CourseViewIds.text_selectAll) {
            // 全选
            UserActionLogger.logActionWithCode(FavoriteActivity.this, "choose_all", "collectpage", -1);
            // Flips allSelected and passes the new value, so alternate taps select and clear all.
            adapter.setAllChecked(allSelected = !allSelected);
        } else if (id == CourseViewIds.text_remove) {
            // 移除收藏
            UserActionLogger.logActionWithCode(FavoriteActivity.this, "click_cancel_collect", "collectpage", -1);
            removeSelectedItems();
        } else if (id == CourseViewIds.text_search) {
            UserActionLogger.logActionWithCode(FavoriteActivity.this, "click_search", "collectpage", -1);
            // Searches with the box text as typed; unlike the Enter path, the box is not cleared.
            presenter.getFavoriteList(context,
                    manager.getInt(PreferenceKeys.favoriteNumKey, 0),
                    1, binding.editSearch.getText().toString(), "", manager.getInt(PreferenceKeys.subjectIdKey, -1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dismisses the popup on any touch that reaches the activity, meaning one no view
        // consumed, then falls through to default handling.
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onTouchEvent(event);
    }
}
