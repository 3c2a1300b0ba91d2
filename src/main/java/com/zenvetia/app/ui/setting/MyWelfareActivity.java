/*
 * Asks the server whether the user has already obtained the welfare, and fills fl_content with one
 * of two fragments. The welfare list is shown when it has been obtained, and the code-entry
 * fragment otherwise. A request error swaps in the no-network view, whose retry runs the same
 * check again. Fragments go through the platform android.app FragmentManager, which onCreate
 * fetches before the first check.
 */
package com.zenvetia.app.ui.setting;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.databinding.ActivityMyWelfareBinding;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/mywelfareactivity")
@Deprecated
public class MyWelfareActivity extends BaseActivity {

    private ActivityMyWelfareBinding binding;
    /**
     * Must be set before checkWelfareObtained runs, because both fragment methods use it without a
     * check.
     */
    private FragmentManager fragmentManager;

    //网络请求，向服务器确认是否领取过福利
    private void checkWelfareObtained() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/welfare/checkObtainWelfare");
        builder.putValue("userId", AccountUtils.getUserId(this));
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showNoNetwork();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                String message = "checkObtainWelfare: " + jsonObject;
                // The content frame is shown even for a null response. It then stays empty,
                // because no fragment is added.
                showContent();
                if(jsonObject == null){
                    return;
                }
                boolean isObtained = false;
                try {
                    // Only "rs" equal to "1" counts as obtained. For example, {"rs":"1"} shows the
                    // list and {"rs":"0"} shows the code entry. A missing "rs" throws and shows
                    // the failure toast.
                    isObtained = "1".equals(jsonObject.getString("rs"));
                    if (isObtained) {
                        showWelfareList();
                    } else {
                        showWelfareCode();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastHelper.showToastById(MyWelfareActivity.this, R.string.usercenter_req_failes);
                }
            }
        });
    }

    private void setActionBarTitle() {
        TextView titleView = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        titleView.setText(getString(R.string.my_welfare_title));
    }


    private void showWelfareCode() {
        // A response can arrive after the user has left. Committing a transaction to a finishing
        // or destroyed activity is skipped here.
        if (isFinishing()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        WelfareCodeFragment codeFragment = new WelfareCodeFragment();
        // replace swaps out whatever fragment is already in fl_content, so repeated checks never
        // stack fragments.
        fragmentTransaction.replace(R.id.fl_content, codeFragment, "code");
        // Allowing state loss lets a late response still commit after the activity's state has
        // been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showContent() {
        binding.contentFrame.setVisibility(View.VISIBLE);
        binding.noNetworkView.setVisibility(View.GONE);
    }

    private void showNoNetwork() {
        // Only isFinishing is checked here, unlike the fragment methods, which also check
        // isDestroyed.
        if (isFinishing()) {
            return;
        }
        binding.contentFrame.setVisibility(View.GONE);
        binding.noNetworkView.setVisibility(View.VISIBLE);
        binding.noNetworkView.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                checkWelfareObtained();
            }
        });
    }

    public void showWelfareList() {
        if (isFinishing()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        WelfareListFragment activatedFragment = new WelfareListFragment();
        fragmentTransaction.replace(R.id.fl_content, activatedFragment, "showList");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMyWelfareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        fragmentManager = getFragmentManager();
        setActionBarTitle();
        checkWelfareObtained();
    }

}
