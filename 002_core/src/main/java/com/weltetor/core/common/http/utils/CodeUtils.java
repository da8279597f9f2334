/*
 * Builds a PKCE verifier and challenge pair. 32 random bytes become a URL-safe Base64 verifier,
 * and its SHA-256 hash, encoded the same way, becomes the challenge.
 */
package com.weltetor.core.common.http.utils;

import android.util.Base64;

import com.weltetor.core.common.bean.PKCEParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class CodeUtils {
    /**
     * 生成 PKCE 所需的 code_verifier 和 code_challenge
     */
    public static PKCEParams generatePKCEParams() throws NoSuchAlgorithmException {
        // 生成 PKCE 所需的 code_verifier 和 code_challenge
        SecureRandom secureRandom = new SecureRandom();
        byte[] codeVerifierBytes = new byte[32];
        secureRandom.nextBytes(codeVerifierBytes);
        // URL_SAFE, NO_WRAP and NO_PADDING give base64url text with no '=' or line breaks, so 32
        // bytes encode to 43 characters.
        String codeVerifier = Base64.encodeToString(codeVerifierBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

        // 使用 SHA-256 生成 code_challenge
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        // The hash is taken over the encoded verifier text, not the raw random bytes, and the
        // 32-byte digest again encodes to 43 characters.
        byte[] codeVerifierHash = sha256.digest(codeVerifier.getBytes(StandardCharsets.UTF_8));
        String codeChallenge = Base64.encodeToString(codeVerifierHash, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

        return new PKCEParams(codeVerifier, codeChallenge);
    }
}
