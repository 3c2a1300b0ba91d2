/*
 * Shows a homework ranking passed in through the launching intent. newIntent stores the entity as
 * a serializable extra, and onCreate builds the views and the adapter. bindRankList then reads the
 * entity back and reorders a copy of its rank list so the current user's entry comes first. It
 * hands that copy to the adapter and fills five name labels from the entries after it. The action
 * bar title is refreshed on every resume from the stored subject name.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.HomeworkRanklistEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;

public class HomeworkRankListActivity extends BaseActivity {

    private HomeworkRanklistEntity rankListEntity;
    /**
     * Empty list handed to the adapter at creation; bindRankList later gives the adapter a
     * different list, so this field itself stays empty.
     */
    private ArrayList<HomeworkRanklistEntity.PersnalResultEntity> list = new ArrayList<>();
    private HomeworkRanklistAdapter adapter = null;

    private TextView secView;


    private TextView firstView;


    private TextView thirdView;


    private TextView fourthView;


    private TextView fifthView;


    private RecyclerView rankRv;

    /**
     * 变量初始化
     */
    private void initViews() {
        firstView = (TextView) findViewById(CourseViewIds.activity_homework_ranklist_tv_first);
        secView = (TextView) findViewById(CourseViewIds.activity_homework_ranklist_tv_sec);
        thirdView = (TextView) findViewById(CourseViewIds.activity_homework_ranklist_tv_third);
        fourthView = (TextView) findViewById(CourseViewIds.activity_homework_ranklist_tv_fourth);
        fifthView = (TextView) findViewById(CourseViewIds.activity_homework_ranklist_tv_fifth);
        rankRv = (RecyclerView) findViewById(CourseViewIds.activity_homework_ranklist_rv_rank);
        rankRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeworkRanklistAdapter(this, list);
        rankRv.setAdapter(adapter);
    }

    private void initListeners() {

    }

    /**
     * HomeworkRankListActivity 的启动
     */
    public static Intent newIntent(Context context, HomeworkRanklistEntity ranklistEntity) {
        Intent i = new Intent();
        i.setClass(context, HomeworkRankListActivity.class);
        // Read back under the same key by bindRankList; a null entity leaves the screen with an
        // empty list.
        i.putExtra("ranklist", ranklistEntity);
        return i;
    }


    /**
     * 设置rankListActivity 顶部title
     */
    private void updateActionBarTitle() {
        TextView textView = (TextView) getSupportActionBar().getCustomView()
                .findViewById(CourseViewIds.actionbarTitle);
        textView.setText(SharedPrefsManager.getInstance(this).getString(PreferenceKeys.subjectNameKey, ""));
    }

    private void bindRankList() {
        // A null entity or a null rank list returns early, leaving the adapter empty and the
        // labels as the layout set them.
        rankListEntity = (HomeworkRanklistEntity) getIntent().getSerializableExtra("ranklist");
        if (null == rankListEntity) {
            return;
        }
        ArrayList<HomeworkRanklistEntity.PersnalResultEntity> entities = rankListEntity.getRankList();
        if (entities == null) {
            return;
        }
        // Reordering works on this shallow copy; the entries themselves are shared with the
        // entity.
        entities = new ArrayList<>(entities);
        // 把当前用户的成绩放到第一位
        if (entities.size() == 11) {
            entities.add(0, entities.get(10));
            entities.remove(11);
        } else {
            // Otherwise the user's entry is found by the isCurrectUser flag and located by rank
            // minus 1, which relies on rank n sitting at index n-1. With no break, the last
            // flagged entry wins. It is inserted at 0 without removal, so it then appears twice,
            // e.g. rank 3 at indices 0 and 3.
            int index = -1;
            for (HomeworkRanklistEntity.PersnalResultEntity entity : entities) {
                if (entity.getIsCurrectUser() == 1) {
                    index = entity.getRank() - 1;
                }
            }
            if (index != -1) {
                entities.add(0, entities.get(index));
            }
        }
        // The adapter gets a reordered copy of the list the entity holds.
        adapter.setEntries(entities);
        // Index 0 now holds the current user, so the labels show indices 1 to 5. Labels from
        // secView on that fall past the list's end are made invisible, while firstView is only
        // left unset.
        if (entities.size() > 1) {
            firstView.setText(entities.get(1) == null ? "" : entities.get(1).getUserName());
        }
        if (entities.size() < 3) {
            secView.setVisibility(View.INVISIBLE);
            thirdView.setVisibility(View.INVISIBLE);
            fourthView.setVisibility(View.INVISIBLE);
            fifthView.setVisibility(View.INVISIBLE);
        } else {
            secView.setText(entities.get(2) == null ? "" : entities.get(2).getUserName());
            if (entities.size() < 4) {
                thirdView.setVisibility(View.INVISIBLE);
                fourthView.setVisibility(View.INVISIBLE);
                fifthView.setVisibility(View.INVISIBLE);
            } else {
                thirdView.setText(entities.get(3) == null ? "" : entities.get(3).getUserName());
                if (entities.size() < 5) {
                    fourthView.setVisibility(View.INVISIBLE);
                    fifthView.setVisibility(View.INVISIBLE);
                } else {
                    fourthView.setText(entities.get(4) == null ? "" : entities.get(4).getUserName());
                    if (entities.size() < 6) {
                        fifthView.setVisibility(View.INVISIBLE);
                    } else {
                        fifthView.setText(entities.get(5) == null ? "" : entities.get(5).getUserName());
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are built before bindRankList because it calls adapter.setEntries, which needs the
        // adapter that initViews creates.
        setContentView(LayoutIds.activity_homework_rank_list);
        super.onCreate(savedInstanceState);
        initViews();
        bindRankList();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateActionBarTitle();
    }
}
