// Stand-in for Google Tag Manager v3 (com.google.android.gms.tagmanager.ContainerHolder): the result of loading a container.
package com.google.android.gms.tagmanager

import com.google.android.gms.common.api.Result

/** Holds a loaded container; [getStatus] tells whether the load succeeded. */
interface ContainerHolder : Result
