/*
 * Runs a full-screen pager with one GalleryFragment per image. The images come from either
 * app-private PNG files written by createBitmapIntent or a URL list from createUrlIntent. onStart
 * reads the intent extras and builds the fragment array. It then sets the page indicator and the
 * adapter, and finally jumps to the requested page. The listener is registered before the jump, so
 * moving to a page other than the first updates the indicator through onPageSelected.
 */
package com.zenvetia.core.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.databinding.ActivityImageGalleryBinding;
import com.zenvetia.core.utils.PreferenceKeys;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageGalleryActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private ActivityImageGalleryBinding binding;

    /**
     * Read from the intent in onStart; the fragments array is handed to the adapter, and count is
     * its length for the indicator.
     */
    private List<String> urlList;
    private ArrayList<String> pathList;
    private List<Bitmap> bitmapList;
    private GalleryFragment[] fragments;
    private int current;
    private int count;

    private int postId;



    /**
     * 更新页码指示
     *
     * @param index 选中位置
     */
    private void updatePageIndicator(final int index) {
        // Shows a 1-based page number, e.g. index 0 with count 5 gives "1/5", posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            public void run() {
                binding.tvIndicate.setText((index + 1) + "/" + count);
            }
        });
    }

    private void trackPageChange() {
        int defaultId = PreferenceKeys.defaultId;
    }

    /**
     * 创建通过图片URL打开图库的Intent
     *
     * @param context 安卓上下文
     * @param urlList 图片URL列表
     * @param current 当前选中位置
     */
    public static Intent createUrlIntent(Context context, ArrayList<String> urlList, int current) {
        // No postId extra is added, so onStart reads 0 for it.
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra("urlList", urlList);
        intent.putExtra("current", current);
        return intent;
    }

    /**
     * 创建通过图片bitmap打开图库的Intent
     *
     * @param context    安卓上下文
     * @param bitmapList 图片bitmap列表
     * @param current 当前选中位置
     */
    public static Intent createBitmapIntent(Context context, ArrayList<Bitmap> bitmapList, int current) {
        // Each non-null bitmap is written as a PNG to app-private storage. Only the file names
        // travel in the intent, so the bitmaps themselves are not put into it.
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        ArrayList<String> pathList = new ArrayList<>();

        if (bitmapList != null) {
            int length = bitmapList.size();
            for (int i = 0; i < length; i++) {
                // 加上序号, 避免同一毫秒内的文件名重复
                String fileName = System.currentTimeMillis() + "_" + i + ".png";
                Bitmap bitmap = bitmapList.get(i);
                if (bitmap != null) {
                    try {
                        FileOutputStream foStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, foStream);
                        // Null bitmaps and failed writes are left out of pathList.
                        pathList.add(fileName);
                        foStream.close();
                    } catch (IOException e) {
                        /*ignore*/
                    }
                }
            }
        }

        intent.putExtra("pathList", pathList);
        intent.putExtra("current", current);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityImageGalleryBinding.inflate(LayoutInflater.from(this));
        // requestWindowFeature has to be called before setContentView, so the binding is inflated
        // first but only set afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the indicator in step with the selected page.
        updatePageIndicator(i);
        trackPageChange();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Extras are read and the pages built on every onStart, not only on the first creation.
        urlList = getIntent().getStringArrayListExtra("urlList");
        pathList = getIntent().getStringArrayListExtra("pathList");
        bitmapList = getIntent().getParcelableArrayListExtra("bitmapList");
        if (bitmapList == null) {
            bitmapList = new ArrayList<>();
        }
        current = getIntent().getIntExtra("current", 0);
        postId = getIntent().getIntExtra("postId", 0);
        // File names take priority over URLs when both are present.
        if (pathList != null && pathList.size() > 0) {
            // 通过bitmap加载
            int length = pathList.size();
            fragments = new GalleryFragment[length];

            for (int i = 0; i < length; i++) {
                String path = pathList.get(i);
                try {
                    FileInputStream fiStream = openFileInput(path);
                    Bitmap bitmap = BitmapFactory.decodeStream(fiStream);
                    fiStream.close();
                    fragments[i] = GalleryFragment.newInstanceFromBitmap(bitmap);
                    bitmapList.add(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 通过url加载
            if (urlList == null) {
                // A missing or empty URL list returns before any adapter is set, so the pager
                // stays empty.
                return;
            }
            int length = urlList.size();
            if (length == 0) {
                return;
            }

            fragments = new GalleryFragment[length];
            for (int i = 0; i < length; i++) {
                fragments[i] = GalleryFragment.newInstanceFromUrl(urlList.get(i), postId);
            }
        }

        this.count = fragments.length;
        // The indicator starts at page 1. When current is non-zero, setCurrentItem below triggers
        // onPageSelected, which corrects it.
        updatePageIndicator(0);

        // The adapter shares the same fragment array built above.
        binding.viewPager.setAdapter(new GalleryAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setCurrentItem(current);
    }

    /**
     * Serves the prebuilt fragments by position, and its page count is the array length.
     */
    public class GalleryAdapter extends FragmentPagerAdapter {
        private Fragment[] fragments;

        public GalleryAdapter(FragmentManager fm, Fragment[] fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments != null){
                return fragments[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
