/*
 * Draws a row of star images from a fractional rating and can let the user tap a star to pick a
 * whole rating. Taps write rating, whose setter repaints every star, then report the new value
 * through onRatingChanged; setCounters separately dims stars whose counter is zero.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.ratingbar_search.view.*

class TakeawayRatingBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr) {
  init {
    val inflater = LayoutInflater.from(context)
    inflater.inflate(R.layout.ratingbar_search, this)

    // recycle in the finally block returns the typed array even if a read throws.
    context.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayRatingBar, 0, 0)?.apply {
      try {
        // Goes through the setter, so listeners attach at construction when the attribute is true.
        isInteractable = getBoolean(R.styleable.TakeawayRatingBar_isInteractable, false)

        // A size of 0 (attribute absent) skips the whole block, so neither the square layout
        // params nor the accessibility texts are applied.
        getDimensionPixelSize(R.styleable.TakeawayRatingBar_starSize, 0).takeIf { it != 0 }?.let { margin ->
          val lp = LayoutParams(margin, margin)
          // -1 marks an absent startMargin and falls back to rating_bar_star_margin; the end
          // margin copies the start margin.
          lp.marginStart = getDimensionPixelSize(R.styleable.TakeawayRatingBar_startMargin, -1)
            .takeIf { it != -1 } ?: resources.getDimensionPixelSize(R.dimen.rating_bar_star_margin)
          lp.marginEnd = lp.marginStart

          children.forEachIndexed { index, view ->
            setAccessibilityText(index, view)

            view.layoutParams = lp
          }
        }
      } finally {
        recycle()
      }
    }
  }

  private fun setAccessibilityText(index: Int, child: View) {
    // Index 0 reads as one star, up to index 4 as five stars; any other index gets the no-rating
    // text.
    val text = when (index) {
      0 -> TextProviderImpl.get(T.accessibility.review.one_star)
      1 -> TextProviderImpl.get(T.accessibility.review.two_stars)
      2 -> TextProviderImpl.get(T.accessibility.review.three_stars)
      3 -> TextProviderImpl.get(T.accessibility.review.four_stars)
      4 -> TextProviderImpl.get(T.accessibility.review.five_stars)
      else -> TextProviderImpl.get(T.accessibility.review.no_rating)
    }

    child.contentDescription = text
  }

  var onRatingChanged: (Int) -> Unit = {}

  var isInteractable: Boolean = false
    set(value) {
      if (value) {
        for (index in 0..childCount) {
          getChildAt(index)?.setOnClickListener {
            // Tapping the star equal to the rating drops it by one, else sets it to that star:
            // from 3, the third star gives 2 and the fifth gives 5; a fractional rating never
            // matches, so it snaps to the tapped star.
            rating = if (rating > 0 && rating == (index + 1).toFloat()) index.toFloat() else (index + 1).toFloat()

            onRatingChanged.invoke(rating.toInt())
          }
          importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
      } else {
        for (index in 0..childCount) {
          getChildAt(index)?.setOnClickListener(null)
          importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
      }

      field = value
    }

  var rating: Float = 0f
    set(rating) {
      // Star n turns yellow at rating >= n, half at rating >= n - 0.5, else grey: 3.5 gives three
      // yellow, one half and one grey star.
      field = rating

      ratingBarStar1.setImageResource(
        when {
          rating >= 1 -> R.drawable.ic_ta_star_yellow
          rating >= 0.5 -> R.drawable.ic_ta_star_half
          else -> R.drawable.ic_ta_star_grey
        },
      )

      ratingBarStar2.setImageResource(
        when {
          rating >= 2 -> R.drawable.ic_ta_star_yellow
          rating >= 1.5 -> R.drawable.ic_ta_star_half
          else -> R.drawable.ic_ta_star_grey
        },
      )

      ratingBarStar3.setImageResource(
        when {
          rating >= 3 -> R.drawable.ic_ta_star_yellow
          rating >= 2.5 -> R.drawable.ic_ta_star_half
          else -> R.drawable.ic_ta_star_grey
        },
      )

      ratingBarStar4.setImageResource(
        when {
          rating >= 4 -> R.drawable.ic_ta_star_yellow
          rating >= 3.5 -> R.drawable.ic_ta_star_half
          else -> R.drawable.ic_ta_star_grey
        },
      )

      ratingBarStar5.setImageResource(
        when {
          rating >= 5 -> R.drawable.ic_ta_star_yellow
          rating >= 4.5 -> R.drawable.ic_ta_star_half
          else -> R.drawable.ic_ta_star_grey
        },
      )
    }

  fun setCounters(counters: List<Int>) {
    // Lists not longer than the child count leave every star as it was.
    if (counters.size > childCount) {
      for (i in 0 until childCount) {
        val view = getChildAt(i)

        // counters start with one and one less is expected by index
        if (counters.isNotEmpty() && counters[i + 1] > 0) {
          // With counters [x, 4, 0, 2, 1, 3], star one is enabled from 4, while star two is
          // disabled and faded to 30% from 0.
          view.isEnabled = true
          view.alpha = 1.0f
        } else {
          view.isEnabled = false
          view.alpha = 0.3f
        }
      }
    }
  }
}
