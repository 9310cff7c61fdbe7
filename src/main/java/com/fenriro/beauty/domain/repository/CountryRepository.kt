package com.fenriro.beauty.domain.repository

import io.reactivex.Single

/**
 * Repository for obtaining information about country
 */
interface CountryRepository {
    /**
     * Method queries user country
     *
     * Returns [Single] with a user country string
     */
    fun getCurrentCountry(): Single<String>

    /**
     * Method queries user country and returns if it's equal to Poland
     *
     * Returns [Single] with a boolean value for country is Poland
     */
    fun checkCurrentCountryIsPoland(): Single<Boolean>
}
