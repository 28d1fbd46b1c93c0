/*
 * Both functions read the default locale on every call, so they follow locale changes.
 */
@file:JvmName("UserLocale")

package androidx.room

import java.util.Locale

// The user's country and language for analytics parameters (app code, not part of Room).

fun getUserCurrentCountry(): String = Locale.getDefault().country

fun getUserLang(): String = Locale.getDefault().language
