package com.telvinor.android.domain.menu.model

/**
 * The unit a product's unit amount and per-unit prices refer to.
 */
enum class MeasureUnit {
    /**
     * Per-unit prices are per kilogram for KILOGRAM and per litre for LITER.
     */
    KILOGRAM,
    LITER,
}
