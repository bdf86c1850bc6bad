/*
 * Holds one row view, whose children the adapter looks up when binding.
 */
package com.telvinor.android.additivesallergens

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdditivesAllergensViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
