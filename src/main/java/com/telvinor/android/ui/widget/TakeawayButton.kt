/*
 * Extends the app-compat button with a loading mode and an inline icon. Turning isLoading on
 * caches the label, disables clicks and asynchronously loads a Lottie animation whose colour
 * follows the styled isDarkButton attribute. Once loaded, the animation becomes the top compound
 * drawable and the label is emptied. Turning loading off removes the drawables and restores the
 * cached label.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.CenteredImageSpan

open class TakeawayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var textCache: CharSequence? = null
    private var isDarkButton: Boolean = false

    /**
     * Only real transitions act. Setting true twice, or false when not loading, changes nothing,
     * so the label is cached once per loading period.
     */
    var isLoading = false
        /**
         * A property starting with "is" would otherwise get a JVM setter called setLoading, which
         * would clash with the function below.
         */
        @JvmName("setIsLoading")
        set(value) {
            // The new value is stored first: a cached composition calls back at once and reads it.
            val wasLoading = field
            field = value
            if (!wasLoading && value) {
                textCache = text
                isClickable = false

                // A dark button gets the white animation, a light one the black.
                val compositionFileName = if (isDarkButton) {
                    "loading_white.json"
                } else {
                    "loading_black.json"
                }

                // The composition loads asynchronously, so the text is cleared only once the
                // animation is ready. If loading is turned off before then, this callback does
                // nothing.
                LottieComposition.Factory.fromAssetFileName(context, compositionFileName) {
                    if (!isLoading) return@fromAssetFileName
                    val animation = LottieDrawable().apply {
                        composition = it
                        repeatMode = LottieDrawable.RESTART
                        repeatCount = LottieDrawable.INFINITE
                        // Lottie 6 draws into the drawable's bounds: 65% of the animation's size.
                        setBounds(0, 0, (intrinsicWidth * 0.65f).toInt(), (intrinsicHeight * 0.65f).toInt())
                        playAnimation()
                    }
                    setCompoundDrawables(null, animation, null, null)
                    text = ""
                }
            } else if (wasLoading && !value) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textCache?.let { text = it }
                isClickable = true
            }
        }

    init {
        context?.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayButton, 0, 0)?.apply {
            try {
                // When the attribute is absent the button counts as dark, so it loads the white
                // animation.
                isDarkButton = getBoolean(R.styleable.TakeawayButton_isDarkButton, true)
            } finally {
                recycle()
            }
        }
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Four spaces are prepended and the first one is covered by a centred image span, leaving
     * three spaces between the icon and the label. Calling it again adds another prefix to the
     * current text.
     */
    fun setIcon(socialLoginIcon: Int) {
        SpannableString("    $text").apply {
            setSpan(
                CenteredImageSpan(context, socialLoginIcon), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also {
            text = it
        }
    }
}
