package com.telvinor.android.domain.menu.model

/**
 * Marker interface for the items of a menu list.
 */
interface MenuViewType
