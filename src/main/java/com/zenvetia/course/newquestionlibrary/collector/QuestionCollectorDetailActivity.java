/*
 * Shows the collected-questions screen with two tabs, a list fragment and a classify fragment,
 * which share one container and are swapped by hiding and showing. onCreate sets the layout, binds
 * the views, reads the ids from the intent and adds only the list fragment. The classify fragment
 * is added when the list fragment first calls onRefresh, or when tab 2 is chosen. A popup offers
 * filters 0, 1 and 2 and shows the counts stored through the setters. Picking a new filter asks
 * the list fragment to reload with that filter, or to show its empty state when the count is zero.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

@Route(path = "/course/QuestionCollectorDetailActivity")
public class QuestionCollectorDetailActivity extends BaseActivity implements View.OnClickListener, CollectorListFragment.RefreshCallback{

	private FragmentManager fragmentManager;
	private CollectorListFragment listFragment;
	private CollectorClassifyFragment classifyFragment;

	private View backImage;

	private View newButton, classifyButton;
	private ImageView rightImage;
	private TextView popFavText;
	private View newIndicator, classifyIndicator;
	private View popView;

	private TextView titleText;
	private TextView classifyText, newText;

	//pop直辖控件
	private ImageView popAllIcon,popWrongIcon,popFavIcon;
	private TextView popAllNum,popWrongNum,popFavNum;
	private TextView popAllText, popWrongText;
	private View popAll,popWrong,popFav;
	private View popSpace;
	private View popBar;

	//筛选的三种类型，默认都是显示
	private int filterType = 0;

	/**
	 * Both fragments go into this one container, so hide and show alone decide which one is
	 * visible.
	 */
	int containerId = CourseViewIds.col_detail_layout; //容器id
	/**
	 * Read from intent extras, with -1 when an extra is missing; they stay 0 if the activity has
	 * no intent.
	 */
	private int ordDetailId;
	private int provinceId;
	private int subjectId;
	/**
	 * Cleared on the list fragment's first onRefresh, so that path builds the initial fragment
	 * transaction only once.
	 */
	private boolean firstLoad = true;
	/**
	 * The three counts are shown in the popup and let onClick skip a request when the chosen
	 * filter has nothing; they start at 0.
	 */
	private int favCount;
	private int wrongCount;
	private int allCount;
	/**
	 * Only stored and returned through setTabIndex and getTabIndex; switchTab does not change it.
	 */
	private int tabIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the base class already has the content view
		// when it runs.
		setContentView(LayoutIds.activity_question_collector_detail);
		super.onCreate(savedInstanceState);
		// bindViews must come before setClickListeners, which dereferences every bound view;
		// initFragments runs last and makes this activity the list fragment's refresh callback.
		bindViews();
		readIntent();
		setClickListeners();
		initFragments();
	}

	private void readIntent() {
		Intent data = getIntent();
		if (null == data){
			return;
		}
		ordDetailId = data.getIntExtra("ordDetailId", -1);
		provinceId = data.getIntExtra("provinceId", -1);
		subjectId = data.getIntExtra("subjectId",-1);
	}

	private void initFragments() {
		fragmentManager = getFragmentManager();
		// Looking fragments up by tag first reuses restored instances after recreation instead of
		// adding duplicates; these tags must match the ones used in switchTab and onRefresh.
		Fragment restoredList = fragmentManager.findFragmentByTag("collector_list");
		Fragment restoredClassify = fragmentManager.findFragmentByTag("collector_classify");
		listFragment = restoredList instanceof CollectorListFragment ? (CollectorListFragment) restoredList : CollectorListFragment.newInstance();
		// Set on restored instances as well as new ones.
		listFragment.setRefreshCallback(this);
		classifyFragment = restoredClassify instanceof CollectorClassifyFragment ? (CollectorClassifyFragment) restoredClassify : CollectorClassifyFragment.newInstance();
		// Only the list fragment is added here; the classify fragment is added later in onRefresh
		// or switchTab.
		if (!listFragment.isAdded()) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(containerId, listFragment, "collector_list");
			// commitAllowingStateLoss lets the transaction run even after the state has been
			// saved, but the change can then be lost if the activity is restored.
			transaction.commitAllowingStateLoss();
		}
	}

	private void bindViews() {
		backImage = findViewById(CourseViewIds.col_detail_back_image);
		newButton = findViewById(CourseViewIds.col_detail_new);
		classifyButton = findViewById(CourseViewIds.col_detail_classify);
		rightImage = findViewById(CourseViewIds.col_detail_right_image);
		newIndicator = findViewById(CourseViewIds.col_detail_indicator_new);
		classifyIndicator = findViewById(CourseViewIds.col_detail_indicator_classify);
		popView = findViewById(CourseViewIds.col_list_aty_pop);
		titleText = findViewById(CourseViewIds.col_detail_title);
		newText = findViewById(CourseViewIds.col_detail_new_text);
		classifyText = findViewById(CourseViewIds.col_detail_classify_text);

		//初始化pop的控件
		popAllIcon = findViewById(CourseViewIds.classify_pop_all_icon);
		popWrongIcon = findViewById(CourseViewIds.classify_pop_wrong_icon);
		popFavIcon = findViewById(CourseViewIds.classify_pop_fav_icon);

		popAllNum = findViewById(CourseViewIds.classify_pop_all_num);
		popWrongNum = findViewById(CourseViewIds.classify_pop_wrong_num);
		popFavNum = findViewById(CourseViewIds.classify_pop_fav_num);

		popAllText = findViewById(CourseViewIds.classify_pop_all_text);
		popWrongText = findViewById(CourseViewIds.classify_pop_wrong_text);
		popFavText = findViewById(CourseViewIds.classify_pop_fav_text);

		popAll = findViewById(CourseViewIds.classify_pop_all);
		popWrong = findViewById(CourseViewIds.classify_pop_wrong);
		popFav = findViewById(CourseViewIds.classify_pop_fav);

		popSpace = findViewById(CourseViewIds.classify_pop_space);
		popBar = findViewById(CourseViewIds.classify_pop_bar);

	}

	/**
	 * Builds a launch intent that carries province and subject under the same keys readIntent
	 * reads back.
	 */
	public static Intent newIntent(Context context, int provinceId, int subjectId){
		Intent data = new Intent(context, QuestionCollectorDetailActivity.class);
		data.putExtra("provinceId",provinceId);
		data.putExtra("subjectId",subjectId);
		return data;
	}

	private void setClickListeners() {
		backImage.setOnClickListener(this);
		classifyButton.setOnClickListener(this);
		newButton.setOnClickListener(this);
		rightImage.setOnClickListener(this);
		popAll.setOnClickListener(this);
		popWrong.setOnClickListener(this);
		popFav.setOnClickListener(this);
		popSpace.setOnClickListener(this);
		popBar.setOnClickListener(this);
	}

	public int getOrdDetailId(){
		return ordDetailId;
	}

	public int getProvinceId(){
		return provinceId;
	}

	public int getSubjectId(){
		return subjectId;
	}

	public int getAllCount(){
		return allCount;
	}

	public int getFavCount(){
		return favCount;
	}

	public int getWrongCount(){
		return wrongCount;
	}

	public int getTabIndex(){
		return tabIndex;
	}
	public void setTabIndex(int i){
		tabIndex = i;
	}

	/**
	 * Index 1 shows the list tab and index 2 the classify tab; any other value only closes the
	 * popup. The chosen label turns ce0000 and the other 323232, and the chosen fragment is shown,
	 * or added with its tag if not yet attached, while the other is hidden.
	 */
	public void switchTab(int index) {

        if(popView.getVisibility() == View.VISIBLE){
            popView.setVisibility(View.GONE);
        }
		if (index == 1){

			newText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_ce0000));
			classifyText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
			newButton.setVisibility(View.VISIBLE);
			classifyButton.setVisibility(View.VISIBLE);
			// setTabsVisible(true) turns both indicators on, so the lines after it must hide the
			// unselected one; putting it later would show both.
			setTabsVisible(true);
			newIndicator.setVisibility(View.VISIBLE);
			classifyIndicator.setVisibility(View.GONE);
			if (listFragment.isAdded()){
				fragmentManager.beginTransaction().hide(classifyFragment).show(listFragment).commitAllowingStateLoss();
			}else {
				fragmentManager.beginTransaction().hide(classifyFragment).add(containerId, listFragment, "collector_list").commitAllowingStateLoss();
			}
		}else if (index == 2){

			newText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
			classifyText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_ce0000));
			newButton.setVisibility(View.VISIBLE);
			classifyButton.setVisibility(View.VISIBLE);
			setTabsVisible(true);
			newIndicator.setVisibility(View.GONE);
			classifyIndicator.setVisibility(View.VISIBLE);
			if (classifyFragment.isAdded()){
				fragmentManager.beginTransaction().hide(listFragment).show(classifyFragment).commitAllowingStateLoss();
			}else {
				fragmentManager.beginTransaction().hide(listFragment).add(containerId, classifyFragment, "collector_classify").commitAllowingStateLoss();
			}
		}
	}

	/**
	 * true shows the two tab buttons and their indicators and hides the plain title; false does
	 * the reverse.
	 */
	private void setTabsVisible(boolean visable){
		if (visable){
			newIndicator.setVisibility(View.VISIBLE);
			classifyIndicator.setVisibility(View.VISIBLE);
			newButton.setVisibility(View.VISIBLE);
			classifyButton.setVisibility(View.VISIBLE);
			titleText.setVisibility(View.GONE);
		}else {
			newIndicator.setVisibility(View.GONE);
			classifyIndicator.setVisibility(View.GONE);
			newButton.setVisibility(View.GONE);
			classifyButton.setVisibility(View.GONE);
			titleText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Setters only store the count; the popup text picks it up the next time updateFilterPopup
	 * opens it.
	 */
	public void setAllCount(int count){
		allCount = count;
	}

	public void setFavCount(int count){
		favCount = count;
	}

	public void setWrongCount(int count){
		wrongCount = count;
	}

	/**
	 * Toggles the popup. Opening it swaps the right icon, writes each count in parentheses, for
	 * example 12 as "(12)", and highlights the row for filterType with the selected icon and
	 * 323232 text, while the other rows use 898989. Closing it restores the icon.
	 */
	private void updateFilterPopup(){
		//pop是否显示
		if (popView.getVisibility() == View.GONE){
			popView.setVisibility(View.VISIBLE);
			rightImage.setImageResource(DrawableRes.tiku_col_label);

			popAllNum.setText("(" + String.valueOf(allCount) + ")");
			popWrongNum.setText("(" + String.valueOf(wrongCount) + ")");
			popFavNum.setText("(" + String.valueOf(favCount) + ")");

			if (filterType == 0){ //全部选中
				popAllIcon.setImageResource(DrawableRes.col_selectall);
				popWrongIcon.setImageResource(DrawableRes.col_wrong_);
				popFavIcon.setImageResource(DrawableRes.col_fav_);
				popAllText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
				popWrongText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popFavText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popAllNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
				popWrongNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popFavNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
			}else if (filterType == 1){ //只看错题
				popAllIcon.setImageResource(DrawableRes.col_selectall_);
				popWrongIcon.setImageResource(DrawableRes.col_wrong);
				popFavIcon.setImageResource(DrawableRes.col_fav_);
				popAllText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popWrongText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
				popFavText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popAllNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popWrongNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
				popFavNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
			}else if (filterType == 2){ //只看收藏
				popAllIcon.setImageResource(DrawableRes.col_selectall_);
				popWrongIcon.setImageResource(DrawableRes.col_wrong_);
				popFavIcon.setImageResource(DrawableRes.col_fav);
				popAllText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popWrongText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popFavText.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
				popAllNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popWrongNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_898989));
				popFavNum.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
			}

		}else {
			popView.setVisibility(View.GONE);
			rightImage.setImageResource(DrawableRes.tiku_col_label_);
		}
	}

	public void setRefreshing(boolean refreshing){

	}

	@Override
	public void onClick(View v) {
		// Picking the filter already active only toggles the popup. Picking another one stores it
		// first, so updateFilterPopup styles the new row, then reloads the list.
		int id = v.getId();
		if (id == CourseViewIds.col_detail_back_image){
			onBackPressed();
		}else if (id == CourseViewIds.col_detail_new){ //**************************************新题库
			switchTab(1);
			String table = "wrongAblum";
			UserActionLogger.logAction(this, "click_new",table);

		}else if (id == CourseViewIds.col_detail_classify){ //******************************分类
			switchTab(2);
			String table = "wrongAblum";
			UserActionLogger.logAction(this, "click_category",table);

		}else if (id == CourseViewIds.col_detail_right_image){ //**************************右侧标签
			updateFilterPopup();
		}else if (id == CourseViewIds.classify_pop_all){ //****************************点击全部
			String name = "wrongAblum";
			if (filterType == 0){
				updateFilterPopup();
			}else {
				filterType = 0;
				updateFilterPopup();
				if (listFragment != null) {
					// A zero count skips the request and shows the list fragment's empty state
					// directly; otherwise loadPage gets the filter type, here 0, with true.
					if (allCount == 0){
						listFragment.onNoData();
					}else {
						listFragment.loadPage(0, true);
					}
				}
				// Whether newIndicator is visible decides which of the two event names is logged.
				if (newIndicator.getVisibility() == View.VISIBLE){
					UserActionLogger.logAction(this, "click_allFilter_new", name);
				}else {
					UserActionLogger.logAction(this, "click_allFilter_category", name);
				}
			}
		}else if (id == CourseViewIds.classify_pop_wrong){ //***************************点击只看错题
			String name = "wrongAblum";
			if (filterType == 1){
				updateFilterPopup();
			}else {
				filterType = 1;
				updateFilterPopup();
				if (listFragment != null) {
					// The same rule as for filter 0, using wrongCount and filter type 1.
					if (wrongCount == 0){
						listFragment.onNoData();
					}else {
						listFragment.loadPage(1, true);
					}
				}
				if (newIndicator.getVisibility() == View.VISIBLE){
					UserActionLogger.logAction(this, "click_ wrongFilter_new", name);
				}else {
					UserActionLogger.logAction(this, "click_ wrongFilter_category", name);
				}
			}
		}else if(id == CourseViewIds.classify_pop_fav){ //***************************点击只看收藏
			String name = "wrongAblum";
			if (filterType == 2){
				updateFilterPopup();
			}else {
				filterType = 2;
				updateFilterPopup();
				if (listFragment != null) {
					// The same rule again, using favCount and filter type 2.
					if (favCount == 0){
						listFragment.onNoData();
					}else {
						listFragment.loadPage(2, true);
					}
				}
				if (newIndicator.getVisibility() == View.VISIBLE){
					UserActionLogger.logAction(this, "click_savedFilter_new", name);
				}else {
					UserActionLogger.logAction(this, "click_savedFilter_category", name);
				}
			}
		}else if (id == CourseViewIds.classify_pop_space){
			updateFilterPopup();
		}

	}

	/**
	 * Returns 0, 1 or 2, changed only by the popup clicks in onClick.
	 */
	public int getFilterType(){
		return filterType;
	}

	@Override
	public void onRefresh(Fragment fragment) {
		if (fragment instanceof CollectorListFragment) {
			if (firstLoad) {
				firstLoad = false;
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				if (!classifyFragment.isAdded()) {
					transaction.add(containerId, classifyFragment, "collector_classify");
				}
				// The commit happens only while the activity is alive; otherwise the pending add
				// is dropped, and because firstLoad is already false, this path will not try
				// again.
				if (!isFinishing() && !isDestroyed()){
					// Inside this transaction a freshly added classify fragment is not yet
					// attached, so isAdded is false. The else branch then hides the new fragment
					// and keeps the list in front.
					if (classifyFragment.isAdded() && !classifyFragment.isHidden()) {
						transaction.hide(listFragment).show(classifyFragment);
					} else {
						transaction.hide(classifyFragment).show(listFragment);
					}
					transaction.commitAllowingStateLoss();
				}
			}
		}else if (fragment instanceof CollectorClassifyFragment){
		}
	}
}
