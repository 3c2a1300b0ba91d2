/*
 * Adapts a list of GenseeChatEntity chat messages into portrait-mode rows for a ListView-style
 * widget, using the getLayoutId layout for every row. getView fetches the entity by position, and
 * bindPortraitItem fills a cached PortraitChatHolder with either gift or text content, plus a
 * level badge. The adapter keeps the caller's list itself, and setMessages does not notify the
 * view.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gensee.view.MyTextViewEx;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.utils.LevelViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PortraitChatAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public and replaced wholesale by setMessages; getCount and getItem tolerate it being null.
     */
    public List<GenseeChatEntity> messages = new ArrayList<>();
    private boolean showAvatar = true;
    /**
     * Cleared by disableRichText, after which text messages show getMsg instead of the rich form;
     * nothing turns it back on.
     */
    private boolean richTextEnabled = true;

    public PortraitChatAdapter(Context context) {
        this.context = context;
        AccountUtils.getUserIdOrVisitId(context);
    }

    /**
     * 绑定聊天数据和聊天ui
     */
    private View bindItem(View view, GenseeChatEntity roomEntity, int pos) {
        // A null entity, which comes from an out-of-range position, returns the recycled view
        // unchanged, which may be null.
        if (roomEntity == null)
            return view;
        else
            return bindPortraitItem(view, roomEntity, pos);
    }

    /**
     * 绑定竖屏聊天消息item
     */
    private View bindPortraitItem(View view, GenseeChatEntity roomEntity, final int pos) {
        if (roomEntity == null) {
            return view;
        }
        PortraitChatHolder holder;
        // Only one row layout exists here, so any recycled view is taken to carry the holder
        // tagged below, and its views are reused without another inflate.
        if (view == null) {
            holder = new PortraitChatHolder();
            holder.root.setTag(CourseViewIds.gensee_video_chat_item_tag_holder, holder);
        } else {
            holder = (PortraitChatHolder) view.getTag(CourseViewIds.gensee_video_chat_item_tag_holder);
        }

        // Hides the spacer only above the first row: position 0 has no top gap, while position 1
        // and later do. It is set on every bind because rows are recycled.
        if (pos == 0) {
            holder.spaceView.setVisibility(View.GONE);
        } else {
            holder.spaceView.setVisibility(View.VISIBLE);
        }

        holder.avatarView.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
        // Both branches set every field of the shared layout, since a recycled row may have shown
        // the other kind. Gift rows hide the content and show "X 3" for a gift number of 3, while
        // text rows blank the gift fields.
        if (roomEntity.isGiftChat()) {
            holder.nameView.setText(roomEntity.getmSendName());
            holder.nameView.setTextColor(context.getResources().getColor(
                    ColorRes.color_value_666666));
            holder.sendTeacherView.setText("送给老师");
            holder.giftNumberView.setText("X " + roomEntity.getGiftNumber());
            holder.giftView.setText(roomEntity.getGiftContent());
            holder.contentView.setVisibility(View.GONE);
        } else {
            // 普通文字聊天
            holder.nameView.setText(roomEntity.getmSendName());
            holder.sendTeacherView.setText("");
            holder.nameView.setTextColor(context.getResources().getColor(
                    ColorRes.color_value_bbbbbb));
            holder.giftNumberView.setText("");
            holder.giftView.setText("");
            holder.contentView.setVisibility(View.VISIBLE);
            if (richTextEnabled) {
                setRichTextSafe(holder.contentView, roomEntity.getRich());
            } else {
                holder.contentView.setText(roomEntity.getMsg());
            }
        }

        // 发送者头像
        String avatar = roomEntity.getmUserHeadPortrait();
        // A null or invalid URL becomes an empty URI.
        if (avatar == null || !DisplayUtils.isValidUrl(avatar)) {
            avatar = "";
        }
        holder.avatarView.setImageURI(avatar);
        // 等级
        if (roomEntity.getUserLevel() != -1) {
            int level;
            LevelViewHelper helper = LevelViewHelper.INSTANCE;
            level = helper.durationToLevel(roomEntity.getUserLevel());
            // Levels under 100 are written as digits, so 12 shows "12"; at 100 or above the text
            // is left empty, and bindLevelView still receives the level.
            if (level < 100) {
                holder.gradeView.setText(String.valueOf(level));
            } else {
                holder.gradeView.setText("");
            }
            helper.bindLevelView(holder.gradeView, level);
            holder.gradeView.setVisibility(View.VISIBLE);
        } else {
            holder.gradeView.setVisibility(View.GONE);
        }

        return holder.root;
    }

    private void setRichTextSafe(MyTextViewEx contentView, String rich) {
        // Keeps a null rich field from reaching setRichText by turning it into empty text.
        contentView.setRichText(rich != null ? rich : "");
    }


    /**
     * Row layout inflated by each PortraitChatHolder; it is protected so a subclass can supply
     * another layout with the same view ids.
     */
    protected int getLayoutId() {
        return LayoutIds.item_video_portrait_chat;
    }

    class PortraitChatHolder {
        View root;
        View spaceView;
        TextView nameView;
        MyTextViewEx contentView;
        SimpleDraweeView avatarView;
        TextView sendTeacherView;
        TextView giftNumberView;
        MyTextViewEx giftView;
        TextView gradeView;

        PortraitChatHolder() {
            root = View.inflate(context, getLayoutId(), null);
            spaceView = root.findViewById(CourseViewIds.space);
            nameView = (TextView) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_tv_name);
            contentView = (MyTextViewEx) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_tv_content);
            avatarView = (SimpleDraweeView) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_iv_avatar);
            sendTeacherView = (TextView) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_send_teacher);
            giftNumberView = (TextView) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_send_teacher_gift_number);
            giftView = (MyTextViewEx) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_send_teacher_gift_view);
            gradeView = (TextView) root.findViewById(CourseViewIds.item_onlive_chatroom_other_tv_grade);

        }
    }

    /**
     * 设置聊天数据
     */
    public void setMessages(List<GenseeChatEntity> ls) {
        // A null list is ignored and the current list is kept.
        if (null == ls) {
            return;
        }
        this.messages = ls;
    }

    @Override
    public int getCount() {
        int size = 0;
        if (null != messages) {
            size = messages.size();
        }
        return size;
    }

    @Override
    public Object getItem(int pos) {
        if (messages == null) {
            return null;
        }
        // Out-of-range positions yield null rather than throwing, and bindItem then returns the
        // passed view unbound.
        if (pos < 0 || pos >= messages.size()) {
            return null;
        }
        return messages.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        GenseeChatEntity roomEntity = (GenseeChatEntity) getItem(position);
        return bindItem(view, roomEntity, position);
    }

    public void disableRichText() {
        this.richTextEnabled = false;
    }
}
