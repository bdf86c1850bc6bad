/*
 * Paints one sticky header over a RecyclerView when the callback approves the adapter position of
 * its top child, and turns the app bar elevation off while it shows. The header is inflated once
 * and never attached to the hierarchy, so it is measured and laid out by hand each time before it
 * is drawn.
 */
package com.telvinor.android.ui.util

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

class HeaderItemDecoration(
    private val sectionCallback: SectionCallback,
    private val appBarElevationListener: AppBarElevationScrollListener
) : RecyclerView.ItemDecoration() {

    /**
     * Decides per adapter position whether the header shows; the title is asked for only while the
     * title view is empty, so once per showing.
     */
    interface SectionCallback {
        fun shouldShowStickyHeader(position: Int): Boolean
        fun getHeaderTitle(): String
    }

    /**
     * Filled together on the first onDrawOver and reused afterwards.
     */
    private var titleView: TextView? = null
    private var infoIcon: ImageView? = null
    private var headerView: View? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        if (headerView == null) {
            headerView = inflateHeader(parent)
            titleView = headerView?.findViewById(R.id.sectionHeaderTitle)
            infoIcon = headerView?.findViewById(R.id.infoIcon)
            // The header layout must contain this id, otherwise the cast throws.
            val shadow = headerView?.findViewById<View>(R.id.sectionHeaderShadow) as View
            shadow.isVisible = true
        }

        // With no children nothing changes, so the header and elevation keep their last state.
        if (parent.childCount > 0) {
            val topChildPosition = parent.layoutManager?.getChildAt(0)
                ?.let(parent::getChildAdapterPosition) ?: return

            // A top child that is being removed or not yet bound has no adapter position.
            if (topChildPosition == RecyclerView.NO_POSITION) {
                return
            }

            val shouldShowHeader = sectionCallback.shouldShowStickyHeader(topChildPosition)

            if (shouldShowHeader) {
                fixLayoutSize(headerView!!, parent)
                appBarElevationListener.hideElevation()
                setTitleText()
                infoIcon?.isVisible = false
                drawHeader(c, headerView!!)
            } else {
                resetTitleText()
                infoIcon?.isVisible = true
                appBarElevationListener.showElevation()
            }
        }
    }

    /**
     * Clearing the title lets setTitleText fetch it again the next time the header shows.
     */
    private fun resetTitleText() {
        titleView?.apply {
            if (text.isNotEmpty()) {
                text = EMPTY_STRING
            }
        }
    }

    private fun setTitleText() {
        titleView?.apply {
            if (text.isEmpty()) {
                text = sectionCallback.getHeaderTitle()
            }
        }
    }

    private fun drawHeader(c: Canvas, headerView: View) {
        c.save()
        c.translate(0F, 0F)
        headerView.draw(c)
        c.restore()
    }

    /**
     * Example: a parent 1080 wide with 16 padding on each side and a MATCH_PARENT header gives an
     * exact width of 1048. The height is unconstrained, so the header takes its content height.
     * Layout at 0,0 puts it at the top-left of the canvas.
     */
    private fun fixLayoutSize(view: View, viewGroup: ViewGroup) {

        val widthSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.height, View.MeasureSpec.UNSPECIFIED)

        val measuredWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            viewGroup.paddingLeft + viewGroup.paddingRight,
            view.layoutParams.width
        )
        val measuredHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            viewGroup.paddingTop + viewGroup.paddingBottom,
            view.layoutParams.height
        )

        view.measure(measuredWidth, measuredHeight)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun inflateHeader(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.row_section_header, recyclerView, false)
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
