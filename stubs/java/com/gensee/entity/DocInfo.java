// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): a document of a recording.
package com.gensee.entity;

public class DocInfo {
}
