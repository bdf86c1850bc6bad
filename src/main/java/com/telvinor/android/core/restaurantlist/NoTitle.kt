/*
 * Declares an empty marker interface with no members.
 */
package com.telvinor.android.core.restaurantlist

interface NoTitle
