/*
 * Rebuilds a TabLayout from a list of JetTabData. setUpJetTabLayout drops old listeners and tabs,
 * sets the height from a size, and adds tabs whose custom view holds a title and optional details.
 * It registers the selection callback last. JetTabLayoutUtils supplies every text appearance. At
 * setup it gets each tab's order mode, and on later selection changes it gets none.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.JetTabLayoutUtils
import com.telvinor.android.ui.widget.model.JetTabData
import com.telvinor.android.ui.widget.model.JetTabLayoutSize
import com.telvinor.android.ui.widget.model.TabOrderMode

class JetTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    fun setUpJetTabLayout(
        tabLayoutSize: JetTabLayoutSize,
        tabs: List<JetTabData>,
        onJetTabSelectedListener: (Int) -> Unit
    ) {
        // Clearing first stops repeated setups from stacking listeners. It also means that adding
        // pre-selected tabs below cannot reach an earlier callback.
        clearOnTabSelectedListeners()
        removeAllTabs()

        updateTabLayoutHeight(tabLayoutSize)

        tabs.forEach {
            val newTab = createNewTab(
                title = it.title,
                details = it.details,
                icon = it.icon,
                tabOrderMode = it.tabOrderMode
            )
            // Passing true selects the tab immediately, and if several entries are marked
            // selected, the last one added ends up selected.
            addTab(newTab, it.isSelected)
            // Appearance is applied after addTab, once the tab belongs to the layout and any
            // selection has been made.
            updateTitleAppearance(newTab, it.tabOrderMode)
            updateSubtitleTextAppearance(newTab, it.tabOrderMode)
        }

        // Added after all tabs, so the caller is not notified of the initial selection made during
        // setup.
        setOnJetTabSelectedListener(onJetTabSelectedListener)
    }

    private fun setOnJetTabSelectedListener(onJetTabSelectedListener: (Int) -> Unit) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Reports the index within the layout (for example 1 for the second tab), not the
                // tab object.
                onJetTabSelectedListener.invoke(selectedTabPosition)
                // No order mode is passed here, so the helper decides from the tab alone.
                updateTitleAppearance(tab)
            }

            override fun onTabReselected(tab: Tab) {}

            override fun onTabUnselected(tab: Tab) {
                updateTitleAppearance(tab)
            }
        })
    }

    private fun updateTabLayoutHeight(tabLayoutSize: JetTabLayoutSize) {
        // This needs existing layout params, for example from inflation inside a parent. Without
        // them, setting the height fails.
        layoutParams = layoutParams.apply {
            height = resources.getDimension(JetTabLayoutUtils.getTabLayoutHeight(tabLayoutSize)).toInt()
        }
    }

    private fun createNewTab(
        title: CharSequence?,
        details: CharSequence? = null,
        @DrawableRes icon: Int? = null,
        tabOrderMode: TabOrderMode
    ) = newTab().apply {
        setCustomView(R.layout.jet_tab_container)
        // Only the delivery and pickup tabs are enabled
        view.isEnabled = listOf(TabOrderMode.DELIVERY, TabOrderMode.PICKUP).contains(tabOrderMode)
        icon?.let { setIcon(icon) }
        customView?.findViewById<MaterialTextView>(R.id.jetTabTitleTextView)?.apply {
            text = title
        }
        // With no details, the details view keeps whatever visibility the layout gives it.
        if (details != null) {
            customView?.findViewById<MaterialTextView>(R.id.jetTabDetailsTextView)?.apply {
                text = details
                visibility = View.VISIBLE
            }
        }
    }

    private fun updateTitleAppearance(
        tab: Tab,
        tabOrderMode: TabOrderMode? = null
    ) {
        // The safe calls skip tabs whose custom view lacks the title id, without failing.
        tab.customView?.findViewById<MaterialTextView>(R.id.jetTabTitleTextView)?.apply {
            setTextAppearance(JetTabLayoutUtils.getTabTitleTextAppearance(tab, tabOrderMode))
        }
    }

    private fun updateSubtitleTextAppearance(
        tab: Tab,
        tabOrderMode: TabOrderMode
    ) {
        tab.customView?.findViewById<MaterialTextView>(R.id.jetTabDetailsTextView)?.apply {
            setTextAppearance(JetTabLayoutUtils.getTabSubtitleTextAppearance(tabOrderMode))
        }
    }
}
