/*
 * Shows a paged list of the user's coin records inside ZenvetiaAmountRecordActivity. onCreateView
 * wires the pull-up listener and the adapter, and onViewCreated requests the first page. Each
 * loadRecords increments pageNum before sending and undoes that increment on failure unless a
 * cached first page was used instead. A successful first page is cached. Parsed records are
 * appended to the shared list, records with a zero amount are dropped, and the adapter is
 * refreshed.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.app.databinding.CoinLeftItemBinding;
import com.zenvetia.app.databinding.CoinRecordBinding;
import com.zenvetia.core.greendao.daoutils.ScoreRecordEntityUtil;
import com.zenvetia.core.greendao.entity.ScoreRecordEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.LocalJsonCache;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学币获取途径&学币使用记录
 */

public class ZenvetiaCoinFragment extends Fragment {
    private CoinRecordBinding binding;
    /**
     * Set only when the host is a ZenvetiaAmountRecordActivity. Toasts, cache access and row
     * colors all use this reference.
     */
    private ZenvetiaAmountRecordActivity activity;
    /**
     * Shared between response parsing and RecordAdapter; it only grows, apart from the zero-amount
     * filtering.
     */
    private ArrayList<ScoreRecordEntity> records = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * Last page requested or loaded, where 0 means nothing has been loaded yet. pageCount holds
     * the server's total page count.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    private int pageCount = 0;
    //判定是否从缓存拿数据
    boolean fromCache;

    /**
     * Overwrites pageNum and pageCount with the server's values before appending. If any key is
     * missing, the JSONException is caught and nothing is appended.
     */
    private void parseRecordResponse(JSONObject response) {
        try {
            JSONObject resultMessage = response.getJSONObject("resultMessage");
            pageNum = resultMessage.getInt("pageNum");
            pageCount = resultMessage.getInt("pageCount");
            ArrayList<ScoreRecordEntity> recordEntities = ScoreRecordEntityUtil.parseFromJsonArray(resultMessage.getJSONArray("recordList"));
            appendRecords(recordEntities);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters the whole list after appending, so the list count can be lower than pages times
     * pageSize.
     */
    private void appendRecords(ArrayList<ScoreRecordEntity> recordEntities) {

        records.addAll(recordEntities);
        removeZeroAmountRecords();
        adapter.notifyDataSetChanged();

    }

    private void setupPullToRefresh() {
        binding.pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With nothing loaded yet, it always requests. Otherwise it stops at the last
                // page: pageNum 3 with pageCount 3 shows "no more records" and ends the refresh
                // spinner.
                if (pageNum != 0) {
                    if (pageNum >= pageCount) {
                        ToastHelper.showToast(activity, "没有更多记录了");
                        stopRefreshing();
                    } else {
                        loadRecords();
                    }
                } else {
                    loadRecords();
                }
            }
        });
    }

    /**
     * 取消积分值为0的记录
     */
    private void removeZeroAmountRecords() {
        // Uses Iterator.remove so entries can be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<ScoreRecordEntity> iterator = records.iterator();
        while (iterator.hasNext()) {
            ScoreRecordEntity scoreRecordEntity = iterator.next();
            if (scoreRecordEntity.getZenvetiaAmount() == 0) {
                iterator.remove();
            }
        }
    }

    private void setupAdapter() {
        adapter = new RecordAdapter();
        binding.pullListView.setAdapter(adapter);
    }

    private void stopRefreshing() {
        // Only ends the pull animation if one is running, because the first load happens without a
        // pull.
        if (binding.pullListView.isRefreshing()) {
            binding.pullListView.onRefreshComplete();
        }

    }

    public void loadRecords() {

        String userId = AccountUtils.getUserIdOrVisitId(activity);
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/getScoreRecordListWithPagination");
        builder.putValue("userId", userId);
        // The pre-increment means the first call sends page 1, and each later call sends the next
        // page.
        builder.putIntParam("pageNum", ++pageNum);
        builder.putIntParam("pageSize", pageSize);
        builder.build().enqueue(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String message = "getScoreRecord onError" + e.toString();
                stopRefreshing();
                // 第一次请求失败，查看是否有缓存，有则显示缓存数据
                ToastHelper.showToast(activity, activity.getString(R.string.network_unavailable));
                // pageNum is 1 only when the first page failed. In that case the cached copy
                // stored under the request path is parsed instead.
                if (pageNum == 1) {
                    LocalJsonCache.loadCache(activity, "mobile_um/score_system/getScoreRecordListWithPagination", new LocalJsonCache.Callback2() {
                        @Override
                        public void onResult(JSONObject response) {
                            if (response != null && response.length() > 0) {
                                fromCache = true;
                                parseRecordResponse(response);
                            }
                        }
                    });
                }
                // Rolls back the increment so the next pull asks for the same page again, unless
                // cached data was shown. fromCache is reset for the next request.
                if (!fromCache) {
                    pageNum--;
                }
                fromCache = false;
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String message = "onResponse: " + response;
                stopRefreshing();

                try {
                    // Only rs == 1 counts as success; any other value rolls pageNum back.
                    if (response != null && response.getInt("rs") == 1) {
                        // 第一次请求成功后保存缓存
                        if (pageNum == 1 && response.length() > 0) {
                            LocalJsonCache.saveCache(activity,
                                    "mobile_um/score_system/getScoreRecordListWithPagination", response);
                        }
                        parseRecordResponse(response);
                    } else {
                        --pageNum;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ZenvetiaAmountRecordActivity) {
            activity = ((ZenvetiaAmountRecordActivity) context);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CoinRecordBinding.inflate(LayoutInflater.from(getActivity()));

        // Both listener and adapter are in place before onViewCreated triggers the first request.
        setupPullToRefresh();
        setupAdapter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadRecords();
    }

    ///////////////////////////////////////////////////////
// inner classes
///////////////////////////////////////////////////////
    class RecordAdapter extends BaseAdapter {
        /**
         * Holds the most recently inflated row; each row's own binding is kept in its
         * CoinViewHolder.
         */
        private CoinLeftItemBinding binding;

        @Override
        public int getCount() {
            return records == null ? 0 : records.size();
        }

        @Override
        public Object getItem(int position) {
            return records == null ? null : records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CoinViewHolder holder;
            // New rows store their holder as the view tag, and recycled rows read it back.
            if (convertView == null) {
                binding = CoinLeftItemBinding.inflate(LayoutInflater.from(parent.getContext()));
                convertView = binding.getRoot();
                holder = new CoinViewHolder(binding);
                convertView.setTag(holder);
            } else {
                holder = (CoinViewHolder) convertView.getTag();
            }
            // Progress and arrow views are hidden on every bind, so recycled rows never show them.
            holder.binding.progressLayout.setVisibility(View.GONE);
            holder.binding.imageArrow.setVisibility(View.GONE);
            ScoreRecordEntity scoreRecordEntity = records.get(position);
            holder.binding.signin.setText(scoreRecordEntity.getRuleName());
            int zenvetiaAmount = scoreRecordEntity.getZenvetiaAmount();
            // Negative amounts use the ce0000 color and keep their own minus sign; zero and
            // positive amounts get "+" and the ffa748 color.
            if (zenvetiaAmount < 0) {
                holder.binding.increasedCoin.setText("" + zenvetiaAmount);
                holder.binding.increasedCoin.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ce0000));
            } else {
                holder.binding.increasedCoin.setText("+" + zenvetiaAmount);
                holder.binding.increasedCoin.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ffa748));
            }
            String createTime = scoreRecordEntity.getCreateTime();
            // Shows only the part before the first "T", so an ISO-style timestamp displays just
            // its date.
            String[] split = createTime.split("T");
            if (split[0] != null) {
                holder.binding.remark.setText(split[0]);
            }

            return convertView;
        }
    }

    class CoinViewHolder {
        CoinLeftItemBinding binding;

        public CoinViewHolder(CoinLeftItemBinding binding) {
            this.binding = binding;
        }
    }
}
