/*
 * Private singleton function that returns a new PersonalDetailsFragmentImpl on each invocation.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl

private object PersonalDetailsFragmentProvider : () -> PersonalDetailsFragmentImpl {
    override fun invoke() = PersonalDetailsFragmentImpl()
}
