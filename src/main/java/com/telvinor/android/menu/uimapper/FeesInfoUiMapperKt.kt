/*
 * Defines the marker FeesInfoUiMapper returns as service fee text for CH.
 */
@file:JvmName("FeesInfoUiMapperKt")

package com.telvinor.android.menu.uimapper

const val CH_SERVICE_FEE = "chServiceFee"
