/*
 * Supplies Amazon pieces to Dagger: a Cognito credentials provider for the US East 1 region and
 * the AmazonManager binding, each kept as one instance per component.
 */
package com.fenriro.beauty.di.module

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.regions.Regions
import com.fenriro.beauty.data.source.amazon.AmazonManager
import com.fenriro.beauty.data.source.amazon.AmazonManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AmazonModule {

    @Provides
    @Singleton
    fun provideCognitoCredentialsProvider(context: Context): CognitoCredentialsProvider =
        CognitoCachingCredentialsProvider(
            context,
            "us-east-1:YOUR_IDENTITY_POOL_ID",
            Regions.US_EAST_1
        )

    @Provides
    @Singleton
    fun provideAmazonManager(impl: AmazonManagerImpl): AmazonManager = impl
}
