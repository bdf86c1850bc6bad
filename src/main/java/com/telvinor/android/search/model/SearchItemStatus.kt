/*
 * Lists the three states a search item can be in.
 */
package com.telvinor.android.search.model

enum class SearchItemStatus { OPEN, PREORDER, CLOSED }
