// Stands in for the app's backend (stubs/server): the RSA key pair behind KeyBean bodies. The app
// encrypts a KeyBean's JSON with RecyclerUtils.publicKey (RSA/ECB/PKCS1Padding, Base64); the
// backend's private key is not to be had, so this server has a key pair of its own
// (data/rsa-private-key.txt, data/rsa-public-key.txt) and hands out its public key (GET
// /stub/rsa-public-key): a run on this machine points the app at it with the setting
// app.rsaPublicKey (RecyclerUtils.publicKey). A key the server cannot open carries nothing.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** The server's RSA key pair (1024 bits, the size of the app's own key) and KeyBean decoding. */
final class KeyCrypto {
    private final String publicKey;
    private final PrivateKey privateKey;

    KeyCrypto(Path dataDir) {
        try {
            publicKey = Files.readString(dataDir.resolve("rsa-public-key.txt")).trim();
            byte[] pk8 = Base64.getDecoder().decode(Files.readString(dataDir.resolve("rsa-private-key.txt")).trim());
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pk8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key as the app holds its own: Base64 of the X.509 encoding. */
    String publicKeyBase64() {
        return publicKey;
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
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            String json = new String(cipher.doFinal(data), StandardCharsets.UTF_8);
            JsonElement e = J.parse(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
