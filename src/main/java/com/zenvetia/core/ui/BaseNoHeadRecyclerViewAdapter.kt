/*
 * Base adapter with plain ViewHolder and a null context, so host stays null.
 */
package com.zenvetia.core.ui

import androidx.recyclerview.widget.RecyclerView

abstract class BaseNoHeadRecyclerViewAdapter<T> : BaseNoHeadRecyclerAdapter<T, RecyclerView.ViewHolder>(
    null
) {
}
