// Stand-in for the AWS Mobile SDK (com.amazonaws), which Maven Central does not serve: only what this app calls.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

/**
 * Cognito credentials kept on the device. Nothing is fetched or stored.
 */
public class CognitoCachingCredentialsProvider extends CognitoCredentialsProvider {

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        super(identityPoolId);
    }
}
