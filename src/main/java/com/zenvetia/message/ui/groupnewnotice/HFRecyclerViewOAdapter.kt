/*
 * Fixes HFRecyclerViewAdapter's holder type to RecyclerView.ViewHolder, leaving only T open.
 */
package com.zenvetia.message.ui.groupnewnotice

import androidx.recyclerview.widget.RecyclerView

abstract class HFRecyclerViewOAdapter<T>()
    : HFRecyclerViewAdapter<T, RecyclerView.ViewHolder>()
