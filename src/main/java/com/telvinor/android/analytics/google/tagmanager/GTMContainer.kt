package com.telvinor.android.analytics.google.tagmanager

import android.content.Context
import com.telvinor.android.analytics.R
import javax.inject.Inject

/**
 * Class used to handle the container loading for the tag manager
 */
class GTMContainer @Inject constructor(private val context: Context) {

    /**
     * Method to obtain the container id
     *
     * @return The string id of the container
     */
    val containerId: String
        get() = context.getString(R.string.gtm_container_id)

    /**
     * Method to determine which container resource id should be used to load the container.
     *
     * @return The resource identifier for the container
     */
    val containerResId: Int
        get() = R.raw.gtm_default_container
}
