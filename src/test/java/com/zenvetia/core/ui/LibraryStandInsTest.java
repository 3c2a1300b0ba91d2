/*
 * Checks the widgets and helpers that the app's screens build on, one per test: a flow layout, a
 * wheel, a shape builder, two pull-to-refresh layouts, QR code creation and a gallery picker.
 * Views are measured and placed at exact sizes by layout, then either read back through their own
 * getters or driven with the synthetic finger pull that pullDown sends. The gallery test runs a
 * whole chooser round trip on a Robolectric activity. The tests share nothing but the application
 * context.
 */
package com.zenvetia.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.camera.BitmapLuminanceSource;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zyyoona7.wheel.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The rules of the small working replacements in stubs/java that the app's screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class LibraryStandInsTest {
    /**
     * The application context. Only the gallery test builds an activity, because it has to start
     * and answer a chooser.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures with EXACTLY specs and places the view at the origin, so it and its children have
     * real bounds before touches are sent or positions read. Without this step the views have zero
     * size.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** A finger put down at y 100 and pulled down to y 700, then lifted. */
    private static void pullDown(View view) {
        // Every event shares the down time t, and each move's event time is t plus its y, so the
        // times rise as the finger travels.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        // Twelve moves from y 150 to 700 in steps of 50 make a 600 px drag.
        for (int y = 150; y <= 700; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 200, 700, 0));
    }

    private RecyclerView listContent() {
        // A plain vertical list that serves as the refresh layout's scrolling content.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        return list;
    }

    @Test
    public void tagFlowLayoutLaysTagsOutInRows() {
        // Three 40 by 10 tags in a width of 100 px. Two fit on a row (80 px); a third would need
        // 120 px, so it wraps.
        TagFlowLayout flow = new TagFlowLayout(context);
        for (int i = 0; i < 3; i++) {
            View tag = new View(context);
            flow.addView(tag, new ViewGroup.MarginLayoutParams(40, 10));
        }
        // An UNSPECIFIED height lets the layout report the height its rows need: two rows of 10 px
        // give 20.
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());

        assertEquals(20, flow.getMeasuredHeight());
        // Tag 1 sits to the right of tag 0 on the first row, and tag 2 starts the second row at
        // left 0, top 10.
        assertEquals(40, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(10, flow.getChildAt(2).getTop());
    }

    @Test
    public void wheelViewAnswersTheItemItWasSetTo() {
        WheelView wheel = new WheelView(context);
        wheel.setData(Arrays.asList("Shop A", "Shop B", "Shop C"));
        wheel.setSelectedItemPosition(1);
        assertEquals("Shop B", wheel.getSelectedItem());
        // Position 9 is past the three items. The answer Shop C shows the wheel holds at the last
        // index, 2.
        wheel.setSelectedItemPosition(9);
        assertEquals("Shop C", wheel.getSelectedItem());
    }

    @Test
    public void shapeBuilderPaintsTheViewsBackground() {
        ShapeTextView view = new ShapeTextView(context);
        // The chained settings are applied by intoBackground, which installs a GradientDrawable.
        // The fill colour and corner radius are then read back from it.
        view.getShapeDrawableBuilder().setSolidColor(Color.RED).setRadius(8f).setStrokeWidth(2).setStrokeColor(Color.BLUE).intoBackground();
        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertEquals(8f, background.getCornerRadius(), 0f);
    }

    @Test
    public void pullToRefreshCallsTheListenerOncePulledPastTheHeaderUntilComplete() {
        // Built with a null attribute set. Its refreshable view is a RecyclerView, which needs a
        // layout manager before it can lay out.
        PullToRefreshRecyclerView view = new PullToRefreshRecyclerView(context, null);
        view.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        List<String> calls = new ArrayList<>();
        // OnRefreshListener2 reports pull-down and pull-up separately, so the list shows which of
        // the two fired.
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                calls.add("up");
            }
        });
        // Laid out at 480 by 800 so the pull from y 100 to 700 stays inside the view's bounds.
        layout(view, 480, 800);
        pullDown(view);
        // One pull-down gives exactly one down call, and the view stays refreshing until it is
        // told it is done.
        assertEquals(Arrays.asList("down"), calls);
        assertTrue(view.isRefreshing());

        view.onRefreshComplete();
        assertFalse(view.isRefreshing());
        // With the refresh over and pulling disabled, a second identical pull must add no call.
        view.setMode(PullToRefreshBase.Mode.DISABLED);
        pullDown(view);
        assertEquals(1, calls.size());
    }

    /** A header that records the states it hears. */
    static class RecordingHeader extends InternalAbstract implements RefreshHeader {
        /**
         * Every new state the layout announces, in order, so the test can check both the path and
         * the final state.
         */
        final List<RefreshState> states = new ArrayList<>();

        RecordingHeader(Context context) {
            super(context, null, 0);
            // Gives the header a height of 60 px. The 600 px pull is ten times that.
            setMinimumHeight(60);
        }

        @Override
        public void onStateChanged(com.scwang.smartrefresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            states.add(newState);
        }
    }

    @Test
    public void smartRefreshLayoutRefreshesOnPullAndFinishes() {
        SmartRefreshLayout layout = new SmartRefreshLayout(context);
        // The list fills the layout and acts as its content.
        layout.addView(listContent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecordingHeader header = new RecordingHeader(context);
        layout.setRefreshHeader(header);
        List<String> refreshed = new ArrayList<>();
        layout.setOnRefreshListener(refreshLayout -> refreshed.add("refresh"));
        layout(layout, 480, 800);

        pullDown(layout);
        // After the pull the layout sits in Refreshing, has called the listener once and has
        // passed its header through PullDownToRefresh on the way.
        assertEquals(RefreshState.Refreshing, layout.getState());
        assertEquals(Arrays.asList("refresh"), refreshed);
        assertTrue(header.states.contains(RefreshState.PullDownToRefresh));

        // finishRefresh brings the layout back to None, and None must be the last state the header
        // heard.
        layout.finishRefresh();
        assertEquals(RefreshState.None, layout.getState());
        assertEquals(RefreshState.None, header.states.get(header.states.size() - 1));
    }

    @Test
    public void qrCodeImageDecodesBackToItsText() throws Exception {
        // Encodes with CodeUtils at 200 by 200 and decodes with ZXing's own reader, so the image
        // must be a valid QR code that carries the exact text.
        Bitmap image = CodeUtils.createImage("https://app.example/share?id=42", 200, 200, null);
        // The bitmap is wrapped as a luminance source, binarized by HybridBinarizer and then read
        // by QRCodeReader.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(image)))).getText();
        assertEquals("https://app.example/share?id=42", text);
    }

    @Test
    public void galleryHandsBackACopyOfThePickedPhoto() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A four-byte file in the cache directory is the photo the chooser returns below.
        File picked = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        List<PhotoInfo> result = new ArrayList<>();
        // A single pick, with multi-select capped at one photo.
        FunctionConfig config = new FunctionConfig.Builder().setMutiSelectMaxSize(1).build();
        // GalleryFinal is initialized with this activity, and the chooser start is then looked for
        // on it.
        GalleryFinal.init(new CoreConfig.Builder(activity, null, ThemeConfig.DEFAULT).build());
        GalleryFinal.openGalleryMuti(1001, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean selectOriginPic) {
                result.addAll(resultList);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
        // Idles the main looper so queued work runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        // The gallery opens as a system chooser intent that is started for a result.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Answers the chooser with the picked file's URI. Idling again lets the result travel on
        // to the callback.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, result.size());
        File copy = new File(result.get(0).getPhotoPath());
        // The path handed back is a different file holding the same four bytes, so the picker
        // copies the photo rather than returning the picked file.
        assertFalse(copy.equals(picked));
        assertTrue(Arrays.equals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(copy.toPath())));
    }
}
