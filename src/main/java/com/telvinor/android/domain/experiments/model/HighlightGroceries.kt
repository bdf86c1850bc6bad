/*
 * Wraps a single boolean saying whether the groceries banner is enabled.
 */
package com.telvinor.android.domain.experiments.model

data class HighlightGroceries(val isBannerEnabled: Boolean)
