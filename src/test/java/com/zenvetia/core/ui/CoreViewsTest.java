/*
 * Drives the core module's custom views and dialogs under Robolectric, one behaviour per test.
 * Each test builds a widget on the shared activity, shows it or lays it out, and acts on it
 * through clicks, scrolls, focus changes or by moving the main looper's clock. It then checks what
 * the widget reported to its listener or holds in its views, which it reaches through ViewIds. The
 * share test also reads the request log of the StandInBackend that StandInSession returns. No test
 * relies on another, because JUnit makes a new instance, and so a new activity, for every test
 * method.
 */
package com.zenvetia.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.ViewIds;
import com.zenvetia.core.R;
import com.zenvetia.core.bindadapter.MineAdsAdapter;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.banner.BannerPagerAdapter;
import com.zenvetia.core.ui.customView.CountDownProgress;
import com.zenvetia.core.ui.customView.ScrollChecker;
import com.zenvetia.core.ui.customView.SelectDialog;
import com.zenvetia.core.ui.customView.TextLoadingDialog;
import com.zenvetia.core.ui.customView.picker.AddressPickerDialog;
import com.zenvetia.core.ui.customView.picker.WheelPickerDialog;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter;
import com.zenvetia.core.ui.home.HomeControlTabLayout;
import com.zenvetia.core.ui.home.HomeTabButton;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CoreViewsTest {

    /**
     * setup() creates, starts and resumes the activity, so dialogs shown on it have a window to
     * attach to. As an instance field it is rebuilt for every test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void wheelPickerHandsBackTheItemUnderTheMiddleLine() {
        // Three items, so the valid indexes run from 0 to 2.
        final String[] regions = {"Anhui", "Beijing", "Chongqing"};
        // The adapter serves the array by index: getItemsCount bounds the wheel, and getItemText
        // gives each row its label.
        WheelTextAdapter adapter = new WheelTextAdapter(activity, R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return regions.length;
            }

            @Override
            protected CharSequence getItemText(int index) {
                return regions[index];
            }
        };
        List<Integer> chosen = new ArrayList<>();
        // The 1 is the index the wheel opens on, which is checked just below. The listener
        // collects the position the dialog hands back when done is tapped.
        WheelPickerDialog dialog = new WheelPickerDialog(activity, adapter, 1, (a, position) -> chosen.add(position));
        dialog.show();
        WheelView wheel = dialog.findViewById(ViewIds.wheelView);
        assertEquals(1, wheel.getCurrentItem());

        // Index 5 is past the last item. The expected hand-back of 2 shows the wheel holds at its
        // last index, so a pick never points outside the array.
        wheel.setCurrentItem(5);
        // One tap on done both reports the pick and closes the dialog, as the two assertions
        // check.
        dialog.findViewById(ViewIds.done).performClick();

        assertEquals(List.of(2), chosen);
        assertFalse(dialog.isShowing());
    }

    /**
     * Builds a province whose cities carry only names. With no city names the list is empty, as it
     * is for the Hebei default below.
     */
    private static Province province(String name, String... cities) {
        Province province = new Province();
        province.setAreaName(name);
        ArrayList<City> list = new ArrayList<>();
        for (String cityName : cities) {
            City city = new City();
            city.setAreaName(cityName);
            list.add(city);
        }
        province.setCities(list);
        return province;
    }

    @Test
    public void addressPickerStartsOnTheDefaultsAndHandsBackTheChosenProvinceAndCity() {
        // Anhui has two cities and Hebei three, so Handan sits at index 1 of Hebei and Wuhu at
        // index 1 of Anhui.
        List<Province> provinces = List.of(province("Anhui", "Hefei", "Wuhu"), province("Hebei", "Baoding", "Handan", "Tangshan"));
        County county = new County();
        List<String> chosen = new ArrayList<>();
        // The default province and city are new objects, not entries of the list, yet both wheels
        // must open on Hebei and Handan. The county is only passed through, and the k == county
        // part of the listener records true when the same instance comes back.
        AddressPickerDialog dialog = new AddressPickerDialog(activity, provinces, province("Hebei"), province("x", "Handan").getCities().get(0),
                county, (p, c, k) -> chosen.add(p.getAreaName() + "/" + c.getAreaName() + "/" + (k == county)));
        dialog.show();
        WheelView provinceWheel = dialog.findViewById(ViewIds.provinceWheel);
        WheelView cityWheel = dialog.findViewById(ViewIds.citiesWheel);
        assertEquals(1, provinceWheel.getCurrentItem());
        assertEquals(1, cityWheel.getCurrentItem());

        // The city is moved to Tangshan, then the province to Anhui, then the city to index 1. The
        // pick must therefore be read from Anhui's cities, giving Wuhu rather than a Hebei city.
        cityWheel.setCurrentItem(2);
        provinceWheel.setCurrentItem(0);
        cityWheel.setCurrentItem(1);
        dialog.findViewById(ViewIds.done).performClick();

        assertEquals(List.of("Anhui/Wuhu/true"), chosen);
    }

    @Test
    public void switchButtonReportsItsCheckedState() {
        SwitchButton button = new SwitchButton(activity);
        List<Boolean> reported = new ArrayList<>();
        // The listener records every change, whether it comes from a click or from setChecked.
        button.setOnCheckedChangeListener((CompoundButton b, boolean checked) -> reported.add(checked));

        button.performClick();
        assertTrue(button.isChecked());
        // A change made in code is reported as well, so the list ends with true and then false.
        button.setChecked(false);

        assertEquals(List.of(true, false), reported);
    }

    @Test
    public void countDownFinishesOnlyWhenNotStopped() {
        CountDownProgress timer = new CountDownProgress(activity);
        // Set as the activity's content so the timer sits in a live window while the looper runs.
        activity.setContentView(timer);
        AtomicInteger finished = new AtomicInteger();
        timer.setOnCountDownFinishListener(finished::incrementAndGet);

        // The countdown lasts 31000 ms. After 30 s of main-looper time no finish has been
        // reported; after 2 s more (32 s in all, past 31 s) exactly one has.
        timer.setCountdownTime(31000L);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(0, finished.get());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, finished.get());

        // Restarted and stopped at once. The 32 s that follow cover the whole 31 s span, yet the
        // count stays at 1, so a stopped countdown does not report a finish.
        timer.setCountdownTime(31000L);
        timer.stopCountDown();
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        assertEquals(1, finished.get());
    }

    @Test
    public void mineAdsBannerShowsTheAdsGivenToItsAdapter() {
        OptEntity ad = new OptEntity();
        ad.infoImage = "https://img.example/ad.png";
        MineAdsAdapter adapter = new MineAdsAdapter();
        adapter.setAds(List.of(ad));
        // The banner gets its adapter before it is attached. Idling the main looper then lets
        // queued work run before the pager is inspected.
        BannerV banner = new BannerV(activity);
        banner.setAdapter(adapter);
        activity.setContentView(banner);
        ShadowLooper.idleMainLooper();

        // The banner's first child is the ViewPager. One ad gives one page in the adapter and one
        // page view built.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, pager.getChildCount());
    }

    @Test
    public void adapterWithoutContextHoldsTheItemsItIsGiven() {
        // The anonymous subclass supplies only holder creation and binding, while item storage
        // comes from the base class. RecyclerView.ViewHolder is abstract, hence the empty body
        // after it.
        BaseNoHeadRecyclerViewAdapter<String> adapter = new BaseNoHeadRecyclerViewAdapter<String>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(getItem(position));
            }
        };
        // replaceItems fills the list, and both the count and the lookup by position read from it.
        adapter.replaceItems(List.of("Anhui", "Beijing"));

        assertEquals(2, adapter.getItemCount());
        assertEquals("Beijing", adapter.getItem(1));
    }

    @Test
    public void shareDialogReportsTheShareOfTheItemItIsGiven() throws Exception {
        // Keeps the server so its request log can be read at the end.
        StandInBackend server = StandInSession.pointAtStandIn();
        // The listener's three callbacks are empty because only the request the dialog makes is
        // checked, not what a share does afterwards.
        ShareDialog dialog = new ShareDialog(activity, 0, null, new ShareDialog.ShareListener() {
            @Override
            public void onWechatShare(String title, String content, String link, Bitmap bitmap) {
            }

            @Override
            public void onTimelineShare(String title, String content, String link, Bitmap bitmap) {
            }

            @Override
            public void onCancel() {
            }
        }, null, 0);
        // Gives the dialog the item's id before it is shown and tapped.
        dialog.setRelId(1001);
        dialog.show();
        dialog.findViewById(ViewIds.dialog_share_iv_wechat).performClick();

        // Tapping the icon must lead to a share/getShareUrl request on the backend. The check
        // waits for it because the request may arrive after the click returns.
        assertTrue(StandInSession.waitFor(() -> server.store().requests().toString().contains("share/getShareUrl")));
    }

    @Test
    public void bannerPageOfAnEndlessPositionReportsItsIndexInTheList() {
        List<Integer> clicked = new ArrayList<>();
        // The three numbers after the URL list are passed as given. The click listener records the
        // index the page reports.
        BannerPagerAdapter adapter = new BannerPagerAdapter(activity,
                List.of("https://example.com/banner1.png", "https://example.com/banner2.png"), 1, 8, 0, clicked::add);

        // Asks for page 5 of an endless pager over two images. The expected index 1 below is 5
        // modulo 2.
        View page = (View) adapter.instantiateItem(new FrameLayout(activity), 5);
        // The click on the page's image view is what carries the index out.
        page.findViewById(ViewIds.img).performClick();

        assertEquals(List.of(1), clicked);
    }

    @Test
    public void textLoadingDialogClosesAtOnce() {
        TextLoadingDialog dialog = new TextLoadingDialog(activity, "加载中");
        dialog.show();

        // Times only the dismiss call. It must return within 500 ms and leave the dialog hidden,
        // so closing is not held back by any delay.
        long start = System.nanoTime();
        dialog.dismiss();

        assertTrue(System.nanoTime() - start < TimeUnit.MILLISECONDS.toNanos(500));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeTabBarShowsEachTabItsOwnIcon() {
        HomeControlTabLayout bar = new HomeControlTabLayout(activity, null);
        // The bar builds its tabs itself: child 0 is the home tab and child 1 the learn tab.
        HomeTabButton home = (HomeTabButton) bar.getChildAt(0);
        HomeTabButton learn = (HomeTabButton) bar.getChildAt(1);
        // Pending data bindings are run first, because the icons are set through the bindings and
        // data binding applies them only when it executes.
        home.getBinding().executePendingBindings();
        learn.getBinding().executePendingBindings();

        // Each icon's drawable must come from its own tab's resource, so the two tabs cannot end
        // up showing the same icon.
        assertEquals(R.drawable.home_tab_animate_home_21, Shadows.shadowOf(home.getBinding().ivIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.home_tab_animate_learn_0, Shadows.shadowOf(learn.getBinding().ivIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void selectDialogListsItsOptionsAndRunsTheOneTapped() {
        List<String> tapped = new ArrayList<>();
        // Labels and actions pair up by position, so tapping row 1 must run only the second
        // action.
        SelectDialog dialog = new SelectDialog(activity, Arrays.asList("拍照", "相册"),
                Arrays.asList(d -> tapped.add("拍照"), d -> tapped.add("相册")), null) {};
        dialog.show();
        // layout_items holds one row view for each option.
        ViewGroup rows = dialog.findViewById(ViewIds.layout_items);
        rows.getChildAt(1).performClick();
        assertEquals(Arrays.asList("相册"), tapped);
    }

    @Test
    public void scrollCheckerReportsItsProvidersViewScrolledDown() {
        ScrollView scrollView = new ScrollView(activity);
        View content = new View(activity);
        // Content 1000 px tall in a 200 px viewport leaves room to scroll. The measure and layout
        // give the views real sizes; a ScrollView whose child has no height cannot scroll.
        content.setMinimumHeight(1000);
        scrollView.addView(content);
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 200);
        ScrollChecker checker = new ScrollChecker();
        // The provider hands the checker the view to inspect, and the second check runs on that
        // same view after it scrolls.
        checker.setProvider(() -> scrollView);
        assertTrue(checker.isAtTop());

        // 300 px down lies inside the 800 px scroll range (1000 px of content minus the 200 px
        // viewport).
        scrollView.scrollTo(0, 300);

        assertFalse(checker.isAtTop());
    }

    @Test
    public void textLoadingDialogRunsItsAnimationOnceItsWindowHasFocus() {
        TextLoadingDialog dialog = new TextLoadingDialog(activity, "加载中");
        dialog.show();

        // Focus is sent to the decor view directly. The test ties the start of the loading
        // animation to that focus.
        dialog.getWindow().getDecorView().dispatchWindowFocusChanged(true);

        // The loading image's background is an AnimationDrawable, and it must now be running.
        assertTrue(((AnimationDrawable) dialog.findViewById(ViewIds.loading_img).getBackground()).isRunning());
    }
}
