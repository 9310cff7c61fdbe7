/*
 * Declares a one-time setup step followed by reads of the user's UserGroup.
 */
package com.fenriro.beauty.data.source.user

import com.fenriro.beauty.domain.entity.UserGroup

import io.reactivex.Completable
import io.reactivex.Single

interface UserGroupProvider {
    fun init(): Completable
    fun provideUserGroup(): Single<UserGroup>
}
