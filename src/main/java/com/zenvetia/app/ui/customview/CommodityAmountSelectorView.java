package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity chooser of a points-mall product: minus, amount, plus; the amount stays between 1 and
 * the ceiling (the stock).
 */
public class CommodityAmountSelectorView extends LinearLayout {

    public interface OnAmountChangedListener {
        void onAmountChanged(int amount);
    }

    private final TextView minusView;
    private final TextView amountView;
    private final TextView plusView;
    private OnAmountChangedListener listener;
    private int amount = 1;
    private int ceiling = Integer.MAX_VALUE;
    private int proId;

    public CommodityAmountSelectorView(Context context) {
        this(context, null);
    }

    public CommodityAmountSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusView = addCell(context, "-");
        amountView = addCell(context, String.valueOf(amount));
        plusView = addCell(context, "+");
        minusView.setOnClickListener(v -> setAmount(amount - 1));
        plusView.setOnClickListener(v -> setAmount(amount + 1));
    }

    private TextView addCell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        addView(view);
        return view;
    }

    public void setOnAmountChangedListener(OnAmountChangedListener listener) {
        this.listener = listener;
        listener.onAmountChanged(amount);
    }

    public void setCeiling(int ceiling) {
        this.ceiling = ceiling;
        if (amount > ceiling) {
            setAmount(ceiling);
        }
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    private void setAmount(int newAmount) {
        if (newAmount < 1 || newAmount > ceiling || newAmount == amount) {
            return;
        }
        amount = newAmount;
        amountView.setText(String.valueOf(amount));
        if (listener != null) {
            listener.onAmountChanged(amount);
        }
    }
}
