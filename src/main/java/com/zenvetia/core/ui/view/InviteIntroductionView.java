package com.zenvetia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvetia.core.databinding.InviteIntroductionViewLayoutBinding;

/**
 * Floating invite badge of the course pages: an icon with a close button; the close button hides
 * the badge.
 */
public class InviteIntroductionView extends FrameLayout {

    private final InviteIntroductionViewLayoutBinding binding;

    public InviteIntroductionView(Context context) {
        this(context, null);
    }

    public InviteIntroductionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteIntroductionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = InviteIntroductionViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.closeView.setOnClickListener(v -> setVisibility(GONE));
    }
}
