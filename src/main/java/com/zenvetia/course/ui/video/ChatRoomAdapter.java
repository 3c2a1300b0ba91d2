/*
 * Adapts a list of GenseeChatEntity chat messages into rows for a ListView-style widget. getView
 * looks each entity up by position, asks getItemViewType for its type and hands both to bindItem,
 * which picks bindChatItem or bindGiftItem. getItemViewType returns TYPE_GIFT for every position,
 * so rows are bound by bindGiftItem. Each binder caches its views in a holder stored as a view
 * tag, so a recycled row is rebound without inflating again. Long presses on the message text go
 * to an optional OnItemLongClickListener.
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

import java.util.ArrayList;
import java.util.List;

public class ChatRoomAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list itself once setMessages runs; setMessages does not notify the view,
     * and getCount and getItem treat a null list as empty.
     */
    public List<GenseeChatEntity> messages = new ArrayList<>();
    private OnItemLongClickListener itemLongClickListener;
    private boolean showAvatar = true;
    /**
     * Checked on every bind: rich text goes through setRichTextSafe while true, and plain getMsg
     * is shown once disableRichText clears it; nothing sets it back to true.
     */
    private boolean richTextEnabled = true;

    /**
     * Boxed ids serve both as view-type values and as the tag marking which binder built a row;
     * getViewTypeCount must stay above the largest of them.
     */
    private static Integer TYPE_CHAT = 0;
    private static Integer TYPE_GIFT = 1;

    public ChatRoomAdapter(Context context) {
        this.context = context;
        messages = new ArrayList<>();
        AccountUtils.getUserIdOrVisitId(context);
    }

    /**
     * 绑定聊天数据和聊天ui
     */
    private View bindItem(View view, GenseeChatEntity roomEntity, int type, int pos) {
        // A null entity, which getItem returns for an out-of-range position, leaves the passed
        // view as is, which may be null.
        if (roomEntity == null)
            return view;
        if (type == TYPE_CHAT)
            return bindChatItem(view, roomEntity);
        else
            return bindGiftItem(view, roomEntity, pos);
    }

    /**
     * 绑定聊天室文字聊天部分item
     */
    private View bindChatItem(View view, GenseeChatEntity roomEntity) {
        if (roomEntity == null)
            return view;

        ChatRoomAdapter.OtherChatHolder holder;
        // The row is rebuilt when there is no recycled view or its type tag is not TYPE_CHAT;
        // otherwise the holder stored under the holder tag is reused.
        if (view == null || view.getTag(CourseViewIds.gensee_video_chat_item_tag_type) != TYPE_CHAT) {
            holder = new ChatRoomAdapter.OtherChatHolder();
            holder.root.setTag(CourseViewIds.gensee_video_chat_item_tag_type, TYPE_CHAT);
            holder.root.setTag(CourseViewIds.gensee_video_chat_item_tag_holder, holder);
        } else {
            holder = (ChatRoomAdapter.OtherChatHolder) view.getTag(CourseViewIds.gensee_video_chat_item_tag_holder);
        }

        holder.nameView.setText(roomEntity.getmSendName());
        if (richTextEnabled) {
            setRichTextSafe(holder.contentView, roomEntity.getRich());
        } else {
            holder.contentView.setText(roomEntity.getMsg());
        }
        String avatar = roomEntity.getmUserHeadPortrait();
        if (!DisplayUtils.isValidUrl(avatar)) {
            avatar = "";
        }
        holder.avatarView.setImageURI(avatar);

        return holder.root;
    }

    /**
     * 绑定聊天室礼物聊天部分消息item
     */
    private View bindGiftItem(View view, GenseeChatEntity roomEntity, final int pos) {
        DisplayUtils.dp2px(context, 70F);
        if (roomEntity == null)
            return view;

        ChatRoomAdapter.GiftChatHolder holder;
        // Gift rows are tagged with TYPE_CHAT too, so a view built here is recognized when it is
        // recycled and its GiftChatHolder is reused.
        if (view == null || view.getTag(CourseViewIds.gensee_video_chat_item_tag_type) != TYPE_CHAT) {
            holder = new ChatRoomAdapter.GiftChatHolder();
            holder.root.setTag(CourseViewIds.gensee_video_chat_item_tag_type, TYPE_CHAT);
            holder.root.setTag(CourseViewIds.gensee_video_chat_item_tag_holder, holder);
        } else {
            holder = (ChatRoomAdapter.GiftChatHolder) view.getTag(CourseViewIds.gensee_video_chat_item_tag_holder);
        }
        // Reapplied on every bind, so setShowAvatar also takes effect on recycled rows.
        holder.avatarView.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
        // Both branches write every field, since a recycled row may have shown the other kind of
        // message. Gift rows show "X 3" for a gift number of 3 and hide the content. Text rows
        // show the sender name followed by a colon and blank the gift fields.
        if (roomEntity.isGiftChat()) {
            // 礼物特殊消息
            holder.nameView.setText(roomEntity.getmSendName());
            holder.nameView.setTextColor(context.getResources().getColor(
                    ColorRes.color_value_666666));
            holder.sendTeacherView.setText("送给老师");
            holder.giftNumberView.setText("X " + roomEntity.getGiftNumber());
            holder.giftView.setText(roomEntity.getGiftContent());
            holder.contentView.setVisibility(View.GONE);
        } else {
            // 普通文字聊天
            holder.nameView.setText(roomEntity.getmSendName() + ":");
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
        // 消息内容长按
        holder.contentView
                .setOnLongClickListener(v -> notifyLongClick(roomEntity, pos, v));
        // 发送者头像
        String avatar = roomEntity.getmUserHeadPortrait();
        // A null or invalid URL is cleared to an empty URI.
        if (avatar == null || !DisplayUtils.isValidUrl(avatar)) {
            avatar = "";
        }
        // Every bind sets the image, so a recycled row does not keep the previous sender's avatar.
        holder.avatarView.setImageURI(avatar);

        return holder.root;
    }

    /**
     * Attached to the content view on each bind, so the listener gets the entity and position of
     * the current row. Returns true, so the long press counts as handled even when no listener is
     * set.
     */
    private boolean notifyLongClick(GenseeChatEntity msg, int pos, View view) {
        if (this.itemLongClickListener != null) {
            this.itemLongClickListener.onItemLongClick(view, msg, pos);
        }
        return true;
    }

    private void setRichTextSafe(MyTextViewEx contentView, String rich) {
        contentView.setRichText(rich != null ? rich : "");
    }

    /**
     * Holder for text rows; inflating in the constructor means each new holder creates its own row
     * view.
     */
    class OtherChatHolder {
        View root;
        TextView nameView;
        MyTextViewEx contentView;
        SimpleDraweeView avatarView;
        OtherChatHolder() {
            root = View.inflate(context, LayoutIds.item_video_chatroom_other,
                    null);
            nameView = (TextView) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_tv_name);
            contentView = (MyTextViewEx) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_tv_content);
            avatarView = (SimpleDraweeView) root
                    .findViewById(CourseViewIds.item_onlive_chatroom_other_iv_avatar);
        }
    }

    /**
     * Holder for gift rows; it inflates the same layout as OtherChatHolder and also looks up the
     * gift fields.
     */
    class GiftChatHolder {
        View root;
        TextView nameView;
        MyTextViewEx contentView;
        SimpleDraweeView avatarView;
        TextView sendTeacherView;
        TextView giftNumberView;
        MyTextViewEx giftView;
        GiftChatHolder() {
            root = View.inflate(context, LayoutIds.item_video_chatroom_other,
                    null);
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
        }
    }

    /**
     * 设置聊天数据
     */
    public void setMessages(List<GenseeChatEntity> ls) {
        // A null list is ignored and the current one is kept.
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
        if (pos < 0 || pos >= messages.size()) {
            return null;
        }
        return messages.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the id, so ids shift when messages are inserted ahead of a row.
        return pos;
    }

    @Override
    public int getViewTypeCount() {
        // Declares types 0 and 1; getItemViewType must return a value from 0 up to this count
        // minus one.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        GenseeChatEntity entity = (GenseeChatEntity) getItem(position);
        // 所有消息都使用礼物消息布局
        return TYPE_GIFT;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        GenseeChatEntity roomEntity = (GenseeChatEntity) getItem(position);
        return bindItem(view, roomEntity, getItemViewType(position), position);
    }

    public void setShowAvatar(boolean show) {
        showAvatar = show;
    }

    /**
     * May be null; long presses are then consumed without a callback.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.itemLongClickListener = longClickListener;
    }

    /**
     * One-way switch; rows already bound keep their rich text until they are rebound.
     */
    public void disableRichText() {
        this.richTextEnabled = false;
    }

    public interface OnItemLongClickListener {
        /**
         * 聊天item长按
         */
        void onItemLongClick(View view, GenseeChatEntity msg, int pos);
    }
}
