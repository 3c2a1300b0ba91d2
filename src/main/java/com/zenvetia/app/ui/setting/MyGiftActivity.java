/*
 * Lists the user's gifts and handles the actions the gift adapter reports. A GiftAddressPresenter,
 * bound to this screen as its view, reloads the list on every onResume. It delivers the list
 * through showGiftList and failures through onError. The tracking action copies a tracking number
 * to the clipboard. The confirm action opens FillUpAddressActivity with the chosen gift.
 */
package com.zenvetia.app.ui.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.app.databinding.ActivityMyGiftBinding;
import com.zenvetia.app.ui.main.FillUpAddressActivity;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

public class MyGiftActivity extends BaseActivity implements MyGiftAdapter.OnGiftActionListener, GiftAddressPresenter.GiftView {

    private ActivityMyGiftBinding binding;

    private MyGiftAdapter adapter;

    /**
     * Starts as the list the adapter was created with. After a load it refers to the presenter's
     * list, which can be null.
     */
    private List<MyGiftEntity> gifts = new ArrayList<>();

    private GiftAddressPresenter presenter;

    private void initGiftList() {
        adapter = new MyGiftAdapter(this, gifts);
        binding.giftList.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void setActionBarTitle() {
        TextView titleView = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        titleView.setText(getString(R.string.my_gift_title));
    }

    @Override
    public void showProvinces(List<Province> provinces) {

    }

    public void showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGiftList(List<MyGiftEntity> gifts) {
        // A null or empty result shows the empty view, and anything else hides it. This is the
        // only place that hides it.
        if (gifts == null || gifts.size() == 0) {
            showEmptyView();
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        // The old list is cleared before the reference is replaced. The null check is needed
        // because a null result is stored as-is.
        if (this.gifts != null) {
            this.gifts.clear();
        }
        this.gifts = gifts;
        adapter.setGifts(gifts);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String errorMsg) {
        // A failed load shows the empty view but leaves the current list and adapter data in
        // place.
        showEmptyView();
    }

    @Override
    public void onTrackingClick(String tracking) {
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip label is fixed. Only the tracking string becomes the copied text.
        ClipData myClip = ClipData.newPlainText("text",tracking);
        myClipboard.setPrimaryClip(myClip);
        ToastHelper.showToast(this, getString(R.string.my_gift_copy_success_toast));
    }

    @Override
    public void onConfirmClick(MyGiftEntity giftEntity) {
        // A null gift is ignored, so the address screen never opens without gift data.
        if (giftEntity == null) {
            return;
        }
        Intent intent = new Intent(this, FillUpAddressActivity.class);
        intent.putExtra("giftInfo", giftEntity);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityMyGiftBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        setActionBarTitle();
        initGiftList();
        // The presenter gets its view in onCreate, which runs before the first onResume calls it.
        presenter = new GiftAddressPresenter(this);
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user comes back from the address
        // screen.
        presenter.loadGiftList();
    }
}
