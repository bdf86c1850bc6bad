/*
 * Holds one HTTP call's details as mutable properties; data-class equality, hashing and copy use
 * only these, not the inherited field map.
 */
package com.renvalio.kirk.logs

data class HttpCallLog(

    var httpMethod: String,
    var httpStatusCode: Int,
    var httpResponse: String? = null,
    var httpRequestBody: String? = null,
    var url: String,
    var httpResponseTime: Long,
    var networkType: String? = null,
    var networkException: String? = null,
    var screenName: String? = null,
    var traceId: String? = null,
    var faultId: String? = null,
    var grantType: String? = null

) : CaptainsLog()
