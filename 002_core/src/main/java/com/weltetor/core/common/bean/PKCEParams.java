/*
 * Holds an immutable verifier and challenge pair. Both fields are final and set only in the
 * constructor, so the two values stay together and neither can be swapped after creation.
 */
package com.weltetor.core.common.bean;

/**
 * One PKCE pair (S256), made by CodeUtils.generatePKCEParams: the verifier stays in the core until
 * the auth code is exchanged (/api/user/sync), the challenge goes to the app's auth request.
 */
public class PKCEParams {
    private final String codeVerifier;
    private final String codeChallenge;

    public PKCEParams(String codeVerifier, String codeChallenge) {
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }
}
