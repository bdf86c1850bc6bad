package com.telvinor.android.activity.content.aboutrestaurant.info

/**
 * Tag strings for the pick-up and delivery opening-times containers.
 */
const val PICK_UP_CONTAINER_TIMES_TAG = "PickUpTimesContainerTag"

const val DELIVERY_CONTAINER_TIMES_TAG = "DeliveryTimesContainerTag"
