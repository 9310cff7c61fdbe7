package com.fenriro.beauty.data.source.amazon

import io.reactivex.Single

/**
 * The user's AWS Cognito identity, which the backend calls and analytics use to name the user.
 */
interface AmazonManager {
    fun getCognitoIdentityId(): Single<String>
}
