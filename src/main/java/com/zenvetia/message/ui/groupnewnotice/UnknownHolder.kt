/*
 * Placeholder row HFRecyclerViewAdapter creates for a header or footer slot with no factory,
 * inflated unattached from item_type_unkonow.
 */
package com.zenvetia.message.ui.groupnewnotice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.LayoutIds

class UnknownHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutIds.item_type_unkonow, parent, false))
