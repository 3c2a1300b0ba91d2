/*
 * Hosts a pager of free-course pages with left and right arrows. `onCreate` reads the intent. With
 * a `courseId` extra, the pager holds a single welfare page. Otherwise today's courses are
 * requested, and up to seven card pages (skipping outdated ones) are built, followed by one
 * history page, or only the history page on failure. `pageCount` records the number of pages and
 * decides in `onPageSelected` when the right arrow hides. `albumParentId` can choose the first
 * page shown.
 */
package com.zenvetia.course.ui.free;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

@Deprecated
@Route(path = "/course/homefreecourseactivity")
public class HomeFreeCourseActivity extends BaseActivity implements
        View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private FreeCourseViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private ImageView leftArrow, rightArrow;
    private CommonLoadingDialog loadingDialog;

    private HomeFreeCardFragment cardFragment;
    private HomeFreeCardHistoryFragment historyFragment;
    private HomeFreeCardWelfareCourseFragment welfareFragment;

    /**
     * `readIntent` must run before `initViews`, because `initViews` branches on the `courseId` it
     * sets.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.fragment_home_free_course);
        super.onCreate(savedInstanceState);
        readIntent();
        TextView title = (TextView)actionBarView.findViewById(CourseViewIds.actionbarTitle);
        title.setText(getString(CourseResourceIds.my_courses));
        initViews();
    }

    /**
     * Holds the page total used by `onPageSelected`. It stays 1 on the welfare and history-only
     * paths.
     */
    private int pageCount = 1;

    /**
     * Only a lesson dated on the one fixed date is checked, and every other date returns false.
     * For that date, the code takes the last millisecond of the day minus now and reports true
     * only when more than seven whole days remain. For example, 10.5 days ahead gives 10, which is
     * true. A date already past gives a negative value, which is false. A parse failure is logged
     * and counts as not outdated.
     */
    private boolean isOutdatedCourse(FreeCourseEntity course) {
        if (course != null) {
            String date = course.getLessonDate().substring(0, 10);
            String extraDate = "2016-12-21";
            if (extraDate.equals(date)) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
                    Date d1 = format.parse(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d1);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    long time = calendar.getTimeInMillis() - 1;
                    time -= System.currentTimeMillis();
                    // the difference is divided by one day before it is narrowed to int
                    if ((int) (time / (1000 * 60 * 60 * 24)) > 7) return true;
                    else return false;
                } catch (Exception e) {
                    Log.e("TAG", "checkOutnumber7Days: 免费课日期处理Error");
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * -9999 means no welfare course was requested, and `initViews` then loads today's courses.
     */
    private int courseId = -9999;
    private String albumParentId = "";
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getIntExtra("courseId", -9999);
            // `getStringExtra` returns null when the extra is absent. In that case the
            // `!"".equals` check in `showTodayCourses` passes, and page `targetPosition` (0 when
            // nothing matched) is selected.
            albumParentId = intent.getStringExtra("albumParentId");
        }
    }

    /**
     * Posted to the UI thread because it is called from the network callback.
     */
    public void dismissLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the pages on the UI thread. `targetPosition` becomes the index in the returned list
     * of the last course whose `classVideo` equals `albumParentId`. The `num` argument is that
     * same list index, even when earlier courses were skipped.
     */
    public void showTodayCourses(final List<FreeCourseEntity> courses) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Counts every returned course plus the history page, and is reset below to the
                // number of pages actually built. Example: 3 courses give pageCount 4, so the right
                // arrow hides at position 3.
                pageCount = courses.size() + 1;
                if (courses.size() > 0) {
                    // Caps the loop at seven courses. For example, ten returned courses give count
                    // 7.
                    for (int i = 0,count = (courses.size()<=7?courses.size():7); i < count; i++) {
                        FreeCourseEntity course = courses.get(i);

                        if(course.getClassVideo().equals(albumParentId)) {
                            targetPosition = i;
                        }

                        // An outdated course gets no page, so page positions can run ahead of list
                        // indexes.
                        if (!isOutdatedCourse(course)) {
                            cardFragment = new HomeFreeCardFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("freeCard", course);
                            bundle.putInt("num", i);
                            cardFragment.setArguments(bundle);
                            fragments.add(cardFragment);
                        }
                    }
                    // Because this already runs on the UI thread, `runOnUiThread` runs the check
                    // at once. It therefore sees only the card pages, and a single card leaves the
                    // right arrow hidden.
                    showRightArrow();
                    historyFragment = new HomeFreeCardHistoryFragment();
                    fragments.add(historyFragment);
                    // Counts the pages actually built. For example, 3 courses with one outdated
                    // give 2 cards plus history, so `pageCount` is 3.
                    pageCount = fragments.size();
                    pagerAdapter = new FreeCourseViewPagerAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(pagerAdapter);
                    // Keeps every page alive, so no card fragment is destroyed while the user
                    // swipes.
                    viewPager.setOffscreenPageLimit(pageCount);
                } else {
                    // With no courses, only the history page exists and `pageCount` stays at 0 + 1
                    // = 1.
                    historyFragment = new HomeFreeCardHistoryFragment();
                    fragments.add(historyFragment);
                    pagerAdapter = new FreeCourseViewPagerAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(pagerAdapter);
                }

                /**需要直接跳转时显示到固定的position**/
                if(!"".equals(albumParentId)) {
                    viewPager.setCurrentItem(targetPosition);
                }
            }
        });
    }

    private int targetPosition = 0;

    /**
     * Appends to `fragments` without clearing it, then resets the adapter so the history page is
     * shown.
     */
    public void showHistoryOnly() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                historyFragment = new HomeFreeCardHistoryFragment();
                fragments.add(historyFragment);
                pagerAdapter = new FreeCourseViewPagerAdapter(getSupportFragmentManager(), fragments);
                viewPager.setAdapter(pagerAdapter);
            }
        });
    }

    /**
     * Shows the loading dialog and requests today's courses for the user or visitor id. A null
     * body returns before the dialog is dismissed. A parse failure dismisses it and shows only the
     * history page.
     */
    public void loadTodayCourses() {
        showLoadingDialog();
        String logString = "getTodayCurrentFreeClass : " + AccountUtils.getUserIdOrVisitId(this);

        JsonPostBuilder builder = Http.newParamBuilder();
        JsonArrayCallback callback = new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error also ends with the history page alone.
                dismissLoading();
                showHistoryOnly();
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (response == null)
                    return;
                dismissLoading();
                String json = "getTodayCurrentFreeClass : " + response.toString();
                String length = "getTodayCurrentFreeClass : " + response.length();
                try {
                    List<FreeCourseEntity> freeCourses = FreeCourseEntityUtil.parseFromJsonArray(response);
                    showTodayCourses(freeCourses);
                } catch (JSONException je) {
                    je.printStackTrace();
                    showHistoryOnly();
                }
            }
        };
        builder.setUrl(ApiUrls.todayFreeCourseUrl);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        builder.setDeviceInfo(this);
        builder.build().enqueue(callback);
    }

    /**
     * Both arrows start hidden. The left one appears only after a page change, and the right one
     * appears through `showRightArrow` or a page change.
     */
    public void initViews() {
        AccountUtils.getNickName(this);
        viewPager = (ViewPager) this.findViewById(CourseViewIds.item_free_course_viewpager_cards);
        leftArrow = (ImageView) this.findViewById(CourseViewIds.item_free_course_Left_arrow);
        rightArrow = (ImageView) this.findViewById(CourseViewIds.item_free_course_right_arrow);
        leftArrow.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);

        fragments = new ArrayList<>();

        // The welfare path shows one page and requests nothing, so `pageCount` stays 1.
        if(courseId != -9999) {
            setActionBarTitle();
            welfareFragment = HomeFreeCardWelfareCourseFragment.newInstance(courseId);
            fragments.add(welfareFragment);
            pagerAdapter = new FreeCourseViewPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        } else {
            loadTodayCourses();
        }
    }

    /**
     * Shows the right arrow only when more than one page has been added by the time the check
     * runs.
     */
    public void showRightArrow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(fragments.size() > 1) {
                    rightArrow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Replaces the title that `onCreate` set, because `initViews` runs after it.
     */
    public void setActionBarTitle() {
        ((TextView)actionBarView.findViewById(CourseViewIds.actionbarTitle)).setText(
                "年薪翻倍课"
        );
    }

    /**
     * Reuses one dialog instance and never shows it twice. After `onPause` clears it, a new one is
     * built.
     */
    @Override
    public void showLoadingDialog() {
        if(loadingDialog != null && loadingDialog.isShowing())
            return;
        if(loadingDialog == null)
            loadingDialog = new CommonLoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Moves one page in either direction. `ViewPager` clamps a target outside 0..count-1.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.item_free_course_Left_arrow) {
            UserActionLogger.logActionWithCode(this, "left-slide", "freeclass", -1);
            int item = viewPager.getCurrentItem();
            viewPager.setCurrentItem(item - 1);
        } else if (id == CourseViewIds.item_free_course_right_arrow) {
            UserActionLogger.logActionWithCode(this, "right-slide", "freeclass", -1);
            int item = viewPager.getCurrentItem();
            viewPager.setCurrentItem(item + 1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * With `pageCount` 4, position 0 hides the left arrow and position 3 hides the right one.
     * Every other position shows both.
     */
    @Override
    public void onPageSelected(int position) {
        if(position == 0) {
            leftArrow.setVisibility(View.GONE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
        }
        if(position == pageCount - 1) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Dismisses and drops the dialog so it is not left showing after the activity pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Logs a "back" action with code -1 before finishing the activity.
     */
    @Override
    protected void initBackButton() {
        actionBarView.findViewById(CourseViewIds.actionbarButtonBack).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionLogger.logActionWithCode(HomeFreeCourseActivity.this, "back", "freeclass", -1);
                        finish();
                    }
                }
        );
    }

}
