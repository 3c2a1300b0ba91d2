// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): taps on the document view.
package com.gensee.doc;

import com.gensee.pdu.IGSDocView;

public interface OnDocViewEventListener {
    boolean onSingleClicked(IGSDocView docView);

    boolean onDoubleClicked(IGSDocView docView);

    boolean onEndHDirection(IGSDocView docView, int pageWidth, int offsetX);
}
