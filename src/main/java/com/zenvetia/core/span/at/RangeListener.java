/*
 * Receives the new start and end when a host's selection changes.
 */
package com.zenvetia.core.span.at;

public interface RangeListener {
    void onRangeChanged(EditableHost v, int start, int end);
}
