/*
 * Hosts one of two fragments in the layout container, chosen by the record_flag extra. A value of
 * 1 shows ZenvetiaCoinFragment and 2 shows ZenvetiaCoinObtainFragment, each with its own title;
 * for the second, onclick_status turns clicks on or off. A missing flag or any other value shows
 * neither.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.databinding.ActivityZenvetiaAmountRecordBinding;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.shangxue.youtu.R;

@Route(path = "/app/sunlandamountrecordactivity")
public class ZenvetiaAmountRecordActivity extends BaseActivity {

    private TextView titleView;
    private ActivityZenvetiaAmountRecordBinding binding;

    public static Intent createIntent(final Context context, final int flag,boolean onClickStatus) {
        final Intent intent = new Intent();
        intent.setClass(context, ZenvetiaAmountRecordActivity.class);
        intent.putExtra("record_flag", flag);
        intent.putExtra("onclick_status", onClickStatus);
        return intent;
    }

    private void showFragment(){
        Intent intent = getIntent();
        if(intent == null){
            return;
        }
        int recordFlag = intent.getIntExtra("record_flag",-1);
        // onclick_status defaults to true when absent, so clicks stay enabled unless the caller
        // passes false.
        boolean onClickStatus = intent.getBooleanExtra("onclick_status",true);
        if(recordFlag == -1){
            return;
        }

        // replace swaps out any fragment already in the container rather than stacking a new one
        // on top.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(recordFlag == 1){
            ZenvetiaCoinFragment zenvetiaCoinFragment = new ZenvetiaCoinFragment();
            titleView.setText("收支记录");
            transaction.replace(R.id.layout,zenvetiaCoinFragment).commit();
        }else if(recordFlag == 2){
            ZenvetiaCoinObtainFragment coinObtainFragment = new ZenvetiaCoinObtainFragment();
            coinObtainFragment.setClickEnabled(onClickStatus);
            titleView.setText("获取方式");
            transaction.replace(R.id.layout,coinObtainFragment).commit();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityZenvetiaAmountRecordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The title view is looked up before showFragment, which sets its text.
        titleView = actionBarView.findViewById(R.id.actionbarTitle);
        showFragment();



    }
}
