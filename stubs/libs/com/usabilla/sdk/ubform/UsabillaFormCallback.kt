// Stand-in for the Usabilla SDK (com.usabilla.sdk.ubform.UsabillaFormCallback): told how loading a feedback form went.
package com.usabilla.sdk.ubform

import com.usabilla.sdk.ubform.sdk.form.FormClient

interface UsabillaFormCallback {
    fun formLoadSuccess(form: FormClient)
    fun formLoadFail()
    fun mainButtonTextUpdated(text: String)
}
