/*
 * Declares a memberless singleton, so any two references to it are identical.
 */
package com.telvinor.android.search.model

object RestaurantSkeletonUiModel
