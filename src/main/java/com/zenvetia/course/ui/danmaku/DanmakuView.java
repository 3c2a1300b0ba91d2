/*
 * Overlays scrolling comments on a transparent surface, using two worker threads that start when
 * the surface is created. The emit thread moves queued texts from pendingTexts into items at most
 * once per 200 ms, giving each one a track from the renderer and the next color. The draw thread
 * repeatedly locks the canvas and has the renderer draw and prune items. Both threads synchronize
 * on the view to share items, and each stops once running turns false or its thread field no
 * longer points at it.
 */
package com.zenvetia.course.ui.danmaku;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenvetia.course.CourseAttrs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 播放器弹幕控件
 */
public class DanmakuView extends SurfaceView implements SurfaceHolder.Callback{

    private SurfaceHolder holder;

    static int[] colors;
    static {
        colors = new int[]{
                Color.parseColor("#00FF00"),
                Color.parseColor("#FF0000"),
                Color.parseColor("#0000FF"),
                Color.parseColor("#00FFFF"),
                Color.parseColor("#FF00FF"),
                Color.parseColor("#FFFF00"),
                Color.parseColor("#FF1493"),
                Color.parseColor("#551A8B"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#000000")
        };
    }

    /**
     * surfaceDestroyed clears this flag, and so does the view becoming invisible; both loops exit
     * when they see it false.
     */
    private AtomicBoolean running = new AtomicBoolean(true);
    private volatile Thread drawThread;
    private volatile Thread emitThread;
    private Runnable drawTask = new Runnable() {
        @Override
        public void run() {
            drawLoop();
        }
    };

    private Runnable emitTask = new Runnable() {
        @Override
        public void run() {
            emitDanmaku();
        }
    };

    private long lastEmitTime = 0l;
    private int viewWidth;
    private int viewHeight;

    private List<DanmakuItem> items = new ArrayList<>();

    private List<String> pendingTexts = new ArrayList<>();
    private DanmakuRenderer renderer;

    private int colorIndex;
    private Context context;
    private float subTextSize;

    public DanmakuView(Context context) {
        this(context, null);
    }

    private void emitDanmaku() {
        long now;
        // Comparing against emitThread makes a loop from an earlier surface exit once
        // surfaceCreated installs a new thread.
        while(running.get() && Thread.currentThread() == emitThread) {
            now = System.currentTimeMillis();
            // The loop spins without sleeping until 200 ms have passed since the last emitted
            // comment.
            if (now - lastEmitTime < 200) continue;
            synchronized (this) {
                // continue here leaves the synchronized block and releases the lock before the
                // next pass.
                if(pendingTexts == null || pendingTexts.size() < 1) continue;
                items.add(new DanmakuItem(
                        pendingTexts.remove(0),
                        renderer.getTextPaint(),
                        renderer.allocateSlot(),
                        viewWidth,
                        viewHeight,
                        getColor()));
                // Updated only when a comment is actually emitted, so an empty queue does not
                // delay the next comment.
                lastEmitTime = now;
            }
        }
    }

    private void setupSurface() {
        holder = getHolder();
        // Drawing above the window with a transparent format lets the comments overlay whatever
        // lies beneath the view.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(this);
    }

    private void readAttributes(AttributeSet attr) {
        TypedArray a = context.obtainStyledAttributes(attr, CourseAttrs.DanmakuView);
        // Falls back to 50 px when the attribute is not set.
        setSubTextSize(a.getDimension(CourseAttrs.DanmakuView_subTextSize, 50.0f));
        a.recycle();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        running.set(true);
        // The renderer is rebuilt from the current size each time the surface is created, so the
        // track count follows the view's height.
        viewWidth = getWidth();
        viewHeight = getHeight();
        renderer = new DanmakuRenderer(viewWidth, viewHeight, subTextSize);
        drawThread = new Thread(drawTask);
        emitThread = new Thread(emitTask);
        drawThread.start();
        emitThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        running.set(false);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Executors.newSingleThreadExecutor();
        colorIndex = 0;
        // context must be set before readAttributes, which reads the styled attributes through it.
        this.context = context;
        readAttributes(attrs);
        setupSurface();
    }

    private void drawLoop() {
        while(running.get() && Thread.currentThread() == drawThread) {
            synchronized (this){
                try {
                    // lockCanvas can return null; drawItems then returns without drawing.
                    Canvas canvas = holder.lockCanvas();
                    if (renderer != null) {
                        renderer.drawItems(canvas, items);
                    }
                    holder.unlockCanvasAndPost(canvas);
                } catch (IllegalStateException | IllegalArgumentException e) {
                    continue;
                }
            }
        }
    }

    private int getColor() {
        // The index wraps before it is read, so it stays within the ten colors: the eleventh call
        // returns colors[0] again.
        if (colorIndex >= colors.length)
            colorIndex = 0;
        return colors[colorIndex++];
    }

    public float getSubTextSize() {
        return subTextSize;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Field initializers have not run while the superclass constructor executes, so this check
        // covers calls made that early.
        if (running != null) {
            // This only sets the flag; loops that have already exited are not restarted here.
            running.set(visibility == View.VISIBLE);
        }
    }

    public void setSubTextSize(float subTextSize) {
        this.subTextSize = subTextSize;
    }
}
