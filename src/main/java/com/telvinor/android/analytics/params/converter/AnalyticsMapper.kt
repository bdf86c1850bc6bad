package com.telvinor.android.analytics.params.converter

/**
 * Converts the tool-neutral analytics parameters into the shape one analytics tool takes.
 */
interface AnalyticsMapper<in I, out O> {
    /**
     * The in/out variance lets a mapper for a wider input type stand in where a narrower one is
     * expected.
     */
    fun map(params: I): O
}
