/*
 * Sets the JVM facade class name and holds one private Long constant.
 */
@file:JvmName("OrderDetailsUiModelKt")

package com.telvinor.android.orderdetails.uimodel

private const val FOOD_TRACKER_WEB_VIEW_TIME_OUT = 15000L
