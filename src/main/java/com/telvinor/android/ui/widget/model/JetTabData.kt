/*
 * Data for one tab: its order mode, its title, optional details and an icon, and whether it is
 * selected.
 */
package com.telvinor.android.ui.widget.model

import androidx.annotation.DrawableRes

data class JetTabData(
    val tabOrderMode: TabOrderMode,
    val title: String,
    val details: String? = null,
    @DrawableRes val icon: Int? = null,
    val isSelected: Boolean
)
