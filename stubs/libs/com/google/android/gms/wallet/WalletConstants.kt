// Stand-in for Google Pay (com.google.android.gms.wallet.WalletConstants): the environment constants.
package com.google.android.gms.wallet

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
}
