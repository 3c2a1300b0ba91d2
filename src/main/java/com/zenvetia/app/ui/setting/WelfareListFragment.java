/*
 * Shows the user's welfare records as a vertical list. When the view is created it posts the user
 * id, then parses the response's "activities" array into entities. The list gets a layout manager,
 * spacing and an adapter. Card taps open a post detail route and free-lesson taps open a course
 * route through ARouter. Requires MyWelfareActivity as host.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.databinding.FragmentWelfareListBinding;
import com.zenvetia.core.greendao.entity.MyWelfareEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class WelfareListFragment extends Fragment implements MyWelfareListAdapter.OnWelfareClickListener {

    private MyWelfareActivity activity;
    private FragmentWelfareListBinding binding;

    /**
     * A response without an "activities" array throws inside the try; the error is only printed
     * and the list is never set up.
     */
    private void loadWelfareList() {
        String url = "mobile_uc/welfare/getWelfareRecord ";
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(url);
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                String logMessage = "getWelfareList: " + response;
                if (response == null) {
                    return;
                }
                try {
                    JSONArray array = response.getJSONArray("activities");
                    List<MyWelfareEntity> welfareList = MyWelfareEntity.parseJSONArray(array);
                    showWelfareList(welfareList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures go only to the base callback, so nothing visible happens on this
                // screen.
                super.onError(call, e, id);
            }
        });
    }

    private void showWelfareList(List<MyWelfareEntity> list) {
        binding.welfareList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Every item gets 10 dp below it and only the first also gets 10 dp above. Adjacent cards
        // are therefore 10 dp apart, with the same gap at the list's top.
        binding.welfareList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = (int) DensityUtils.dipToPx(activity, 10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) DensityUtils.dipToPx(activity, 10);
                }
            }
        });
        MyWelfareListAdapter adapter = new MyWelfareListAdapter(activity, list);
        // The fragment itself receives card and free-lesson clicks from the adapter.
        adapter.setOnWelfareClickListener(this);
        binding.welfareList.setAdapter(adapter);
    }

    @Override
    public void onCardClick(int postId) {
        String logMessage = "toPost()" + postId;
        ARouter.getInstance().build("/bbs/postdetail")
                .withInt("postMasterId", postId)
                .navigation();
    }

    @Override
    public void onFreeLessonClick(int courseId) {
        String logMessage = "toCourse()" + courseId;
        ARouter.getInstance().build("/course/homefreecourseactivity")
                .withInt("courseId", courseId)
                .navigation();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts without checking, unlike the Context overload, which assigns only when the host is
        // a MyWelfareActivity.
        this.activity = (MyWelfareActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyWelfareActivity) {
            this.activity = (MyWelfareActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWelfareListBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        // binding is assigned before the request starts because the response callback writes into
        // binding.welfareList.
        loadWelfareList();
        return binding.getRoot();
    }
}
