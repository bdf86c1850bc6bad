/*
 * Maps API deprecation actions to domain actions by resolving the type key through
 * DeprecationType.fromKey and parsing the start date string with DATE_FORMAT.
 */
@file:JvmName("AppDeprecationRepositoryImplKt")

package com.telvinor.android.data.appdeprecation.repository

import com.telvinor.android.data.appdeprecation.datasource.DeprecationAPIAction
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainAction
import com.telvinor.android.domain.appdeprecation.repository.DeprecationType
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Z matches a numeric zone offset such as +0100, not a literal letter Z.
 */
const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

/**
 * A fresh formatter is built on each call, and parse throws ParseException when startDate does not
 * match the pattern.
 */
fun DeprecationAPIAction.toDomainAction() = DeprecationDomainAction(
    type = DeprecationType.fromKey(this.type),
    version = this.version,
    appId = this.appId,
    url = this.url,
    startDate = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(startDate,),
    isDismissible = isDismissible,
)
