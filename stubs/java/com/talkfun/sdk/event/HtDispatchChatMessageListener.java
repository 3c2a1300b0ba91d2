// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): a listener the app registers.
package com.talkfun.sdk.event;

public interface HtDispatchChatMessageListener {
    void receiveChatMessage(com.talkfun.sdk.module.ChatEntity chatEntity);
}
