/*
 * Declares a stateless singleton with no members, so every reference is one instance.
 */
package com.telvinor.android.search.model

object DishSkeletonUiModel
