package com.telvinor.orderhistory

/**
 * Error codes kept as constants for the order history screen.
 */
private const val STATE_ERROR_CODE_1 = 5101
private const val STATE_ERROR_CODE_2 = 5102
