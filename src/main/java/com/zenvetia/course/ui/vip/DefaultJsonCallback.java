/*
 * Package-private abstract base that adds nothing to JsonObjectCallback.
 */
package com.zenvetia.course.ui.vip;

import com.zenvetia.core.net.request.callback.JsonObjectCallback;

abstract class DefaultJsonCallback extends JsonObjectCallback {
}
