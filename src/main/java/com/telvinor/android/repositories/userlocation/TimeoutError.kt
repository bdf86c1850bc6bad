/*
 * Singleton UserLocationResult case reporting that obtaining the location timed out.
 */
package com.telvinor.android.repositories.userlocation

object TimeoutError : UserLocationResult()
