package com.telvinor.android.repositories.userlocation

/*
Represents the state of an asynchronous location request
as well as an actual location value
 */
sealed class UserLocationResult
