/*
 * A plain LinearLayout container for sidebar entries; its superclass constructor is always given
 * R.attr.sidebarGroupStyle as the default style attribute.
 */
package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.telvinor.android.ui.R

class SidebarGroup @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sidebarGroupStyle
) : LinearLayout(context, attrs, R.attr.sidebarGroupStyle)
