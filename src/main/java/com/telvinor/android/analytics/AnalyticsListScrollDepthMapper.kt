/*
 * Sorts how far a user has scrolled a list into one of four quarter buckets for analytics. The
 * scrolled share is worked out as a whole-number percentage, which is then matched against each
 * bucket's range.
 */
package com.telvinor.android.analytics

import javax.inject.Inject

class AnalyticsListScrollDepthMapper @Inject constructor() {

    fun mapToDomain(lastVisibleItem: Int, itemCount: Int): ScrollDepth {
        // Integer division happens before the float conversion, so the value is always whole. For
        // example, 3 of 10 gives 30 (FIRST), and 24 of 100 gives 24 (INVALID). An itemCount of
        // zero throws ArithmeticException.
        val scrolledPercentage = getScrolledPercentage(lastVisibleItem = lastVisibleItem, itemCount = itemCount)
        return when {
            scrolledPercentage in ScrollDepth.FIRST.range -> ScrollDepth.FIRST
            scrolledPercentage in ScrollDepth.SECOND.range -> ScrollDepth.SECOND
            scrolledPercentage in ScrollDepth.THIRD.range -> ScrollDepth.THIRD
            scrolledPercentage in ScrollDepth.FORTH.range -> ScrollDepth.FORTH
            else -> ScrollDepth.INVALID
        }
    }

    private fun getScrolledPercentage(lastVisibleItem: Int, itemCount: Int) =
        lastVisibleItem.times(100).div(itemCount).toFloat()

    /**
     * The ranges leave no whole-number gaps from 25 to 100. The fired flag is mutable and shared
     * by each constant across the process, and this mapper never reads or sets it.
     */
    enum class ScrollDepth(val percentage: Int, val range: ClosedFloatingPointRange<Float>, var fired: Boolean) {
        FIRST(percentage = 25, range = 25F..49F, fired = false),
        SECOND(percentage = 50, range = 50F..74F, fired = false),
        THIRD(percentage = 75, range = 75F..99F, fired = false),
        FORTH(percentage = 100, range = 100F..100F, fired = false),
        INVALID(percentage = 0, range = 0F..0F, fired = false)
    }
}
