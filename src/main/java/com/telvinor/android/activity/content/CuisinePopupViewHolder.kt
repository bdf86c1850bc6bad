/*
 * Wraps one row view of the cuisine popup list, holding no extra state.
 */
package com.telvinor.android.activity.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CuisinePopupViewHolder(view: View) : RecyclerView.ViewHolder(view)
