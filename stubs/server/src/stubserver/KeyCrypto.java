// Stands in for the app's backend (stubs/server): the RSA key pair behind KeyBean bodies. The app
// encrypts a KeyBean's JSON with RecyclerUtils.publicKey (RSA/ECB/PKCS1Padding, Base64); the
// backend's private key is not to be had, so this server makes a key pair of its own for each run
// and hands out its public key (GET /stub/rsa-public-key, and target/server/rsa-public-key.txt):
// a run that sets RecyclerUtils.publicKey to it gets its KeyBeans read exactly. A key the server
// cannot decrypt is still accepted; the handlers then fall back on what the request itself shows.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

/** The run's RSA key pair and KeyBean decoding. */
final class KeyCrypto {
    private final KeyPair pair;

    KeyCrypto() {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            // The size of the app's own key, so the same payloads fit.
            gen.initialize(1024);
            pair = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key as the app holds its own: Base64 of the X.509 encoding. */
    String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /**
     * The JSON object inside a KeyBean's "key": decrypted with this run's private key, or read as
     * is when it is plain JSON (a caller that does not encrypt). Null when neither works.
     */
    JsonObject open(String key) {
        if (key == null || key.isBlank()) {
            return null;
        }
        String trimmed = key.trim();
        if (trimmed.startsWith("{")) {
            JsonElement e = J.parse(trimmed);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        }
        try {
            byte[] data = Base64.getMimeDecoder().decode(trimmed);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            String json = new String(cipher.doFinal(data), StandardCharsets.UTF_8);
            JsonElement e = J.parse(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
