package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the header logistics partner information.
 */
class HeaderLogisticsPartner : Feature<String>("menu_header_logistics_partner")
