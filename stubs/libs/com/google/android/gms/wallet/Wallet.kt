// Stand-in for Google Pay (com.google.android.gms.wallet.Wallet): options and the payments client.
package com.google.android.gms.wallet

import android.app.Activity

object Wallet {

    /**
     * Unlike Google Pay's, this client is never ready to pay, and loading payment data always
     * fails.
     */
    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions): PaymentsClient = PaymentsClient(activity, options)

    class WalletOptions private constructor(@JvmField val environment: Int) {

        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION

            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }

            fun build(): WalletOptions = WalletOptions(environment)
        }
    }
}
