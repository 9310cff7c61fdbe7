package com.fenriro.beauty.data.source.amazon

import com.amazonaws.auth.CognitoCredentialsProvider
import io.reactivex.Single
import javax.inject.Inject

class AmazonManagerImpl @Inject constructor(
    private val cognitoCredentialsProvider: CognitoCredentialsProvider
) : AmazonManager {

    /**
     * The provider may block while it resolves the identity, so subscribe off the main thread.
     */
    override fun getCognitoIdentityId(): Single<String> = Single.fromCallable {
        cognitoCredentialsProvider.identityId
    }
}
