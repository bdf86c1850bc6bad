/*
 * Sealed root type that the allowance mapper's domain result extends.
 */
package com.telvinor.android.repositories.allowanceoverview.result

sealed class AllowanceDataDomainModel
