/*
 * ImageView extensions that send image loading through ImageLoader, choosing between a remote URL
 * and a drawable resource.
 */
package com.zenvetia.core.utils.expand

import android.widget.ImageView
import com.zenvetia.core.DrawableRes
import com.zenvetia.core.utils.image.ImageLoader

fun ImageView.loadImage(url: String?, defaultRes: Int? = DrawableRes.mine_ads_item_placeholder) {
    // Only a non-empty URL starting with "http" (which also covers "https") loads remotely; null,
    // empty or other schemes fall back to defaultRes.
    if (url != null && url.isNotEmpty() && url.startsWith("http")) {
        ImageLoader.loadImage(context, url, this)
    } else {
        ImageLoader.loadResourceImage(context, defaultRes, this)
    }
}

fun ImageView.loadUrl(
    url: String,
    placeholderRes: Int = DrawableRes.icon_live_teacher_student_default,
    errorRes: Int = DrawableRes.icon_live_teacher_student_default
) {
    ImageLoader.loadWithPlaceholder(context, url, this, placeholderRes, errorRes)
}

fun ImageView.loadResource(resId: Int) {
    ImageLoader.loadResourceImage(context, resId, this)
}
