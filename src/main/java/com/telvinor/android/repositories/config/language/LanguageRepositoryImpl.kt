/*
 * Keeps the app language in a preference, mirrors it into the LiveData and into TextProviderImpl,
 * and seeds the preference from the device locale when nothing usable is saved. Construction runs
 * the first load, so the LiveData normally has a value once the singleton exists.
 */
package com.telvinor.android.repositories.config.language

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.domain.config.model.Language
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepositoryImpl @Inject constructor(private val context: Context) :
    LanguageRepository,
    com.telvinor.android.domain.language.repository.LanguageRepository {

    companion object {
        private val DefaultLanguage = Language.EN
    }

    /**
     * Must stay declared above the init block, because property initializers and init blocks run
     * in source order and loadCurrentLanguage writes to this field.
     */
    override val language = MutableLiveData<Language>()

    /**
     * The EN fallback applies only while the LiveData has never been set.
     */
    override fun getCurrentLanguage(): Language = language.value ?: DefaultLanguage

    private val localeIso: String
        get() = Locale.getDefault().language

    init {
        loadCurrentLanguage()
    }

    override fun changeLanguage(language: Language) {
        Prefs.App.language.save(language.iso)

        loadCurrentLanguage()
    }

    override fun loadCurrentLanguage() {

        val savedLanguage = Prefs.App.language
        if (savedLanguage.exists() && !savedLanguage.get("").isNullOrEmpty()) {

            val currentLanguage = Language.getByIso(savedLanguage.get().orEmpty(), DefaultLanguage)
            TextProviderImpl.setContext(context)
            TextProviderImpl.setUserLanguage(currentLanguage)
            language.value = currentLanguage

        } else {
            // Saves the device locale's language, with unknown codes mapped to EN, and
            // changeLanguage then calls back here so that the second pass reads the value just
            // saved.
            changeLanguage(localeLanguage)
        }
    }

    private val localeLanguage: Language
        get() = Language.getByIso(localeIso, DefaultLanguage)
}
