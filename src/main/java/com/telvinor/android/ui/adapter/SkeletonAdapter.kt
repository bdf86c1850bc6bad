/*
 * Shows a fixed number of placeholder rows and uses each row's layout resource id as its view
 * type. This lets onCreateViewHolder inflate whatever layout the caller's function picks for a
 * position. Nothing is bound.
 */
package com.telvinor.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SkeletonAdapter(
    private val layoutByPosition: (position: Int) -> Int,
    private val numOfRows: Int = 15
) : RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {

    /**
     * The count defaults to 15 rows.
     */
    override fun getItemCount() = numOfRows

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return SkeletonViewHolder(view)
    }

    /**
     * The returned value must be a layout resource id because it goes straight to inflate. Each
     * distinct id also gets its own recycling pool.
     */
    override fun getItemViewType(position: Int) = layoutByPosition(position)

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        // nothing to bind
    }

    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
