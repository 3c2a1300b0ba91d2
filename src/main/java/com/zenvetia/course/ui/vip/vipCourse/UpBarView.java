/*
 * Draws a capsule-shaped bar divided into unitCount equal segments, where the first progress
 * segments keep the item colour. onMeasure derives the bar box, its height and the inset arcOffset
 * from the padding and space attributes. onDraw then paints the solid outline, a white inner
 * border, a white overlay over the unreached segments and the tick lines, in that order. The steps
 * share one Paint plus the fields radius, startX, endX and unitStep, so each step depends on the
 * colour, style and width the previous one left behind. setProgress only stores its values and
 * invalidates.
 */
package com.zenvetia.course.ui.vip.vipCourse;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseAttrs;

public class UpBarView extends View {
	/**
	 * Created lazily on the first onDraw and reused; every draw step sets the style, width or
	 * colour it needs on it.
	 */
	private Paint paint;
	private RectF bounds;
	private Context context;
	private Path topPath;
	private Path linePath;
	private Path progressPath;
	private int spaceColor;
	private int itemColor;
	/**
	 * Written by onMeasure as half the bar height and again by drawInnerBorder and updateLayout as
	 * (barHeight - 2 * spaceWidth) / 2; each reader uses whichever value was written last.
	 */
	private float radius;
	private float padding;
	private float progress;
	private float unitCount;
	private float spaceWidth;
	/**
	 * topY, bottomY, arcOffset and barHeight come from onMeasure; startX, endX and unitStep are
	 * recomputed by updateLayout on each draw.
	 */
	private float startX, endX, topY, bottomY, arcOffset, barHeight, unitStep;

	public UpBarView(Context context) {
		this(context, null);
	}

	public UpBarView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public UpBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		readAttributes(attrs);
	}

	/** Fills progress of unitCount units and redraws the bar. */
	public void setProgress(float progress, float unitCount) {
		this.progress = progress;
		this.unitCount = unitCount;
		invalidate();
	}

	/**
	 * Fills a half-disc at each end with topPath, then strokes a line as thick as the bar between
	 * the cap centres, giving a solid capsule in the item colour set by onDraw.
	 */
	private void drawBorder(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(0);
		float padding = radius;
		float startX = bounds.left + padding;
		float endX = bounds.right - padding;
		float top = bounds.top;
		float bottom = bounds.bottom;
		topPath.reset();
		topPath.moveTo(startX, top);
		//左侧半圆
		topPath.addArc(new RectF(bounds.left, top, bounds.left + (2 * padding), bottom), 90, 180);
		topPath.moveTo(endX, top);
		topPath.addArc(new RectF(bounds.right - 2 * padding, top, bounds.right, bottom), -90, 180);
		canvas.drawPath(topPath, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(barHeight);
		canvas.drawLine(startX, top + barHeight / 2, endX, top + barHeight / 2, paint);

	}

	private void drawProgress(Canvas canvas) {
		// A full bar has no unreached part to cover, so the overlay is skipped; ticks are still
		// drawn afterwards.
		if (progress == unitCount) {
			return;
		}
		updateLayout();
		progressPath.reset();
		// The rounded left cap is added only when nothing is filled, so the overlay then covers
		// the bar from its left end.
		if (progress == 0) {
			progressPath.moveTo(startX, topY);
			progressPath.addArc(new RectF(bounds.left + arcOffset, topY, bounds.left + arcOffset + 2 *
					radius, bottomY), 90, 180);

		}
		progressPath.moveTo(endX, topY);
		progressPath.addArc(new RectF(bounds.right - 2 * radius - arcOffset, topY, bounds.right -
				arcOffset, bottomY), -90, 180);


		canvas.drawPath(progressPath, paint);
		paint.setStrokeWidth(bottomY - topY);

		// The overlay starts after the filled units: with startX 10, arcOffset 4, unitStep 46 and
		// progress 2 it starts at 10 + 4 + 92 = 106.
		float drawStartX = startX + arcOffset + progress * unitStep;
		float drawEndX = endX;
		canvas.drawLine(drawStartX, topY + (bottomY - topY) / 2, drawEndX, topY + (bottomY - topY) /
				2,
				paint);
		
	}

	private void drawTicks(Canvas canvas) {
		updateLayout();

		// Ticks between filled units, in the paint colour left by updateLayout: progress 3 gives i
		// = 0 and 1, so ticks after the first and second unit and none at the filled end.
		for (int i = 0; i < progress - 1; i++) {
			String scaleLog = "drawScale: " + i;
			float startX = (i + 1) * unitStep + this.startX + arcOffset;

			//刻度线

			canvas.drawLine(startX, topY, startX, bottomY, paint);
		}
		paint.setColor(spaceColor);
		// Remaining units get spaceColor ticks, shifted right by progress * unitStep so they
		// continue after the filled part.
		float scaleCount = unitCount - progress;
		if (scaleCount == 0) {
			return;
		}
		for (int i = 0; i < scaleCount - 1; i++) {
			float startX = (i + 1) * unitStep + this.startX + arcOffset + progress * unitStep;

			//刻度线

			canvas.drawLine(startX, topY, startX, bottomY, paint);
		}

	}

	/**
	 * Strokes a white outline spaceWidth wide, inset by 1.5 * spaceWidth, with straight top and
	 * bottom edges and half-circle ends of the reduced radius.
	 */
	private void drawInnerBorder(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(spaceWidth);
		paint.setColor(Color.WHITE);

		radius = (barHeight - 2 * spaceWidth) / 2;
		float offset = 3 * spaceWidth / 2;
		float innerTop = bounds.top + offset;
		float innerBottom = bounds.bottom - offset;
		float innerStartX = bounds.left + radius;
		float innerEndX = bounds.right - radius;

		linePath.reset();
		linePath.moveTo(innerStartX, innerTop);
		linePath.lineTo(innerEndX, innerTop);
		linePath.moveTo(innerStartX, innerBottom);
		linePath.lineTo(innerEndX, innerBottom);

		linePath.moveTo(innerStartX, innerTop);
		linePath.addArc(new RectF(bounds.left + offset, innerTop, bounds.left + offset + 2 * radius,
				innerBottom), 90, 180);
		linePath.moveTo(innerEndX, innerTop);
		linePath.addArc(new RectF(bounds.right - 2 * radius - offset, innerTop, bounds.right -
				offset, innerBottom), -90, 180);

		canvas.drawPath(linePath, paint);
	}
	
	/**
	 * Defaults are black items, white spaces and 1dp for both padding and space width; the paths
	 * and bounds are allocated here so onMeasure can write into bounds.
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, CourseAttrs.UpBarView);
		itemColor = typedArray.getColor(CourseAttrs.UpBarView_itemColor, Color.BLACK);
		spaceColor = typedArray.getColor(CourseAttrs.UpBarView_spaceColor, Color.WHITE);
		padding = typedArray.getDimension(CourseAttrs.UpBarView_padding, DisplayUtils.dpToPx(context, 1.0F));
		spaceWidth = typedArray.getDimension(CourseAttrs.UpBarView_space, DisplayUtils.dpToPx(context, 1.0F));
		typedArray.recycle();
		topPath = new Path();
		linePath = new Path();
		progressPath = new Path();
		bounds = new RectF();
	}

	private void updateLayout() {
		paint.setStyle(Paint.Style.FILL_AND_STROKE);

		//到半径获取到内矩形，得到刻度线的盒子的可用页面矩形空间
		paint.setStrokeWidth(spaceWidth);
		paint.setColor(Color.WHITE);
		radius = (barHeight - 2 * spaceWidth) / 2;

		//小矩形的起始点
		startX = bounds.left + radius;
		endX = bounds.right - radius;
		//刻度线的分段是通过x轴进行等分
		unitStep = (endX - startX) / unitCount;

	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (paint == null) {
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		}
		paint.setColor(itemColor);
		drawBorder(canvas);
		drawInnerBorder(canvas);
		drawProgress(canvas);
		drawTicks(canvas);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// bounds is the measured view inset by padding on every side; onMeasure has to run before
		// onDraw, as every draw step reads these values.
		bounds.left = bounds.top = padding;
		bounds.right = getMeasuredWidth() - padding;
		bounds.bottom = getMeasuredHeight() - padding;
		barHeight = bounds.bottom - bounds.top;

		float left = bounds.left;
		float right = bounds.right;
		radius = barHeight / 2;
		// Truncated to whole pixels: a spaceWidth of 3 gives 4.5, stored as 4.
		arcOffset = (int) (1.5 * spaceWidth);
		topY = bounds.top + arcOffset;
		bottomY = bounds.bottom - arcOffset;

	}

}
