package com.zenvetia.core.net.okhttp.callback;

import com.zenvetia.core.net.request.callback.JsonArrayCallback;

/**
 * The legacy array callback under the name the resource lists use.
 */
public abstract class DefaultJsonArrayCallback extends JsonArrayCallback {
}
