// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): a document (whiteboard) view.
package com.gensee.pdu;

public interface IGSDocView {
}
