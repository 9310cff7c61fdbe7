package com.fenriro.beauty.domain.repository

/**
 * Repository for working with product ids getting
 */
interface ProductIdsRepository {

}
