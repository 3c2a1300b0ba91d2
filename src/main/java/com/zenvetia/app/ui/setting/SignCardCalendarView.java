/*
 * Lays out up to eight sign-in reward cards in two centred rows. A list of entries and a signed
 * count come in through setSignCards, refreshCards inflates one signed or unsigned card per entry,
 * and onMeasure and onLayout place them. The view is always two rows tall. With eight cards the
 * first row holds four, with seven it holds three, and the second row holds four in both cases.
 * Row offsets are computed once from the screen width in the constructor, and cards are added and
 * removed on the UI thread through the hosting activity.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.SignCardInfoEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.shangxue.youtu.R;

import java.util.List;

public class SignCardCalendarView extends ViewGroup {

    private List<SignCardInfoEntity> signCards;
    private int signedCount;

    private Activity activity;
    private LayoutInflater inflater;
    private Context context;

    private int firstRowOffset;
    private int secondRowOffset;
    private float screenWidth;
    private float itemSpacing;
    private float itemWidth;
    private int rowHeight;

    public SignCardCalendarView(Context context) {
        this(context, null);
    }

    public SignCardCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCardCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // The context must be an Activity, because card additions and removals are posted through
        // its runOnUiThread; any other context fails this cast.
        this.activity = (Activity) context;
        this.inflater = LayoutInflater.from(context);

        initDimensions();
    }

    private void addUnsignedCard(int index, SignCardInfoEntity entity) {

        if (entity == null) return;

        final View card = inflater.inflate(R.layout.view_not_sign_card, null);

        final TextView tvDate = card.findViewById(R.id.view_not_sign_card_tv_date);
        final TextView tvAmount = card.findViewById(R.id.view_not_sign_card_tv_count);

        // Cards past the seventh show the signed count instead of their own position. For example,
        // with signedCount 12 the eighth card shows 12 before the day text, while the third card
        // shows 3.
        tvDate.setText((index > 7 ? signedCount : index) + context.getString(R.string.day));
        tvAmount.setText("+" + (int) entity.getZenvetiaAmount());

        // Adding is posted through the activity, so a call from a background thread still changes
        // the view tree on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                addView(card);
            }
        });

    }

    private void addSignedCard(int index, SignCardInfoEntity entity) {
        if (entity == null) return;

        final View card = inflater.inflate(R.layout.view_signed_card, null);

        final TextView tvDate = card.findViewById(R.id.view_signed_card_tv_date);
        final TextView tvAmount = card.findViewById(R.id.view_signed_card_tv_count);

        tvDate.setText((index > 7 ? signedCount : index) + context.getString(R.string.day));
        tvAmount.setText("+" + (int) entity.getZenvetiaAmount());

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                addView(card);
            }
        });

    }

    private void initDimensions() {
        screenWidth = DisplayUtils.getScreenSize(context)[0];
        itemSpacing = DisplayUtils.dpToPx(context, 23);
        itemWidth = DisplayUtils.dpToPx(context, 58);
        rowHeight = (int) DisplayUtils.dpToPx(context, 124);

        // Horizontal offsets that center a row of 3 or 4 cards
        firstRowOffset = (int) ((screenWidth - 2 * itemSpacing - 3 * itemWidth) / 2);
        // Worked example: on a 1080px screen with 69px spacing and 174px cards, the three-card
        // offset is (1080 - 138 - 522) / 2 = 210, and the four-card offset is (1080 - 207 - 696) /
        // 2 = 88 after truncation.
        secondRowOffset = (int) ((screenWidth - 3 * itemSpacing - 4 * itemWidth) / 2);
    }

    private void refreshCards() {

        // Removal is queued on the UI thread before the additions below, so old cards go before
        // new ones appear. When this is called on the UI thread it runs at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
            }
        });


        if (signCards == null) return;

        final int cardCount = signCards.size();

        // Entries before signedCount become signed cards and the rest unsigned cards; the
        // positions passed on are 1-based.
        for (int i = 0; i < cardCount; i++) {
            if (i < signedCount) {
                addSignedCard(i + 1, signCards.get(i));
            } else {
                addUnsignedCard(i + 1, signCards.get(i));
            }
        }

    }

    public void setSignCards(List<SignCardInfoEntity> signCards, int signedCount) {
        this.signCards = signCards;
        this.signedCount = signedCount;

        refreshCards();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();

        // Only a child count of seven or eight is positioned; any other count leaves the children
        // without a layout.
        if (childCount == 8) {
            layoutFirstRow(getChildAt(0), getChildAt(1), getChildAt(2), getChildAt(3));
            layoutSecondRow(getChildAt(4), getChildAt(5), getChildAt(6), getChildAt(7));
        } else if (childCount == 7) {
            layoutFirstRow(getChildAt(0), getChildAt(1), getChildAt(2));
            layoutSecondRow(getChildAt(3), getChildAt(4), getChildAt(5), getChildAt(6));
        }

    }

    private void layoutFirstRow(View... views) {

        final int viewCount = views.length;
        // A three-card row starts at the narrower row's offset and a four-card row at the wider
        // one, matching initDimensions.
        int curX = viewCount == 3 ? firstRowOffset : secondRowOffset;

        for (int i = 0; i < viewCount; i++) {
            View curView = views[i];

            final int width = curView.getMeasuredWidth();
            curView.layout(curX, 0, curX + width, curView.getMeasuredHeight());

            // Adding the float spacing to an int truncates, so each step can drop a fraction of a
            // pixel.
            curX += width + itemSpacing;
        }

    }

    private void layoutSecondRow(View... views) {

        final int viewCount = views.length;

        int curX = secondRowOffset;
        // The second row starts exactly one row height down.
        int curY = rowHeight;

        for (int i = 0; i < viewCount; i++) {
            View curView = views[i];

            final int width = curView.getMeasuredWidth();

            curView.layout(curX, curY, curX + width, curY + curView.getMeasuredHeight());

            curX += width + itemSpacing;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children are measured with this view's own specs. The width is whatever size the spec
        // carries, whatever its mode, and the height is fixed at two rows regardless of content.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rowHeight * 2);
    }
}
