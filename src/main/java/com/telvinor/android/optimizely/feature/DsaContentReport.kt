/*
 * Feature menu_dsa_content_report_enabled with attributes of any type and no variable key.
 */
package com.telvinor.android.optimizely.feature

class DsaContentReport : Feature<Any>(featureKey = "menu_dsa_content_report_enabled")
