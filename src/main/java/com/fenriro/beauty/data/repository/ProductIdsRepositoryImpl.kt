/*
 * Declares an empty ProductIdsRepository implementation that can be injected without dependencies.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.repository.ProductIdsRepository
import javax.inject.Inject

class ProductIdsRepositoryImpl @Inject constructor() : ProductIdsRepository
