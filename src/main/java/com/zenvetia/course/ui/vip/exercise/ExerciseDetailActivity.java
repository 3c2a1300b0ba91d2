/*
 * Hosts the pager of exercise questions and keeps its question list in step with removals and
 * answer cards. onCreate first loads the QuestionDetailEntity, either from a cached JSON
 * preference in the fast and knowledge modes or from the launching Intent otherwise. It then
 * builds the pager adapter from it, moves to the start page and registers itself for pager
 * callbacks. The stored type code chooses both the data source and which card set
 * QuestionCardLoader loads. Removals and loaded cards are written into the same entity and pushed
 * to the adapter with updateEntity, which rebuilds every page.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;

/**
 * 习题集详情
 */
public class ExerciseDetailActivity extends BaseActivity implements QuestionViewPager.ChangeViewCallback, QuestionCardCallback {
    private ImageView backButton;
    private TextView titleView;
    private QuestionDetailEntity questionEntity;
    private QuestionViewPager viewPager;
    private ExerciseDetailFragmentPagerAdapter pagerAdapter;
    private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList;
    private LinearLayout emptyView;
    /**
     * Start page for the fast, knowledge and wrong-question modes; it stays 0 except in knowledge
     * mode, where it comes from the startIndex extra.
     */
    private int currentIndex = 0;
    private QuestionCardLoader exerciseHelper;
    /**
     * Set in onDestroy so that a card result arriving afterwards does not touch the adapter.
     */
    private boolean destroyed;

    /**
     * 建立入口Intent,其中Intent中包含习题实体
     *
     * @param context     界面的上下文
     * @param entity 习题列表实体
     * @return intent
     */
    public static Intent createIntent(Context context, QuestionDetailEntity entity) {
        // The entity is read back with getSerializableExtra, and only when the stored type code is
        // neither fast nor knowledge.
        Intent intent = new Intent(context, ExerciseDetailActivity.class);
        intent.putExtra("intent_key", entity);
        return intent;
    }

    public static Intent createIntentWithIndex(Context context, QuestionDetailEntity entity, int currentIndex){
        Intent intent = new Intent(context, ExerciseDetailActivity.class);
        intent.putExtra("intent_key", entity);
        // startIndex is read only in knowledge mode.
        intent.putExtra("startIndex", currentIndex);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_exercise_detail);
        super.onCreate(savedInstanceState);
        // The loader is given this activity, which implements QuestionCardCallback.
        exerciseHelper = new QuestionCardLoader(this);
        viewPager = (QuestionViewPager) findViewById(CourseViewIds.exercise_detail_viewPager);
        emptyView = (LinearLayout)findViewById(CourseViewIds.emptyView);
        // Must run before the adapter is built, because the adapter takes questionEntity; if no
        // data is found, the entity stays null and the pager has no pages.
        loadQuestionData();
        pagerAdapter = new ExerciseDetailFragmentPagerAdapter(getSupportFragmentManager(),
                questionEntity);
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so that setCurrentItem has pages to move to.
        restoreCurrentPosition();
        bindViewPagerCallback();
    }

    @Override
    protected int getActionBarLayoutRes() {
        return LayoutIds.custom_actionbar_exercise;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is raised before releasing, so onCardsLoaded skips updateEntity once the cache
        // keys are cleared.
        destroyed = true;
        if(pagerAdapter != null) {
            // Removes the per-position entity entries that the fragments put in ObjectCache.
            pagerAdapter.releaseFragments();
        }
    }

    private void bindViewPagerCallback() {
        viewPager.setChangeViewCallback(this);
    }

    @Override
    protected void initBackButton() {
        // Without an action bar view there is nothing to bind.
        if(actionBarView == null) {
            return;
        }
        titleView = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        titleView.setText(SharedPrefsManager.getInstance(this).getString(PreferenceKeys.subjectNameKey, ""));
        backButton = (ImageView) actionBarView.findViewById(CourseViewIds.actionbarButtonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onFavoriteRemoved(int index) {
        // Like onQuestionRemoved, this removes the question at the given index, so each call shrinks
        // the list by one.
        removeQuestion(index);
    }

    @Override
    public void onScrollSettled(boolean left, boolean right) {

    }

    @Override
    public void onScrollStarted(int index) {

    }

    @Override
    public void onPageChanged(int index) {
    }

    @Override
    public void onQuestionRemoved(int index) {
        // Removes the question at index from the list and refreshes the pager.
        removeQuestion(index);
    }

    /**
     * 恢复当前selection位置，也就是题目集合的index
     */
    private void restoreCurrentPosition() {
        String current_typecode = SharedPrefsManager.getInstance(this).
                getString(PreferenceKeys.typecodeKey, PreferenceKeys.fastTypeKey);
        // Favourite mode restores a saved index; fast and wrong-question modes start at
        // currentIndex, which is 0 there; knowledge mode uses the startIndex extra. Any other type
        // code neither moves the pager nor loads cards.
        if(current_typecode.equals(PreferenceKeys.favoriteTypeKey)) {
            int indexFavorite = SharedPrefsManager.getInstance(this).getInt(PreferenceKeys.currentNumFavoriteKey, 0);
            viewPager.setCurrentItem(indexFavorite);
            exerciseHelper.loadFavoriteCards(questionEntity);
        } else if (current_typecode.equals(PreferenceKeys.fastTypeKey)) {
            viewPager.setCurrentItem(currentIndex);
            exerciseHelper.loadFastCards(questionEntity);
        } else if (current_typecode.equals(PreferenceKeys.knowledgeTypeKey)) {
            currentIndex = getIntent().getIntExtra("startIndex", 0);
            viewPager.setCurrentItem(currentIndex);
            exerciseHelper.loadChapterCards(questionEntity);
        } else if (current_typecode.equals(PreferenceKeys.wrongQuestionTypeKey)) {
            viewPager.setCurrentItem(currentIndex);
            exerciseHelper.loadWrongCards(questionEntity);
        }
    }

    /**
     * 快速练习、知识点从缓存的json中读取题目
     * 其余页面直接从intent中获取实体,题目为空时显示空页面
     */
    public void loadQuestionData(){
        String current_typecode = SharedPrefsManager.getInstance(this).
                getString(PreferenceKeys.typecodeKey, PreferenceKeys.fastTypeKey);
        // Fast mode returns early when no JSON is cached, leaving questionEntity and questionList
        // null and the empty view untouched.
        if(current_typecode.equals(PreferenceKeys.fastTypeKey)){
            String json = SharedPrefsManager.getInstance(this).getString("mobile_uc/my_tiku/retrieveFastQuestionDetailList", "");
            if(TextUtils.isEmpty(json)){
                return;
            }
            // Gson builds the entity from the stored JSON; the isEmpty check above keeps an empty
            // string out of fromJson.
            QuestionDetailEntity entity = new Gson().fromJson(json, QuestionDetailEntity.class);
            questionEntity = entity;
            if(questionEntity != null){
                questionList = questionEntity.getQuestionList();
            }
        } else if(current_typecode.equals(PreferenceKeys.knowledgeTypeKey)) {
            String json = SharedPrefsManager.getInstance(this).getString("mobile_uc/my_tiku/retrieveQuestionDetailList", "");
            if(TextUtils.isEmpty(json)){
                return;
            }
            QuestionDetailEntity entity = new Gson().fromJson(json, QuestionDetailEntity.class);
            questionEntity = entity;
            if(questionEntity != null){
                questionList = questionEntity.getQuestionList();
            }
            // The empty view shows when the list is null or has no items.
            if(questionList == null || questionList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            Intent intent = getIntent();
            if(intent != null){
                // Cast of the extra stored by createIntent or createIntentWithIndex.
                QuestionDetailEntity entity = (QuestionDetailEntity)intent.getSerializableExtra("intent_key");
                questionEntity = entity;
                if(questionEntity != null){
                    questionList = questionEntity.getQuestionList();
                }
                if(questionList == null || questionList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 从列表中移除项目并通知界面刷新
     * @param index 索引
     */
    public void removeQuestion(int index){
        // index must be in 0..size-1 or ArrayList.remove throws. Example: with 3 questions,
        // removing index 1 leaves 2 and rebuilds the pages; once the last one is removed, the
        // activity finishes.
        if(questionList != null && questionList.size() > 0){
            questionList.remove(index);
            // The shortened list is written back to the entity before updateEntity clears the
            // cache keys and recreates every page from it.
            questionEntity.setQuestionList(questionList);
            pagerAdapter.updateEntity(questionEntity);
            if (questionList.size() == 0) {
                finish();
            }
        }
    }

    @Override
    public void onAnswerChanged(int position) {
        // Jumps the pager to the given position.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onCardsLoaded(ArrayList<QuestionDetailEntity.QuestionCardEntity> cards){
        if(questionEntity != null) {
            // Cards are stored on the entity even after destroy; only the adapter refresh is
            // skipped.
            questionEntity.setCardList(cards);
            if(!destroyed) {
                pagerAdapter.updateEntity(questionEntity);
            }
        }
    }
}
