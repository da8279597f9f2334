/*
 * Produces the request signature as a pure function of its three strings. Each call builds its own
 * Mac, so calls share no state. Any failure comes out as an unchecked IllegalStateException, never
 * as a checked exception.
 */
package com.weltetor.core.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing for the reports the core sends (ad points, watch time).
 */
public class AppUtils {

    /**
     * X-Signature of a report: HMAC-SHA256, keyed with the SDK app id, over the action id followed
     * by the exact body string that is sent, as lower-case hex. The server, which has the app id
     * (X-App-Id) and the body, can work it out again; any change to the body breaks it.
     */
    public static String sign(String appId, String actionId, String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] key = (appId == null ? "" : appId).getBytes(StandardCharsets.UTF_8);
            // An empty key is not allowed by SecretKeySpec; one zero byte is what HMAC pads it to.
            mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
            // The two updates give the same result as one update over the action id and body
            // joined together. Their order matters: putting the body first would give another
            // digest.
            mac.update((actionId == null ? "" : actionId).getBytes(StandardCharsets.UTF_8));
            mac.update((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            byte[] digest = mac.doFinal();
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x keeps the leading zero, so the 32-byte digest always gives 64 characters.
                // The byte 0x0a becomes "0a", not "a", and a negative byte such as -1 becomes
                // "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Wraps NoSuchAlgorithmException or InvalidKeyException unchecked, so a caller never
            // receives a partial signature.
            throw new IllegalStateException("sign failed", e);
        }
    }
}
