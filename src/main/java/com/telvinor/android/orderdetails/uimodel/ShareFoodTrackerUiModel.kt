package com.telvinor.android.orderdetails.uimodel

/**
 * Food Tracker Sharing
 */
data class ShareFoodTrackerUiModel(
    val text: String,
    val title: String,
)
