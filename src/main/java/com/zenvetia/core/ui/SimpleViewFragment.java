/*
 * Base fragment that shows a single reusable PostRecyclerView with pull-to-refresh disabled, loads
 * data lazily, and asks for more near the end of the list. loadData runs once, from whichever of
 * onActivityCreated and setUserVisibleHint first finds the fragment both visible and
 * activity-created. loadMore runs from the scroll callback.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.ColorRes;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

/**
 * 简单列表页面数据加载封装，只显示一个recyclerview
 */

public abstract class SimpleViewFragment extends BaseFragment implements PostRecyclerView.OnPostScrollListener {

  private PostRecyclerView recyclerView;
  /**
   * Never reset, so loadData runs at most once per fragment instance, even if the view is
   * recreated.
   */
  private boolean dataLoaded;
  private boolean userVisible;
  private boolean activityCreated;
  private Context context;

  private void tryLoadData() {
    boolean shouldLoadData = userVisible && activityCreated && !dataLoaded;
    if (shouldLoadData) {
      loadData();
      dataLoaded = true;
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activityCreated = true;
    tryLoadData();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The list is created once and returned again on later view creations, keeping whatever was
    // set on it.
    if (recyclerView == null) {
      recyclerView = new PostRecyclerView(context, null);
      recyclerView.setBackgroundColor(getBackgroundColor());
      recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      recyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
    }
    return recyclerView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches the kept list from its old parent so the next onCreateView can add it to a new
    // container, since a view that still has a parent cannot be added again.
    ViewParent parent = recyclerView != null ? recyclerView.getParent() : null;
    if (parent != null) {

      ((ViewGroup) parent).removeView(recyclerView);
    }
  }

  @Override
  public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount,
      int pastVisibleItems) {
    RecyclerView.Adapter adapter = view.getRefreshableView().getAdapter();
    if (adapter == null) {
      return;
    }
    // The adapter must be a BaseRecyclerAdapter, otherwise this cast throws.
    BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) adapter;
    // Loads more once the list holds more than its headers and footers and fewer than 5 items lie
    // past the visible ones. For example, 20 items with first visible 12 and 4 visible leaves 4,
    // so loadMore runs. It can fire on every scroll event inside that zone.
    if (totalItemCount > baseRecyclerAdapter.getHeaderCount() + baseRecyclerAdapter.getFooterCount()
        && totalItemCount - firstVisibleItem - visibleItemCount < 5) {
      loadMore();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;
    tryLoadData();
  }

  @ColorInt
  protected int getBackgroundColor() {
    return context.getResources().getColor(ColorRes.color_value_f8f8f8);
  }

  protected abstract void loadData();

  protected abstract void loadMore();
}
