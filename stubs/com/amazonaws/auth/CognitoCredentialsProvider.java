// Stand-in for the AWS Mobile SDK (com.amazonaws), which Maven Central does not serve: only what this app calls.
package com.amazonaws.auth;

import java.util.UUID;

/**
 * Credentials from a Cognito identity pool. Nothing is fetched: no network. The identity id is
 * made on the device, in the pool's form "region:uuid", and kept in memory only.
 */
public class CognitoCredentialsProvider {

    private final String identityId;

    CognitoCredentialsProvider(String identityPoolId) {
        String region = identityPoolId.substring(0, identityPoolId.indexOf(':') + 1);
        identityId = region + UUID.randomUUID();
    }

    public String getIdentityId() {
        return identityId;
    }
}
