/*
 * Holds the status string parsed from the health endpoint's body.
 */
package com.telvinor.android.repositories.bff.api.v1.responses

data class HealthResponse(val status: String)
