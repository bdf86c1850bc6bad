/*
 * Plain holder wrapping an inflated row; the adapter looks up views inside itemView on every bind.
 */
package com.telvinor.locationui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddressSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
