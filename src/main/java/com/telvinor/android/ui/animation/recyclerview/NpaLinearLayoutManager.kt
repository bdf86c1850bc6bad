/*
 * Lockable linear layout manager that switches off predictive item animations.
 */
package com.telvinor.android.ui.animation.recyclerview

import android.content.Context
import android.util.AttributeSet
import com.telvinor.android.ui.util.LockableLayoutManager

class NpaLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LockableLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Returning false makes RecyclerView skip the pre-layout pass, so item changes get simple
     * animations instead.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
