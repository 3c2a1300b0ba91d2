// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): a notice of the room.
package com.talkfun.sdk.module;

public class NoticeEntity {
}
