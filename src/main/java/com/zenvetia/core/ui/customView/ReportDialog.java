package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Full-screen introduction of a report page: one picture over a dim background; a tap anywhere
 * closes it.
 */
public class ReportDialog extends Dialog {

    private int imageRes;

    /** pageName names the page that opens the introduction; the dialog looks the same on each. */
    public ReportDialog(Context context, String pageName) {
        super(context);
    }

    public void setImages(int imageRes) {
        this.imageRes = imageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setAdjustViewBounds(true);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
        }
        image.setOnClickListener(v -> dismiss());
        setContentView(image);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setCanceledOnTouchOutside(true);
    }
}
