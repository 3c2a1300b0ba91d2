// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): chat of the room.
package com.gensee.callback;

import com.gensee.entity.ChatMsg;

public interface IChatCallBack {
    void onChatMessage(ChatMsg msg);

    void onChatCensor(long userId, String msgId);

    void onChatEnable(boolean enabled);

    void onChatJoinConfirm(boolean confirmed);
}
