/*
 * A LinearLayout row for one sidebar sub-entry that inflates its binding straight into itself and
 * exposes its text both through setTitle and as a title property. The superclass always receives
 * R.attr.sidebarSubItemStyle as its default style attribute.
 */
package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.SidebarSubItemBinding

class SidebarSubItem @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sidebarSubItemStyle
) : LinearLayout(context, attrs, R.attr.sidebarSubItemStyle) {
    var binding: SidebarSubItemBinding

    init {
        // Attached immediately, unlike SidebarItem, which adds its root later.
        binding = SidebarSubItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(title: String) = with(binding.sidebarSubItemText) { setText(title) }

    /** Property form of setTitle. */
    var title: String
        get() = binding.sidebarSubItemText.text.toString()
        /**
         * Renamed on the JVM to avoid clashing with setTitle(String).
         */
        @JvmName("setTitleValue")
        set(value) {
            setTitle(value)
        }
}
