/*
 * A linear layout holding two text views. The collapsed view shows a truncated prefix followed by
 * an ellipsis and a styled expand label. The expanded view shows the full text followed by a
 * styled collapse label. setText decides whether truncation is needed; if it is, it builds both
 * texts and wires each view's click to switch to the other through expandTextView or
 * collapseTextView, whose completion callbacks flip isTextViewExpanded and notify
 * expandCollapseListener. onMeasure sizes the layout to whichever view is active.
 * setExpandCollapseTexts must run before setText, because setText reads the lateinit labels.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.collapseTextView
import com.telvinor.android.ui.util.expandTextView

class TakeawayExpandableTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Selects the active child for onMeasure. Only the expand and collapse completion callbacks
     * change it, and setText resets it to false.
     */
    private var isTextViewExpanded = false
    /**
     * Receives the new state after an expand or collapse animation completes.
     */
    var expandCollapseListener: ((isExpanded: Boolean) -> Unit)? = null

    /**
     * These are assigned only in setExpandCollapseTexts; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expandText: String
    private lateinit var collapseText: String
    private var collapsedViewMaxChars = 0

    /**
     * Colour of the expand and collapse labels; it defaults to the collapsed view's default text
     * colour.
     */
    @ColorInt
    private var ellipsisColor = 0
    /**
     * Font resource for the labels, defaulting to robotoslab_regular; it is loaded each time a
     * label is built.
     */
    private var expandCollapseTextFontFamily = 0

    init {

        // The two-argument inflate attaches the layout's children to this view.
        LayoutInflater.from(context).inflate(R.layout.takeaway_expandable_view, this)
        context.theme?.run {
            obtainStyledAttributes(attributeSet, R.styleable.TakeawayExpandableTextView, 0, 0)?.apply {
                try {
                    ellipsisColor = getColor(
                        R.styleable.TakeawayExpandableTextView_ellipsisColor,
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).textColors.defaultColor
                    )
                    // The size is read in pixels and applied with COMPLEX_UNIT_PX so both views
                    // match exactly. Without the attribute, the collapsed view's current size is
                    // reused.
                    getDimension(
                        R.styleable.TakeawayExpandableTextView_textSize,
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).textSize
                    ).apply {
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                        findViewById<TakeawayTextView>(R.id.textViewExpanded).setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                    }
                    getResourceId(R.styleable.TakeawayExpandableTextView_fontFamilyReference, -1).apply {
                        // -1 marks an absent attribute, and the views keep their own typeface.
                        if (this != -1)
                            // A font that cannot be loaded is logged, and the views keep their
                            // current typeface.
                            try {
                                ResourcesCompat.getFont(context, this).also {
                                    findViewById<TakeawayTextView>(R.id.textViewCollapsed).typeface = it
                                    findViewById<TakeawayTextView>(R.id.textViewExpanded).typeface = it
                                }
                            } catch (e: RuntimeException) {
                                Log.e("ExpandableTextView", "font is not found", e)
                            }
                    }
                    expandCollapseTextFontFamily = getResourceId(
                        R.styleable.TakeawayExpandableTextView_expandCollapseTextFontFamilyReference,
                        R.font.robotoslab_regular
                    )
                    collapsedViewMaxChars = getInteger(
                        R.styleable.TakeawayExpandableTextView_collapsedViewMaxChars,
                        resources.getInteger(
                            R.integer.max_chars_expandable_text_view
                        )
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // Children are measured first, so their measured widths and text layouts exist before they
        // are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // With AT_MOST, the width shrinks to the wider child; for example, 240 px and 310 px give
        // 310. In any other mode the spec size is kept.
        if (widthMode == View.MeasureSpec.AT_MOST) {
            widthSize = findViewById<TakeawayTextView>(R.id.textViewCollapsed).measuredWidth.coerceAtLeast(
                findViewById<TakeawayTextView>(R.id.textViewExpanded).measuredWidth
            )
        }

        val activeTextView = if (!isTextViewExpanded) {
            findViewById<TakeawayTextView>(R.id.textViewCollapsed)
        } else {
            findViewById<TakeawayTextView>(R.id.textViewExpanded)
        }

        // The height ignores the height spec and is the content height of the active text view
        // only.
        setMeasuredDimension(widthSize, getTextViewHeight(activeTextView))
    }

    /**
     * Bottom of the last line plus the vertical compound padding. For example, 3 lines of 20 px
     * with 8 px top and bottom padding give 60 + 16 = 76.
     */
    private fun getTextViewHeight(textView: TextView): Int {
        val lineTop = textView.layout.getLineTop(textView.lineCount)
        val padding: Int = textView.compoundPaddingTop + textView.compoundPaddingBottom
        return lineTop + padding
    }

    /**
     * Sets expand and collapse text to view for defining functionality of expanding or collapsing this view.
     * example
     * textExpand -> "Read more"
     * textCollapse -> "Less"
     * textExpand will append directly to given displaying text if it is larger than limitation of character.
     * textCollapse will be added to end of displayed text if view is in expanded state.
     */
    fun setExpandCollapseTexts(textExpand: String, textCollapse: String) {
        // The label is the ellipsis, a space, then the caller's text, for example "… Read more".
        // The span in setCollapsedText skips the ellipsis character.
        this.expandText = "${getDefaultEllipsis()} $textExpand"
        // The leading space separates the collapse label from the end of the full text.
        collapseText = " $textCollapse"
    }

    fun setText(value: String?) {
        // Any new text starts collapsed, so the measure and click state match the views set up
        // below.
        isTextViewExpanded = false
        // Null or blank text hides the whole view and clears both children.
        if (value.isNullOrBlank()) {
            this.visibility = View.GONE
            findViewById<TakeawayTextView>(R.id.textViewCollapsed).text = null
            findViewById<TakeawayTextView>(R.id.textViewExpanded).text = null
        } else {
            this.visibility = View.VISIBLE
            findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility = View.VISIBLE
            findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = View.GONE

            // Text is truncated only when it exceeds the limit by more than the expand label plus
            // 5 characters. For example, a limit of 100 and "… Read more" (11 characters) keep
            // texts of up to 116 characters whole.
            if (value.length
                <= context.resources.getInteger(R.integer.max_chars_expandable_text_view) + expandText.length + 5
            ) {
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).text = value
                findViewById<TakeawayTextView>(R.id.textViewExpanded).text = null
                // Clearing the listeners stops a short text, set after a long one, from still
                // triggering expand or collapse.
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).setOnClickListener(null)
                findViewById<TakeawayTextView>(R.id.textViewExpanded).setOnClickListener(null)
            } else {
                setCollapsedText(value)
                setExtendedText(value)
            }
        }
    }

    private fun setCollapsedText(value: String) {
        val shownText = SpannableStringBuilder()
        val expandLabel = SpannableString(expandText)

        ResourcesCompat.getFont(
            context,
            expandCollapseTextFontFamily
        )?.let {
            // The span starts after the ellipsis, which is 1 character long, so the ellipsis keeps
            // the normal text colour while the rest of the label gets the label colour and font.
            // If getFont returns null, the label is left unstyled.
            expandLabel.setSpan(
                TakeawayForegroundColorSpan(ellipsisColor, it),
                getDefaultEllipsis().toString()
                    .length,
                expandText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The shown prefix is the first limit characters. The branch in setText guarantees the
        // value is longer than that, so substring cannot run past the end.
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).text = shownText.append(
            value.substring(
                0,
                context.resources.getInteger(R.integer.max_chars_expandable_text_view)
            )
        ).append(
            expandLabel
        )
        // Tapping the collapsed text starts the expand.
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).setOnClickListener {
            expand()
        }
    }

    private fun setExtendedText(value: String) {
        val shownText = SpannableStringBuilder()
        val collapseLabel = SpannableString(collapseText)
        ResourcesCompat.getFont(
            context,
            expandCollapseTextFontFamily
        )?.let {
            // The whole collapse label, including its leading space, gets the label colour and
            // font.
            collapseLabel.setSpan(
                TakeawayForegroundColorSpan(ellipsisColor, it),
                0,
                collapseText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        findViewById<TakeawayTextView>(R.id.textViewExpanded).text = shownText.append(
            value
        ).append(
            collapseLabel
        )

        // Tapping the expanded text starts the collapse.
        findViewById<TakeawayTextView>(R.id.textViewExpanded).setOnClickListener {
            collapse()
        }
    }


    /**
     * This is a no-op when already expanded. The flag and listener change only in the completion
     * callback; expandTextView also receives the current width of this view.
     */
    private fun expand() {
        if (isTextViewExpanded) {
            return
        }
        expandTextView(
            findViewById<TakeawayTextView>(R.id.textViewCollapsed),
            findViewById<TakeawayTextView>(R.id.textViewExpanded),
            this.width
        ) {
            isTextViewExpanded = true
            expandCollapseListener?.invoke(isTextViewExpanded)
        }
    }

    private fun collapse() {
        // This is a no-op when already collapsed. As with expand, the state flips only when
        // collapseTextView calls back.
        if (!isTextViewExpanded) {
            return
        }

        collapseTextView(
            findViewById<TakeawayTextView>(R.id.textViewCollapsed),
            findViewById<TakeawayTextView>(R.id.textViewExpanded)
        ) {
            isTextViewExpanded = false
            expandCollapseListener?.invoke(isTextViewExpanded)
        }
    }

    /**
     * A single character, so its string length is 1; setCollapsedText uses that length as the span
     * start.
     */
    private fun getDefaultEllipsis(): Char {
        return '\u2026'
    }
}
