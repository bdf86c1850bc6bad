package com.telvinor.android.accessibility

import android.view.View
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.ui.widget.TakeawayTextView
import org.jetbrains.annotations.NotNull

/**
 * Collects views and text parts, then sets the joined text as the content description of every
 * collected view.
 */
class AccessibilityHelper {

    private val textParts = arrayListOf<String>()
    private val targets = arrayListOf<View>()

    /**
     * Views are kept until the helper is discarded, so calling on() twice with the same view adds
     * it twice.
     */
    fun on(vararg target: View): AccessibilityHelper {
        target.forEach {
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            targets.add(it)
        }
        return this
    }

    /**
     * Only changes the flag; a view added earlier through on() stays a target.
     */
    fun off(vararg target: View): AccessibilityHelper {
        target.forEach { it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
        return this
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun append(@NotNull vararg text: String): AccessibilityHelper {
        text.forEach { textParts.add(it) }
        return this
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun append(@NotNull vararg text: CharSequence): AccessibilityHelper {
        text.forEach { textParts.add(it.toString()) }
        return this
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun append(@NotNull vararg view: TakeawayTextView): AccessibilityHelper {
        view.forEach { textParts.add(it.text.toString()) }
        return this
    }

    /**
     * @param separator is used to separate a pair of words in order to pause and play with the cadence of speech.
     * Ex.: words separated with simple comma ("alfa, bravo") are reproduced individually, with small breaks
     * between words, as opposed to words without any commas in between ("alfa bravo") reproduced continuously
     * as a single word.
     */
    fun apply(separator: String = ",") {
        try {
            // Every target gets the same text; a space always follows the separator, so the
            // default gives "alfa, bravo".
            targets.forEach { it.contentDescription = textParts.joinToString(separator = "$separator ") }
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }
}
