/*
 * Toggles a clickable row between two inflated containers, parentShowMore and parentShowLess, so
 * that one of them is shown for the current state. Each constructor inflates the same layout into
 * the view and registers the view as its own click listener, so the whole row responds to taps. A
 * tap flips state, swaps the two containers' visibility, then reports the new state to
 * onShowMoreLessListener. setViewState applies a state from code the same way but notifies no one.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.android.ui.R

class ShowMoreShowLess : LinearLayout, View.OnClickListener {

    /**
     * Assigning this directly changes no visibility. Only onClick and setViewState keep the
     * containers in step with it.
     */
    var state: STATE = STATE.COLLAPSED

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.takeaway_show_more_view, this)
        setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.takeaway_show_more_view, this)
        setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.takeaway_show_more_view, this)
        setOnClickListener(this)
    }

    /**
     * Any state other than EXPANDED counts as collapsed, so the first tap expands. The listener
     * runs after the views change and receives the new state.
     */
    override fun onClick(v: View) {
       if (state == STATE.EXPANDED) {
           state = STATE.COLLAPSED
           findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.VISIBLE
           findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.GONE
       } else {
           state = STATE.EXPANDED
           findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.GONE
           findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.VISIBLE
       }
        onShowMoreLessListener?.let { it(state) }
    }

    fun setViewState(value: STATE) {
        if (value == STATE.EXPANDED) {
            state = STATE.EXPANDED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.VISIBLE
        } else {
            state = STATE.COLLAPSED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.GONE
        }
    }

    var onShowMoreLessListener: ((STATE) -> Unit)? = null

    enum class STATE(val value: Int) {
        EXPANDED(0),
        COLLAPSED(1)
    }
}
