/*
 * Deprecated activity that only forwards onCreate to BaseActivity, setting no layout or state of
 * its own.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvetia.core.ui.base.BaseActivity;

@Deprecated
public class NewVideoPointActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
