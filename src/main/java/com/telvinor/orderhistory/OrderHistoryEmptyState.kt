/*
 * The three non-list states the history screen shows; Error also carries its retry action.
 */
package com.telvinor.orderhistory

sealed class OrderHistoryEmptyState {

    object NoOrders : OrderHistoryEmptyState()

    data class Error(val errorCode: Int?, val message: String?, val retry: () -> Unit) : OrderHistoryEmptyState()

    object Loading : OrderHistoryEmptyState()
}
