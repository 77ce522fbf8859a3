/*
 * Maps a stored language key to a Locale and applies it to a Context. setLanguage saves the key in
 * TPSKV and then calls updateLanguage, which reads it back through getLanguageLocale. On API 24
 * and above, a new configuration context carrying the locale is returned. On older APIs, the given
 * context's resources are updated in place and that same context is returned. The key "default"
 * and any unrecognised key fall back to the system's preferred locale.
 */
package com.smart.core.utils.multilanguage

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.smart.core.storage.TPSKV
import java.util.Locale

const val language_china = "china_simple"
const val language_china_traditional = "china_traditional"
const val language_default = "default"
const val language_english = "english"

/**
 * Any key other than the four constants, including an unset one, resolves to the system locale
 * exactly as language_default does.
 */
fun getLanguageLocale(): Locale {
    return when (TPSKV.locale) {
        language_english-> Locale.ENGLISH
        language_china-> Locale.CHINA
        language_default-> getSystemLocaleByContext()
        language_china_traditional-> Locale.TAIWAN
        else -> getSystemLocaleByContext()
    }
}

fun getSystemLocaleByContext(): Locale {
    // On API 24+ the first entry of the default LocaleList is the user's top preferred locale;
    // older APIs expose only a single default Locale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault()[0] else Locale.getDefault()
}

fun setLanguage(context: Context, language: String) {
    // The key must be stored first because updateLanguage takes the locale from TPSKV, not from
    // this argument; the context that updateLanguage returns is not used here.
    TPSKV.locale = language
    updateLanguage(context)
}

/**
 * Applies the stored language to the given context and returns the context to use.
 */
fun updateLanguage(context: Context?): Context? {
    return if (context != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the locale is applied by building a new context, so callers must use the
            // returned context rather than the one passed in.
            createConfigurationResources(context)
        } else {
            applyLanguage(context)
            context
        }
    } else context
}

@TargetApi(Build.VERSION_CODES.N)
private fun createConfigurationResources(
    context: Context
): Context {

    val resources = context.resources
    val configuration = resources.configuration
    configuration.setLocale(getLanguageLocale())
    // createConfigurationContext returns a separate Context whose resources use this
    // configuration.
    return context.createConfigurationContext(configuration)
}

private fun applyLanguage(context: Context) {

    val resources = context.resources
    val configuration = resources.configuration

    val locale = getLanguageLocale()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.setLocale(locale)

    } else {
        configuration.locale = locale
        // updateConfiguration makes the existing resources pick up the changed locale on
        // pre-API-24 devices.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
