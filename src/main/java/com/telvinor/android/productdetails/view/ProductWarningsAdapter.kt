/*
 * Lists product warnings using one row layout for every item, so no view type is needed. Each
 * position's WarningUiModel is passed straight to WarningViewHolder.bind, and ListAdapter uses
 * WarningDiffCallback to work out which rows to rebind after a new list is submitted.
 */
package com.telvinor.android.productdetails.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.productdetails.databinding.RowProductDetailsWarningBinding
import com.telvinor.android.productdetails.uimodel.WarningUiModel

/**
 * Adapter for displaying product warnings in Product Detail screen
 */
internal class ProductWarningsAdapter : ListAdapter<WarningUiModel, WarningViewHolder>(WarningDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningViewHolder {
        val binding = RowProductDetailsWarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarningViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WarningViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
