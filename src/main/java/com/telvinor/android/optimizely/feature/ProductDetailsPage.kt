package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the product details page
 */
class ProductDetailsPage : Feature<String>("product_details_page", "showProductImage")
