// Stand-in for the Usabilla SDK (com.usabilla.sdk.ubform.sdk.form.FormClient): a loaded feedback form and the fragment showing it.
package com.usabilla.sdk.ubform.sdk.form

import androidx.fragment.app.Fragment

interface FormClient {
    val fragment: Fragment
}
