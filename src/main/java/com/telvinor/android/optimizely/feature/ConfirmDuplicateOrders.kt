/*
 * Feature confirm_duplicate_orders with String-typed attributes and no variable key.
 */
package com.telvinor.android.optimizely.feature

class ConfirmDuplicateOrders :
    Feature<String>(featureKey = "confirm_duplicate_orders")
