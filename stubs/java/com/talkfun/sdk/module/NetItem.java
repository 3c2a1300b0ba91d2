// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): one line of a CDN.
package com.talkfun.sdk.module;

public class NetItem {
}
