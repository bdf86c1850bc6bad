package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control limiting the number of ratings.
 */
class LimitNumberOfRatings : Feature<String>("feature_serp_limit_number_of_ratings")
