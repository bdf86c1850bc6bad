/*
 * Receives a suspend notification whenever the Leanplum inbox changes.
 */
package com.telvinor.android.repositories.leanplum.helper

interface LeanplumUnreadUpdate {

    suspend fun callbackLeanplumUnreadMessages()
}
