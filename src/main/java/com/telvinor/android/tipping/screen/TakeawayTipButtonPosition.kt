/*
 * Marks where a tip button sits within its row of buttons.
 */
package com.telvinor.android.tipping.screen

enum class TakeawayTipButtonPosition {
    START,
    MIDDLE,
    END
}
