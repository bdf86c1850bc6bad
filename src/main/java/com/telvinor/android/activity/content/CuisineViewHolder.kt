/*
 * Generic RecyclerView holder that keeps any view binding and wraps its root view.
 */
package com.telvinor.android.activity.content

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

data class CuisineViewHolder<T: ViewBinding>(val binding: T): RecyclerView.ViewHolder(binding.root)
