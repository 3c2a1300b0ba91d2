/*
 * Shows the admission-ticket screen for one student record and hands the intent extras to
 * AdmissionTicketAddViewModel, which the layout binds to. The two intent factories differ in
 * whether the ticket, package and order-detail ids travel along. readIntentExtras reads those ids
 * only when tokenFrom is 0, and tokenFrom also picks which action is logged on back before the
 * transcript screen is opened.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBinding;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel;

public class AdmissionTicketActivity extends BaseActivity {

    private Context context;
    private StuInfoEntity stuInfo;
    public int tokenFrom;
    public int packageId;
    public int ordDetailId;
    private ActivityLayoutAdmissionTicketBinding binding;
    private AdmissionTicketAddViewModel viewModel;
    String ticketId="";

    public static Intent createIntent(Context context, StuInfoEntity stuInfo, int tokenFrom) {
        Intent intent = new Intent(context, AdmissionTicketActivity.class);
        intent.putExtra("StuInfoEntity", stuInfo);
        intent.putExtra("tokenFrom", tokenFrom);
        return intent;
    }

    /**
     * Pair with tokenFrom 0. Under any other value, readIntentExtras ignores the ticket, package
     * and order-detail extras put here.
     */
    public static Intent createIntentWithTicket(Context context, StuInfoEntity stuInfo, String ticketId , int packageId, int ordDetailId ,int tokenFrom) {
        Intent intent = new Intent(context, AdmissionTicketActivity.class);
        intent.putExtra("StuInfoEntity", stuInfo);
        intent.putExtra("tokenFrom", tokenFrom);
        intent.putExtra("packageId", packageId);
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("ordDetailId", ordDetailId);
        return intent;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Without an intent every field keeps its default: stuInfo null, tokenFrom, packageId and
        // ordDetailId 0, and ticketId empty.
        if (intent == null) {
            return;
        }
        stuInfo = (StuInfoEntity) intent.getSerializableExtra("StuInfoEntity");
        // With createIntent and tokenFrom 0, ticketId becomes null because getStringExtra replaces
        // the empty default, and both ids become -1.
        tokenFrom  = intent.getIntExtra("tokenFrom", 1);
        if(tokenFrom == 0){
            ticketId = intent.getStringExtra("ticketId");
            packageId = intent.getIntExtra("packageId", -1);
            ordDetailId = intent.getIntExtra("ordDetailId", -1);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (tokenFrom == 0) {
            UserActionLogger.logActionInternal(context, "person_back", "personalpage", AccountUtils.getUserIdOrVisitId(context));
        }else{
            UserActionLogger.logActionInternal(context, "add_back", "addnewpage", AccountUtils.getUserIdOrVisitId(context));
        }
        AppRouter.openTranscript();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Extras must be read before the view model is built, because its constructor takes their
        // current values.
        readIntentExtras();
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_layout_admission_ticket);
        binding.toolbarTscript.flShare.setVisibility(View.GONE);


        viewModel = new AdmissionTicketAddViewModel(this, binding, stuInfo, tokenFrom, ticketId, packageId, ordDetailId);
        binding.setVmodel(viewModel);
        binding.setHandler(new ClickHandler());
    }

    private class ClickHandler implements ClickActionListener {
        @Override
        public boolean isClickable() {
            return false;
        }

        @Override
        public void onClick(View view) {
            // The toolbar back button takes the same path as the system back key, so both log the
            // action and open the transcript screen.
            onBackPressed();
        }

        @Override
        public void onViewSelected(View view) {

        }
    }

}
