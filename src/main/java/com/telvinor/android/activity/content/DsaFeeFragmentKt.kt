/*
 * Holds the string tag for DsaFeeFragment, exposed to Java as DsaFeeFragmentKt.
 */
@file:JvmName("DsaFeeFragmentKt")

package com.telvinor.android.activity.content

const val TAG_DSA_FEE_FRAGMENT = "TAG_DSA_FEE_FRAGMENT"
