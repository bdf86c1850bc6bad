package com.telvinor.android.repositories.userlocation

import android.location.Location

/*
Wraps the location value after successful asynchronous location request
 */
data class UserLocationSuccess(val location: Location) : UserLocationResult()
