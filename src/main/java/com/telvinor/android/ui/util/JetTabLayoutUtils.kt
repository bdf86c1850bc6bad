/*
 * Picks style and dimension resource ids for a tab layout from the tab's order mode, selection
 * state and size.
 */
package com.telvinor.android.ui.util

import com.google.android.material.tabs.TabLayout
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.model.JetTabLayoutSize
import com.telvinor.android.ui.widget.model.TabOrderMode

/**
 * This Object contains a set of utility methods for JetTabLayout.
 */
object JetTabLayoutUtils {

    /**
     * CURRENTLY_CLOSED always gets the selected style and UNAVAILABLE the unavailable one; a null
     * or any other mode follows the tab's own selection.
     */
    fun getTabTitleTextAppearance(
        tab: TabLayout.Tab,
        tabOrderMode: TabOrderMode? = null
    ): Int {
        return when (tabOrderMode) {
            TabOrderMode.CURRENTLY_CLOSED -> R.style.Text_JetTabLayout_Title_Selected
            TabOrderMode.UNAVAILABLE -> R.style.Text_JetTabLayout_Title_Unavailable
            else -> if (tab.isSelected) {
                R.style.Text_JetTabLayout_Title_Selected
            } else {
                R.style.Text_JetTabLayout_Title
            }
        }
    }

    /**
     * Only DELIVERY and PICKUP get the normal subtitle style.
     */
    fun getTabSubtitleTextAppearance(tabOrderMode: TabOrderMode): Int {
        return when (tabOrderMode) {
            TabOrderMode.DELIVERY,
            TabOrderMode.PICKUP -> R.style.Text_JetTabLayout_Subtitle
            else -> R.style.Text_JetTabLayout_Subtitle_Unavailable
        }
    }

    /**
     * Returns a dimen resource id, not pixels. The when has no else, so a new size entry fails to
     * compile until it is mapped.
     */
    fun getTabLayoutHeight(tabLayoutSize: JetTabLayoutSize): Int {
        return when (tabLayoutSize) {
            JetTabLayoutSize.SMALL -> R.dimen.tab_layout_one_tab_height
            JetTabLayoutSize.LARGE -> R.dimen.tab_layout_default_height
        }
    }
}
