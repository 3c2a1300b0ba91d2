/*
 * Shows the download list for one course package and keeps a selection counter in step with each
 * entry's checked flag. The presenter is created in initViews, loads the package resources and
 * feeds results back through setDownloadData, setContentVisible and the other public methods.
 * Those methods mostly post their work with runOnUiThread, so a background thread can call them.
 * The checked flags live in downloadEntityList, which the adapter also renders. Entries with
 * status 1, 3 or 4 are kept out of bulk selection, and status 4 entries also ignore taps. The
 * presenter's refresh timer starts in each onResume and stops in onDestroy.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.entity.CheckableDownloadIndexEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ActivityCoursePcakgeDetailResourceBinding;
import com.zenvetia.course.ui.vip.courseDownload.BatchSelectionListener;

import java.util.List;

public class CoursePackageDetailResourceActivity extends BaseActivity implements BatchSelectionListener, View.OnClickListener, AdapterView.OnItemClickListener {
    private int packageId;
    private int isOld;
    private DownloadListAdapter adapter;
    private DownloadResourcePresenter presenter;
    private List<DownloadIndexEntity> downloadIndexList;
    /**
     * Number shown on the download button; each change is followed by updateDownloadButton.
     */
    private int selectedCount;

    private ActivityCoursePcakgeDetailResourceBinding binding;

    /**
     * The extras are read back in initViews under the same keys, and a missing key there becomes
     * 0.
     */
    public static Intent createIntent(Context context, int packageId, int isOld) {
        Intent intent = new Intent();
        intent.setClass(context, CoursePackageDetailResourceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("packageId", packageId);
        bundle.putInt("isOld", isOld);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Posts to the UI thread, so the presenter may call this from a worker thread.
     */
    public void showToast(String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(CoursePackageDetailResourceActivity.this, text);
            }
        });
    }

    private TextView headerRightView;

    /**
     * Must run before bindListeners, which attaches a listener to headerRightView assigned here.
     * The header text set here is compared with the literal select-all label in onClick, so any
     * other text makes the first tap take the cancel branch.
     */
    public void initViews() {
        ((TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle)).setText("资料");
        headerRightView = actionBarView.findViewById(CourseViewIds.headerRightText);
        headerRightView.setText(getString(CourseResourceIds.recent_watch_select_all_cancel));
        headerRightView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            packageId = intent.getIntExtra("packageId", 0);
            isOld = intent.getIntExtra("isOld", 0);
        }
        presenter = new DownloadResourcePresenter(this);
        presenter.loadPackageResources(packageId, isOld);
    }

    public void bindListeners() {
        binding.tvSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        headerRightView.setOnClickListener(this);
    }

    private List<CheckableDownloadIndexEntity> downloadEntityList;

    @Override
    public void onItemUnselected() {
        selectedCount--;
        updateDownloadButton();
    }

    @Override
    public void onItemSelected() {
        selectedCount++;
        updateDownloadButton();
    }

    @Override
    public void onItemsSelected(int selectCount) {

    }

    @Override
    public void onItemsUnselected(int selectCount) {
    }

    /**
     * Sets the counter without checking it against the checked flags.
     */
    public void setSelectedCount(int count) {
        selectedCount = count;
        updateDownloadButton();
    }

    /**
     * Touches the list view directly rather than through runOnUiThread, so callers must be on the
     * UI thread. The counter starts at the full list size regardless of each entry's flag, so 12
     * entries show 下载(12) until recountSelected rebuilds it. The item click listener is attached
     * only here, so onItemClick can rely on downloadEntityList being set.
     */
    public void setDownloadData(List<CheckableDownloadIndexEntity> list, List<DownloadIndexEntity> downloadList) {
        this.downloadIndexList = downloadList;
        this.downloadEntityList = list;
        adapter = new DownloadListAdapter(this, downloadList, list, this);
        binding.coursePackageNewDetailResourceListview.setAdapter(adapter);
        binding.coursePackageNewDetailResourceListview.setOnItemClickListener(this);
        selectedCount = list.size();
        updateDownloadButton();
    }

    /**
     * The two modes are exclusive: true shows the image and content views and hides the list,
     * bottom bar and header action, and false does the opposite.
     */
    public void setContentVisible(boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.courseDetailResourceImage.setVisibility(visible ? View.VISIBLE : View.GONE);
                binding.courseDetailResourceContent.setVisibility(visible ? View.VISIBLE : View.GONE);
                binding.coursePackageNewDetailResourceListview.setVisibility(visible ? View.GONE : View.VISIBLE);
                binding.llBottomDelete.setVisibility(visible ? View.GONE : View.VISIBLE);
                headerRightView.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Rebuilds the counter from the flags and unchecks any checked entry with status 1, 3 or 4.
     * For example, checked entries with statuses null, 2 and 4 give a count of 2, and the status 4
     * entry loses its check. The adapter is not notified, so a box cleared here stays drawn until
     * the next notifyDataSetChanged.
     */
    public void recountSelected() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (downloadEntityList == null) {
                    return;
                }
                selectedCount = 0;
                for (int i = 0; i < downloadEntityList.size(); i++) {
                    if (downloadEntityList.get(i).isCheckout()) {
                        if (downloadEntityList.get(i).getStatus() == null) {
                            selectedCount++;
                        } else {
                            if (downloadEntityList.get(i).getStatus() == 4 || downloadEntityList.get(i).getStatus() == 1
                                    || downloadEntityList.get(i).getStatus() == 3) {
                                downloadEntityList.get(i).setCheckout(false);
                            } else {
                                selectedCount++;
                            }
                        }
                    }

                }
                updateDownloadButton();

            }
        });

    }

    /**
     * selectedCount is read when the runnable runs, not when it is posted.
     */
    public void updateDownloadButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvSelect.setText("下载(" + selectedCount + ")");
            }
        });

    }

    public void notifyAdapterChanged() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Applies the same exclusion as recountSelected: statuses 1, 3 and 4 are always left
     * unchecked, even when selecting all. The counter is left alone, so callers update it
     * afterwards.
     */
    public void setAllChecked(boolean selected) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (downloadEntityList == null) {
                    return;
                }
                for (int i = 0; i < downloadEntityList.size(); i++) {
                    if (downloadEntityList.get(i).getStatus() == null) {
                        downloadEntityList.get(i).setCheckout(selected);
                    } else {
                        if (downloadEntityList.get(i).getStatus() != 4 && downloadEntityList.get(i).getStatus() != 1 && downloadEntityList.get(i).getStatus() != 3) {
                            downloadEntityList.get(i).setCheckout(selected);
                        } else {
                            downloadEntityList.get(i).setCheckout(false);
                        }


                    }
                }
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    public void onSelectionRefresh() {
        recountSelected();
    }

    /**
     * onClick runs on the UI thread, where runOnUiThread executes its runnable at once, so
     * setAllChecked finishes before recountSelected or setSelectedCount runs after it.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == CourseViewIds.headerRightText) {
            if ("全选".equals(headerRightView.getText().toString())) {
                setAllChecked(true);
                headerRightView.setText("取消全选");
                if (downloadEntityList == null) {
                    return;
                }
                // Recounts, so items that setAllChecked left unchecked are not counted.
                recountSelected();

            } else {
                setAllChecked(false);
                headerRightView.setText("全选");
                UserActionLogger.logAction(this,"paper_cancelall","paperpage");
                setSelectedCount(0);
            }
        } else if (viewId == CourseViewIds.tv_select) {
            UserActionLogger.logAction(this,"paper_download","paperpage");
            // Passes both parallel lists so the presenter can match checked entries to their
            // download indexes.
            presenter.markDownloadingItems(downloadIndexList, downloadEntityList);
        } else if (viewId == CourseViewIds.tv_delete) {
            UserActionLogger.logAction(this,"paper_viewd","paperpage");
            ARouter.getInstance().build("/course/mydownloadactivity").navigation();
        }
    }

    /**
     * The binding is inflated before super.onCreate, and initViews must precede bindListeners.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityCoursePcakgeDetailResourceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stopRefreshTimer();
    }

    /**
     * Status 4 entries cannot be toggled. The counter is adjusted from the flag's old value before
     * the flip, so a checked entry decrements and an unchecked one increments.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckableDownloadIndexEntity entity = downloadEntityList.get(position);
        if (entity.getStatus() != null && entity.getStatus() == 4) {
            return;
        }
        if (entity.isCheckout()) {
            onItemUnselected();
        } else {
            onItemSelected();
        }
        entity.setCheckout(!entity.isCheckout());
        notifyAdapterChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.startRefreshTimer();
    }
}
