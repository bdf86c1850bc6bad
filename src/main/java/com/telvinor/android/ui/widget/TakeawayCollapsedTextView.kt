/*
 * Shows a text in two forms stacked in one layout: a short text followed by an expand label, and
 * the full text followed by a collapse label. Only one form is visible at a time. Init reads the
 * styling attributes once, and configure fills both text views, resets to collapsed and wires
 * their clicks, so it must run before setText is used. A click on the collapsed view runs expand
 * and a click on the expanded view runs collapse; each hands the animation to the util helpers and
 * flips the flag only in their completion callback, which also notifies the listener. onMeasure
 * sizes the layout to whichever form is current.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.collapseTextView
import com.telvinor.android.ui.util.expandTextView

class TakeawayCollapsedTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Changed only when an expand or collapse animation completes, and reset to false by
     * configure.
     */
    private var isTextViewExpanded: Boolean = false
    /**
     * Called with the new expanded state after each completed expand or collapse.
     */
    var expandCollapseListener: ((Boolean) -> Unit)? = null
    private var ellipsisColor: Int = 0
    private var expandCollapseTextFontFamily: Int = 0
    /**
     * Hold the labels as configure prepared them, including any leading space; they are set only
     * there, so reading them earlier throws.
     */
    private lateinit var expandText: String
    private lateinit var collapseText: String

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.takeaway_expandable_view, this)
        val theme = context.theme

        theme?.obtainStyledAttributes(
            attributeSet,
            R.styleable.TakeawayExpandableTextView,
            0, 0
        )?.apply {

            try {
                // Falls back to the collapsed view's current text color when the attribute is
                // absent.
                ellipsisColor = getColor(
                    R.styleable.TakeawayExpandableTextView_ellipsisColor,
                    findViewById<TakeawayTextView>(R.id.textViewCollapsed).textColors.defaultColor
                )
                // getDimension returns pixels, so both views are set with COMPLEX_UNIT_PX to avoid
                // scaling the size twice.
                val textSize = getDimension(
                    R.styleable.TakeawayExpandableTextView_textSize,
                    findViewById<TakeawayTextView>(R.id.textViewCollapsed).textSize
                )
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSize
                )
                findViewById<TakeawayTextView>(R.id.textViewExpanded).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSize
                )
                val fontFamilyResourceId =
                    getResourceId(R.styleable.TakeawayExpandableTextView_fontFamilyReference, -1)

                // A value of -1 means the attribute is absent; a font that cannot be loaded is
                // logged, and the views keep their current typeface.
                if (fontFamilyResourceId != -1) {
                    try {
                        val fontFamily = ResourcesCompat.getFont(context, fontFamilyResourceId)
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).typeface = fontFamily
                        findViewById<TakeawayTextView>(R.id.textViewExpanded).typeface = fontFamily
                    } catch (exception: RuntimeException) {
                        Log.e("ExpandableTextView", "font is not found", exception)
                    }
                }

                // Only the resource id is kept here; configure loads the font when it builds the
                // labels.
                expandCollapseTextFontFamily = getResourceId(
                    R.styleable.TakeawayExpandableTextView_expandCollapseTextFontFamilyReference,
                    R.font.robotoslab_regular
                )
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Children are measured first because the width and height below read their measured sizes
        // and layouts.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // With AT_MOST the width wraps the wider of the two text views
        val newWidth = when (widthMode) {
            // For example, a collapsed width of 180px and an expanded width of 240px give 240 in
            // both states.
            MeasureSpec.AT_MOST -> findViewById<TakeawayTextView>(R.id.textViewCollapsed).measuredWidth.coerceAtLeast(
                findViewById<TakeawayTextView>(
                    R.id.textViewExpanded
                ).measuredWidth
            )
            else -> widthSize
        }

        // The height ignores heightMeasureSpec and follows only the laid-out lines of the visible
        // form.
        val newHeight =
            if (!isTextViewExpanded) getTextViewHeight(findViewById<TakeawayTextView>(R.id.textViewCollapsed)) else
                getTextViewHeight(findViewById<TakeawayTextView>(R.id.textViewExpanded))

        setMeasuredDimension(newWidth, newHeight)
    }

    /**
     * Uses the top of the line past the last one, which is the full text height, plus the compound
     * padding; for example, three 20px lines give 60, plus 4px top and bottom, returning 68.
     */
    private fun getTextViewHeight(textView: TextView): Int {
        val layout = textView.layout
        val desired = layout.getLineTop(textView.lineCount)
        val padding = textView.compoundPaddingTop + textView.compoundPaddingBottom
        return desired + padding
    }

    fun configure(
        expandedText: String,
        collapsedText: String = "",
        textExpand: String,
        textCollapse: String
    ) {
        // A leading space separates the label from the collapsed text; with a blank collapsed text
        // the label stands alone without it.
        expandText = if (collapsedText.isNotBlank()) " $textExpand" else textExpand
        collapseText = " $textCollapse"
        isTextViewExpanded = false

        // Both labels get the ellipsis color and font over their whole length; if the font
        // resolves to null, the label stays unstyled.
        val ellipsizeExpanded = SpannableString(expandText).apply {
            val fontFamily = ResourcesCompat.getFont(context, expandCollapseTextFontFamily)
            fontFamily?.let {
                val typefaceSpan = TakeawayForegroundColorSpan(ellipsisColor, it)
                setSpan(typefaceSpan, 0, expandText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        val ellipsizeCollapsed = SpannableString(collapseText).apply {
            val fontFamily = ResourcesCompat.getFont(context, expandCollapseTextFontFamily)
            fontFamily?.let {
                val typefaceSpan = TakeawayForegroundColorSpan(
                    color = ellipsisColor,
                    font = it
                )
                setSpan(typefaceSpan, 0, collapseText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        findViewById<TakeawayTextView>(R.id.textViewCollapsed).text =
            SpannableStringBuilder(collapsedText)
                .append(ellipsizeExpanded)
        findViewById<TakeawayTextView>(R.id.textViewExpanded).text =
            SpannableStringBuilder(expandedText)
                .append(ellipsizeCollapsed)

        // Each call resets the view to the collapsed form, matching the flag set above.
        this.visibility = VISIBLE
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility = VISIBLE
        findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = GONE

        // setOnClickListener replaces any earlier listener, so repeated configure calls do not
        // stack handlers.
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).setOnClickListener { expand() }
        findViewById<TakeawayTextView>(R.id.textViewExpanded).setOnClickListener { collapse() }
    }

    fun setText(expandedText: String, collapsedText: String = "") {
        // Reuses the labels from the last configure call, so it throws if configure has not run
        // yet.
        configure(expandedText, collapsedText, expandText, collapseText)
    }

    fun expand() {
        if (isTextViewExpanded) return

        val textViewCollapsed = findViewById<TakeawayTextView>(R.id.textViewCollapsed)
        val textViewExpanded = findViewById<TakeawayTextView>(R.id.textViewExpanded)

        // The state and listener change only when the helper signals that it has finished.
        expandTextView(textViewCollapsed, textViewExpanded, this.width) {
            isTextViewExpanded = true
            expandCollapseListener?.invoke(isTextViewExpanded)
        }
    }

    fun collapse() {
        if (!isTextViewExpanded) return

        val textViewCollapsed = findViewById<TakeawayTextView>(R.id.textViewCollapsed)
        val textViewExpanded = findViewById<TakeawayTextView>(R.id.textViewExpanded)

        collapseTextView(textViewCollapsed, textViewExpanded) {
            isTextViewExpanded = false
            expandCollapseListener?.invoke(isTextViewExpanded)
        }
    }
}
