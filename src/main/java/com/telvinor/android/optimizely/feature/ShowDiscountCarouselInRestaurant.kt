/*
 * Declares a feature descriptor for the restaurant carousel, built from only a flag key.
 */
package com.telvinor.android.optimizely.feature

class ShowDiscountCarouselInRestaurant : Feature<String>("offers_visibility_carousel")
