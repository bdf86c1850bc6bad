/*
 * Error type with no fields, so it carries no cause or message.
 */
package com.telvinor.android.data.payment.model

class IdealBanksDataError
