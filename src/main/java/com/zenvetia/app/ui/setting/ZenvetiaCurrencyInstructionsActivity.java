/*
 * Shows a fixed instructions layout under a title taken from a string resource.
 */
package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.shangxue.youtu.R;

public class ZenvetiaCurrencyInstructionsActivity extends BaseActivity {
    private TextView titleView;

    private void initTitle() {
        titleView = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        titleView.setText(getString(R.string.zenvetia_currency_instructions));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate; initTitle runs after it and reads actionBarView
        // from BaseActivity.
        setContentView(R.layout.activity_zenvetia_currency_instructions);
        super.onCreate(savedInstanceState);

        initTitle();
    }

}
