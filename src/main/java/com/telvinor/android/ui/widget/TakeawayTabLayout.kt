package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.ui.R

/**
 * Takeaway app's TabLayout custom class. With custom typefaces and listener
 */
@Deprecated("A new TabLayout was created following the most updated Just Eat Takeaway style",
    ReplaceWith("JetTabLayout", "com.telvinor.android.ui.widget.JetTabLayout"),
    level = DeprecationLevel.WARNING
)
open class TakeawayTabLayout @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0
): TabLayout(context, attrs, defStyleAttr) {

        // Typefaces for selected and unselected tabs
    protected val typefaceTabSelected: Typeface? = ResourcesCompat.getFont(context, R.font.jet_sans_bold)
    /**
     * Either font can be null when not loadable; tabs then keep their existing typeface.
     */
    protected val typefaceTabDefault: Typeface? = ResourcesCompat.getFont(context, R.font.jet_sans_regular)

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // Only a tab added as selected gets the bold face; others start regular.
        val typeface = if (setSelected) typefaceTabSelected else typefaceTabDefault
        typeface?.run {
            setTabTextStyle(tab, this)
        }
    }

    /**
     * Sets a custom listener for tab selection
     * @param tabSelectedListener the function with tab param that provides the controlling instance
     * */
    open fun setOnTabSelectedListener(tabSelectedListener: (tab: Tab) -> Unit) {
        // Adds a new listener on each call, so repeated calls stack handlers rather than replace
        // them.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                typefaceTabSelected?.run {
                    setTabTextStyle(tab, this)
                }
                // Invoked after the bold face is applied, so the callback sees the updated style.
                tabSelectedListener.invoke(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                typefaceTabDefault?.run {
                    setTabTextStyle(tab, this)
                }
            }

            override fun onTabReselected(tab: Tab) {}
        })
    }

    /**
     * Updates the style of the selected or unselected tab
     * @param tab the tab to update
     * @param typeface the Typeface style to set
     * */
    protected fun setTabTextStyle(tab: Tab, typeface: Typeface) {
        getTabTextView(tab).typeface = typeface
    }

    /**
     * Returns the TextView child of the tab
     * @param tab from which the TextView is required
     * */
    protected fun getTabTextView(tab: Tab): TextView {
        // Relies on the tab view's child at index 1 being the label TextView; a different child
        // order throws ClassCastException or yields null.
        return (tab.view.getChildAt(1) as TextView)
    }
}
