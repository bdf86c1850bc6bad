/*
 * Injectable view model that adds nothing of its own and only forwards the dispatcher provider to
 * BaseViewModel.
 */
package com.telvinor.android.omnibus.viewmodel

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import javax.inject.Inject

class OmnibusViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers)
