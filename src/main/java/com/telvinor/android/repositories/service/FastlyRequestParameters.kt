/*
 * Request parameters base that adds an optional lastModifiedDate, null until a caller sets it.
 */
package com.telvinor.android.repositories.service

abstract class FastlyRequestParameters : IRequestParameters{
    var lastModifiedDate :String? = null
}
