package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the Groceries Out of Stock.
 */
class GroceriesOutOfStock : Feature<String>("groceries_out_of_stock", "refund_days")
