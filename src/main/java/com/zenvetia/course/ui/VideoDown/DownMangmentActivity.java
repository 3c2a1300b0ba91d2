/*
 * Hosts four download pages in a ViewPager, at positions 0 to 3 for course, audio, courseware and
 * resource, under a row of tabs. onCreate sets the layout, initialises the shared
 * PlaybackDownloader, finds the views and installs the pager adapter, then fills the tab arrays
 * and attaches click and page listeners. bindListeners must run after initViews, because it reads
 * the views initViews found. A tab click moves the pager, and the pager's page-selected callback
 * recolours the tabs, so the highlight follows the page shown rather than the click itself.
 */
package com.zenvetia.course.ui.VideoDown;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.talkfun.sdk.offline.PlaybackDownloader;

public class DownMangmentActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private RelativeLayout resourceTab;
    private RelativeLayout courseTab;
    private RelativeLayout audioTab;
    private RelativeLayout coursewareTab;
    private TextView returnText;
    private ImageView returnImage;
    private TextView resourceTabText;
    private TextView courseTabText;
    private TextView audioTabText;
    private TextView coursewareTabText;
    private View resourceTabView;
    private View courseTabView;
    private View audioTabView;
    private View coursewareTabView;
    /**
     * Array index must equal the pager position: 0 course, 1 audio, 2 courseware, 3 resource,
     * matching the positions onClick passes to setCurrentItem.
     */
    private TextView[] tabTexts = new TextView[4];
    private View[] tabViews = new View[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_mangment_downloading);
        initDownloader();
        // This must come before bindListeners, which copies the tab views into the arrays and
        // attaches listeners to them.
        initViews();
        bindListeners();
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(CourseViewIds.activity_mangment_viewPager);
        returnText = (TextView) findViewById(CourseViewIds.activity_download_return_text);
        returnImage = (ImageView) findViewById(CourseViewIds.activity_download_return_image);

        TextView rightText = (TextView)findViewById(CourseViewIds.activity_download_right_text);
        courseTab = (RelativeLayout) findViewById(CourseViewIds.activity_mangment_btn_course);
        audioTab = (RelativeLayout) findViewById(CourseViewIds.activity_mangment_btn_audio);
        coursewareTab = (RelativeLayout) findViewById(CourseViewIds.activity_mangment_btn_courseware);
        resourceTab = (RelativeLayout) findViewById(CourseViewIds.activity_mangment_btn_resource);

        courseTabText = (TextView) findViewById(CourseViewIds.activity_mangment_btn_course_text);
        audioTabText = (TextView) findViewById(CourseViewIds.activity_mangment_btn_audio_text);
        coursewareTabText = (TextView) findViewById(CourseViewIds.activity_mangment_btn_courseware_text);
        resourceTabText = (TextView) findViewById(CourseViewIds.activity_mangment_btn_resource_text);

        courseTabView = findViewById(CourseViewIds.activity_mangment_btn_course_view);
        audioTabView = findViewById(CourseViewIds.activity_mangment_btn_audio_view);
        coursewareTabView = findViewById(CourseViewIds.activity_mangment_btn_courseware_view);
        resourceTabView = findViewById(CourseViewIds.activity_mangment_btn_resource_view);

        returnText.setText("正在下载");
        returnImage.setOnClickListener(this);

        // Uses the support fragment manager, so the pages are fragments the adapter creates and
        // tracks.
        pagerAdapter = new DownMangmentViewpagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Returning true consumes every touch, so the pager cannot be swiped and pages change only
        // through the tab clicks in onClick.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /** 绑定界面和事件 **/
    private void bindListeners() {
        tabTexts[0] = courseTabText;
        tabTexts[1] = audioTabText;
        tabTexts[2] = coursewareTabText;
        tabTexts[3] = resourceTabText;
        tabViews[0] = courseTabView;
        tabViews[1] = audioTabView;
        tabViews[2] = coursewareTabView;
        tabViews[3] = resourceTabView;            
        courseTab.setOnClickListener(this);
        audioTab.setOnClickListener(this);
        coursewareTab.setOnClickListener(this);
        resourceTab.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
    }
    
    /**
     * Every tab is first reset to the unfocused colour with its indicator hidden, then only the
     * focused one is highlighted. focus must be 0 to 3, or the array access throws.
     */
    private void updateTabs(int focus) {
        for (int i = 0; i < tabTexts.length; i++) {
            tabTexts[i].setTextColor(Color.parseColor("#323232"));
            tabViews[i].setVisibility(View.GONE);
        }
        tabTexts[focus].setTextColor(Color.parseColor("#ce0000"));
        tabViews[focus].setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The return image and all four tabs share this listener, so the branch is chosen by view
        // id. Ids that match no branch do nothing.
        int id = v.getId();
        if (id == CourseViewIds.activity_download_return_image) {
            DownMangmentActivity.this.finish();
        } else if (id == CourseViewIds.activity_mangment_btn_course) {
            // setCurrentItem fires onPageSelected only when the position actually changes, so
            // clicking the current tab leaves the tabs as they are.
            viewPager.setCurrentItem(0, true);
        } else if (id == CourseViewIds.activity_mangment_btn_audio) {
            viewPager.setCurrentItem(1, true);
        } else if (id == CourseViewIds.activity_mangment_btn_courseware) {
            viewPager.setCurrentItem(2, true);
        } else if (id == CourseViewIds.activity_mangment_btn_resource) {
            viewPager.setCurrentItem(3, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This is the only call to updateTabs, so the class does not highlight a tab for the first
        // page until a page change occurs.
        updateTabs(position);
    }

    public void initDownloader() {
        // The singleton's isInited check means the init and the thread-size setting run only once.
        // Later instances of this activity skip both and keep the earlier settings.
        if (!PlaybackDownloader.getInstance().isInited()) {
            PlaybackDownloader.getInstance().init(this);
            // This sits inside the first-time branch, so the thread count is applied only when
            // this activity performs the first init.
            PlaybackDownloader.getInstance().setDownLoadThreadSize(1);// 线程数量
        }
    }
}
