/*
 * Wrappers over overridePendingTransition that pair an enter animation with an exit animation from
 * this module's resources, so they take effect when called right after startActivity or finish.
 */
@file:JvmName("ActivityTransitionsKt")

package com.telvinor.android.ui.activity

import android.app.Activity
import com.telvinor.android.ui.R

/**
 * The first argument animates the incoming screen and the second the outgoing one, which is the
 * reverse of the exit-then-enter order in the names.
 */
fun Activity.transitionExitSlideDownEnterFromScrim() =
    overridePendingTransition(R.anim.anim_from_scrim, R.anim.anim_slide_out_down)

fun Activity.transitionExitSlideDownEnterSlideLeft() =
    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_down)

fun Activity.transitionExitSlideLeftEnterSlideLeft() =
    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)

fun Activity.transitionExitSlideRightEnterSlideRight() =
    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)

fun Activity.transitionExitToScrimEnterSlideUp() =
    overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_to_scrim)

fun Activity.transitionExitToScrimEnterFromScrim() =
    overridePendingTransition(R.anim.anim_from_scrim, R.anim.anim_to_scrim)
