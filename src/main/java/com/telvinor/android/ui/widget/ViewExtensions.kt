/*
 * Stateless extension helpers for views, text views and fragment managers that each act only on
 * their receiver. They cover HTML and Markdown rendering, bullet prefixes, visibility shortcuts,
 * padding for wide screens, a rounded badge for discount labels, and small drawable and inset
 * queries.
 */
package com.telvinor.android.ui.widget

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.textview.MaterialTextView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.RoundedBackgroundSpan

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolverDef
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration

fun String.fromHTML(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

fun Spanned.toSpannable(): Spannable {
    return SpannableString(this)
}

fun String.toListItem(): String {
    return "\u2022 $this"
}

fun String.toBulletedItemWithNextLine(): String {
    return "\u2022 $this \n"
}

/**
 * Returns the fragment already held under tag, or else whatever creator builds; the new fragment
 * is not added to the manager here.
 */
fun <T : Fragment> FragmentManager.getOrCreate(tag: String, creator: () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return findFragmentByTag(tag) as? T ?: creator()
}

/**
 * Each access builds a new list, so later child changes are not reflected in it.
 */
val ViewGroup.children: List<View>
    get() = (0 until childCount).map(::getChildAt)

/**
 * The cast throws if the layout params are not MarginLayoutParams.
 */
val View.marginLayoutParams: ViewGroup.MarginLayoutParams
    get() = this.layoutParams as ViewGroup.MarginLayoutParams

/**
 * Keeps the current typeface family and applies style, such as Typeface.BOLD, to it.
 */
fun TextView.setTextStyle(style: Int) {
    setTypeface(typeface, style)
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Null, empty and whitespace-only text all hide the view, and the previous text stays set
    // while it is hidden.
    if (text.isNullOrBlank()) {
        isVisible = false
    } else {
        isVisible = true
        setText(text)
    }
}

fun TextView.setMarkdownText(markdownText: String) {
    // A new Markwon instance is built on every call.
    Markwon.create(context).setMarkdown(this, markdownText)
}

fun TextView.setDiscountText(labelText: CharSequence, description: CharSequence) {
    val finalText = "$labelText $description"
    val spannableText = SpannableString("$finalText")
    // For labelText "20%" and description "off", the text is "20% off" and the badge covers
    // indices 0 to 3, the label only; inclusive flags let text inserted at either edge join the
    // span.
    spannableText.setSpan(
        RoundedBackgroundSpan(
            backgroundColor = context.getColor(R.color.yellow_saffron),
            textColor = context.getColor(R.color.dark_cyan),
            textSize = context.resources.getDimension(R.dimen.discount_badge_text_size),
            radius = context.resources.getDimension(R.dimen.discount_badge_radius),
            paddingX = context.resources.getDimension(R.dimen.discount_badge_padding_horizontal),
            paddingY = context.resources.getDimension(R.dimen.discount_badge_padding_vertical)
        ),
        0,
        labelText.length,
        SpannableString.SPAN_INCLUSIVE_INCLUSIVE
    )


    text = spannableText
}

fun TextView.setMarkdownText(markdownText: String, onLinkClick: (uri: String) -> Boolean) {
    Markwon.builder(context)
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                builder.linkResolver(object : LinkResolverDef() {
                    override fun resolve(view: View, link: String) {
                        // If the callback returns false, the default resolver opens the link;
                        // returning true marks the link as handled.
                        if (!onLinkClick(link)) super.resolve(view, link)
                    }
                })
            }
        })
        .build()
        .setMarkdown(this, markdownText)
}

fun TextView.setMarkdownTextOrHide(markdownText: String?) {
    if (markdownText.isNullOrBlank()) {
        isVisible = false
    } else {
        isVisible = true
        setMarkdownText(markdownText)
    }
}

fun View.getYPositionOnScreen(): Int {
    IntArray(2).apply {
        getLocationOnScreen(this)
        // Index 1 of the location array is the view's top edge in screen pixels.
        return this[1]
    }
}

// On screens wider than the max content width, splits the extra width between start and end padding.
fun View.setMultiColumnLayoutPadding() {
    val screenWidth = resources.displayMetrics.widthPixels
    val horizontalPadding = resources.getDimensionPixelSize(R.dimen.content_max_width_with_padding)
    val minimumPadding = resources.getDimensionPixelSize(R.dimen.padding16dp)
    // Example: a 1200 px screen and a 1000 px max width give 200 px extra, split as 100 px per
    // side, so the left padding is the minimum plus 100. Integer division drops an odd pixel.
    val extraWidthOnScreen = screenWidth - horizontalPadding
    if (extraWidthOnScreen > 0) {
        val extraPadding = extraWidthOnScreen / 2
        // setPadding takes left and right, so these values land on those sides whatever the layout
        // direction.
        setPadding(
            minimumPadding + extraPadding,
            paddingTop,
            extraPadding,
            paddingBottom
        )
    } else {
        // With no extra width, the right side keeps its current end padding.
        setPadding(
            minimumPadding,
            paddingTop,
            paddingEnd,
            paddingBottom
        )
    }
}

fun View.setForegroundResource(@DrawableRes drawable: Int) {
    foreground = ContextCompat.getDrawable(context, drawable)
}

fun View.setSimpleClickListener(listener: (() -> Unit)?) {
    // Passing null clears the listener; otherwise the lambda is wrapped and ignores the clicked
    // view.
    setOnClickListener(listener?.let { View.OnClickListener { _ -> it() } })
}

inline fun View.setVisibleElseGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

inline fun View.setGoneElseVisible(gone: Boolean) {
    this.visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.setBackgroundWithBorderRadius(cornerRadius: Float, color: Int) {
    val shape = GradientDrawable()
    shape.cornerRadius = cornerRadius
    // A single-color state list gives the same fill in every view state.
    shape.color = ColorStateList.valueOf(color)
    background = shape
}

val View.isKeyboardVisible: Boolean
    get() = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
        .isVisible(WindowInsetsCompat.Type.ime())

fun MaterialTextView.underline() {
    // The bitwise or adds underline while keeping any other paint flags.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    // Unlike INVISIBLE, GONE also frees the view's layout space.
    visibility = View.GONE
}
