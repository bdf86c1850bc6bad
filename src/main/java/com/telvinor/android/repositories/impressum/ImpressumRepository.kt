/*
 * Contract for loading an impressum domain model from restaurant request parameters.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.colophon.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.CoroutineRequestRepository

interface ImpressumRepository : CoroutineRequestRepository<ImpressumRequestParameters, ImpressumDomainModel>
