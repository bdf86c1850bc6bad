/*
 * Shows a restaurant's reviews in a RecyclerView. Position 0 is a header with the overall score
 * and the review count, followed by one row per review, plus one trailing loading row while
 * loadingRatings is true. onBindViewHolder chooses the binding by view type and gets each row's
 * item through getRatingByPosition, which skips the header and creates the loading item itself.
 * Binding a row ten places from the end asks iLoadRestaurantReviews for more reviews. Texts come
 * from the shared text provider, and review dates are parsed from one of two patterns and
 * formatted in the configured language's locale.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.common.T.accessibility
import com.telvinor.android.common.T.menu
import com.telvinor.android.common.TextProviderImpl.get
import com.telvinor.android.common.ext.formatDate
import com.telvinor.android.common.ext.parseDate
import com.telvinor.android.databinding.MenuCardOverallScoreBinding
import com.telvinor.android.databinding.MenuCardRatingsItemBinding
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.optimizely.feature.DsaContentReport
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import com.telvinor.android.ui.widget.DsaContentReportStyle
import java.text.ParseException
import java.util.Calendar

/**
 * Most description characters used as a review's identifier when its content is reported.
 */
private const val FIRST_FIFTY_CHARS = 50

class RestaurantReviewsAdapter(
    val activity: TakeawayActivity<*>,
    private val rating: Int,
    private val ratingCount: Int,
    private val restaurantReviews: List<RestaurantReviewItem>,
    private val language: Language,
    private val featureManager: FeatureManager,
    private val onContentReportClickListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces $brand in the Sunday message, and null becomes an empty string. It is read only at
     * bind time, so changing it does not refresh rows that are already bound.
     */
    var brandName: String? = null

    // Asked for more reviews when an item close to the end of the list is bound
    var iLoadRestaurantReviews: ILoadRestaurantReviews? = null

    /**
     * Only this property notifies on change. It rebinds the header so the declaration icon is
     * shown or hidden to match.
     */
    var onReviewDeclarationClick: View.OnClickListener? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * When true, getItemCount adds a loading row and getRatingByPosition returns a loading item
     * for the last position. Changing it does not notify the adapter.
     */
    var loadingRatings: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_REVIEWS_HEADER -> {
                val menuCardOverallScoreBinding =
                    MenuCardOverallScoreBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(menuCardOverallScoreBinding)
            }
            VIEW_TYPE_REVIEWS -> {
                val menuCardRatingsItemBinding =
                    MenuCardRatingsItemBinding.inflate(layoutInflater, parent, false)
                return ReviewItemViewHolder(
                    menuCardRatingsItemBinding
                )
            }
            else -> error("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_REVIEWS_HEADER -> bindRatingHeaderView(holder as HeaderViewHolder)
            VIEW_TYPE_REVIEWS -> {
                val ratingItem = getRatingByPosition(position)
                // getRatingByPosition returns null for positions outside the review range, and
                // then the holder is not bound.
                if (ratingItem != null) {
                    bindRatingView(holder as ReviewItemViewHolder, ratingItem, position)
                }
            }
        }
    }

    private fun bindRatingView(holder: ReviewItemViewHolder, ratingItem: RestaurantReviewItem, position: Int) {
        // With 30 reviews and loadingRatings true, itemCount is 32, so loading starts at position
        // 22. With 5 reviews the value 7 - 10 is raised to 1, so the first review row starts it.
        // This runs on every bind of that position, so the listener can be called more than once.
        if (position == (itemCount - 10).coerceAtLeast(minimumValue = 1)) {
            iLoadRestaurantReviews?.loadRestaurantReviews()
        }

        if (ratingItem.name != null) {
            holder.binding.reviewName.text = ratingItem.name
        } else {
            holder.binding.reviewName.text = get(key = menu.review.anonymous)
        }

        if (ratingItem.description != null) {
            holder.binding.reviewContent.text = ratingItem.description
            holder.binding.reviewContent.visibility = View.VISIBLE
        } else {
            holder.binding.reviewContent.text = ""
            holder.binding.reviewContent.visibility = View.GONE
        }

        // Null when the review has no time or the time matches neither pattern, and then the date
        // view is hidden.
        val reviewDate = getReviewDate(ratingItem)
        if (reviewDate == null) {
            holder.binding.reviewDate.text = ""
            holder.binding.reviewDate.visibility = View.GONE
        } else {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val calendar = Calendar.getInstance().apply { time = reviewDate }
            val reviewYear = calendar.get(Calendar.YEAR)
            // The year is left out of the format only when the review falls in the current year.
            val pattern = getDateFormat(currentYear, reviewYear)
            holder.binding.reviewDate.visibility = View.VISIBLE
            try {
                holder.binding.reviewDate.text =
                    reviewDate.formatDate(
                        pattern,
                        language.locale
                    )
            } catch (e: ParseException) {
                holder.binding.reviewDate.text = ""
                holder.binding.reviewDate.visibility = View.GONE
                e.printStackTrace()
            }
        }

        if (ratingItem.sunday) {
            holder.binding.sundayMessage.text =
                get(key = menu.review.sunday)
                    .replace("\$brand", brandName.orEmpty())
            holder.binding.sundayMessage.visibility = View.VISIBLE
        } else {
            holder.binding.sundayMessage.text = ""
            holder.binding.sundayMessage.visibility = View.GONE
        }

        holder.binding.reviewFoodText.text = get(key = menu.review.food_rating)

        var foodRatingTextDescription = ""
        // A value that is null or not numeric leaves the bar empty and its spoken description unset. A
        // rating that is set is shown one star higher than the raw value.
        holder.binding.foodRatingBar.rating = 0f
        ratingItem.quality?.toFloatOrNull()?.let {
            holder.binding.foodRatingBar.rating = it + 1
            foodRatingTextDescription = getRatingString(it)
        }

        // An orderMethod of 0 labels the second bar as delivery, and any other value labels it as
        // pickup. The spoken description below always uses the delivery label.
        when (ratingItem.orderMethod) {
            0 -> holder.binding.reviewDeliveryText.text = get(menu.review.delivery_rating)
            else -> holder.binding.reviewDeliveryText.text = get(menu.review.pickup_rating)
        }

        var deliveryRatingTextDescription = ""
        holder.binding.deliveryRatingBar.rating = 0f
        // Uses the same offset as the food rating. For a raw value of "3" the bar shows 4 stars,
        // while getRatingString(3f) gives the spoken three-star text.
        ratingItem.delivery?.toFloatOrNull()?.let {
            holder.binding.deliveryRatingBar.rating = (it + 1)
            deliveryRatingTextDescription = getRatingString(it)
        }

        // The identifier is the first 50 characters of a non-blank description. Without one it
        // falls back to the raw time string, and to an empty string when that is missing too.
        if (featureManager.get(DsaContentReport()).value) {
            val reviewIdentifier = ratingItem.description
                ?.let { it.takeIf { it.isNotBlank() } }
                ?.take(FIRST_FIFTY_CHARS)
                ?: ratingItem.time

            with(holder.binding.dsaContentReport) {
                setupLinkText(get(menu.menu_2.report))
                setupLinkUrl { onContentReportClickListener(reviewIdentifier.orEmpty()) }
                setupDsaContentReportStyle(DsaContentReportStyle.REVIEW)

                visibility = View.VISIBLE
            }
        }

        if (ratingItem.isLoadingElement) {
            holder.binding.loading.visibility = View.VISIBLE
        } else {
            holder.binding.loading.visibility = View.GONE
        }

        // Built after every view is set, so it reads the resolved texts, such as the anonymous
        // fallback name and the empty strings of hidden fields.
        holder.binding.root.contentDescription =
            "${holder.binding.reviewName.text}, " +
                "${holder.binding.reviewContent.text}, " +
                "${get(menu.review.food_rating)}, " +
                "$foodRatingTextDescription, " +
                "${get(menu.review.delivery_rating)}, " +
                "$deliveryRatingTextDescription, " +
                "${holder.binding.reviewDate.text}, " +
                "${holder.binding.sundayMessage.text}"
    }

    /**
     * Tries the dash-separated pattern first and then the dot-separated one. It returns null when
     * time is null or both parses throw.
     */
    private fun getReviewDate(ratingItem: RestaurantReviewItem) = ratingItem.time?.let {
        try {
            it.parseDate("dd-MM-yyyy HH:mm")
        } catch (e: ParseException) {
            try {
                it.parseDate("dd.MM.yyyy HH:mm")
            } catch (e: ParseException) {
                null
            }
        }
    }

    /**
     * Floats are compared exactly, so 0, 1 and fractional values such as 3.5 all fall back to the
     * one-star text.
     */
    private fun getRatingString(rating: Float) = when (rating) {
        2f -> get(key = accessibility.review.two_stars)
        3f -> get(accessibility.review.three_stars)
        4f -> get(accessibility.review.four_stars)
        5f -> get(accessibility.review.five_stars)
        else -> get(accessibility.review.one_star)
    }

    private fun bindRatingHeaderView(holder: HeaderViewHolder) {
        holder.binding.overallScore.text = get(key = menu.review.overall_score)
        holder.binding.outOfReviews.text = get(menu.review.total_reviews)
            .replace("\$number", ratingCount.toString())

        // Converted to a float first so that halving keeps the fraction: a rating of 9 gives 4.5
        // for both the label and the bar.
        val ratingValue = (rating.toFloat() / 2)
        holder.binding.rating.text = ratingValue.toString()
        holder.binding.overallScoreRatingBar.rating = ratingValue

        // Rebound when the setter of onReviewDeclarationClick calls notifyItemChanged(0).
        if (onReviewDeclarationClick == null) {
            holder.binding.reviewDeclarationImageView.visibility = View.GONE
        } else {
            holder.binding.reviewDeclarationImageView.visibility = View.VISIBLE
            holder.binding.reviewDeclarationImageView.setOnClickListener(
                onReviewDeclarationClick
            )
        }
    }

    override fun getItemCount(): Int {
        // One header, plus the reviews, plus the optional loading row. An empty list gives 1 item,
        // or 2 while loading.
        return restaurantReviews.size + if (loadingRatings) 2 else 1
    }

    private fun getRatingByPosition(position: Int): RestaurantReviewItem? {
        // VIEW_TYPE_REVIEWS equals 1 and serves here as the first review position, which excludes
        // the header at 0.
        if (position !in VIEW_TYPE_REVIEWS until itemCount) {
            return null
        }
        // A new loading item is created on every bind. It holds no review data, and its
        // isLoadingElement flag shows the spinner.
        if (loadingRatings && position == itemCount - 1) {
            return RestaurantReviewItem().apply {
                isLoadingElement = true
            }
        }
        // Subtracts one to skip the header. For example, position 1 maps to the first review.
        return restaurantReviews[position - 1]
    }

    private fun getDateFormat(today: Int, reviewDateYear: Int): String {
        return if (today != reviewDateYear) {
            "EEEE, d MMMM yyyy"
        } else {
            "EEEE, d MMMM"
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position except 0 uses the review layout, including the trailing loading row.
        return if (position == 0) VIEW_TYPE_REVIEWS_HEADER else VIEW_TYPE_REVIEWS
    }

    class ReviewItemViewHolder(val binding: MenuCardRatingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(val binding: MenuCardOverallScoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the adapter's owner to load further reviews. bindRatingView calls it from the
     * bind near the end of the list.
     */
    interface ILoadRestaurantReviews {
        fun loadRestaurantReviews()
    }

    companion object {
        const val VIEW_TYPE_REVIEWS_HEADER = 0

        const val VIEW_TYPE_REVIEWS = 1
    }
}
