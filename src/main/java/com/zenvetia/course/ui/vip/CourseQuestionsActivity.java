/*
 * Shows the signed-in user's question-bank packages in a list, each card with a student and a
 * teacher progress bar. onCreate binds the views and wires the adapter first, then either shows a
 * login prompt or calls loadPackages. loadPackages posts the user id, parses the returned array
 * into packageEntities, which the adapter holds by reference, and sends one progress request per
 * package. Each progress reply writes a percentage into progressMap, keyed by list position, and
 * makes the adapter redraw. Tapping a row records it through CollectorUtils using the raw array,
 * then opens QuestionLibActivity with that package.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.daoutils.CoursePackageEntityUtil;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.CoursePackagelistBinding;
import com.zenvetia.course.util.CollectorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 题库列表页
 */
@Route(path = "/course/coursequestionsactivity")
public class CourseQuestionsActivity extends BaseActivity  implements CourseQuestionsAdapter.ItemClickListener {
    /**
     * Raw reply from the last non-empty package load, kept in the same order as packageEntities so
     * onItemClick can pass a row position to CollectorUtils. It is null until such a reply
     * arrives.
     */
    private JSONArray packageArray;
    private CoursePackagelistBinding binding;

    private static final String TAG = CourseQuestionsActivity.class.getSimpleName();

    private Context context;

    private RecyclerView packageRecyclerView;
    private CourseQuestionsAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled, never replaced.
     */
    private List<CoursePackageEntity> packageEntities = new ArrayList<>();
    /**
     * Maps a row position to the student's finished percentage (0 to 100). It is filled
     * asynchronously by loadQuestionProgress and shared with the adapter.
     */
    private Map<Integer, Integer> progressMap = new HashMap<>();

    private CommonLoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate is called. The later lookup of actionBarView in
        // initForLoggedInUser runs after both.
        binding = CoursePackagelistBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        context = this;
        // initViews runs for both signed-in and signed-out users, so the adapter and the login
        // button listener exist either way.
        initViews();


        // Signed out: the list is hidden and the empty-state panel is reused as a login prompt,
        // whose button opens a login screen (see initViews).
        if (!AccountUtils.isLoggedIn(this)) {
            binding.mSwipeLayout.setVisibility(View.GONE);
            binding.activityCoursePackagelistRlNodata.setVisibility(View.VISIBLE);
            binding.activityCoursePackagelistIvNodata.setImageResource(DrawableRes.zenvetia_build_pic);
            binding.activityCoursePackagelistBtnLogin.setVisibility(View.VISIBLE);
            binding.activityCoursePackagelistTvNodata.setText("您尚未登录\n不能使用题库哦");
        } else {
            initForLoggedInUser();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * The action bar title is set only on this path, so the signed-out screen does not get the 题库
     * title.
     */
    private void initForLoggedInUser(){
        loadPackages();

        TextView actionBarTitle = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        actionBarTitle.setText("题库");
    }

    private void initViews() {
        // The swipe layout only serves as a container to show or hide; pull-to-refresh is switched
        // off.
        binding.mSwipeLayout.setEnabled(false);
        packageRecyclerView = (RecyclerView) findViewById(CourseViewIds.course_package_recyclertview);
        // The adapter gets the same list and map objects this activity later mutates, so a load
        // never needs a new adapter.
        adapter = new CourseQuestionsAdapter(this, this, packageEntities, progressMap);
        packageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        packageRecyclerView.setAdapter(adapter);


        packageRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first row gets 10dp of top spacing, converted to pixels. Every other
                // position, including NO_POSITION, gets a fixed 20 pixels that is not scaled by
                // density.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = 20;
                }else{
                    outRect.top = (int)DensityUtils.dipToPx(context,10.0F);
                }

            }
        });


        // One button covers three states: login prompt, refresh after a network error, and hidden
        // when the bank is empty. If the user is signed in when it is tapped, it just reloads.
        binding.activityCoursePackagelistBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.isLoggedIn(CourseQuestionsActivity.this)) {
                    String router;
                    // The one-click login route is used when AccountUtils reports it is possible;
                    // otherwise the free login route is used.
                    if (AccountUtils.isCanLoginFast(CourseQuestionsActivity.this)) {
                        router = "/app/OneClickLoginActivity";
                    } else {
                        router = "/app/freeloginactivity";
                    }

                    ARouter.getInstance().build(router)
                            .navigation();
                } else {
                    loadPackages();
                }
            }
        });
    }

    private void loadPackages() {
        // The dialog is dismissed on both the response path and the error path.
        showLoadingDialog();

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_lesson/getUserPackages.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray jsonArray, int id) {

                dismissLoading();

                // A null or empty array shows the under-construction panel and returns before the
                // list or packageArray are touched.
                if(jsonArray == null || jsonArray.length() < 1){
                    showUnderConstruction();
                    return;
                }

                // The list is shown before parsing. If parsing throws, it stays visible with its
                // earlier contents.
                showContent();
                // Stored only after parsing succeeds, so it always matches packageEntities.
                try {
                    List<CoursePackageEntity> tempEntities = CoursePackageEntityUtil.parseFromJsonArray(jsonArray);
                    // Filled in place because the adapter shares this list. The adapter is
                    // notified right away, and again when each progress reply arrives.
                    packageEntities.clear();
                    packageEntities.addAll(tempEntities);
                    packageArray = jsonArray;
                    adapter.notifyDataSetChanged();
                    // Sends one progress request per package, tagged with its index. Example:
                    // three packages fire three requests whose replies land at keys 0, 1 and 2.
                    for (int i = 0; i < packageEntities.size(); i++) {
                        CoursePackageEntity entity = packageEntities.get(i);
                        loadQuestionProgress(entity, i);
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed; the screen state is not changed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                // After a network failure the panel becomes a refresh prompt. Because the user is
                // signed in, its button calls loadPackages again.
                showNetworkError();

            }
        });
    }


    /**
     * position is final because the anonymous callback captures it. It is the row index at the
     * time of the request.
     */
    private void loadQuestionProgress(CoursePackageEntity entity, final int position) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveQuestionLibraryProgres.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        // packageId, orderDetailId and isOld all come from the parsed entity and are sent as int
        // parameters.
        builder.putIntParam("packageId", entity.getPackageId());
        builder.putIntParam("orderDetailId", entity.getOrderDetailId());
        builder.putIntParam("isOld", entity.getIsOld());
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                try {
                    // getInt throws JSONException if either field is missing or not numeric. The
                    // row then keeps its earlier value, or 0 if none was stored.
                    int finishedProgress = jsonObject.getInt("finishedNum");
                    int TotalProgress = jsonObject.getInt("totalNum");
                    // A zero total stores 0% instead of dividing by zero.
                    if(TotalProgress == 0){
                        progressMap.put(position,0);
                    }else {
                        // Truncated integer percentage: 7 finished out of 9 gives 700 / 9 = 77.
                        progressMap.put(position, finishedProgress * 100 / TotalProgress);
                    }
                    // Passes back the same map object; the adapter then redraws every row.
                    adapter.setProgressMap(progressMap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed progress request is left to the superclass callback, and the row keeps
                // showing 0% or its earlier value.
                super.onError(call, e, id);
            }
        });
    }

    private void showContent(){
        binding.mSwipeLayout.setVisibility(View.VISIBLE);
        binding.activityCoursePackagelistRlNodata.setVisibility(View.GONE);
    }

    /**
     * Empty-list panel: shows the build picture and hides the button.
     */
    private void showUnderConstruction(){
        binding.mSwipeLayout.setVisibility(View.GONE);
        binding.activityCoursePackagelistRlNodata.setVisibility(View.VISIBLE);
        binding.activityCoursePackagelistIvNodata.setImageResource(DrawableRes.zenvetia_build_pic);
        binding.activityCoursePackagelistBtnLogin.setVisibility(View.GONE);
        binding.activityCoursePackagelistTvNodata.setText("免费题库正在构建,请耐心等待");
    }


    /**
     * Network-error panel: the button is shown and relabelled as refresh.
     */
    private void showNetworkError(){
        binding.mSwipeLayout.setVisibility(View.GONE);
        binding.activityCoursePackagelistRlNodata.setVisibility(View.VISIBLE);
        binding.activityCoursePackagelistIvNodata.setImageResource(DrawableRes.zenvetia_no_network_pic);
        binding.activityCoursePackagelistTvNodata.setText(CourseResourceIds.no_network_tips);
        binding.activityCoursePackagelistBtnLogin.setVisibility(View.VISIBLE);
        binding.activityCoursePackagelistBtnLogin.setText(CourseResourceIds.refresh_btn);
    }


    @Override
    public void showLoadingDialog() {
        // runOnUiThread runs the body at once on the UI thread and posts it otherwise. Nothing
        // happens if a dialog is already showing or the activity is finishing. The dialog is
        // created once and reused afterwards.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ((loadingDialog != null && loadingDialog.isShowing()) || isFinishing()) {
                    return;
                }
                if (loadingDialog == null) {
                    loadingDialog = new CommonLoadingDialog(CourseQuestionsActivity.this);
                    loadingDialog.show();
                } else {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * 隐藏加载圈
     */
    public void dismissLoading() {
        // Runs on the UI thread in the same way as showLoadingDialog. It only dismisses when a
        // dialog is showing and the activity is not finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != loadingDialog && loadingDialog.isShowing() && !isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // packageArray and packageEntities come from the same reply, so one position indexes both.
        CollectorUtils.saveCollege(this, packageArray, position);
        Intent intent = new Intent();
        intent.setClass(this, QuestionLibActivity.class);
        // The entity travels as a Parcelable extra. QuestionLibActivity reads it back under this
        // key to title its screen.
        intent.putExtra("packageDetail", packageEntities.get(position));
        startActivity(intent);
    }
}
