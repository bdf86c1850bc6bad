/*
 * Describes the order-mode tab bar through its layout size and the tabs it holds.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.ui.widget.model.JetTabData
import com.telvinor.android.ui.widget.model.JetTabLayoutSize

data class OrderModeSwitchUiModel(
    val size: JetTabLayoutSize,
    val tabs: List<JetTabData>
)
