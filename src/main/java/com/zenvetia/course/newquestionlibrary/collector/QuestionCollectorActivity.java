/*
 * Shows the student's course packages in a horizontal list and, for the selected package, the
 * collected-question counts grouped by term and subject. onCreate builds the views and then
 * requests the packages. The first package is loaded automatically, and a click on a package
 * changes selectedPackage and requests that package's collection info. The terms field, filled
 * from the latest accepted response, drives TermAdapter. Each term row inflates one child view per
 * subject, and tapping a subject opens QuestionCollectorDetailActivity with the stored ordDetailId
 * and that subject's id. Frozen packages never trigger a collection request; they show a frozen
 * empty state instead.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.PackageInfoEntity;
import com.zenvetia.course.entity.QuestionCollectorEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/course/QuestionCollectorActivity")
public class QuestionCollectorActivity extends BaseActivity {

    /**
     * Index into packages. It starts at 0, which matches the package loaded automatically after
     * the package list arrives.
     */
    private int selectedPackage; // 选中包
    private Context context;
    private RecyclerView packageList;
    private ZenvetiaNoNetworkLayout emptyView;
    private PackageAdapter packageAdapter;
    private List<PackageInfoEntity> packages;
    private RecyclerView courseList;
    /**
     * Replaced by each accepted collection response and cleared on every package switch.
     * TermAdapter reads it directly.
     */
    private List<QuestionCollectorEntity.TermListEntity> terms = new ArrayList<>();
    private TermAdapter courseAdapter;
    /**
     * Package row backgrounds, picked by the row position modulo 3.
     */
    private int[] backgroundResIds = {DrawableRes.tiku_list_bg_a, DrawableRes.tiku_list_bg_b, DrawableRes.tiku_list_bg_c};
    /**
     * Set when a collection request is sent, and read at click time to open the detail screen for
     * the package last requested.
     */
    private int ordDetailId;

    /**
     * Empties the term list and redraws, so a frozen package shows no leftover terms from the
     * previous selection.
     */
    private void clearCourses() {
        if (terms != null) {
            terms.clear();
        }
        courseAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches every package of the student and then loads the first one. An error shows the no
     * network state.
     */
    private void loadPackages() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/common/queryStuAllPackages");
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.build().enqueue(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A null exception leaves the screen as it is. Any other error shows the
                // no-network state.
                if (e == null) return;
                String message = "onError: " + e.getMessage();
                showEmptyState(DrawableRes.zenvetia_no_network_pic, getString(CourseResourceIds.no_network_tips));
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                // A null or empty array means the student has no packages, so the collection-empty
                // tips are shown.
                if (response == null || response.length() < 1) {
                    showEmptyState(DrawableRes.zenvetia_empty_pic, getString(CourseResourceIds.collection_empty_tips));
                    return;
                }
                // The anonymous TypeToken subclass keeps the generic element type so that the JSON
                // parses into PackageInfoEntity objects.
                TypeToken<List<PackageInfoEntity>> typeToken = new TypeToken<List<PackageInfoEntity>>() {
                };
                packages = JsonUtils.jsonToList(response.toString(), typeToken);
                packageAdapter.notifyDataSetChanged();
                PackageInfoEntity packageInfoEntity = packages.get(0);
                if (packageInfoEntity != null) {
                    // 判断选中包的状态，并作出相应的处理，包被冻结的只显示暂未开放空白页，不请求收藏数据。
                    if ("FREEZED".equals(packageInfoEntity.getStuPackageStatus())) {
                        clearCourses();
                        showEmptyState(DrawableRes.zenvetia_frozen_pic, getString(CourseResourceIds.question_record_freezed_tips));
                    } else {
                        showContent();
                        loadCollectionInfo(packageInfoEntity.getOrdDetailId());
                    }
                }
            }
        });
    }

    private RecyclerView.ItemDecoration createSpacingDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the first term row gets a 22dp top gap. Other rows keep the offsets
                // RecyclerView passes in.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) DisplayUtils.dpToPx(context, 22.0f);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
            }
        };
    }

    /**
     * The field is updated before the request is sent, so subject clicks use this id even before
     * the response arrives.
     */
    private void loadCollectionInfo(int ordDetailId) {
        this.ordDetailId = ordDetailId;
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/questionCollection/queryStuQuestionCollectionInfo");
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("ordDetailId", ordDetailId);
        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e == null) return;
                String message = "onError: " + e.getMessage();
                showEmptyState(DrawableRes.zenvetia_no_network_pic, getString(CourseResourceIds.no_network_tips));
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // An empty or null response leaves the current term list and view unchanged.
                if (response == null || response.length() < 1) {
                    return;
                }
                // Only the response for the currently selected, non-frozen package is shown.
                PackageInfoEntity selected = packages == null || selectedPackage >= packages.size() ? null : packages.get(selectedPackage);
                // The captured parameter, not the field, is compared, so a late reply for an
                // earlier selection is dropped. For example, after choosing the package with id 5
                // and then the one with id 9, the reply for 5 no longer matches and is ignored.
                if (selected == null || selected.getOrdDetailId() != ordDetailId || "FREEZED".equals(selected.getStuPackageStatus())) {
                    return;
                }
                QuestionCollectorEntity collectorEntity = JsonUtils.jsonToObject(response.toString(), QuestionCollectorEntity.class);
                terms = collectorEntity.getTermList();
                // No terms shows the empty state with the default tips, because -1 and "" keep the
                // current picture and fall back to the built-in text.
                if (terms == null || terms.size() == 0) {
                    showEmptyState(-1, "");
                } else {
                    showContent();
                }
                courseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showContent() {
        emptyView.setVisibility(View.GONE);
        courseList.setVisibility(View.VISIBLE);
    }

    private void initData() {
        loadPackages();
    }

    private void initViews() {
        TextView textTitle = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        if (textTitle != null) {
            textTitle.setText(getString(CourseResourceIds.new_question_my_questions));
        }
        emptyView = (ZenvetiaNoNetworkLayout) findViewById(CourseViewIds.question_empty_view);
        packageAdapter = new PackageAdapter();
        packageList = (RecyclerView) findViewById(CourseViewIds.question_package_list);
        packageList.setLayoutManager(new LinearLayoutManager(QuestionCollectorActivity.this, LinearLayoutManager.HORIZONTAL, false));
        packageList.setAdapter(packageAdapter);

        courseAdapter = new TermAdapter();
        courseList = (RecyclerView) findViewById(CourseViewIds.question_course_list);
        courseList.setLayoutManager(new LinearLayoutManager(QuestionCollectorActivity.this));
        courseList.addItemDecoration(createSpacingDecoration());
        courseList.setAdapter(courseAdapter);
    }

    /**
     * A resource of -1 keeps the picture already set. A null or empty tip falls back to the fixed
     * default text. The retry button is always hidden.
     */
    private void showEmptyState(int resource, String emptyTips) {
        if (emptyTips == null || emptyTips.isEmpty()) {
            emptyView.setNoNetworkTips("您暂时还没有做过题呢~");
        } else {
            emptyView.setNoNetworkTips(emptyTips);
        }
        emptyView.setVisibility(View.VISIBLE);
        courseList.setVisibility(View.GONE);
        emptyView.setButtonVisible(false);
        if (resource != -1) {
            emptyView.setNoNetworkPicture(resource);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // initViews must run before initData, because the network callbacks use the adapters and
        // views it creates.
        setContentView(LayoutIds.activity_question_collector);
        super.onCreate(bundle);
        context = this;
        initViews();
        initData();
    }

    class PackageAdapter extends RecyclerView.Adapter<QuestionCollectorActivity.PackageViewHolder> {
        @Override
        public void onBindViewHolder(PackageViewHolder holder, int position) {
            if (packages == null) {
                return;
            }
            // Null entries in the parsed package list are left unbound.
            PackageInfoEntity packageInfoEntity = packages.get(position);
            if (packageInfoEntity == null) {
                return;
            }
            holder.bind(packageInfoEntity, position);
        }

        @Override
        public int getItemCount() {
            return packages == null ? 0 : packages.size();
        }

        @Override
        public QuestionCollectorActivity.PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new QuestionCollectorActivity.PackageViewHolder(LayoutInflater.from(context).inflate(LayoutIds.question_collector_package_item, parent, false));
        }
    }

    class PackageViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView selectedIcon;
        private ImageView statusIcon;
        private PackageInfoEntity packageInfoEntity;
        private int position;
        private View itemView;

        PackageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = (TextView) itemView.findViewById(CourseViewIds.collector_item_packagename);
            selectedIcon = (ImageView) itemView.findViewById(CourseViewIds.iv_selected);
            statusIcon = (ImageView) itemView.findViewById(CourseViewIds.iv_subject_status);
        }

        void bind(PackageInfoEntity packageInfoEntity, int position) {
            nameView.setText(packageInfoEntity.getPackageName());
            // The background cycles through the three entries. For example, position 4 gives 4 % 3
            // = 1, the second background.
            int colorPos = position % 3; //设置背景
            this.packageInfoEntity = packageInfoEntity;
            // Position and entity are kept on the holder, so the click listener reads whatever
            // item was bound last after the row is recycled.
            this.position = position; //position赋值
            itemView.setBackgroundResource(backgroundResIds[colorPos]);
            String stuPackageStatus = packageInfoEntity.getStuPackageStatus(); //包状态
            //选中比较
            selectedIcon.setVisibility(position == selectedPackage ? View.VISIBLE : View.GONE);
            // PAID hides the status label. FREEZED and EXPIRED show the frozen or invalid label.
            if ("PAID".equals(stuPackageStatus)) {
                statusIcon.setVisibility(View.GONE);
            } else if ("FREEZED".equals(stuPackageStatus)) {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(DrawableRes.lable_frozen);
            } else if ("EXPIRED".equals(stuPackageStatus)) {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(DrawableRes.lable_invalid);
            }
            setClickListeners(itemView, nameView);
        }

        void setClickListeners(View... views) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching packages first empties the term list, then redraws the package row
                    // so the selected mark moves to the new row.
                    selectedPackage = position;
                    if (terms != null) {
                        terms.clear();
                        courseAdapter.notifyDataSetChanged();
                    }
                    packageAdapter.notifyDataSetChanged();
                    ((LinearLayoutManager) packageList.getLayoutManager()).scrollToPositionWithOffset(position, (int) (DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 150) / 2));
                    // 判断选中包的状态，并作出相应的处理，包被冻结的只显示暂未开放空白页，不请求收藏数据。
                    if ("FREEZED".equals(packageInfoEntity.getStuPackageStatus())) {
                        clearCourses();
                        showEmptyState(DrawableRes.zenvetia_frozen_pic, getString(CourseResourceIds.question_record_freezed_tips));
                    } else {
                        showContent();
                        loadCollectionInfo(packageInfoEntity.getOrdDetailId());
                    }
                }
            };
            // The row and its name text share one listener, so a tap on either selects the
            // package.
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }
    }

    class TermAdapter extends RecyclerView.Adapter<TermViewHolder> {
        @Override
        public void onBindViewHolder(TermViewHolder holder, int position) {
            if (terms == null) return;
            // Null term entries are left unbound.
            QuestionCollectorEntity.TermListEntity termListEntity = terms.get(position);
            if (termListEntity == null) return;
            holder.bind(termListEntity);
        }

        @Override
        public int getItemCount() {
            return terms == null ? 0 : terms.size();
        }

        @Override
        public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TermViewHolder holder = new TermViewHolder(LayoutInflater.from(context).inflate(LayoutIds.question_collector_course_item, parent, false));
            return holder;
        }
    }

    class TermViewHolder extends RecyclerView.ViewHolder {

        private TextView termNameView;
        private LinearLayout subjectContainer;

        /**
         * The root view itself is the subject container, so hiding it hides the whole term row.
         */
        TermViewHolder(View view) {
            super(view);
            termNameView = (TextView) view.findViewById(CourseViewIds.collector_course_termname);
            subjectContainer = (LinearLayout) view;
        }

        void bind(QuestionCollectorEntity.TermListEntity termListEntity) {
            termNameView.setText(termListEntity.getTerm());
            // 该学期科目列表为空，不需要显示该学期
            if (termListEntity.getSubjectList() == null || termListEntity.getSubjectList().size() == 0) {
                termNameView.setVisibility(View.GONE);
                subjectContainer.setVisibility(View.GONE);
            } else {
                termNameView.setVisibility(View.VISIBLE);
                subjectContainer.setVisibility(View.VISIBLE);
            }
            // 复用时移除之前添加的科目视图，只保留第一个子视图
            int childCount = subjectContainer.getChildCount();
            // Children are copied first because removing views by index would shift the later
            // ones. For example, with 4 children, the views at indexes 1, 2 and 3 of the copy are
            // removed.
            List<View> viewList = new ArrayList<View>();
            for (int i = 0; i < childCount; i++) {
                viewList.add(subjectContainer.getChildAt(i));
            }
            for (int i = 0; i < childCount; i++) {
                if (i != 0) {
                    subjectContainer.removeView(viewList.get(i));
                }
            }
            //设置数据
            List<QuestionCollectorEntity.TermListEntity.SubjectListEntity> subjectList = termListEntity.getSubjectList();
            if (subjectList == null) return;
            for (int i = 0; i < subjectList.size(); i++) {
                QuestionCollectorEntity.TermListEntity.SubjectListEntity subjectListEntity = subjectList.get(i);
                if (subjectListEntity == null) continue;
                // Each subject gets a freshly inflated row. Null subject entries are skipped.
                View courseSubjectItemView = LayoutInflater.from(context).inflate(
                        LayoutIds.question_collector_subject_item, null);
                TextView subjectNameView = (TextView) courseSubjectItemView.findViewById(CourseViewIds.collector_course_subjectname);
                TextView numberView = (TextView) courseSubjectItemView.findViewById(CourseViewIds.collector_course_number);
                ImageView imageView = (ImageView) courseSubjectItemView.findViewById(CourseViewIds.collector_course_image);

                subjectNameView.setText(subjectListEntity.getSubjectName() == null ? "" : subjectListEntity.getSubjectName());
                // The count is turned into a String because setText with a plain int would look it
                // up as a resource id.
                numberView.setText(String.valueOf(subjectListEntity.getQuestionCollectionCount()));
                setSubjectClickListeners(subjectListEntity.getSubjectId(), courseSubjectItemView, subjectNameView, numberView, imageView);

                // Each subject row spans the full width with a fixed height of 48dp.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dpToPx(context, 48));
                courseSubjectItemView.setLayoutParams(layoutParams);
                subjectContainer.addView(courseSubjectItemView);
            }
        }

        /**
         * subjectId is fixed per row, while ordDetailId is read from the field at click time. All
         * the given views share one listener.
         */
        private void setSubjectClickListeners(final int subjectId, View... views) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到收藏科目界面
                    Intent intent = QuestionCollectorDetailActivity.newIntent(context, ordDetailId, subjectId);
                    startActivity(intent);
                }
            };
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }
    }
}
