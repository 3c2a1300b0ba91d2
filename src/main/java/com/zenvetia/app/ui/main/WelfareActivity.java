/*
 * Screen listing welfare announcements. onCreate inflates the binding, sets the action bar title,
 * and posts one request for the user's WELFARE announcements. The response either shows the empty
 * view or is parsed into WelfareInfoEntity items and handed to a WelfareAdapter. The adapter calls
 * back onWelfareClick on this activity, which routes by link type to a forum post, a forum section
 * or a web page.
 */
package com.zenvetia.app.ui.main;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.databinding.ActivityWelfareBinding;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.greendao.entity.WelfareInfoEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * 福利列表界面
 */

public class WelfareActivity extends BaseActivity implements WelfareAdapter.OnWelfareClickListener {
    private static final String TAG = WelfareActivity.class.getSimpleName();
    private ActivityWelfareBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding's root is set as the content view before super.onCreate. init reads the
        // inherited actionBarView and runs after it.
        binding = ActivityWelfareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        init();
        loadWelfareInfo();
    }

    private void loadWelfareInfo() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.WELFARE_LIST);
        builder.setDeviceInfo(this);
        // The request carries the user or visitor id and the announcement type WELFARE, so it
        // returns only welfare entries.
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        builder.putValue("annType", "WELFARE");
        builder.build()
                .execute(new JsonArrayCallback() {
                    // Failure only reaches the base callback. Neither the list nor the empty view
                    // is changed, so the screen stays blank.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        // A null or zero-length array shows the empty view. In that case the
                        // RecyclerView gets no adapter at all.
                        if(response == null || response.length() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            //初始化界面
                            List<WelfareInfoEntity> realList = WelfareInfoEntity.parseJSONArray(response);
                            showWelfareList(realList);
                        }
                    }
                });
    }

    /**
     * Called once per successful load. A second call would add a second decoration and double the
     * spacing.
     */
    private void showWelfareList(List<WelfareInfoEntity> list) {
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row gets 10dp below it, which is 30px at density 3. The first row also
                // gets 10dp above it, so the list does not touch the top edge.
                outRect.bottom = (int) DensityUtils.dipToPx(WelfareActivity.this, 10);

                // getChildAdapterPosition returns -1 for a view being removed, which then gets no
                // top offset.
                if(parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) DensityUtils.dipToPx(WelfareActivity.this, 10);
                }
            }
        });
        binding.list.setAdapter(new WelfareAdapter(this, list));
    }

    private void init() {
        TextView title = actionBarView.findViewById(R.id.actionbarTitle);
        title.setText(getString(R.string.welfare_title));

    }


    @Override
    public void onWelfareClick(WelfareInfoEntity item) {
        try {
            Intent intent = null;
            //链接类型，1福利贴，2板块，3 网页
            if(item.getLinkType() == 1) {
                int postId = Integer.parseInt(item.getLinkAddress());
                ARouter.getInstance().build("/bbs/postdetail")
                        .withInt("postMasterId", postId)
                        .navigation();
            } else if(item.getLinkType() == 2) {
                int sectionId = Integer.parseInt(item.getLinkAddress());
                ARouter.getInstance().build("/bbs/section")
                        .withInt("albumId", sectionId)
                        .withInt("childAlbumId", 0)
                        .navigation();
            } else if(item.getLinkType() == 3) {
                intent = ZenvetiaWebActivity.createIntentWithTitle(this, item.getLinkAddress(), "WELFARE");
            }

            if(intent == null) return;

            startActivity(intent);
        } catch(Exception e) {
            // 链接地址无效时忽略点击
        }

    }
}
