/*
 * Hosts the list of courseware downloads in progress and the edit-mode bar with select-all and
 * delete buttons, whose clicks go to a DownloadingCoursewarePresenter created here. The presenter
 * and the list rows call the public methods to change the UI, and each method posts its work
 * through the host Activity's runOnUiThread, so callers may run on any thread. The host is stored
 * in onAttach and the views and presenter are built in onCreateView; until then most calls return
 * without doing anything. The editing flag is flipped by toggleEditMode, and selectedCount is
 * stored by setSelectedCount and read by showCancelSelectAll.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.List;

/**
 * 类文件描述：正在缓存课堂资料界面
 * <p> 支持多种功能，如全选取消选中正在下载，暂停下载，继续下载，删除等
 * 按钮点击由{@link DownloadingCoursewarePresenter}处理
 * <p/>
 */
public class DownloadingCoursewareFragment extends Fragment {
    /**
     * Inflated in initViews and returned from onCreateView; the other view fields are looked up
     * inside it.
     */
    private View rootView;

    // 下载项listview
    private DownloadingListView listView;

    // 底部按钮布局
    private RelativeLayout bottomLayout;

    // 全选按钮
    private Button selectAllButton;

    // 删除按钮
    private Button deleteButton;

    // Fragment对应的Activity，用于runOnUiThread
    private Activity activity;

    // 逻辑层
    private DownloadingCoursewarePresenter presenter;

    // 当前是否处于编辑模式，编辑模式支持全选、删除
    private boolean editing = false;

    /**
     * Last count passed to setSelectedCount; only showCancelSelectAll reads it, to label the
     * delete button.
     */
    private int selectedCount;

    //初始化view
    private void initViews(LayoutInflater layoutInflater) {
        rootView = layoutInflater.inflate(LayoutIds.activity_downloading, null);
        listView = (DownloadingListView) rootView.findViewById(CourseViewIds.activity_downloading_listview);
        bottomLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.activity_downloading_rl_bottom);
        selectAllButton = (Button) rootView.findViewById(CourseViewIds.activity_downloading_btn_selectall);
        deleteButton = (Button) rootView.findViewById(CourseViewIds.activity_downloading_btn_delete);
    }

    // 为view绑定点击事件
    private void bindListeners() {
        // One presenter instance handles both buttons, so it must already exist; onCreateView
        // creates it before calling this.
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
    }

    /**
     * 添加数据，调用adapter.setItems()，改变UI数据
     *
     * @param adapter 列表适配器
     * @param items   需要展示的数据
     */
    public void updateData(final DownloadingCoursewareAdapter adapter , final List<DownloadCoursewareEntity> items) {
        // listView is null before onCreateView and activity is null before onAttach; calls made
        // earlier are dropped, not queued.
        if (listView == null || activity == null) {
            return;
        }
        // Runs on the UI thread because callers may deliver items from a background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(items);
            }
        });
    }

    /**
     * 设置listview的adapter
     *
     * @param adapter 列表适配器
     */
    public void setAdapter(final DownloadingCoursewareAdapter adapter) {
        if (listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setAdapter(adapter);
            }
        });
    }

    // 设置拦截事件的view
    public void setBlockTouchView(final View view) {
        // A null view is ignored instead of being passed on to the list.
        if (view == null || listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setBlockTouchEventView(view);
            }
        });
    }

    /**
     * 更新删除按钮文字，count为0时显示“删除”
     *
     * @param count 当前选中的数量
     */
    public void updateDeleteText(final int count) {
        // Negative counts are ignored. 0 resets the button to the plain "删除" label; a positive
        // count is shown after the label.
        if (count < 0) return;
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, count 3 gives "删除(3)" and count 0 gives the bare label.
                if (count == 0) {
                    deleteButton.setText("删除");
                } else {
                    deleteButton.setText("删除(" + count + ")");
                }
            }
        });
    }

    // 设置listview是否处于正在滚动的状态
    public void setScrolling(final boolean isScrolling) {
        if (listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setScrolling(isScrolling);
            }
        });
    }

    // 显示编辑模式的底部按钮
    public void showBottomBar() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    // 显示“取消全选”
    public void showCancelSelectAll() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectAllButton.setText("取消全选");
                // This already runs on the UI thread, where runOnUiThread executes at once, so the
                // label changes in the same pass.
                updateDeleteText(selectedCount);
            }
        });
    }

    //显示“全选”
    public void showSelectAll() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectAllButton.setText("全选");
                // Only the label is reset; selectedCount keeps its stored value.
                updateDeleteText(0);
            }
        });
    }

    // 隐藏编辑模式的底部按钮
    public void hideBottomBar() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bottomLayout.setVisibility(View.GONE);
            }
        });
    }

    // 取得当前activity
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews(inflater);
        // Created after the views exist and before bindListeners, which registers it as the click
        // listener.
        presenter = new DownloadingCoursewarePresenter(this);
        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseView is called before destroy, and both happen only if onCreateView ran.
        if (presenter != null) {
            presenter.releaseView();
            presenter.destroy();
        }
        // A fragment destroyed while still in edit mode is toggled back, leaving editing false and
        // calling the presenter's disableEditing.
        if (editing) {
            toggleEditMode(null);
        }
    }


    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    // 切换当前编辑模式
    public void toggleEditMode(View view) {
        // Before onCreateView there is no presenter, so the call does nothing and editing stays
        // unchanged; the view argument is never read, so null is accepted.
        if (presenter == null) return;
        editing = !editing;
        if (editing) {
            presenter.enableEditing();
        } else {
            presenter.disableEditing();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
}
