/*
 * Pager adapter for the ticket tabs: each page shows one ticket id, masked when it equals the
 * student's certificate number. A tap on the page image opens the admission-ticket screen for that
 * ticket and closes the current one. Until setViewModel supplies a non-empty list, a one-entry
 * placeholder list keeps one page on screen. Returning POSITION_NONE makes notifyDataSetChanged
 * rebuild every page.
 */
package com.zenvetia.course.ui.transcript.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.databinding.TscriptTicketItemBinding;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.ui.transcript.AdmissionTicketActivity;
import com.zenvetia.course.ui.transcript.TranscriptActivity;
import com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel;

/**
 * 准考证号页面的适配器
 */
public class TranscriptTabAdapter extends PagerAdapter {
    /**
     * Holds only the binding of the most recently inflated page, because instantiateItem
     * overwrites it for each page.
     */
    private TscriptTicketItemBinding ticketBinding;
    private TranscriptActivity activity;

    private ObservableArrayList<Integer> packageIdList;
    private ObservableArrayList<Integer> ordDetailIdList;
    private ObservableArrayList<String> ticketIdList = new ObservableArrayList<>();
    private StuInfoEntity stuInfo;
    private String certNo = "";

    public TranscriptTabAdapter(TranscriptActivity activity) {
        this.activity = activity;
        ticketIdList.add("未添加");
    }

    private void setupItemClick(final View imageView, final int position) {

        // The position is stored as the view tag and read back in onClick, which uses it as the
        // shared index into the three lists.
        imageView.setTag(position);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();

                // Before setViewModel runs, or when no tickets were collected, packageIdList is
                // null or empty and the tap does nothing, so the placeholder page never opens a
                // ticket.
                if (packageIdList == null || packageIdList.size() == 0) return;
                if (CollectionUtils.isEmpty(ordDetailIdList)) return;

                //分别得到packageId，ordDetailId，ticketId
                int packageId = packageIdList.get(position);
                int ordDetailId = ordDetailIdList.get(position);
                final String ticketId = ticketIdList.get(position);

                // The tap is logged before the new screen starts, and the current activity is then
                // finished.
                UserActionLogger.logActionInternal(activity, "score_look", "scorepage", AccountUtils.getUserIdOrVisitId(activity));
                activity.startActivity(AdmissionTicketActivity.createIntentWithTicket(activity, stuInfo, ticketId, packageId, ordDetailId, 0));
                activity.finish();
            }
        });

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 接收viewModel里面的数据
     */
    public void setViewModel(TranscriptVModel vModel) {
        this.stuInfo = vModel.modelStuInfo;
        this.packageIdList = vModel.packageIdList;
        this.ordDetailIdList = vModel.ordDetailIdList;

        //接收ticketId
        ObservableArrayList<String> ticketIdList = vModel.ticketIdList;
        // An empty list from the view model is ignored, so the previous list stays, which at first
        // is the placeholder.
        if (ticketIdList.size() != 0) {
            this.ticketIdList = ticketIdList;
        }

        int size = this.ticketIdList.size();
        if (size == 0 || size == 1) {
            activity.adjustTabLayout();
        }

        if (vModel.modelStuInfo != null) {
            certNo = vModel.modelStuInfo.getCertNo();
        }
        // getCertNo may return null; falling back to an empty string keeps the equals call in
        // instantiateItem from throwing.
        if (certNo == null) {
            certNo = "";
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return ticketIdList.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        ticketBinding = TscriptTicketItemBinding.inflate(inflater, container, false);
        View imageView = ticketBinding.getRoot();

        ticketBinding.setSize(ticketIdList.size());

        // Building page 0 first clears any views left in the container, and only page 0 gets the
        // fixed text color.
        if (position == 0) {
            if (container.getChildCount() != 0) {
                container.removeAllViews();
            }
            //第一项：清空旧视图并设置文字颜色
            ticketBinding.tscriptTicket.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_323232));
        }

        if (ticketIdList != null && ticketIdList.size() != 0) {
            String ticketId = ticketIdList.get(position);
            // 保密
            if (certNo.equals(ticketId) && ticketId.length() >= 15) {

                // Keeps the first and last four characters and replaces the middle with eight
                // asterisks, so an 18-character number shows as 4 + 8 + 4 = 16 characters.
                String front = ticketId.substring(0, 4);
                String tail = ticketId.substring(ticketId.length() - 4, ticketId.length());
                ticketId = front + "********" + tail;
            }

            ticketBinding.setTicketNumber(ticketId);
        }

        setupItemClick(ticketBinding.tscriptTicketImage, position);

        container.addView(imageView);
        return imageView;
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
