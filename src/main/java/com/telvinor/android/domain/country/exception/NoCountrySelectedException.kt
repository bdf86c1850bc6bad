/*
 * Exception with a fixed message saying that no country was selected.
 */
package com.telvinor.android.domain.country.exception

class NoCountrySelectedException : Exception("No country was selected")
