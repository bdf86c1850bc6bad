/*
 * Holds the cookie map and refresh flag for a web view.
 */
package com.telvinor.android.core.authentication.token.uimodel

data class TakeawayPayWebViewParametersUiModel(val cookiesMap: Map<String, Any>, val isRefresh: Boolean)
