package com.telvinor.android.repositories.utils

import com.telvinor.android.core.restaurantlist.RestaurantListTransformation
import java.text.Normalizer
import java.util.Locale

/**
 * A copy of every filter, so changing the copies leaves these unchanged.
 */
fun List<RestaurantListTransformation<*>>.copy(): List<RestaurantListTransformation<*>> = map { it.copy() }

/**
 * Share of the needle's length that may differ: a 10-letter query allows up to 3 edits.
 */
private const val DEFAULT_FUZZY_THRESHOLD = 0.3
private const val FUZZY_WUZZY_MIN_SCORE = 0.75
/**
 * A secondary match scores at most 0.9, so alone it never outranks an equally close main match;
 * 0.9 still clears 0.75.
 */
private const val SECONDARY_TEXT_WEIGHT = 0.9

/**
 * The items whose text contains [query] with at most [threshold] (share of the query's length)
 * characters different, the closest first; an empty query keeps all items.
 */
fun <T> List<T>.fuzzySearch(query: String, threshold: Double = DEFAULT_FUZZY_THRESHOLD, selector: (T) -> String?): List<T> {
    val needle = query.normalizeForSearch()
    // A query that is empty after trimming returns this same list, unsorted.
    if (needle.isEmpty()) return this
    return mapNotNull { item ->
        val distance = partialDistance(needle, selector(item)?.normalizeForSearch().orEmpty())
        // sortedBy is stable, so items at the same distance keep their list order.
        item.takeIf { distance <= threshold }?.let { it to distance }
    }.sortedBy { it.second }.map { it.first }
}

/**
 * Like [fuzzySearch] but scoring the main text ([selector]) above the secondary one ([selector2]),
 * keeping items that score at least [FUZZY_WUZZY_MIN_SCORE], best first.
 */
fun <T> List<T>.fuzzyWuzzySearch(query: String, selector: (T) -> String?, selector2: (T) -> String?): List<T> {
    val needle = query.normalizeForSearch()
    if (needle.isEmpty()) return this
    return mapNotNull { item ->
        val main = 1 - partialDistance(needle, selector(item)?.normalizeForSearch().orEmpty())
        val secondary = (1 - partialDistance(needle, selector2(item)?.normalizeForSearch().orEmpty())) * SECONDARY_TEXT_WEIGHT
        // The better of the two texts decides; the scores are not added.
        val score = maxOf(main, secondary)
        item.takeIf { score >= FUZZY_WUZZY_MIN_SCORE }?.let { it to score }
    }.sortedByDescending { it.second }.map { it.first }
}

/**
 * Lowercases, then splits accented letters and drops the marks, so "Café" and "cafe" compare
 * equal.
 */
private fun String.normalizeForSearch(): String =
    Normalizer.normalize(lowercase(Locale.ROOT), Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .trim()

/**
 * The smallest edit distance between [needle] and any part of [text], divided by the needle's
 * length: 0 when the text contains the needle, 1 when nothing matches.
 */
private fun partialDistance(needle: String, text: String): Double {
    // A plain substring hit skips the table.
    if (text.contains(needle)) return 0.0
    if (text.isEmpty()) return 1.0
    // Edit distance of needle against the best matching substring of text (free start and end).
    var previous = IntArray(text.length + 1)
    var current = IntArray(text.length + 1)
    for (i in 1..needle.length) {
        current[0] = i
        for (j in 1..text.length) {
            val cost = if (needle[i - 1] == text[j - 1]) 0 else 1
            current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + cost)
        }
        // Rows swap instead of being reallocated; after the loop the last row is in previous.
        val swap = previous
        previous = current
        current = swap
    }
    // The minimum over the last row lets the match end anywhere: "pizza" against "the piza place"
    // gives 1 / 5 = 0.2.
    val best = previous.minOrNull() ?: needle.length
    return (best.toDouble() / needle.length).coerceAtMost(1.0)
}
