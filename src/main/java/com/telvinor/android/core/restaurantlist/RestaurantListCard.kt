/*
 * Models every kind of entry a restaurant list can show: loading placeholders, section headings
 * and restaurant cards. A restaurant card holds ready-made display strings and a list of detail
 * rows, each pairing an icon with text and optional colors.
 */
package com.telvinor.android.core.restaurantlist

sealed class RestaurantListCard {

    object Skeleton : RestaurantListCard()

    object SkeletonHeader : RestaurantListCard()

    data class SectionHeader(val title: String) : RestaurantListCard()

    data class Restaurant(
        val id: String,
        val name: String,
        val logoUrl: String,
        val headerImageUrl: String,
        val badge: Badge?,
        val cuisineString: String,
        val ratingStars: String,
        val totalRatings: String,
        val details: List<Detail>,
        val contentDescription: String,
        val isClosed: Boolean,
        val stampCards: Boolean,
        val offer: Boolean
    ) : RestaurantListCard() {

        enum class Badge {
            FAVORITE, NEW, TIP
        }

        /**
         * Both colors default to null, so a detail row can be built from only an icon and its
         * text.
         */
        data class Detail(
            val icon: Icon,
            val text: String,
            val textColor: Color? = null,
            val iconColor: Color? = null
        ) {

            enum class Icon {
                CLOCK, BIKE, BAG, MARKER, ARROW, BOXED_ARROW, FREE_DELIVERY, STAMP_CARD
            }

            enum class Color {
                RED, GREEN, ORANGE
            }
        }
    }
}
