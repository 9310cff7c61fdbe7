/*
 * Resolves the device's country as an uppercase two-letter code. It tries the SIM country first,
 * then the network country, then the first configured locale, and computes the result only once
 * per repository instance. Both Rx methods wrap that cached value in a Single, so the first
 * subscription runs the lookup on whatever thread subscribes.
 */
package com.fenriro.beauty.data.repository

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.fenriro.beauty.domain.repository.CountryRepository
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class CountryRepositoryImpl @Inject constructor(
    val context: Context
) : CountryRepository {

    /**
     * An empty or odd-length SIM or network code fails the length check and falls through to the
     * next source. Uppercasing with Locale.US turns "pl" into "PL" whatever the device language
     * is, which keeps the Poland comparison reliable.
     */
    val countryLazy = lazy {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountry = telephonyManager.simCountryIso
        val networkCountry = telephonyManager.networkCountryIso
        (when {
            isValidCountryCode(simCountry) -> simCountry
            isValidCountryCode(networkCountry) -> networkCountry
            else -> getCurrentLocale(context).country
        }).uppercase(Locale.US)
    }

    override fun checkCurrentCountryIsPoland(): Single<Boolean> = getCurrentCountry().map { it == "PL" }

    override fun getCurrentCountry(): Single<String> = Single.fromCallable { resolveCountry() }

    fun resolveCountry(): String = countryLazy.value

    // ISO 3166-1 alpha-2 codes are two letters long
    fun isValidCountryCode(code: String): Boolean = code.length == 2

    fun getCurrentLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
    }
}
