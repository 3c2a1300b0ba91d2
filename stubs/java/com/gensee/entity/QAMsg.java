// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): a question of the Q&A history.
package com.gensee.entity;

public class QAMsg {
}
