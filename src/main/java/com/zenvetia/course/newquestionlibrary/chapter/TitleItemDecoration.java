/*
 * Draws grouped section titles for a vertical list of NodeEntity rows, where a group is a run of
 * consecutive nodes with the same tag. getItemOffsets leaves headerHeight free above position 0
 * and above each node whose non-null tag differs from the previous node's tag, and onDraw paints a
 * title into each of those gaps. onDrawOver paints a pinned title for the first visible node at
 * the top of the list, and pushes it up as the last row of that group scrolls away. Layout
 * positions index straight into nodes, so the list must follow the adapter's order; setData
 * replaces it. One Paint is shared by all drawing and recoloured before each use.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.entity.NodeEntity;

import java.util.List;

public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分割线宽度
     */
    private float dividerWidth;
    /**
     * 标题高度
     */
    private int headerHeight;
    /**
     * 标题文字大小
     */
    private int textSize;
    /**
     * 文字左边距
     */
    private int textPaddingLeft;
    /**
     * 文字右边距
     */
    private int textPaddingRight;

    /**
     * Indexed by adapter layout position; while it is null, no title space is reserved and nothing
     * is drawn.
     */
    private List<NodeEntity> nodes;
    /**
     * 标题背景
     */
    private int backgroundColor = Color.parseColor("#FFFFFF");
    /**
     * 文字颜色
     */
    private int textColor = Color.parseColor("#323232");
    /**
     * 分割线颜色
     */
    private int dividerColor = Color.parseColor("#F2F2F2");
    //画笔
    private Paint paint;
    private Rect textBounds;

    public TitleItemDecoration(Context context, List<NodeEntity> nodes) {
        this.nodes = nodes;
        paint = new Paint();
        textBounds = new Rect();
        // Sizes are given in dp and sp and converted to pixels once, here.
        headerHeight = (int) DensityUtils.dipToPx(context, 36f);
        textSize = (int) DensityUtils.spToPx(context, 13f);
        textPaddingLeft = (int) DensityUtils.dipToPx(context, 20f);
        textPaddingRight = (int) DensityUtils.dipToPx(context, 15f);
        dividerWidth = DensityUtils.dipToPx(context, .5f);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    /**
     * 设置分类数据
     *
     * @param nodes 标签
     * @return this
     */
    public TitleItemDecoration setData(List<NodeEntity> nodes) {
        this.nodes = nodes;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Rows with no matching node, such as positions past the end of the list, get no title
        // space.
        if (nodes == null || position > nodes.size() - 1 || position < 0 || position <= -1) {
            return;
        }
        // position == 0时候，顶部肯定是要预留出索引的高度
        if (position == 0) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            // Example with tags A, A, B: position 1 matches position 0 and gets no gap, while
            // position 2 differs and gets one. A node with a null tag never starts a new group.
            if (nodes.get(position).getTag() != null && !nodes.get(position).getTag().equals(nodes.get(position - 1).getTag())) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        View child;
        RecyclerView.LayoutParams params;
        int position;
        // Only attached children are visited, and the test matches getItemOffsets, so titles fill
        // exactly the reserved gaps.
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            position = params.getViewLayoutPosition();
            if (nodes == null || position > nodes.size() - 1 || position < 0 || position <= -1) {
                continue;
            }
            if (position == 0) {
                drawHeader(c, left, right, child, params, position);
            } else {
                if (nodes.get(position).getTag() != null && !nodes.get(position).getTag().equals(nodes.get(position - 1).getTag())) {
                    drawHeader(c, left, right, child, params, position);
                }
            }
        }
    }

    /**
     * 绘制分类标题
     * @param c      canvas
     * @param left   左侧
     * @param right  右侧
     * @param child  item view
     * @param params layoutParams
     * @param position item位置
     */
    private void drawHeader(Canvas c, int left, int right, View child,
                            RecyclerView.LayoutParams params, int position) {
        // 获取当前item的标签tag
        String tag = nodes.get(position).getTag();
        // 设置画笔属性
        paint.setColor(backgroundColor);
        // 先绘制标签的背景
        c.drawRect(left, child.getTop() - params.topMargin
                        - headerHeight, right,
                child.getTop() - params.topMargin, paint);
        // 配置字体属性
        paint.setColor(textColor);
        // A null tag is measured as an empty string; ellipsize also returns "" for it.
        String text = tag == null ? "" : tag;
        // The bounds height centres the text: with headerHeight 36 and text height 12, the
        // baseline sits 36/2 - 12/2 = 12 px above the row's top.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // 分类名称
        c.drawText(ellipsize(tag, right - child.getPaddingLeft() - textPaddingLeft), child.getPaddingLeft() + textPaddingLeft,
                child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
    }

    /**
     * 字符串过长省略
     *
     * @param str   要处理的字符串
     * @param right 文字起点到最右侧的可用宽度
     * @return 如果字符串过长，则把最后两位替换成省略号。
     */
    private String ellipsize(String str, float right) {
        // Empty or null input gives an empty string, so drawText never receives null.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Here right is the width from the text start to the right edge. It is pulled in by the
        // right padding.
        right = right - textPaddingRight;
        // Text that fits is returned unchanged.
        float measureWidth = paint.measureText(str);
        if (measureWidth < right) {
            return str;
        }
        // The average character width is used as an estimate. Example: a 10-character string
        // measuring 200 px with 120 px free gives 20 px per character and a limit of 6, so 4
        // characters are kept and "..." is appended.
        float oneWidth = measureWidth / str.length();
        int maxCharCount = (int) (right / oneWidth);
        // At two characters or fewer the cut would be empty or negative, so the full string is
        // returned.
        if (maxCharCount <= 2) {
            return str;
        }
        return str.substring(0, maxCharCount - 2) + "...";
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast below, and the first-visible lookup, need a LinearLayoutManager.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalArgumentException("only use for vertical LinearLayoutManager");
        }
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        // 获取列表第一展示位置
        int position = manager.findFirstVisibleItemPosition();
        if (nodes == null || position > nodes.size() - 1 || position < 0) {
            return;
        }
        // 获取当前第一条item的标签tag
        String tag = nodes.get(position).getTag();
        RecyclerView.ViewHolder childViewHolder =
                parent.findViewHolderForLayoutPosition(position);
        View child = childViewHolder.itemView;
        boolean flag = false;
        // 表示下一个条目的标签与当前标签不同了（即已经到达当前标签中的最后一个条目了）
        if ((position + 1) < nodes.size() && tag != null && !tag.equals(nodes.get(position + 1).getTag())
                && child.getHeight() + child.getTop() < headerHeight) {
            // 利用canvas的便宜把我们要绘制的悬浮框顶上去
            c.save();
            // Reached when the first visible row is the last of its group and its bottom is above
            // headerHeight. Example: headerHeight 36, top -20 and height 40 give a bottom of 20,
            // so the canvas shifts by -16 and the pinned title slides up as the next group's title
            // arrives.
            flag = true;
            c.translate(0, child.getHeight() + child.getTop() - headerHeight);
        }
        // 绘制背景
        paint.setColor(backgroundColor);
        // The pinned background is fixed at the top padding; only the translate above moves it.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop()
                        + headerHeight, paint);
        // 配置字体绘制
        paint.setColor(textColor);
        String text = tag == null ? "" : tag;
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // 分类名称
        c.drawText(ellipsize(tag, parent.getWidth() - parent.getPaddingRight() - child.getPaddingLeft() - textPaddingLeft),
                child.getPaddingLeft() + textPaddingLeft,
                parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
        // 绘制分隔线
        drawDivider(c, child.getPaddingLeft() + textPaddingLeft, parent.getPaddingTop() + headerHeight, parent.getWidth()
                - parent.getPaddingRight() - textPaddingRight);
        // Restores only when save was called, so the canvas save count stays balanced.
        if (flag) {
            c.restore();
        }
    }

    /**
     * 绘制分隔线
     *
     * @param c      canvas
     * @param left   分割线起始点X坐标
     * @param top    分割线起始点Y坐标
     * @param right  分割线结束点X坐标
     */
    private void drawDivider(Canvas c, int left, int top, int right) {
        // 设置画笔属性
        paint.setStrokeWidth(dividerWidth);
        paint.setColor(dividerColor);
        // Both ends share one y, which makes a horizontal line along the bottom edge of the pinned
        // title.
        float y = top;
        c.drawLine(left, y, right, y, paint);
    }
}
