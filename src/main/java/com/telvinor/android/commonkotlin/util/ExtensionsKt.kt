@file:JvmName("ExtensionsKt")

package com.telvinor.android.commonkotlin.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Extension function that allows an easy declaration of a non empty list starting with a single
 * item of given type: firstPrinter + otherPrinters.
 *
 * If otherPrinters is empty list a List<Printer> with initial single value is returned.
 */
operator fun <T> T.plus(list: List<T>): List<T> {
    // A new list is built with the item first and the list's items after it in order, so the
    // result is never empty.
    return ArrayList<T>(list.size + 1).apply { add(this@plus); addAll(list) }
}

/**
 * Extension function that allows an easy declaration of a non empty set starting with a single
 * item of given type: firstPrinter + otherPrinters.
 *
 * If otherPrinters is empty set a Set<Printer> with initial single value is returned.
 */
operator fun <T> T.plus(set: Set<T>): Set<T> {
    // If the item is already in the set, duplicates collapse and the size stays that of the set.
    return LinkedHashSet<T>().apply { add(this@plus); addAll(set) }
}

/**
 * Plus operator overload for concatenating two lists.
 */
operator fun <T> List<T>.plus(list: List<T>): List<T> {
    return ArrayList<T>(this).apply { addAll(list) }
}

/**
 * Generates a random item from the provided collection of options.
 */
fun <T> randomOf(vararg options: T): T {
    // random() throws NoSuchElementException when no options are given.
    return options.random()
}

/**
 * Checks if given object is one of the provided options. The implementation delegates
 * to options.contains(this).
 */
fun <T> T.isOneOf(vararg options: T): Boolean {
    return options.contains(this)
}

val Calendar.timeString: String
    get() {
        return this.time.toString()
    }


/**
 * For example, "a,,b".splitIgnoreEmpty(",") gives [a, b] rather than [a, "", b].
 */
fun CharSequence.splitIgnoreEmpty(vararg delimiters: String): List<String> =
    this.split(*delimiters).filter { it.isNotEmpty() }

/**
 * Returns given nullable [BigDecimal] as is if not null and [BigDecimal.ZERO] otherwise.
 */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 * Rounds the amount to three and then to two decimal places, half up.
 */
fun BigDecimal.roundAmount(): BigDecimal = this
    .setScale(3, RoundingMode.HALF_UP)
    .setScale(2, RoundingMode.HALF_UP)

/**
 * Blank or non-numeric input gives zero, so a bad value cannot be told apart from a real "0".
 */
fun String.toBigDecimalOrZero(): BigDecimal = try {
    this.toBigDecimal()
} catch (e: NumberFormatException) {
    BigDecimal.ZERO
}

/**
 * Formatters are tried in list order and the first successful parse wins, so more specific formats
 * belong first. An empty list returns null.
 */
fun List<DateFormat>.parseDate(string: String): Date? {
    for (formatter in this) {
        try {
            return formatter.parse(string)
        } catch (ignored: ParseException) {
            //try the rest of the formatters
        }
    }
    return null
}

/**
 * The receiver is not used. A null from block looks the same as a null argument.
 */
fun <T, T1, T2, R> T.safeLet(p1: T1, p2: T2, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun <T, T1, T2, T3, R> T.safeLet(p1: T1, p2: T2, p3: T3, block: (T1, T2, T3) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

fun <T, T1, T2, T3, T4, R> T.safeLet(p1: T1, p2: T2, p3: T3, p4: T4, block: (T1, T2, T3, T4) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

fun <T, T1, T2, T3, T4, T5, R> T.safeLet(p1: T1, p2: T2, p3: T3, p4: T4, p5: T5, block: (T1, T2, T3, T4, T5) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
}


/**
 * Gets a random item from the collection.
 *
 * Never the excluded
 *
 * @param excluded to be skipped
 */
@SuppressWarnings("UnusedPrivateMember")
fun <T> Collection<T>.randomExcept(vararg excluded: T): T {
    // Items are drawn uniformly until one is not in excluded. An empty collection makes random()
    // throw.
    if (this == excluded || this.size < excluded.size || (this.isNotEmpty() && this.all { excluded.contains(it) }))
        error("Unable to take randomExcept if more excluded items than items in the collection")

    var value: T
    do {
        value = this.random()
    } while (excluded.contains(value))

    return value
}
