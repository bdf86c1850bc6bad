package com.telvinor.android.activity.content.aboutrestaurant

/**
 * Pages kept alive on each side of the current page of the restaurant view pager.
 */
private const val RESTAURANT_VIEW_PAGER_RETAINED_PAGES = 2
