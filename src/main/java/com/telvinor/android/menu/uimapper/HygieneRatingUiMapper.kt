/*
 * Turns a hygiene rating into a UI model with a heading, a link, the date of the first inspection
 * and one smiley drawable per inspection. Each inspection's date string is parsed, and the parsed
 * date chooses which rating-to-icon table applies. Returns null when there is no first inspection
 * or it has no date.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.hygienerating.model.HygieneRating
import com.telvinor.android.menu.uimodel.HygieneRatingUiModel
import com.telvinor.android.ui.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject

class HygieneRatingUiMapper @Inject constructor(private val textProvider: TextProvider) :
    UiMapper<HygieneRating, HygieneRatingUiModel?> {

    override fun mapFromDomain(domainModel: HygieneRating): HygieneRatingUiModel? {
        val smileyRatingCriteria = textProvider.get(T.menu.info.smiley_rating)
        val url = domainModel.url
        val inspectionModel = domainModel.inspections.firstOrNull()
        // The displayed date is the first inspection's raw string, not the parsed one. An empty
        // inspection list returns null here, before any parsing.
        val inspectionDate = inspectionModel?.inspectionDate ?: return null
        // mapNotNull drops entries whose date fails to parse or whose rate is outside 1 to 4. The
        // resulting list can be shorter than the domain list, or empty.
        val hygieneRatingValues = domainModel.inspections.mapNotNull {
            try {
                val date = SimpleDateFormat(DATE_PATTERN).parse(it.inspectionDate)
                when {
                    date == null -> null
                    // Inspections after the end of 2021 use the newer smiley scale
                    date.after(DATE_FOR_2022_SMILEY_RATING) -> {
                        when (it.rate) {
                            HYGIENE_RATING_1 -> R.drawable.ic_hygiene_rating_ecstatic
                            // On the newer scale, ratings 2 and 3 share the ok icon, and the happy
                            // icon is not used.
                            HYGIENE_RATING_2 -> R.drawable.ic_hygiene_rating_ok
                            HYGIENE_RATING_3 -> R.drawable.ic_hygiene_rating_ok
                            HYGIENE_RATING_4 -> R.drawable.ic_hygiene_rating_sad
                            else -> null
                        }
                    }
                    else -> {
                        when (it.rate) {
                            HYGIENE_RATING_1 -> R.drawable.ic_hygiene_rating_ecstatic
                            HYGIENE_RATING_2 -> R.drawable.ic_hygiene_rating_happy
                            HYGIENE_RATING_3 -> R.drawable.ic_hygiene_rating_ok
                            HYGIENE_RATING_4 -> R.drawable.ic_hygiene_rating_sad
                            else -> null
                        }
                    }
                }
            } catch (pe: ParseException) {
                null
            }
        }

        return HygieneRatingUiModel(
            heading = smileyRatingCriteria,
            url = url,
            inspectionDate = inspectionDate,
            inspections = hygieneRatingValues
        )
    }

    companion object {
        const val HYGIENE_RATING_1 = 1
        const val HYGIENE_RATING_2 = 2
        const val HYGIENE_RATING_3 = 3
        const val HYGIENE_RATING_4 = 4
        const val DATE_PATTERN = "dd-MM-yyyy"

        /**
         * Calendar months are zero-based, so 11 is December, and this instant is midnight at the
         * start of 31 Dec 2021. "31-12-2021" parses to exactly this instant, so after() is false
         * and it gets the older table. "01-01-2022" gets the newer one.
         */
        val DATE_FOR_2022_SMILEY_RATING: Date = GregorianCalendar(2021, 11, 31).time
    }
}
